package com.welvonex.volunteerforyidecommunity.guide.requestbean;

/**
 * Request body holding a single page number, kept as a string, for a paged query.
 */
public class GuideBean {

    private String pageNumber;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
