/*
 * Constant strings for the Wx app ID and the mini program ID; interface fields are implicitly
 * public static final.
 */
package com.welvonex.volunteerforyidecommunity.constant;

public interface WxConstant {

    String wxAppId="YOUR_WX_APP_ID";
    String smallProgramId="YOUR_MINI_PROGRAM_ID";//小程序原始ID
}
