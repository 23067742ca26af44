/*
 * One person's entry: name, mobile, text and a list of Pic images. ReportInfo reuses it unchanged
 * by extending it.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import java.util.List;

public class HcPeople {

    private String userName;
    private String userMobile;
    private String infoContent;
    /**
     * Nothing here creates the list, so it stays null until set.
     */
    private List<Pic> picList;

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

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public List<Pic> getPicList() {
        return picList;
    }

    public void setPicList(List<Pic> picList) {
        this.picList = picList;
    }
}
