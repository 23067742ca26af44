package com.baoyachi.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for baoyachi StepView's HorizontalStepView (not served): the app only looks it up in a
 * row and sets no steps on it, so it is an empty horizontal container.
 */
public class HorizontalStepView extends LinearLayout {
    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
