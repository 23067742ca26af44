/*
 * Covers the login screen. The tests check the agreement dialog, the effects of password and code
 * login on stored preferences and backend tokens, and the order of the empty-field checks. They
 * also check the wrong-password and wrong-code toasts, a stopped backend, how response codes map
 * to toasts, and the token-error dialog that leads back to login.
 */
package com.welvonex.volunteerforyidecommunity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.AgreementActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.SettingActivity;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountSteps {

    @Test
    public void agreementDialogOnFirstUse() {
        // The screen is built directly instead of through loginScreen(), so "isArgee" is unset and
        // the dialog shows.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(agreement(a).findViewById(R.id.tv_show));
        assertEquals(AgreementActivity.class.getName(), nextName(a));
        // tv_show left for AgreementActivity, so a fresh screen is built to test cancel and
        // confirm.
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Cancel closes the dialog without agreeing, so the login click below brings it back, and
        // only confirm stores "1".
        click(agreement(a).findViewById(R.id.tvCancel));
        assertNull(agreement(a));
        click(a.findViewById(R.id.btn_login));
        click(agreement(a).findViewById(R.id.tvConfirm));
        assertNull(agreement(a));
        assertEquals("1", SharedPreferencesUtil.getString("isArgee", "0"));
    }

    @Test
    public void passwordLoginSavesUserAndOpensMain() {
        LoginActivity a = loginScreen();
        type(a, R.id.et_mobile, "13800000001");
        type(a, R.id.et_password, "123456");
        click(a.findViewById(R.id.btn_login));
        waitUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(a));
        // backend.tokens maps a token to a user id, so the stored token must belong to user "1",
        // the owner of 13800000001.
        assertEquals("1", backend.tokens.get(SharedPreferencesUtil.getString("token", "")));
        assertEquals("张志愿", SharedPreferencesUtil.getString("name", ""));
        // "flag" is the logged-in marker; the token-error test checks that it is cleared again.
        assertTrue(SharedPreferencesUtil.getBoolean(BaseApplication.getContext(), "flag", false));
    }

    @Test
    public void codeLoginAfterGetCode() {
        LoginActivity a = loginScreen();
        click(a.findViewById(R.id.login_type));
        getCode(a, "13800000002");
        click(a.findViewById(R.id.btn_login));
        waitUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(a));
        // Code login for 13800000002 stores that user's id, "2".
        assertEquals("2", SharedPreferencesUtil.getString("id", ""));
    }

    @Test
    public void emptyFieldsRefused() {
        LoginActivity a = loginScreen();
        click(a.findViewById(R.id.btn_login));
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_mobile, "13800000001");
        click(a.findViewById(R.id.btn_login));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.login_type));
        click(a.findViewById(R.id.btn_login));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
    }

    @Test
    public void wrongPasswordToasts() {
        assertFalse(login("13800000001", "654321"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoginEndsItsDialog() {
        LoginActivity a = loginScreen();
        type(a, R.id.et_mobile, "13800000001");
        type(a, R.id.et_password, "123456");
        // With the backend stopped the request fails, and the progress dialog shown for it must
        // still be dismissed.
        backend.stop();
        click(a.findViewById(R.id.btn_login));
        waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onlyTheMobileOrPasswordCodeToastsAWrongPassword() {
        LoginActivity a = loginScreen();
        // Response code "4" shows no toast, while "5" shows the wrong-password toast.
        IsResponseCode.compareCode(a, "4");
        assertNull(ShadowToast.getTextOfLatestToast());
        IsResponseCode.compareCode(a, "5");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeToasts() {
        LoginActivity a = loginScreen();
        click(a.findViewById(R.id.login_type));
        type(a, R.id.et_mobile, "13800000001");
        type(a, R.id.et_v_code, "000000");
        click(a.findViewById(R.id.btn_login));
        waitUntil(() -> "验证码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void tokenErrorDialogReturnsToLogin() {
        loginAs("1");
        // The token is replaced with one the backend does not know, so the exit request from
        // settings comes back with the token-error dialog.
        SharedPreferencesUtil.saveString("token", "stale");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(s.findViewById(R.id.btn_exit));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.again_login));
        Intent i = next(s);
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK starts login in a new task with the earlier screens removed,
        // and the cleared "flag" makes the next launch go to login.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SharedPreferencesUtil.getBoolean(BaseApplication.getContext(), "flag", false));
    }
}
