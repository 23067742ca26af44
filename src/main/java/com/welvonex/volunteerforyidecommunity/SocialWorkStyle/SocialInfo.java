/*
 * Serializable holder for one item in the social-work list, made of eight string fields with plain
 * getters and setters. Because it is Serializable, SocialWorkStyleActivity can put a whole
 * instance into an Intent extra under "socialInfo" when a row is tapped. SocialWorkAdapter reads
 * only the cover URL, introduction and title.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import java.io.Serializable;

public class SocialInfo implements Serializable {

    private String activityContent;

    /**
     * Image URL that SocialWorkAdapter passes to GlideUtils for the row thumbnail.
     */
    private String eaCoverUrl;

    private String eaId;

    /**
     * Introduction text: SocialWorkAdapter shows at most its first 30 characters and adds "..."
     * when the text is longer.
     */
    private String eaIntroduce;

    private String eaStartTime;

    private String eaTitle;

    private String hengShu;

    private String xiangqingtuPian;

    public String getXiangqingtuPian() {
        return xiangqingtuPian;
    }

    public void setXiangqingtuPian(String xiangqingtuPian) {
        this.xiangqingtuPian = xiangqingtuPian;
    }

    public String getHengShu() {
        return hengShu;
    }

    public void setHengShu(String hengShu) {
        this.hengShu = hengShu;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public String getEaCoverUrl() {
        return eaCoverUrl;
    }

    public void setEaCoverUrl(String eaCoverUrl) {
        this.eaCoverUrl = eaCoverUrl;
    }

    public String getEaId() {
        return eaId;
    }

    public void setEaId(String eaId) {
        this.eaId = eaId;
    }

    public String getEaIntroduce() {
        return eaIntroduce;
    }

    public void setEaIntroduce(String eaIntroduce) {
        this.eaIntroduce = eaIntroduce;
    }

    public String getEaStartTime() {
        return eaStartTime;
    }

    public void setEaStartTime(String eaStartTime) {
        this.eaStartTime = eaStartTime;
    }

    public String getEaTitle() {
        return eaTitle;
    }

    public void setEaTitle(String eaTitle) {
        this.eaTitle = eaTitle;
    }
}
