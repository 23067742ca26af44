/*
 * Adds a single boolean result, data, to the code and message it inherits from BaseResponse.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean;

import com.yg.live_common.base.BaseResponse;

public class IsJoinRp extends BaseResponse {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
