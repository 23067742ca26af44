/*
 * Request body for the style list: Gson writes juweiId and pageNumber as JSON string keys of the
 * same names.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

public class SocialWorkStyleReq {

    private String juweiId;
    private String pageNumber;

    public String getJuweiId() {
        return juweiId;
    }

    public void setJuweiId(String juweiId) {
        this.juweiId = juweiId;
    }

    public String getPageNumber() {
        return pageNumber;

    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
