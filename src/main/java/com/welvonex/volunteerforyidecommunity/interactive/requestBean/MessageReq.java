/*
 * Query for one page of messages of a given type for a given user. All three fields are Strings,
 * the page number included, and nothing is checked.
 */
package com.welvonex.volunteerforyidecommunity.interactive.requestBean;

public class MessageReq {

    private String type;
    private String userId;
    private String pageNumber;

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

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
