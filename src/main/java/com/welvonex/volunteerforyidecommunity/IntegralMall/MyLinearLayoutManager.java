/*
 * LinearLayoutManager subclass whose one constructor hands context, orientation and reverse flag
 * straight to the parent, changing no behaviour.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
