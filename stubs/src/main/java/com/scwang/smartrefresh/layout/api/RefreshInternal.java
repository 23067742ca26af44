package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for SmartRefreshLayout 1.0.x (not served): what the layout needs of its header and footer. */
public interface RefreshInternal {
    /** 0 pulling, 1 released it triggers, 2 working, 3 done */
    int PULL = 0, RELEASE = 1, WORKING = 2, DONE = 3;

    View getView();

    void setPrimaryColors(int... colors);

    void onState(int state);
}
