/*
 * Serializable holder that mixes two groups of fields: goods data under the ig prefix (id, image,
 * price, quantities, status, type, unit, value, content, creation time) and records under the ie
 * prefix (order and goods ids, user, points, count, time), plus a few fields with the good prefix
 * and a user name. Every field is a String that starts null, and every accessor only reads or
 * writes its own field, so whoever does arithmetic on counts, prices or points has to parse them
 * first. Because the class is Serializable, any field added later must itself be serializable or
 * marked transient.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import java.io.Serializable;

public class ProductsInfo implements Serializable {

    /**
     * A String rather than a boolean, so code that tests it has to compare text; this class does
     * not define which values it may hold.
     */
    private String exchangeByUser;// 是否兑换
    private String igId;// 商品id
    private String igImg;// 商品图片
    private String igPrice;// 商品单价
    /**
     * Total and remaining quantity are stored separately; nothing here checks that the remaining
     * count lies between 0 and the total, so for example 10 total and 12 remaining would be
     * accepted.
     */
    private String igQuantity;//商品总数量
    private String igRemainingQuantity;//商品剩余数量
    private String igStatus;//商品状态
    private String igType;//商品类型
    private String igUnit;//商品单位
    private String igValue;//商品可获积分

    /**
     * igAddress and goodAddress are two separate fields; setting one leaves the other null.
     */
    private String igAddress;
    private String goodAddress;// 商品位置

    public String getIgPrice() {
        return igPrice;
    }

    public void setIgPrice(String igPrice) {
        this.igPrice = igPrice;
    }

    public String getIgAddress() {
        return igAddress;
    }

    public void setIgAddress(String igAddress) {
        this.igAddress = igAddress;
    }




    private String igContent;// 商品描述
    private String igCreateTime;//商品创建时间

    private String ieCount;
    private String ieCreateTime;//商品兑换时间

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public String getGoodContent() {
        return goodContent;
    }

    public void setGoodContent(String goodContent) {
        this.goodContent = goodContent;
    }

    public String getIeCreateTime() {
        return ieCreateTime;
    }

    public void setIeCreateTime(String ieCreateTime) {
        this.ieCreateTime = ieCreateTime;
    }

    public String getIeGoodsId() {
        return ieGoodsId;
    }

    public void setIeGoodsId(String ieGoodsId) {
        this.ieGoodsId = ieGoodsId;
    }

    public String getIeId() {
        return ieId;
    }

    public void setIeId(String ieId) {
        this.ieId = ieId;
    }

    public String getIeUserId() {
        return ieUserId;
    }

    public void setIeUserId(String ieUserId) {
        this.ieUserId = ieUserId;
    }

    public String getIeUserIntegral() {
        return ieUserIntegral;
    }

    public void setIeUserIntegral(String ieUserIntegral) {
        this.ieUserIntegral = ieUserIntegral;
    }

    public String getIeUserRemainingIntegral() {
        return ieUserRemainingIntegral;
    }

    public void setIeUserRemainingIntegral(String ieUserRemainingIntegral) {
        this.ieUserRemainingIntegral = ieUserRemainingIntegral;
    }

    public String getIeValue() {
        return ieValue;
    }

    public void setIeValue(String ieValue) {
        this.ieValue = ieValue;
    }

    /**
     * goodImg and goodContent are separate from igImg and igContent; nothing here copies one pair
     * into the other, so readers have to use the pair that was actually filled.
     */
    private String goodImg;// 图片url
    private String goodContent;// 商品描述
    private String ieGoodsId;//订单的商品id
    private String ieId;//订单id
    private String ieUserId;//用户id
    /**
     * Points spent and points remaining are independent Strings; nothing derives one from the
     * other, so 100 points with 30 spent is not turned into 70 here.
     */
    private String ieUserIntegral;//用户兑换的积分

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String ieUserRemainingIntegral;//用户剩余积分
    private String ieValue;
    private String userName;//用户名字

    public String getExchangeByUser() {
        return exchangeByUser;
    }

    public void setExchangeByUser(String exchangeByUser) {
        this.exchangeByUser = exchangeByUser;
    }

    public String getIgContent() {
        return igContent;
    }

    public void setIgContent(String igContent) {
        this.igContent = igContent;
    }

    public String getIgCreateTime() {
        return igCreateTime;
    }

    public void setIgCreateTime(String igCreateTime) {
        this.igCreateTime = igCreateTime;
    }

    public String getIgId() {
        return igId;
    }

    public void setIgId(String igId) {
        this.igId = igId;
    }

    public String getIgImg() {
        return igImg;
    }

    public void setIgImg(String igImg) {
        this.igImg = igImg;
    }

    public String getIgQuantity() {
        return igQuantity;
    }

    public void setIgQuantity(String igQuantity) {
        this.igQuantity = igQuantity;
    }

    public String getIgRemainingQuantity() {
        return igRemainingQuantity;
    }

    public void setIgRemainingQuantity(String igRemainingQuantity) {
        this.igRemainingQuantity = igRemainingQuantity;
    }

    public String getIgStatus() {
        return igStatus;
    }

    public void setIgStatus(String igStatus) {
        this.igStatus = igStatus;
    }

    public String getIgType() {
        return igType;
    }

    public void setIgType(String igType) {
        this.igType = igType;
    }

    public String getIgUnit() {
        return igUnit;
    }

    public void setIgUnit(String igUnit) {
        this.igUnit = igUnit;
    }

    public String getIgValue() {
        return igValue;
    }

    public void setIgValue(String igValue) {
        this.igValue = igValue;
    }


    public String getGoodAddress() {
        return goodAddress;
    }

    public void setGoodAddress(String goodAddress) {
        this.goodAddress = goodAddress;
    }



    public String getIeCount() {
        return ieCount;
    }

    public void setIeCount(String ieCount) {
        this.ieCount = ieCount;
    }
}
