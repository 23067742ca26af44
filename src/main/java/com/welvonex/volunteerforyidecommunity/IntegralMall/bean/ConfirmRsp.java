/*
 * Adds no members, so it carries only what BaseResponse defines.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;

public class ConfirmRsp extends BaseResponse {

}
