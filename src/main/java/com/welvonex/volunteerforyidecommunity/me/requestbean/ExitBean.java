/*
 * Carries only the user id, as a String.
 */
package com.welvonex.volunteerforyidecommunity.me.requestbean;

public class ExitBean {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
