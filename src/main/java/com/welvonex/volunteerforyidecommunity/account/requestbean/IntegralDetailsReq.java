/*
 * Paged request for points records, carrying a page number, a type and a user id, all as strings.
 * The class checks none of them, so the caller fills and validates all three.
 */
package com.welvonex.volunteerforyidecommunity.account.requestbean;

public class IntegralDetailsReq {

    private String pageNumber;
    private String type;
    private String userId;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
