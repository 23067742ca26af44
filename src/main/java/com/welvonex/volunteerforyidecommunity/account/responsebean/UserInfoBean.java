package com.welvonex.volunteerforyidecommunity.account.responsebean;

import java.io.Serializable;

/**
 * User record holding id, name, mobile, token, type, points and scCounts, all as strings. Because
 * it implements Serializable and every field is a String, the whole object can be written into an
 * Intent extra, a Bundle or a stream.
 */
public class UserInfoBean implements Serializable {

    private String userId;
    private String userName;
    private String userMobile;
    private String userToken;
    private String userType;
    /**
     * Points are held as text, so any arithmetic must parse this first and handle a null or
     * non-numeric value.
     */
    private String userIntegral;
    private String scCounts;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getScCounts() {
        return scCounts;
    }

    public void setScCounts(String scCounts) {
        this.scCounts = scCounts;
    }
}
