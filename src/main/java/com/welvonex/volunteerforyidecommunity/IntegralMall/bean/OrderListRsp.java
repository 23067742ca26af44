/*
 * BaseResponse carrying a list of OrderListData in data, filled by Gson from the reply's data
 * field.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;
import java.util.List;

public class OrderListRsp extends BaseResponse {

    private List<OrderListData> data;

    public List<OrderListData> getData() {
        return data;
    }

    public void setData(List<OrderListData> data) {
        this.data = data;
    }
}
