package com.welvonex.volunteerforyidecommunity.account.responsebean;

import com.yg.live_common.base.BaseResponse;

/**
 * Reply whose data is a UserInfoBean; ForgetPassWord receives one after a password is set.
 */
public class TokenBean extends BaseResponse {

    private UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }
}
