package com.welvonex.volunteerforyidecommunity.constant;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants.
 */
public interface WxConstant {

    String wxAppId="YOUR_WX_APP_ID";
    String smallProgramId="YOUR_MINI_PROGRAM_ID";//小程序原始ID
}
