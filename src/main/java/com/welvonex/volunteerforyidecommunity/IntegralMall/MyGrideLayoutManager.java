/*
 * GridLayoutManager subclass whose one constructor passes context, span count, orientation and
 * reverse flag to the parent, adding no behaviour.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class MyGrideLayoutManager extends GridLayoutManager {

    public MyGrideLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
