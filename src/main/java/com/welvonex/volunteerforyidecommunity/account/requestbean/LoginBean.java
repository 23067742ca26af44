package com.welvonex.volunteerforyidecommunity.account.requestbean;

/**
 * Login request carrying mobile, type and value as plain strings. The class applies no checks, so
 * callers fill and validate all three.
 */
public class LoginBean {

    private String mobile;
    private String type;
    private String value;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
