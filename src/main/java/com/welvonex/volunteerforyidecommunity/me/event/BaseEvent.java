/*
 * EventBus message: the int kind, taken from Events, decides the meaning, and the two strings
 * carry its data. For address events, eventTypeId holds "latitude,longitude".
 */
package com.welvonex.volunteerforyidecommunity.me.event;

public class BaseEvent {
    private int eventId;
    private String eventTypeName;
    private String eventTypeId;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }
}
