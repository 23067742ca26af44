/*
 * Request holding the mobile number that ForgetPassWord sends to ask for a verification code.
 */
package com.welvonex.volunteerforyidecommunity.account.requestbean;

public class GetCode {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
