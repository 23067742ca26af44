/*
 * Query sent by ProductsExchangePresenter.productsExchange: every field, pageNumber included, is a
 * string in the JSON, not a number. Fields left unset stay null, and Gson by default leaves null
 * fields out of the output.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class ProductsReq {

    private String pageNumber;
    private String igClassify;
    private String userId;
    private String type;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getIgClassify() {
        return igClassify;
    }

    public void setIgClassify(String igClassify) {
        this.igClassify = igClassify;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
