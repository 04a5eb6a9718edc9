// Stand-in for RefreshLayout of SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which Maven
// Central doesn't serve: the type the listeners are handed; the code calls nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
