/*
 * Plain holder for one cart line: goods id, description, image url, unit price, count and a
 * selection flag.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import com.melvebex.cartlayout.bean.ICartItem;

import java.io.Serializable;

/**
 * Serializable, so any field added here must be serializable too. All fields but checked are
 * Strings.
 */
public class CartListData implements Serializable, ICartItem {

    private String scGoodsid;// 商品id
    private String goodmiaoshu;// 描述
    private String url;// 图片
    private String scPrice;// 单价
    /**
     * Count and price are kept as text, so arithmetic such as price times count needs parsing
     * first; nothing here handles a null or non-numeric value.
     */
    private String scCount;//购物车商品数量
    /**
     * Defaults to false, so a newly built item starts unselected.
     */
    private boolean checked;// 是否选中

    public String getScGoodsid() {
        return scGoodsid;
    }

    public void setScGoodsid(String scGoodsid) {
        this.scGoodsid = scGoodsid;
    }

    public String getGoodmiaoshu() {
        return goodmiaoshu;
    }

    public void setGoodmiaoshu(String goodmiaoshu) {
        this.goodmiaoshu = goodmiaoshu;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getScPrice() {
        return scPrice;
    }

    public void setScPrice(String scPrice) {
        this.scPrice = scPrice;
    }

    public String getScCount() {
        return scCount;
    }

    public void setScCount(String scCount) {
        this.scCount = scCount;
    }

    /**
     * isChecked and setChecked implement ICartItem, so code written against that interface can
     * read and change the selection without knowing this class.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
