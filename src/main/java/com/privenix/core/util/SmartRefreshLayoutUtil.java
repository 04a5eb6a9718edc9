/*
 * Replaces SmartRefreshLayout's classic header and footer labels with localized strings from app
 * resources.
 */
package com.privenix.core.util;

import android.content.Context;

import com.privenix.core.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * SmartRefreshLayout工具类<br>
 */
public class SmartRefreshLayoutUtil {
    /**
     * Assigns static library fields, so the labels are shared by every classic header and footer
     * in the process. Call it before such views are shown.
     */
    public static void initSmartRefreshLayout(Context context) {
        //设置页脚和页头的提示文字
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.smartRefreshLayout_AllLoaded);
        // The finished and all-loaded footer states get the same string, so both read identically.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = context.getString(R.string.smartRefreshLayout_AllLoaded);
        ClassicsHeader.REFRESH_HEADER_LASTTIME = context.getString(R.string.smartRefreshLayout_Refresh);
    }
}
