package com.welvonex.volunteerforyidecommunity.campaignsee.responsebean;

import com.yg.live_common.base.BaseResponse;

/**
 * Reply whose data is a single primitive boolean, so it reads false until a value is set.
 */
public class PreVIewInfo extends BaseResponse {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
