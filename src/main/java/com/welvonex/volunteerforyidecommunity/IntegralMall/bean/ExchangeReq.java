/*
 * Request passed to ProductsExchangePresenter.exchange, where Gson turns it into JSON whose keys
 * are the field names goodsId, count and userId, all string values.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class ExchangeReq {

    private String goodsId;
    private String count;
    private String userId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
