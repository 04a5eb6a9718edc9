// Stand-in for ClassicsHeader of SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which Maven
// Central doesn't serve: only its settable header text; the stand-in layout draws no header.
package com.scwang.smartrefresh.layout.header;

public class ClassicsHeader {
    public static String REFRESH_HEADER_LASTTIME = "Last update M-d HH:mm";
}
