/*
 * Same shape as AddOrderCartRsp: BaseResponse plus one AddOrderData field, which is null until
 * setData is called.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;

public class UpdateCartRsp extends BaseResponse {
    private AddOrderData data;

    public AddOrderData getData() {
        return data;
    }

    public void setData(AddOrderData data) {
        this.data = data;
    }

}
