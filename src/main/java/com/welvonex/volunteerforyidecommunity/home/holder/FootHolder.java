/*
 * Wraps the footer row view of the home list; it binds nothing.
 */
package com.welvonex.volunteerforyidecommunity.home.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FootHolder extends RecyclerView.ViewHolder {

    public FootHolder(View itemView) {
        super(itemView);
    }
}
