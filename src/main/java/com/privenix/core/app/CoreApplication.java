package com.privenix.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.SmartRefreshLayoutUtil;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The application: keeps the list of live activities, which logout finishes, and sets up what
 * every screen shares.
 */
public class CoreApplication extends Application {

    private static CoreApplication instance;

    /**
     * Copy-on-write, so callers may finish activities while they go through it.
     */
    private final List<Activity> activityList = new CopyOnWriteArrayList<>();

    public static CoreApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        applyLanguage(this);
        PushServiceFactory.init(this);
    }

    /**
     * Puts AppSession's language ("en" English, otherwise Chinese) on the context's resources and
     * on the list footers' texts.
     */
    public static void applyLanguage(Context context) {
        Locale locale = AppSession.getLocale();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        SmartRefreshLayoutUtil.initSmartRefreshLayout(context);
    }

    /**
     * The activities created and not yet destroyed, oldest first.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }
}
