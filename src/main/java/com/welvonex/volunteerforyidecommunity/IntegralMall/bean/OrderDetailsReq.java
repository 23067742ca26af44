/*
 * Holds a single odOrderNum string, mapped to and from JSON by field name.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class OrderDetailsReq {

    private String odOrderNum;

    public String getOdOrderNum() {
        return odOrderNum;
    }

    public void setOdOrderNum(String odOrderNum) {
        this.odOrderNum = odOrderNum;
    }
}
