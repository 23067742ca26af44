package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.yg.live_common.base.BaseResponse;

public class DeleteCartRsp extends BaseResponse {

    private CartRsp data;

    public CartRsp getData() {
        return data;
    }

    public void setData(CartRsp data) {
        this.data = data;
    }

    public static class CartRsp {
        private String code;// 购物车商品数量

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
