package com.itheima.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for com.itheima RoundedImageView (not served): the served makeramen RoundedImageView, with its riv_* attrs. */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
