/*
 * Extends BaseResponse with a list of CartListData items, null until set; each item carries its
 * own checked flag.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class CartBean extends BaseResponse {

    private List<CartListData> data;

    public List<CartListData> getData() {
        return data;
    }

    public void setData(List<CartListData> data) {
        this.data = data;
    }
}
