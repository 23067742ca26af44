/*
 * Reply to a join request that adds three identifiers to the common BaseResponse code field. Gson
 * fills these fields by matching their exact names against the JSON keys, so the lower-case
 * spelling must match the server's keys for the values to be set.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean;

import com.yg.live_common.base.BaseResponse;

public class JoinTeamSuccess extends BaseResponse{

    private String volunteeruserId;
    private String volunteeruserUserId;
    private String volunteeruserVolunteerId;

    public String getVolunteeruserId() {
        return volunteeruserId;
    }

    public void setVolunteeruserId(String volunteeruserId) {
        this.volunteeruserId = volunteeruserId;
    }

    public String getVolunteeruserUserId() {
        return volunteeruserUserId;
    }

    public void setVolunteeruserUserId(String volunteeruserUserId) {
        this.volunteeruserUserId = volunteeruserUserId;
    }

    public String getVolunteeruserVolunteerId() {
        return volunteeruserVolunteerId;
    }

    public void setVolunteeruserVolunteerId(String volunteeruserVolunteerId) {
        this.volunteeruserVolunteerId = volunteeruserVolunteerId;
    }
}
