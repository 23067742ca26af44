package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout 1.0.x (not served): called when a pull down is released far enough. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
