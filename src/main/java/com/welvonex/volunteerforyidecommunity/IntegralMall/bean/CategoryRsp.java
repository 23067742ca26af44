/*
 * Extends BaseResponse with a list of LeftMenuBean entries held in data.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class CategoryRsp extends BaseResponse {

    /**
     * Package-private, so code in the same package can read or replace it without going through
     * the getter.
     */
    List<LeftMenuBean> data;

    public List<LeftMenuBean> getData() {
        return data;
    }

    public void setData(List<LeftMenuBean> data) {
        this.data = data;
    }
}
