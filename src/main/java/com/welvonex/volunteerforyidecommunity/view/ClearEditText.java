/*
 * Shows a clear icon in the right-hand compound drawable slot only while the box holds text, and
 * empties the box when a touch is released over that icon. The constructor and onTextChanged both
 * go through showClear, and onTouchEvent reads the same slot to tell whether the icon is showing.
 */
package com.welvonex.volunteerforyidecommunity.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An edit box with a clear icon at its end while it holds text; touching the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        // setCompoundDrawables draws a drawable only once its bounds are set, and a square the
        // size of the text fits the line.
        clear.setBounds(0, 0, size, size);
        showClear(length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        showClear(text.length() > 0);
    }

    private void showClear(boolean show) {
        // The superclass constructor can call onTextChanged before clear has been assigned.
        if (clear == null) return;
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
