/*
 * Carries the code and message fields shared by the response beans that extend it, such as
 * IsJoinRp, which adds its own data.
 */
package com.yg.live_common.base;

/**
 * 所有返回的公共部分
 */
public class BaseResponse {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
