/*
 * Adds a list of EventClassBean, held in the field data, to the fields inherited from
 * BaseResponse, with plain accessors.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class EventTypeInfoResponse extends BaseResponse {

    private List<EventClassBean> data;

    public List<EventClassBean> getData() {
        return data;
    }

    public void setData(List<EventClassBean> data) {
        this.data = data;
    }
}
