/*
 * Holds the steps that the account tests share. loginScreen() opens the login screen with the
 * agreement already accepted, and login() builds on it to run a full password login. getCode()
 * requests a code in the app and then reads it from the map of codes that the backend's account
 * API keeps per mobile number. next() and nextName() read the intent an activity started, and
 * agreement() finds the agreement dialog's view.
 */
package com.welvonex.volunteerforyidecommunity.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.backend.AccountApi;
import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.yg.live_common.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps the account and profile tests share. */
public abstract class AccountSteps extends AppTest {

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes the intent it returns, so a second call, including one made through
     * nextName(), sees the next one or null.
     */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String nextName(Activity a) {
        Intent i = next(a);
        // Gives null when the activity started nothing.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The agreement dialog's view, null when none shows. */
    protected static View agreement(LoginActivity a) {
        // Only a DialogFragment whose view exists counts, so after the dialog is cancelled or
        // confirmed this gives null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    protected LoginActivity loginScreen() {
        // Setting "isArgee" to "1" marks the agreement as accepted so its dialog does not block
        // the form; confirming the dialog writes the same value.
        SharedPreferencesUtil.saveString("isArgee", "1");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** A password login; true when it opened MainActivity. */
    protected boolean login(String mobile, String password) {
        LoginActivity a = loginScreen();
        type(a, R.id.et_mobile, mobile);
        type(a, R.id.et_password, password);
        // Earlier toasts are cleared so that the wait below reacts only to a toast from this
        // attempt.
        ShadowToast.reset();
        click(a.findViewById(R.id.btn_login));
        // Either outcome ends the wait: success finishes the login screen, and a refusal shows a
        // toast.
        waitUntil(() -> a.isFinishing() || ShadowToast.shownToastCount() > 0);
        return a.isFinishing();
    }

    /** Asks for a code on a screen with et_mobile and get_code, and types it into et_v_code. */
    protected void getCode(Activity a, String mobile) {
        type(a, R.id.et_mobile, mobile);
        click(a.findViewById(R.id.get_code));
        // The code appears in the backend's map only once the app's request reaches it; the test
        // then types that code as a user would.
        waitUntil(() -> AccountApi.of(backend).codes.containsKey(mobile));
        type(a, R.id.et_v_code, AccountApi.of(backend).codes.get(mobile));
    }
}
