/*
 * Serializable carrier that CartActivity puts into the Intent for SettlementActivity: the ticked
 * cart lines and their total as a BigDecimal string such as "9.50". The setter keeps the given
 * list itself, not a copy.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import java.io.Serializable;
import java.util.List;

public class OrderVo implements Serializable {

    private List<CartListData> cartItemBeanList;
    private String totalPrice;

    public List<CartListData> getCartItemBeanList() {
        return cartItemBeanList;
    }

    public void setCartItemBeanList(List<CartListData> cartItemBeanList) {
        this.cartItemBeanList = cartItemBeanList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
