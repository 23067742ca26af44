/*
 * Request body for the membership check, serialized by Gson as a JSON object with userId and
 * volunteerId keys taken from the field names.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean;

public class IsJoinTeamReq {

    private String userId;
    private String volunteerId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(String volunteerId) {
        this.volunteerId = volunteerId;
    }
}
