/*
 * Wraps the response list of map points; getCode from BaseResponse decides whether the view
 * receives it.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class MapInfoRp extends BaseResponse {

    private List<MapInfo> data;

    public List<MapInfo> getData() {
        return data;
    }

    public void setData(List<MapInfo> data) {
        this.data = data;
    }
}
