package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/** Stand-in for SmartRefreshLayout 1.0.x (not served): a text line telling the pull state. */
public abstract class InternalClassics extends TextView implements RefreshInternal {
    private final String[] labels;

    protected InternalClassics(Context context, String... labels) {
        super(context);
        this.labels = labels;
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        if (colors.length > 1) setTextColor(colors[1]);
    }

    @Override
    public void onState(int state) {
        setText(labels[state]);
    }
}
