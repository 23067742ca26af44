/*
 * Request holding only a user id, as a string, for a sign-in call.
 */
package com.welvonex.volunteerforyidecommunity.account.requestbean;

public class SignInByUserIdReq {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
