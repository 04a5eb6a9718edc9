/*
 * Maps Message objects to the MESSAGE table for greenDAO. Properties gives each field its column
 * index and name; createTable lays out the columns in that same order; bindValues writes an entity
 * into statement slots 1 to 9; and readEntity reads a cursor row back starting at offset. All
 * three must agree on order: column i of the table is binding slot i+1 and cursor position
 * offset+i. After an insert, the entity's id is set from the new row id.
 */
package com.privenix.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.privenix.greendao.model.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key property (true) and maps to _id, an INTEGER PRIMARY KEY, so SQLite
         * assigns its value when the row is inserted with no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "user_id");
        /**
         * userType is a primitive int, so it is never null, and its column is NOT NULL.
         */
        public final static Property UserType = new Property(2, int.class, "userType", false, "user_type");
        public final static Property MessageType = new Property(3, String.class, "messageType", false, "message_type");
        public final static Property MessageBusinessId = new Property(4, String.class, "messageBusinessId", false, "message_business_id");
        public final static Property Message = new Property(5, String.class, "message", false, "message");
        public final static Property EnMessage = new Property(6, String.class, "enMessage", false, "en_message");
        public final static Property Status = new Property(7, String.class, "status", false, "status");
        /**
         * Stored as epoch milliseconds in an INTEGER column, not as text.
         */
        public final static Property CreateTime = new Property(8, java.util.Date.class, "createTime", false, "create_time");
    }


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true gives CREATE TABLE IF NOT EXISTS "MESSAGE" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"user_id\" TEXT," + // 1: userId
                "\"user_type\" INTEGER NOT NULL," + // 2: userType
                "\"message_type\" TEXT," + // 3: messageType
                "\"message_business_id\" TEXT," + // 4: messageBusinessId
                "\"message\" TEXT," + // 5: message
                "\"en_message\" TEXT," + // 6: enMessage
                "\"status\" TEXT," + // 7: status
                "\"create_time\" INTEGER );"); // 8: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Bindings are cleared first because the statement is reused for many entities; a null
        // field is then left unbound, which SQLite takes as NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, so the insert gets a new row id from SQLite.
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Always bound, to match the NOT NULL column.
        stmt.bindLong(3, entity.getUserType());
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(4, messageType);
        }
 
        String messageBusinessId = entity.getMessageBusinessId();
        if (messageBusinessId != null) {
            stmt.bindString(5, messageBusinessId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }
 
        String enMessage = entity.getEnMessage();
        if (enMessage != null) {
            stmt.bindString(7, enMessage);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // A Date is stored as its millisecond value; for example, a time 1500 ms after the
            // epoch is stored as 1500.
            stmt.bindLong(9, createTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Same binding as the DatabaseStatement version, for the platform SQLiteStatement; the two
        // must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getUserType());
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(4, messageType);
        }
 
        String messageBusinessId = entity.getMessageBusinessId();
        if (messageBusinessId != null) {
            stmt.bindString(5, messageBusinessId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }
 
        String enMessage = entity.getEnMessage();
        if (enMessage != null) {
            stmt.bindString(7, enMessage);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row and is read as null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order. Each nullable column is checked with isNull
        // first, because getLong on a NULL column returns 0, which would turn a missing id or time
        // into 0. userType is read without a check because its column is NOT NULL.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // userType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // messageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // messageBusinessId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // message
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // enMessage
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the readEntity that
        // builds a new object; keep the two in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserType(cursor.getInt(offset + 2));
        entity.setMessageType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessageBusinessId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEnMessage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // After an insert, the row id that SQLite assigned is copied into the entity, so an entity
        // inserted with a null id ends up with its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Message entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Message entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update existing rows by their key.
        return true;
    }
    
}
