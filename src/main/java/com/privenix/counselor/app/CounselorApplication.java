/*
 * Runs one-time startup for the app process after the base application's setup. It starts crash
 * reporting, the APICloud runtime and HTTP client, the Hyphenate chat client, EaseUI and a shared
 * Volley request queue. The chat client is set up only when this process is the package's main
 * process, found by matching its process id against the running processes. The request queue is
 * kept in a static field and handed out by getRequestQueue, which returns null until onCreate has
 * run.
 */
package com.privenix.counselor.app;

import android.app.ActivityManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.privenix.core.BuildConfig;
import com.privenix.core.app.CoreApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.uzmap.pkg.openapi.APICloud;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import java.util.Iterator;
import java.util.List;

public class CounselorApplication extends CoreApplication {
    private static RequestQueue requestQueue;
    @Override
    public void onCreate() {
        super.onCreate();

        // Crash reporting starts first, so crashes during the SDK setup that follows are reported
        // too.
        initBugly();
        initAPICloud();
        initHyphenate();
        initEaseUI();
        initVolley();

    }

    /**
     * 初始化bugly, 腾讯云
     */
    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), strategy);
    }

    /**
     * 初始化 APICloud http request
     */
    private void initAPICloud() {
        APICloud.initialize(this);
        APICloudHttpClient.createInstance(this);
    }
    /**
     * 初始化环信平台
     */
    private void initHyphenate() {
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        //如果APP启用了远程的service，此application:onCreate会被调用2次
        //为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
        //默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(getApplicationContext().getPackageName())) {
            return;
        }

        EMOptions options = new EMOptions();  //可以用EMOptions这个类去设置

        options.setAutoLogin(true);
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // With this off, messages are ordered by local time rather than by server time.
        options.setSortMessageByServerTime(false);

        //初始化
        EMClient.getInstance().init(getApplicationContext(), options);
        //在做打包混淆时，关闭debug模式，避免消耗不必要的资源
        EMClient.getInstance().setDebugMode(BuildConfig.DEBUG);
    }
    /**
     * Walks the running processes and returns the name of the first one whose pid matches. A null
     * result means no match, and the caller treats that as not being the main process.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * 初始化UI
     */
    private void initEaseUI() {
        // 获取到EMOptions对象
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);

        // 调用方法初始化SDK
        EaseUI easeUI = EaseUI.getInstance();

        // The options object here is built fresh and is not the one passed to EMClient in
        // initHyphenate.
        easeUI.init(getApplicationContext(),options);
        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        avatarOptions.setAvatarShape(1);
        easeUI.setAvatarOptions(avatarOptions);
    }
    private void initVolley(){

        // The application context lets the queue live for the whole process without holding on to
        // any Activity.
        requestQueue=Volley.newRequestQueue(getApplicationContext());
    }
    public static RequestQueue getRequestQueue(){

           return  requestQueue;
    }
}
