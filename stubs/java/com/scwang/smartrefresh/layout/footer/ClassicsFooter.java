// Stand-in for ClassicsFooter of SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which Maven
// Central doesn't serve: only its settable footer texts; SmartRefreshLayout shows
// REFRESH_FOOTER_ALLLOADED once there is nothing more to load.
package com.scwang.smartrefresh.layout.footer;

public class ClassicsFooter {
    public static String REFRESH_FOOTER_FINISH = "Load finished";
    public static String REFRESH_FOOTER_ALLLOADED = "All loaded";
}
