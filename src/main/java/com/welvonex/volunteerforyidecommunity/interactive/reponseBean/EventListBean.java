/*
 * Adds a list of EventList to BaseResponse; the field is named data, while its accessors are named
 * getEvents and setEvents.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class EventListBean extends BaseResponse {

    private List<EventList> data;

    public List<EventList> getEvents() {
        return data;
    }

    public void setEvents(List<EventList> data) {
        this.data = data;
    }
}
