package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.0.x (not served): the view shown below the content while pulling up. */
public interface RefreshFooter extends RefreshInternal {
}
