/*
 * Names one goods id and one count for one user, whereas AddCart carries a whole list of entries.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class UpdateCart {

    private String scUserid;
    /**
     * The count is a String, so a numeric change such as incrementing it means the caller parses
     * it and formats it back.
     */
    private String scCount;
    private String scGoodsid;

    public String getScUserid() {
        return scUserid;
    }

    public void setScUserid(String scUserid) {
        this.scUserid = scUserid;
    }

    public String getScCount() {
        return scCount;
    }

    public void setScCount(String scCount) {
        this.scCount = scCount;
    }

    public String getScGoodsid() {
        return scGoodsid;
    }

    public void setScGoodsid(String scGoodsid) {
        this.scGoodsid = scGoodsid;
    }
}
