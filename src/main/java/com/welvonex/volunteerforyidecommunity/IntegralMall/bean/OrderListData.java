/*
 * Flat holder for one order in a list: order, user and goods ids, counts, unit price, points spent
 * and their total, recipient data, image, description and creation time. It has every field of
 * OrderDetailsData plus scCountszong, with the same names, so code can copy between the two field
 * by field; nothing here performs that copy. All fields are Strings that start null, and the
 * accessors only read or write their own field.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class OrderListData {
    private String odId;
    private String scUserid;// 用户id
    private String scGoodsid;// 商品ID
    private String scCount;    //商品数量
    /**
     * Stored apart from scCount and scCounts; nothing here derives it from them, so a row can show
     * a total that does not match its item counts unless callers keep them in step.
     */
    private String scCountszong;    //商品总数量
    private String odOrderNum;//订单编号
    private String scPrice;//商品单价
    /**
     * Like the count fields, point values are text, so summing them across rows needs parsing; a
     * null value would fail that step, since Integer.parseInt(null) throws NumberFormatException.
     */
    private String scPricou;//消耗积分
    private String odConsigneeid;//收件人ID
    private String userName;//收件人姓名
    private String odConsigneeaddress;//收件人地址

    public String getScCountszong() {
        return scCountszong;
    }

    public void setScCountszong(String scCountszong) {
        this.scCountszong = scCountszong;
    }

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

    /**
     * These declarations sit after some of the accessors that use them; Java resolves fields
     * regardless of their order in the class.
     */
    private String odConsigneePhone;//收件人电话号码
    private String scCreateTime;//创建时间
    private String scPricouZong;//消耗总积分数
    /**
     * Separate from scGoodsid; nothing keeps the two ids equal.
     */
    private String ids;// 商品id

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
     * scCounts is a third count field beside scCount and scCountszong, and each one is set on its
     * own.
     */
    private String scCounts;//商品可购买数量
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
