package com.welvonex.volunteerforyidecommunity.campaignsee.requestbean;

/**
 * Request tying together an activityId, a type, a userId and a value, all strings. Every field
 * starts null, and the class neither fills nor checks any of them, so the caller sets all four.
 */
public class IntegralReq {

    private String activityId;
    private String type;
    private String userId;
    private String value;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
