/*
 * Adds one EventDetails payload, the field data, to the fields inherited from BaseResponse, and
 * marks the class Serializable.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import com.yg.live_common.base.BaseResponse;

import java.io.Serializable;

public class EventDetailsResponse extends BaseResponse implements Serializable {

    private EventDetails data;

    public EventDetails getData() {
        return data;
    }

    public void setData(EventDetails data) {
        this.data = data;
    }


}
