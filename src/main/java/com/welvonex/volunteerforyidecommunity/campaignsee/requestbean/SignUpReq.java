package com.welvonex.volunteerforyidecommunity.campaignsee.requestbean;

/**
 * Request pairing an activityId with a mobile number, both strings. Each stays null until its
 * setter runs.
 */
public class SignUpReq {

    private String activityId;
    private String mobile;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
