/*
 * Sets up a dialog window with no title and a white background, full width and as tall as its
 * content, pinned to the bottom edge. The title feature is requested before any content is set, as
 * the platform requires.
 */
package com.welvonex.volunteerforyidecommunity.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog sheet across the bottom of the screen.
 */
public class DialogFromBottom extends Dialog {
    public DialogFromBottom(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
