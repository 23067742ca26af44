/*
 * Tests the Me tab on MainActivity, the settings screen, and the profile and password edit screens
 * against the test backend. meTab logs in, builds the launcher, keeps its controller in main so a
 * test can destroy it, and waits for the name so the first load has been applied. loggedOut checks
 * what logging out leaves behind. rename and changePassword are shared steps that drive the edit
 * screens and save.
 */
package com.welvonex.volunteerforyidecommunity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.AccountSteps;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.AgreementActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.ChangeMeInfoActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.ChangePasswordActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.SettingActivity;
import com.yg.live_common.utils.SharedPreferencesUtil;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MeTest extends AccountSteps {

    private ActivityController<MainActivity> main;

    /** The launcher with Me's first load shown (a click on the tab would load it again). */
    private MainActivity meTab(String userId, String name) {
        loginAs(userId);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = main.get();
        // tv_name puts a prefix before the user name. The rename tests show this: after the name
        // becomes 张新名, it reads 居委角色-张新名.
        waitUntil(() -> text(m, R.id.tv_name).equals(name));
        return m;
    }

    private void loggedOut(Activity a, String token) {
        waitUntil(a::isFinishing);
        Intent i = next(a);
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // The login screen must be started with CLEAR_TASK, so no earlier screen stays under it.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreferencesUtil.getString("id", ""));
        // Logging out empties the stored id but keeps isArgee at "1". The tests that call
        // loggedOut save that flag first, so this checks that it survives.
        assertEquals("1", SharedPreferencesUtil.getString("isArgee", ""));
        // The backend no longer knows the old token, so logging out reached the exit path as well
        // as clearing local state.
        assertFalse(backend.tokens.containsKey(token));
    }

    @Test
    public void meTabShowsUserAndReloadsWhenShown() {
        // The count is set before the first load so that the shown cart count is 2.
        backend.user("1").scCounts = 2;
        loginAs("1");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> text(m, R.id.tv_name).equals("居委角色-张志愿"));
        assertEquals("13800000001", text(m, R.id.tv_zh));
        assertEquals("20分", text(m, R.id.tv_jf));
        assertEquals(View.VISIBLE, m.findViewById(R.id.me_cart).getVisibility());
        assertEquals("2", text(m, R.id.tv_count));
        // Only the backend value changes. The 25分 that follows comes from the reload the tab click
        // triggers.
        backend.user("1").userIntegral = 25;
        click(m.findViewById(R.id.tab_me));
        waitUntil(() -> text(m, R.id.tv_jf).equals("25分"));
    }

    @Test
    public void aReplyAfterTheScreenClosedIsHarmless() {
        MainActivity m = meTab("1", "居委角色-张志愿");
        backend.user("1").scCounts = 3;
        // The reload's request waits until the screen is gone.
        CountDownLatch closed = new CountDownLatch(1);
        holdIo(closed);
        click(m.findViewById(R.id.tab_me));
        main.pause().stop().destroy();
        closed.countDown();
        // The late reply's cart count still reaches the stored preferences after the launcher has
        // been destroyed.
        waitUntil(() -> "3".equals(SharedPreferencesUtil.getString("cartCount", "")));
    }

    @Test
    public void otherRolesHideTheShopRows() {
        MainActivity m = meTab("4", "书记-赵书记");
        // User 4's role hides both shop rows, while user 1 in the first test sees the cart row.
        assertEquals(View.GONE, m.findViewById(R.id.me_wzsq).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.me_cart).getVisibility());
    }

    @Test
    public void agreementShowsItsText() {
        MainActivity m = meTab("1", "居委角色-张志愿");
        click(m.findViewById(R.id.me_xy));
        AgreementActivity a = Robolectric.buildActivity(AgreementActivity.class, next(m)).setup().get();
        assertEquals(a.getString(R.string.agreement_text), text(a, R.id.tv_agreement));
        click(a.findViewById(R.id.campaign_details_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void logoutFromMe() {
        SharedPreferencesUtil.saveString("isArgee", "1");
        MainActivity m = meTab("1", "居委角色-张志愿");
        String token = SharedPreferencesUtil.getString("token", "");
        click(m.findViewById(R.id.btn_exit));
        loggedOut(m, token);
        // The logged-out launcher is destroyed before meTab builds a new one into main.
        main.pause().stop().destroy();
        loginAs("1");
        rename("张新名");
        // A fresh launcher after logging in again shows the new name, so the name comes from the
        // backend reply.
        meTab("1", "居委角色-张新名");
    }

    @Test
    public void settingsRowsAndLogout() {
        SharedPreferencesUtil.saveString("isArgee", "1");
        String token = loginAs("2").userToken;
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(s.findViewById(R.id.change_info));
        assertEquals(ChangeMeInfoActivity.class.getName(), nextName(s));
        click(s.findViewById(R.id.change_password));
        assertEquals(ChangePasswordActivity.class.getName(), nextName(s));
        click(s.findViewById(R.id.me_xy));
        assertEquals(AgreementActivity.class.getName(), nextName(s));
        click(s.findViewById(R.id.btn_exit));
        loggedOut(s, token);
    }

    private void rename(String name) {
        ChangeMeInfoActivity c = Robolectric.buildActivity(ChangeMeInfoActivity.class).setup().get();
        // The current name is loaded into the field before the new one is typed and saved.
        waitUntil(() -> text(c, R.id.et_name).equals("张志愿"));
        type(c, R.id.et_name, name);
        click(c.findViewById(R.id.btn_save));
        waitUntil(c::isFinishing);
    }

    @Test
    public void aFailedSaveSaysSo() {
        loginAs("1");
        ChangeMeInfoActivity c = Robolectric.buildActivity(ChangeMeInfoActivity.class).setup().get();
        waitUntil(() -> text(c, R.id.et_name).equals("张志愿"));
        // With the backend stopped the save cannot succeed, so the screen shows the failure toast
        // and stays open.
        backend.stop();
        click(c.findViewById(R.id.btn_save));
        waitUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
    }

    @Test
    public void changeInfoShowsOnMe() {
        MainActivity m = meTab("1", "居委角色-张志愿");
        rename("张新名");
        assertEquals("张新名", backend.user("1").userName);
        // The launcher that was already open picks up the new name without a tab click.
        waitUntil(() -> text(m, R.id.tv_name).equals("居委角色-张新名"));
    }

    /**
     * User 2 logs in with 123456, as the later login checks show. The new password is always
     * 654321, and the old one is whatever the caller passes.
     */
    private ChangePasswordActivity changePassword(String oldPassword) {
        loginAs("2");
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(c, R.id.et_old_password, oldPassword);
        type(c, R.id.et_new_password, "654321");
        click(c.findViewById(R.id.btn_save));
        return c;
    }

    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() {
        ChangePasswordActivity c = changePassword("123456");
        waitUntil(c::isFinishing);
        // After the change, the old password gets the wrong-credentials toast and only the new one
        // logs in.
        assertFalse(login("13800000002", "123456"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login("13800000002", "654321"));
    }

    @Test
    public void wrongOldPasswordToasts() {
        ChangePasswordActivity c = changePassword("111111");
        waitUntil(() -> "原始密码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
        // A refused change leaves the original password working.
        assertTrue(login("13800000002", "123456"));
    }
}
