/*
 * Request body for joining a team, serialized by Gson with mobile and volunteerId keys, so
 * renaming a field changes the JSON sent.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean;

public class JoinTeamReq {

    private String mobile;
    private String volunteerId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(String volunteerId) {
        this.volunteerId = volunteerId;
    }
}
