/*
 * One volunteer team entry in the team list reply, read by the list adapter for the team name,
 * contact mobile and contact name. Gson fills it by matching field names against JSON keys, so the
 * field names, including the t-prefixed ones, define the expected keys, while the getter and
 * setter names play no part in parsing. Nested objects map to Department and to a list of
 * UserInfoBean.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean;

import com.welvonex.volunteerforyidecommunity.account.responsebean.UserInfoBean;

import java.util.List;

public class VolunteerTeamBean {

    /**
     * Filled from a JSON key named exactly tDepartment; the getter gettDepartment keeps the t
     * prefix of the field.
     */
    private Department tDepartment;
    private String volunteerAddress;
    private String volunteerDepartmentId;
    private String volunteerId;
    private String volunteerName;
    private String volunteerServiceIntent;
    /**
     * The adapter shows this value in the phone label of each row.
     */
    private String volunteerUserMobile;
    /**
     * The adapter shows this value in the contact-person label of each row.
     */
    private String volunteerUserName;
    /**
     * Filled from a JSON array keyed tUserList, with each element parsed as a UserInfoBean; left
     * null when the key is absent.
     */
    private List<UserInfoBean> tUserList;

    public Department gettDepartment() {
        return tDepartment;
    }

    public void settDepartment(Department tDepartment) {
        this.tDepartment = tDepartment;
    }

    public List<UserInfoBean> gettUserList() {
        return tUserList;
    }

    public void settUserList(List<UserInfoBean> tUserList) {
        this.tUserList = tUserList;
    }

    public String getVolunteerAddress() {
        return volunteerAddress;
    }

    public void setVolunteerAddress(String volunteerAddress) {
        this.volunteerAddress = volunteerAddress;
    }

    public String getVolunteerDepartmentId() {
        return volunteerDepartmentId;
    }

    public void setVolunteerDepartmentId(String volunteerDepartmentId) {
        this.volunteerDepartmentId = volunteerDepartmentId;
    }

    public String getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(String volunteerId) {
        this.volunteerId = volunteerId;
    }

    public String getVolunteerName() {
        return volunteerName;
    }

    public void setVolunteerName(String volunteerName) {
        this.volunteerName = volunteerName;
    }

    public String getVolunteerServiceIntent() {
        return volunteerServiceIntent;
    }

    public void setVolunteerServiceIntent(String volunteerServiceIntent) {
        this.volunteerServiceIntent = volunteerServiceIntent;
    }

    public String getVolunteerUserMobile() {
        return volunteerUserMobile;
    }

    public void setVolunteerUserMobile(String volunteerUserMobile) {
        this.volunteerUserMobile = volunteerUserMobile;
    }

    public String getVolunteerUserName() {
        return volunteerUserName;
    }

    public void setVolunteerUserName(String volunteerUserName) {
        this.volunteerUserName = volunteerUserName;
    }
}
