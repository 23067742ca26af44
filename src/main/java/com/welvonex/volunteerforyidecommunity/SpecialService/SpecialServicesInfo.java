/*
 * Response envelope that Gson fills: the result code comes from BaseResponse, and data holds one
 * page of rows.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class SpecialServicesInfo extends BaseResponse {
    private List<servicesInfo> data;

    public List<servicesInfo> getData() {
        return data;
    }

    public void setData(List<servicesInfo> data) {
        this.data = data;
    }
}
