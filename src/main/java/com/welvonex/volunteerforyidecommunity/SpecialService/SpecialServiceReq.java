/*
 * Request body holding a single page number, kept as a string, for a paged query.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

public class SpecialServiceReq {

    private String pageNumber;

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
