/*
 * Request holder with one String field, ziDian, which is null until setZiDian is called.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class CategoryReq {
    private String ziDian;

    public String getZiDian() {
        return ziDian;
    }

    public void setZiDian(String ziDian) {
        this.ziDian = ziDian;
    }
}
