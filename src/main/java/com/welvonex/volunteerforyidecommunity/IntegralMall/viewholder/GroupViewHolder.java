/*
 * Holds a group header row for a cart-style list: it passes the checkbox view id to CartViewHolder
 * and keeps the row's text view.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.viewholder;

import android.view.View;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.melvebex.cartlayout.viewholder.CartViewHolder;

public class GroupViewHolder extends CartViewHolder {

    public TextView textView;


    public GroupViewHolder(View itemView, int checkBoxViewId){
        super(itemView, checkBoxViewId);
        textView = itemView.findViewById(R.id.tv);
    }




}
