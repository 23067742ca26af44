/*
 * BaseResponse holding a list of ProductsInfo; the presenter hands it to the view only when its
 * code is a success.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;
import java.util.List;

public class ProductsRp extends BaseResponse {

    private List<ProductsInfo> data;

    public List<ProductsInfo> getData() {
        return data;
    }

    public void setData(List<ProductsInfo> data) {
        this.data = data;
    }
}
