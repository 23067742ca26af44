/*
 * The time line appears only after setTimeFormat is called, while the library shows the last
 * update time by default.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.DateFormat;
import java.util.Date;

/** Stand-in for SmartRefreshLayout 1.0.x's ClassicsHeader (not served): state text and the last update time. */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    private DateFormat timeFormat;
    private Date lastUpdate = new Date();

    public ClassicsHeader(Context context) {
        super(context, "下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        return this;
    }

    @Override
    public void onState(int state) {
        if (state == DONE) lastUpdate = new Date();
        super.onState(state);
        if (timeFormat != null) append("\n" + timeFormat.format(lastUpdate));
    }
}
