// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// only the members this project calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * State of the layout: idle, being pulled, released past the threshold, or busy.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    PullUpToLoad,
    ReleaseToLoad,
    Refreshing,
    Loading
}
