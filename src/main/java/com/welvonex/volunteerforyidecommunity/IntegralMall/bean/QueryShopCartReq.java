/*
 * Same two fields as OrderListReq, a page number and a user id as Strings, but a distinct type, so
 * one cannot be passed where the other is expected.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class QueryShopCartReq {

    private String pageNumber;
    private String scUserid;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getScUserid() {
        return scUserid;
    }

    public void setScUserid(String scUserid) {
        this.scUserid = scUserid;
    }


}
