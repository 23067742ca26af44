/*
 * Adds nothing to BaseResponse; it only gives this reply its own type.
 */
package com.welvonex.volunteerforyidecommunity.me.reponsebean;

import com.yg.live_common.base.BaseResponse;

public class ExitRpBean extends BaseResponse {
}
