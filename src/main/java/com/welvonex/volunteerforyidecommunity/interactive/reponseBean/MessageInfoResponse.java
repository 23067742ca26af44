/*
 * A BaseResponse plus a data list of MessageInfo entries, null until set.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import com.yg.live_common.base.BaseResponse;
import java.util.List;

public class MessageInfoResponse extends BaseResponse {

    private List<MessageInfo> data;

    public List<MessageInfo> getData() {
        return data;
    }

    public void setData(List<MessageInfo> data) {
        this.data = data;
    }
}
