package com.welvonex.volunteerforyidecommunity.campaignsee.requestbean;

/**
 * Paged request pairing a page number with a userId, both strings. Each stays null until its
 * setter runs.
 */
public class MyCampaginReq {

    private String pageNumber;
    private String userId;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
