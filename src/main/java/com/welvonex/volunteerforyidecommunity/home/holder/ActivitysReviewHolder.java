/*
 * Wraps a review row view so the home list adapter can create and recycle it, and exposes a public
 * reviewIv image field.
 */
package com.welvonex.volunteerforyidecommunity.home.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class ActivitysReviewHolder extends RecyclerView.ViewHolder {
public ImageView reviewIv;
    public ActivitysReviewHolder(View itemView) {
        super(itemView);
    }
}
