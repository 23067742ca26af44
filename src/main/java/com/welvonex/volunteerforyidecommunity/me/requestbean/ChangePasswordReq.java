/*
 * Request to change a password. ChangePasswordActivity fills both password fields with MD5 strings
 * of the trimmed input, not the raw text.
 */
package com.welvonex.volunteerforyidecommunity.me.requestbean;

public class ChangePasswordReq {

    private String userId;
    private String oldPassword;
    private String newPassword;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
