/*
 * Request holder carrying only ieId, a String that is null until set.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class ConfirmReq {
    private String ieId;// 订单的id

    public String getIeId() {
        return ieId;
    }

    public void setIeId(String ieId) {
        this.ieId = ieId;
    }
}
