/*
 * Request that CartActivity fills with the stored user id and a line's scGoodsid before asking the
 * presenter to delete that line.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class DeleteCart {

    private String scUserid;
    private String scGoodsid;

    public String getScUserid() {
        return scUserid;
    }

    public void setScUserid(String scUserid) {
        this.scUserid = scUserid;
    }

    public String getScGoodsid() {
        return scGoodsid;
    }

    public void setScGoodsid(String scGoodsid) {
        this.scGoodsid = scGoodsid;
    }
}
