/*
 * Flat holder for one order's details: order and user ids, goods id, counts, prices and point
 * totals, recipient data, image, description and creation time. Every field is a String that
 * starts null, and each accessor pair only reads or writes its own field, with no checks or
 * conversion, so parsing numbers or times is left to callers. Field declarations are scattered
 * between the accessors, which Java allows; all of them still belong to the same object.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class OrderDetailsData {

    private String odId;
    private String scUserid;// 用户id
    private String scGoodsid;// 商品id
    /**
     * Per-order count; scCounts further down is a separate field, so writing one never updates the
     * other.
     */
    private String scCount;    //商品数量
    private String odOrderNum;//订单编号
    private String scPrice;//商品单价
    /**
     * scPricou and scPricouZong are stored independently; nothing here computes the total from the
     * per-item value and the count, so the two can differ if callers set them separately.
     */
    private String scPricou;//消耗积分
    private String odConsigneeid;//收件人ID
    private String userName;//收件人姓名
    private String odConsigneeaddress;//收件人地址

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public String getScUserid() {
        return scUserid;
    }

    public void setScUserid(String scUserid) {
        this.scUserid = scUserid;
    }

    public String getScGoodsid() {
        return scGoodsid;
    }

    public void setScGoodsid(String scGoodsid) {
        this.scGoodsid = scGoodsid;
    }

    public String getScCount() {
        return scCount;
    }

    public void setScCount(String scCount) {
        this.scCount = scCount;
    }

    public String getOdOrderNum() {
        return odOrderNum;
    }

    public void setOdOrderNum(String odOrderNum) {
        this.odOrderNum = odOrderNum;
    }

    public String getScPrice() {
        return scPrice;
    }

    public void setScPrice(String scPrice) {
        this.scPrice = scPrice;
    }

    public String getScPricou() {
        return scPricou;
    }

    public void setScPricou(String scPricou) {
        this.scPricou = scPricou;
    }

    public String getOdConsigneeid() {
        return odConsigneeid;
    }

    public void setOdConsigneeid(String odConsigneeid) {
        this.odConsigneeid = odConsigneeid;
    }

    public String getOdConsigneeaddress() {
        return odConsigneeaddress;
    }

    public void setOdConsigneeaddress(String odConsigneeaddress) {
        this.odConsigneeaddress = odConsigneeaddress;
    }

    public String getOdConsigneePhone() {
        return odConsigneePhone;
    }

    public void setOdConsigneePhone(String odConsigneePhone) {
        this.odConsigneePhone = odConsigneePhone;
    }

    public String getScCreateTime() {
        return scCreateTime;
    }

    public void setScCreateTime(String scCreateTime) {
        this.scCreateTime = scCreateTime;
    }

    public String getScPricouZong() {
        return scPricouZong;
    }

    public void setScPricouZong(String scPricouZong) {
        this.scPricouZong = scPricouZong;
    }

    private String odConsigneePhone;//收件人电话号码
    private String scCreateTime;//创建时间
    private String scPricouZong;//消耗总积分数
    /**
     * Separate from scGoodsid; nothing here keeps the two ids equal.
     */
    private String ids;// 商品id
    private String scCounts;//商品可购买数量

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getScCounts() {
        return scCounts;
    }

    public void setScCounts(String scCounts) {
        this.scCounts = scCounts;
    }

    /**
     * url and goodmiaoshu reuse the field names from CartListData but belong to a different class,
     * so filling a CartListData does not fill these.
     */
    private String url;// 图片
    private String goodmiaoshu;// 描述

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoodmiaoshu() {
        return goodmiaoshu;
    }

    public void setGoodmiaoshu(String goodmiaoshu) {
        this.goodmiaoshu = goodmiaoshu;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getConChange() {
        return conChange;
    }

    public void setConChange(String conChange) {
        this.conChange = conChange;
    }

    private String conChange;

}
