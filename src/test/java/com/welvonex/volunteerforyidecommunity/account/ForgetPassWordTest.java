/*
 * Covers resetting a password, starting from the login screen's forgot link. With a requested code
 * and a new password the screen finishes with a success toast, after which the old password is
 * refused and the new one works. A wrong code toasts, keeps the screen open and leaves the old
 * password in place.
 */
package com.welvonex.volunteerforyidecommunity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.ui.ForgetPassWord;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetPassWordTest extends AccountSteps {

    private ForgetPassWord open() {
        LoginActivity a = loginScreen();
        click(a.findViewById(R.id.tv_forget));
        // The screen is built from the intent the login screen started, so it receives whatever
        // that intent carries.
        return Robolectric.buildActivity(ForgetPassWord.class, next(a)).setup().get();
    }

    @Test
    public void newPasswordLogsInOldRefused() {
        ForgetPassWord f = open();
        getCode(f, "13800000003");
        type(f, R.id.et_password, "abcdef");
        click(f.findViewById(R.id.btn_commit));
        waitUntil(f::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // login() opens a fresh login screen each time, so both attempts run against the changed
        // backend password.
        assertFalse(login("13800000003", "123456"));
        assertTrue(login("13800000003", "abcdef"));
    }

    @Test
    public void wrongCodeToasts() {
        ForgetPassWord f = open();
        type(f, R.id.et_mobile, "13800000003");
        type(f, R.id.et_v_code, "000000");
        type(f, R.id.et_password, "abcdef");
        click(f.findViewById(R.id.btn_commit));
        waitUntil(() -> "验证码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.isFinishing());
        // Logging in with the old password shows that the refused reset changed nothing.
        assertTrue(login("13800000003", "123456"));
    }
}
