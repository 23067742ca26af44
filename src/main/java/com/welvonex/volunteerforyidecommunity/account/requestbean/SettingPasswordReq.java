package com.welvonex.volunteerforyidecommunity.account.requestbean;

/**
 * Password-reset request. ForgetPassWord fills it with the trimmed mobile number, the trimmed code
 * and the MD5 hash of the trimmed new password, never the plain password.
 */
public class SettingPasswordReq {

    private String mobile;
    private String code;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
