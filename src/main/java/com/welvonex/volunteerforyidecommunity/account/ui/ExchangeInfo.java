package com.welvonex.volunteerforyidecommunity.account.ui;

import com.yg.live_common.base.BaseResponse;

/**
 * Reply to an exchange: code "0" done, "12" refused with msg.
 */
public class ExchangeInfo extends BaseResponse {
}
