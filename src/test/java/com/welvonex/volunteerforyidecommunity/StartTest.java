/*
 * Checks the app's start both before and after login. Without a stored login, MainActivity
 * finishes at once and starts LoginActivity. After login() from AccountSteps, a new MainActivity
 * stays open and holds the home and me fragments with home shown. The me tab swaps which fragment
 * is hidden, while the interactive tab starts a separate activity.
 */
package com.welvonex.volunteerforyidecommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welvonex.volunteerforyidecommunity.account.AccountSteps;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.welvonex.volunteerforyidecommunity.home.ui.HomeFragment;
import com.welvonex.volunteerforyidecommunity.interactive.InteractiveActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AccountSteps {

    @Test
    public void launcherShowsLoginThenHomeAfterLoginAndRestart() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextName(main));

        assertTrue(login("13800000001", "123456"));

        // The login's stored state outlives the first activity, so this second MainActivity stays
        // open instead of redirecting.
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertFalse(main.isFinishing());
        // The fragments are read by position: index 0 is home and index 1 is me, as the checks
        // below confirm.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        Fragment me = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(home instanceof HomeFragment && !home.isHidden());
        assertTrue(me instanceof MeFragment && me.isHidden());
        click(main.findViewById(R.id.tab_me));
        assertTrue(home.isHidden() && !me.isHidden());
        // The interactive tab does not switch fragments; it starts InteractiveActivity.
        click(main.findViewById(R.id.tab_interactive));
        assertEquals(InteractiveActivity.class.getName(), nextName(main));
    }
}
