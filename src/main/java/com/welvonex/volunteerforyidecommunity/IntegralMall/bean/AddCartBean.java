/*
 * Plain holder of a goods id and a count, both kept as strings, so JSON carries them as text and
 * nothing checks that count is numeric.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class AddCartBean {

    private String goodId;
    private String count;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
