/*
 * Reply to the guide request: the status code comes from BaseResponse, and data holds the guides
 * for the list.
 */
package com.welvonex.volunteerforyidecommunity.guide.responsebean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class GuideRpBean extends BaseResponse {

    private List<GuideDataBean> data;

    public List<GuideDataBean> getData() {
        return data;
    }

    public void setData(List<GuideDataBean> data) {
        this.data = data;
    }

}
