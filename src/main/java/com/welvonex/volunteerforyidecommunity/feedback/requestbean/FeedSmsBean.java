package com.welvonex.volunteerforyidecommunity.feedback.requestbean;

import com.yg.live_common.base.BaseResponse;

/**
 * Declares no fields of its own; Gson writes only the fields inherited from BaseResponse.
 */
public class FeedSmsBean extends BaseResponse {
}
