/*
 * Plain data holder for one event in a list. Every property, including the creation time, status
 * and url, is a String with a matching getter and setter. Nothing here parses or validates a
 * value, so any format rule belongs to whoever fills or reads it.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

public class EventList {

    private String eventId;
    private String typeName;
    private String infoContent;
    private String eventAddress;
    /**
     * Kept as text, with no date type or format enforced.
     */
    private String createTime;
    private String url;
    private String eventStatus;
    /**
     * A single String despite the plural name; how several ids would be separated is not set here.
     */
    private String hcUserIds;
    /**
     * Same form as hcUserIds: one String.
     */
    private String clUserIds;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getHcUserIds() {
        return hcUserIds;
    }

    public void setHcUserIds(String hcUserIds) {
        this.hcUserIds = hcUserIds;
    }

    public String getClUserIds() {
        return clUserIds;
    }

    public void setClUserIds(String clUserIds) {
        this.clUserIds = clUserIds;
    }
}
