package com.garvoza.baselib.listener;

/**
 * Tab callbacks where a tab needing login can be intercepted instead of selected.
 */
public interface OnCheckLoginTabListener {
    /**
     * 切换选择后的事件通知
     *
     * @param position 选择位置
     */
    void onTabSelect(int position);

    /**
     * 拦截未登录Tab
     */
    void onGoToLogin();

    /**
     * 切换选择后再次选择的的事件通知
     *
     * @param position 选择位置
     */
    void onTabReselect(int position);
}
