/*
 * Body of an event report, filled field by field in UpActivity.report() and passed to the
 * presenter. Coordinates travel as Strings, either from String.valueOf on a location fix or from
 * the two halves of a map choice.
 */
package com.welvonex.volunteerforyidecommunity.interactive.requestBean;

import java.util.List;

public class EventReportReq {

    private String userId;
    private String eventTypeId;
    private String eventAddress;
    /**
     * Null when neither a fix nor a map choice arrived before the report was sent.
     */
    private String eventLongitude;
    private String eventLatitude;
    private String content;
    /**
     * The same list object UpActivity collected, not a copy. It is empty when no image was chosen.
     */
    private List<String> images;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public String getEventLongitude() {
        return eventLongitude;
    }

    public void setEventLongitude(String eventLongitude) {
        this.eventLongitude = eventLongitude;
    }

    public String getEventLatitude() {
        return eventLatitude;
    }

    public void setEventLatitude(String eventLatitude) {
        this.eventLatitude = eventLatitude;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
