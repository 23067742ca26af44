package com.welvonex.volunteerforyidecommunity.account.responsebean;

import com.yg.live_common.base.BaseResponse;

/**
 * Reply to a save call; it adds nothing to BaseResponse's own fields.
 */
public class SaveInfoRp extends BaseResponse {
}
