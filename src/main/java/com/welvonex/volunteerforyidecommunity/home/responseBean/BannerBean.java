package com.welvonex.volunteerforyidecommunity.home.responseBean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

/**
 * Reply holding a list of BannerData entries on top of BaseResponse's own fields. The list is null
 * until set.
 */
public class BannerBean extends BaseResponse {

    private List<BannerData> data;

    public List<BannerData> getData() {
        return data;
    }

    public void setData(List<BannerData> data) {
        this.data = data;
    }
}
