/*
 * Request holder with a page number and a user id, both Strings, so the page number is stored as
 * text, for example "1" rather than 1.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class OrderListReq {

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
