/*
 * Holds one campaign record with plain getters and setters, and all values except the user and the
 * user list are Strings that callers parse themselves. Because the class is Serializable, it can
 * travel in an Intent extra, which is how CampaignDetalisActivity receives it. That activity
 * parses the start and end times as epoch milliseconds and the integral as an int, and compares
 * isSignIn with "0" and "1".
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.responsebean;

import com.welvonex.volunteerforyidecommunity.account.responsebean.UserInfoBean;

import java.io.Serializable;
import java.util.List;

public class CampaignRpBean implements Serializable {

    /**
     * The details screen compares this with "0" and "1" to pick the button look and to decide
     * whether the dialog opens.
     */
    private String isSignIn;

    public String getActivityIntegral() {
        return activityIntegral;
    }

    public void setActivityIntegral(String activityIntegral) {
        this.activityIntegral = activityIntegral;
    }

    /**
     * Must be integer text, because after sign-in it is added to the stored userIntegral with
     * Integer.parseInt.
     */
    private String activityIntegral;
    private String activityAddr;

    public String getActivityAddr() {
        return activityAddr;
    }

    public void setActivityAddr(String activityAddr) {
        this.activityAddr = activityAddr;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }


    /**
     * Rendered as HTML in the details WebView.
     */
    private String activityContent;
    /**
     * Epoch milliseconds as text; it is parsed with Long.parseLong and formatted with
     * Util.stampToDate2.
     */
    private String activityStartTime;
    private UserInfoBean tUser;

    public String getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(String isSignIn) {
        this.isSignIn = isSignIn;
    }

    public String getActivityCoverUrl() {
        return activityCoverUrl;
    }

    public void setActivityCoverUrl(String activityCoverUrl) {
        this.activityCoverUrl = activityCoverUrl;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityIntroduce() {
        return activityIntroduce;
    }

    public void setActivityIntroduce(String activityIntroduce) {
        this.activityIntroduce = activityIntroduce;
    }

    public String getActivityIsSignUp() {
        return activityIsSignUp;
    }

    public void setActivityIsSignUp(String activityIsSignUp) {
        this.activityIsSignUp = activityIsSignUp;
    }

    public String getActivityMostNum() {
        return activityMostNum;
    }

    public void setActivityMostNum(String activityMostNum) {
        this.activityMostNum = activityMostNum;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityUserId() {
        return activityUserId;
    }

    public void setActivityUserId(String activityUserId) {
        this.activityUserId = activityUserId;
    }

    public UserInfoBean gettUser() {
        return tUser;
    }

    public void settUser(UserInfoBean tUser) {
        this.tUser = tUser;
    }

    public List<UserInfoBean> gettUserList() {
        return tUserList;
    }

    public void settUserList(List<UserInfoBean> tUserList) {
        this.tUserList = tUserList;
    }

    private String activityCoverUrl;
    private String activityId;

    private String activityIntroduce;

    /**
     * Only joined into the signed-up label as text and never parsed.
     */
    private String activityIsSignUp;

    /**
     * Shown as text in the limit label and not compared with the signed-up count in this code.
     */
    private String activityMostNum;

    private String activityTitle;
    private String activityUserId;
    /**
     * Same format as activityStartTime; the preview report runs only when the current time lies
     * strictly between the two.
     */
    private String activityEndTime;

    private List<UserInfoBean> tUserList;

}
