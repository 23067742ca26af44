/*
 * Query for one page of events, optionally narrowed by user, type and status. Every field is a
 * String, including the page number and the isAll flag.
 */
package com.welvonex.volunteerforyidecommunity.interactive.requestBean;

public class EventListRq {

    /**
     * Text rather than an int, so the caller converts the page index.
     */
    private String pageNumber;
    private String userId;
    /**
     * A String flag whose accepted values are set by the receiver.
     */
    private String isAll;
    private String eventTypeId;
    private String eventStatus;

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

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }
}
