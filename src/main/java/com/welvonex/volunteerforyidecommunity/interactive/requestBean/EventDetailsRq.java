/*
 * Carries only the id of the event whose details are requested.
 */
package com.welvonex.volunteerforyidecommunity.interactive.requestBean;

public class EventDetailsRq {

    private String eventId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
