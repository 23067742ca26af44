package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.0.x (not served): what listeners and creators get to call. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(int delayed);

    RefreshLayout setPrimaryColorsId(int... colorIds);
}
