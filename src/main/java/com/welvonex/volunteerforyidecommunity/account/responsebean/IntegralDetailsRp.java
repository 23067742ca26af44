package com.welvonex.volunteerforyidecommunity.account.responsebean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

/**
 * Reply for points records, extending BaseResponse with a list of IntegralDetailsInfo rows. The
 * list is null until set.
 */
public class IntegralDetailsRp extends BaseResponse {

    private List<IntegralDetailsInfo> data;

    public List<IntegralDetailsInfo> getData() {
        return data;
    }

    public void setData(List<IntegralDetailsInfo> data) {
        this.data = data;
    }
}
