/*
 * Maps StudentMessage objects to the STUDENT_MESSAGE table, which has a single column, the _id
 * primary key. It follows the same pattern as MessageDao: createTable and Properties define column
 * 0, bindValues puts the id into slot 1, readEntity reads it from the cursor at offset, and the
 * row id from an insert becomes the entity's id.
 */
package com.privenix.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.privenix.greendao.model.StudentMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STUDENT_MESSAGE".
*/
public class StudentMessageDao extends AbstractDao<StudentMessage, Long> {

    public static final String TABLENAME = "STUDENT_MESSAGE";

    /**
     * Properties of entity StudentMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property, and the key; its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public StudentMessageDao(DaoConfig config) {
        super(config);
    }
    
    public StudentMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column, so SQLite picks the value when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_MESSAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentMessage entity) {
        // Cleared first because the statement is reused; a null id stays unbound, so the insert
        // receives a new row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentMessage entity) {
        // Mirrors the DatabaseStatement variant for the platform statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StudentMessage readEntity(Cursor cursor, int offset) {
        // isNull is checked first because getLong on a NULL column returns 0.
        StudentMessage entity = new StudentMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StudentMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StudentMessage entity, long rowId) {
        // Copies the assigned row id into the entity, so it can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StudentMessage entity) {
        // A null entity gives null, not an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StudentMessage entity) {
        // Expects a non-null entity; a null id means no key is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
