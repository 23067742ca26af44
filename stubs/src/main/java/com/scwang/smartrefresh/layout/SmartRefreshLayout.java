/*
 * Pulls move the views directly with translations that follow the finger, with no animation. Work
 * starts only on a release past the trigger distance or on an auto call. The library also loads
 * more on its own when the list reaches its end.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x (not served): wraps one content view; pulling down while the
 * content is at its top refreshes, pulling up while it is at its end loads more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;

    private final Handler handler = new Handler();
    private final int slop;
    private final int trigger;
    private final RefreshHeader header;
    private final RefreshFooter footer;
    private int[] primaryColors;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private RefreshInternal busy;
    private float downY;
    private int pull; // 1 down, -1 up, 0 none
    private final Runnable endRefresh = new Runnable() {
        public void run() {
            end(header);
        }
    };
    private final Runnable endLoadmore = new Runnable() {
        public void run() {
            end(footer);
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Layout attributes such as srlHeaderHeight are ignored. Header and footer are always 60
        // dp high, and that height is also the release distance.
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        header = headerCreater != null ? headerCreater.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = footerCreater != null ? footerCreater.createRefreshFooter(context, this) : new ClassicsFooter(context);
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
            footer.setPrimaryColors(primaryColors);
        }
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is taken as content. A header or footer declared in XML is left as
        // a plain child view, where the library would use it as the header or footer.
        content = getChildAt(0);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.BOTTOM));
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    /** Shows the header and calls the refresh listener, as a released pull down does. */
    public boolean autoRefresh() {
        return start(header);
    }

    /** Shows the footer and calls the load-more listener, as a released pull up does. */
    public boolean autoLoadmore() {
        return start(footer);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.removeCallbacks(endRefresh);
        handler.postDelayed(endRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        handler.removeCallbacks(endLoadmore);
        handler.postDelayed(endLoadmore, delayed);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (header != null) header.setPrimaryColors(primaryColors);
        if (footer != null) footer.setPrimaryColors(primaryColors);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private boolean track(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && busy == null && content != null) {
                    if (dy > slop && refreshListener != null && !content.canScrollVertically(-1)) pull = 1;
                    else if (dy < -slop && loadmoreListener != null && !content.canScrollVertically(1)) pull = -1;
                }
                if (pull != 0) move(pull == 1 ? header : footer, Math.max(0, pull * dy / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    RefreshInternal which = pull == 1 ? header : footer;
                    boolean far = pull * dy / 2 >= trigger;
                    pull = 0;
                    // A short or cancelled pull snaps back at once through reset, where the
                    // library animates the content home.
                    if (e.getActionMasked() != MotionEvent.ACTION_UP || !far || !start(which)) {
                        reset();
                    }
                    return true;
                }
                break;
        }
        return pull != 0;
    }

    /** Moves the content by distance and the header (or footer) along with it. */
    private void move(RefreshInternal which, float distance) {
        View v = which.getView();
        v.setVisibility(VISIBLE);
        if (which == header) {
            content.setTranslationY(distance);
            v.setTranslationY(distance - trigger);
        } else {
            content.setTranslationY(-distance);
            v.setTranslationY(trigger - distance);
        }
        which.onState(distance >= trigger ? RefreshInternal.RELEASE : RefreshInternal.PULL);
    }

    private boolean start(RefreshInternal which) {
        if (which == header ? refreshListener == null : loadmoreListener == null) return false;
        handler.removeCallbacks(which == header ? endRefresh : endLoadmore);
        busy = which;
        move(which, trigger);
        which.onState(RefreshInternal.WORKING);
        if (which == header) refreshListener.onRefresh(this);
        else loadmoreListener.onLoadmore(this);
        return true;
    }

    private void end(RefreshInternal which) {
        if (busy != which) return;
        busy = null;
        // The DONE label is set but reset hides the view in the same call, so the finish text is
        // never seen, unlike the library, which keeps it up for a moment.
        which.onState(RefreshInternal.DONE);
        reset();
    }

    private void reset() {
        if (content != null) content.setTranslationY(0);
        header.getView().setVisibility(GONE);
        footer.getView().setVisibility(GONE);
    }
}
