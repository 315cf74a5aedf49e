// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// only the members this project calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();
}
