/*
 * Holds one string, code, read and written through plain accessors.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class AddOrderData {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
