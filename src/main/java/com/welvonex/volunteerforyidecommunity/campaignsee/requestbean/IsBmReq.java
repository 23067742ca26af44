package com.welvonex.volunteerforyidecommunity.campaignsee.requestbean;

/**
 * Request pairing an activityId with a userId, both strings. Each stays null until its setter
 * runs.
 */
public class IsBmReq {

    private String activityId;
    private String userId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
