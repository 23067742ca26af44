/*
 * Holds an ordinary row for a cart-style list: it passes the checkbox view id to CartViewHolder
 * and looks up the row's text view and close image once, when the row is created.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.melvebex.cartlayout.viewholder.CartViewHolder;

public class NormalViewHolder extends CartViewHolder {

    public TextView textView;
    public ImageView imgViewClose;

    public NormalViewHolder(View itemView, int checkBoxViewId){
        super(itemView, checkBoxViewId);
        textView = itemView.findViewById(R.id.tv);
        imgViewClose = itemView.findViewById(R.id.img_close);
    }




}
