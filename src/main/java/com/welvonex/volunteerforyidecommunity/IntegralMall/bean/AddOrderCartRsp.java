/*
 * Extends BaseResponse with a single data field of type AddOrderData, which is null until setData
 * is called.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;

public class AddOrderCartRsp extends BaseResponse {
    private AddOrderData data;

    public AddOrderData getData() {
        return data;
    }

    public void setData(AddOrderData data) {
        this.data = data;
    }


}
