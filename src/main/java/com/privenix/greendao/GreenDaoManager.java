/*
 * Keeps one lazily created manager per process: the first getInstance call opens the database
 * through DevOpenHelper and creates the session that every later caller shares.
 */
package com.privenix.greendao;

import android.content.Context;

import com.privenix.greendao.gen.DaoMaster;
import com.privenix.greendao.gen.DaoSession;

/**
 * Opens the app's database "counselor.db" once per run of the app and hands out its session.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "counselor.db";

    private static GreenDaoManager instance;

    private DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the singleton does not
            // keep an activity alive.
            instance = new GreenDaoManager(context.getApplicationContext());
        }
        return instance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
