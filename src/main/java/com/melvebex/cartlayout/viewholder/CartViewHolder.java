/*
 * Holds a cart row's view and the item last bound to it, and optionally looks up a checkbox inside
 * the row.
 */
package com.melvebex.cartlayout.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.melvebex.cartlayout.bean.ICartItem;

public class CartViewHolder extends RecyclerView.ViewHolder {

    protected ICartItem mICartItem;

    public CheckBox mCheckBox;


    public CartViewHolder(View itemView) {
        // Passing -1 means no checkbox lookup, so mCheckBox stays null.
        this(itemView, -1);
    }

    public CartViewHolder(View itemView, int checkBoxViewId) {
        super(itemView);
        if (checkBoxViewId != -1) {
            mCheckBox = itemView.findViewById(checkBoxViewId);
        }

    }

    public void bindData(ICartItem item) {
        // Stored only; subclasses can read it and refresh the row.
        mICartItem = item;
    }
}
