/*
 * Adds a list of EventType in the field data to BaseResponse, stored and returned as given.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class EventTypeReponse extends BaseResponse {

    private List<EventType> data;

    public List<EventType> getData() {
        return data;
    }

    public void setData(List<EventType> data) {
        this.data = data;
    }
}
