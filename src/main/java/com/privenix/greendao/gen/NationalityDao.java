/*
 * Maps Nationality objects to the NATIONALITY SQLite table for greenDAO. Properties lists the
 * seven columns, and createTable and dropTable manage the schema. bindValues writes an entity into
 * a statement's numbered parameters, and the two readEntity methods and readKey turn a cursor row
 * back into an entity. Column order ties these together: property ordinal n, the n-th column in
 * CREATE TABLE, bind index n+1 and cursor column offset+n must all refer to the same field. The
 * Long id is the primary key, and updateKeyAfterInsert copies the new row id back into the entity
 * after an insert.
 */
package com.privenix.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.privenix.greendao.model.Nationality;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NATIONALITY".
*/
public class NationalityDao extends AbstractDao<Nationality, Long> {

    /**
     * Table name used by the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "NATIONALITY";

    /**
     * Properties of entity Nationality.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal must match the column position used in binding and reading.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Continent = new Property(1, String.class, "continent", false, "continent");
        public final static Property RegionCode = new Property(2, String.class, "regionCode", false, "region_code");
        public final static Property ChineseName = new Property(3, String.class, "chineseName", false, "chinese_name");
        public final static Property EnglishName = new Property(4, String.class, "englishName", false, "english_name");
        public final static Property AreaCode = new Property(5, String.class, "areaCode", false, "area_code");
        /**
         * isHot is a primitive int with a NOT NULL column, so unlike the other columns it is
         * always bound and read without a null check.
         */
        public final static Property IsHot = new Property(6, int.class, "isHot", false, "is_hot");
    }


    public NationalityDao(DaoConfig config) {
        super(config);
    }
    
    public NationalityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS", so calling it
        // on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid alias, so an
        // insert with no id bound gets a new one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"NATIONALITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"continent\" TEXT," + // 1: continent
                "\"region_code\" TEXT," + // 2: regionCode
                "\"chinese_name\" TEXT," + // 3: chineseName
                "\"english_name\" TEXT," + // 4: englishName
                "\"area_code\" TEXT," + // 5: areaCode
                "\"is_hot\" INTEGER NOT NULL );"); // 6: isHot
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NATIONALITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Nationality entity) {
        // Clearing first matters because statements are reused: any field that is null below is
        // skipped and must end up as SQL NULL, not the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, one higher than the property ordinals.
            stmt.bindLong(1, id);
        }
 
        String continent = entity.getContinent();
        if (continent != null) {
            stmt.bindString(2, continent);
        }
 
        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(3, regionCode);
        }
 
        String chineseName = entity.getChineseName();
        if (chineseName != null) {
            stmt.bindString(4, chineseName);
        }
 
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(5, englishName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(6, areaCode);
        }
        // Always bound, since a primitive int cannot be null.
        stmt.bindLong(7, entity.getIsHot());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Nationality entity) {
        // Same binding as the DatabaseStatement version, for a raw Android SQLiteStatement; both
        // must be changed together when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String continent = entity.getContinent();
        if (continent != null) {
            stmt.bindString(2, continent);
        }
 
        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(3, regionCode);
        }
 
        String chineseName = entity.getChineseName();
        if (chineseName != null) {
            stmt.bindString(4, chineseName);
        }
 
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(5, englishName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(6, areaCode);
        }
        stmt.bindLong(7, entity.getIsHot());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is the first of
        // them; a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Nationality readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, and each nullable column becomes null
        // when the cursor holds NULL.
        Nationality entity = new Nationality( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // continent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // regionCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chineseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // englishName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // areaCode
            cursor.getInt(offset + 6) // isHot
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Nationality entity, int offset) {
        // Refreshes an existing instance in place with the same column-to-field mapping as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContinent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRegionCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChineseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnglishName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAreaCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsHot(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Nationality entity, long rowId) {
        // The SQLite row id of the new row becomes the entity's id, which matches "_id" because
        // that column is the rowid alias.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Nationality entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Nationality entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the entity has not been
        // stored with a key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run updates for this entity.
        return true;
    }
    
}
