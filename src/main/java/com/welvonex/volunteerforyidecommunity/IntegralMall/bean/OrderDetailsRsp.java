/*
 * BaseResponse whose data is a list of OrderDetailsData; Gson leaves the list null when the reply
 * has no data field.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;
import java.util.List;

public class OrderDetailsRsp extends BaseResponse {

    private List<OrderDetailsData> data;

    public List<OrderDetailsData> getData() {
        return data;
    }

    public void setData(List<OrderDetailsData> data) {
        this.data = data;
    }
}
