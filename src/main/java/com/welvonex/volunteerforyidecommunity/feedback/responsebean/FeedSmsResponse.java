/*
 * Gson target for the feedback reply; its getCode and getMsg are inherited from BaseResponse.
 */
package com.welvonex.volunteerforyidecommunity.feedback.responsebean;

import com.yg.live_common.base.BaseResponse;

public class FeedSmsResponse extends BaseResponse {
}
