/*
 * Switches between the inflated content and three states, all drawn by one progress bar and one
 * tip text view that the layout adds itself after inflation. Every public method goes through
 * show, which sets all four parts at once, so each call fully replaces the state before it.
 */
package com.welvonex.volunteerforyidecommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps content and shows it, or a loading, empty or offline state in its place. A click on the
 * offline state goes to the given listener (a retry).
 */
public class MultipleTiPLayout extends FrameLayout {
    private final ProgressBar progress;
    private final TextView tip;

    public MultipleTiPLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These two views are added after inflation, so they come after the content children, and
        // show tells them apart by identity rather than by position.
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContent();
    }

    public void showContent() {
        show(true, false, null, null);
    }

    public void showLoading() {
        show(false, true, null, null);
    }

    public void showEmpty() {
        showEmpty("暂无记录");
    }

    public void showEmpty(String text) {
        show(false, false, text, null);
    }

    public void showOffline(OnClickListener listener) {
        show(false, false, "网络不可用，点击重试", listener);
    }

    private void show(boolean content, boolean loading, String text, OnClickListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child except the two state views counts as content, however many there are.
            if (child != progress && child != tip) child.setVisibility(content ? VISIBLE : GONE);
        }
        progress.setVisibility(loading ? VISIBLE : GONE);
        tip.setVisibility(text == null ? GONE : VISIBLE);
        tip.setText(text);
        // Passing null removes an earlier retry listener. setClickable follows because a null
        // listener alone would leave the tip clickable.
        tip.setOnClickListener(listener);
        tip.setClickable(listener != null);
    }
}
