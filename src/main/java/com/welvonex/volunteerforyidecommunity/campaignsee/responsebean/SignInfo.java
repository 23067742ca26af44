/*
 * Adds nothing to BaseResponse, and joinCampaignInfo receives it without reading it.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.responsebean;

import com.yg.live_common.base.BaseResponse;

public class SignInfo extends BaseResponse {
}
