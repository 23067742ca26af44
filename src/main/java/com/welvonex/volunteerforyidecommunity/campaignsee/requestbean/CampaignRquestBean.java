/*
 * Paged list request carrying a page number and a type, both strings. Neither is checked here, so
 * callers supply valid values.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.requestbean;

public class CampaignRquestBean {

    private String pageNumber;
    private String type;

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
}
