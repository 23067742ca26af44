/*
 * Holds a team's name and a page number, both kept as strings, with plain getters and setters and
 * no other logic.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.ui;

public class TeamBean {

    private String name;
    private String pageNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
