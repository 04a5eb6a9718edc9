/*
 * Holds the DAOs for the Message, Nationality and StudentMessage entities on one Database. The
 * constructor takes a config template for each DAO class from the map, clones it and gives the
 * clone an identity scope of the requested type. It then builds each DAO on its clone and
 * registers it under its entity class with AbstractDaoSession, so generic session calls are routed
 * by entity type. clear() empties the three identity-scope caches.
 */
package com.privenix.greendao.gen;

import com.privenix.greendao.model.Message;
import com.privenix.greendao.model.Nationality;
import com.privenix.greendao.model.StudentMessage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @Description: GreenDAO创建的DaoSession
 */
public class DaoSession extends AbstractDaoSession {
    /**
     * Session-owned clones, so this session's entity caches are kept apart from the shared
     * templates and from other sessions.
     */
    private final DaoConfig messageDaoConfig;
    private final DaoConfig nationalityDaoConfig;
    private final DaoConfig studentMessageDaoConfig;

    private final MessageDao messageDao;
    private final NationalityDao nationalityDao;
    private final StudentMessageDao studentMessageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must contain an entry for each of the three DAO classes; a missing one makes
        // clone() throw a NullPointerException and aborts the whole session.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        // The type decides how loaded entities are cached by key inside this session.
        messageDaoConfig.initIdentityScope(type);

        nationalityDaoConfig = daoConfigMap.get(NationalityDao.class).clone();
        nationalityDaoConfig.initIdentityScope(type);

        studentMessageDaoConfig = daoConfigMap.get(StudentMessageDao.class).clone();
        studentMessageDaoConfig.initIdentityScope(type);

        // The configs are passed together with this session, which then backs the DAO.
        messageDao = new MessageDao(messageDaoConfig, this);
        nationalityDao = new NationalityDao(nationalityDaoConfig, this);
        studentMessageDao = new StudentMessageDao(studentMessageDaoConfig, this);

        registerDao(Message.class, messageDao);
        registerDao(Nationality.class, nationalityDao);
        registerDao(StudentMessage.class, studentMessageDao);
    }
    
    /**
     * Drops only the cached entities, so later reads load fresh objects; rows in the database are
     * not touched.
     */
    public void clear() {
        messageDaoConfig.clearIdentityScope();
        nationalityDaoConfig.clearIdentityScope();
        studentMessageDaoConfig.clearIdentityScope();
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public NationalityDao getNationalityDao() {
        return nationalityDao;
    }

    public StudentMessageDao getStudentMessageDao() {
        return studentMessageDao;
    }

}
