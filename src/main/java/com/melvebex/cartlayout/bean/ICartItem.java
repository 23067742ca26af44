package com.melvebex.cartlayout.bean;

/**
 * A line of the cart list that can be picked with its check box.
 */
public interface ICartItem {
    boolean isChecked();

    void setChecked(boolean checked);
}
