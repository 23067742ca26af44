/*
 * Wraps the trailer row view of the home list; it holds no child view references of its own.
 */
package com.welvonex.volunteerforyidecommunity.home.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivitysTrailerHolder extends RecyclerView.ViewHolder{
    public ActivitysTrailerHolder(View itemView, Activity context) {
        super(itemView);
    }
}
