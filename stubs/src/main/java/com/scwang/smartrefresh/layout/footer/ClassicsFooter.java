/*
 * No arrow is drawn while pulling, and the dot does not spin like the library's progress image;
 * its colour is copied from the text at each state change.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/** Stand-in for SmartRefreshLayout 1.0.x's ClassicsFooter (not served): state text, a dot while loading. */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    private final ShapeDrawable dot = new ShapeDrawable(new OvalShape());

    public ClassicsFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
        setDrawableSize(20);
    }

    /** size of the loading dot, in dp */
    public ClassicsFooter setDrawableSize(float size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        dot.setBounds(0, 0, px, px);
        return this;
    }

    @Override
    public void onState(int state) {
        super.onState(state);
        dot.getPaint().setColor(getCurrentTextColor());
        setCompoundDrawables(state == WORKING ? dot : null, null, null, null);
    }
}
