// Stand-in for OnLoadmoreListener of SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which
// Maven Central doesn't serve.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
