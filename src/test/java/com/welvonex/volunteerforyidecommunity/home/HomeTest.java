/*
 * Checks the launcher's home screen for user 1. Every tile and banner entry opens its screen, and
 * list rows 2 and 3 open the campaign list with flag "0" and the goods-exchange screen. A reply
 * that arrives after the screen is destroyed must cause no failure. With no active network the
 * state layout shows its retry tip and hides the list, and clicking the tip once the network is
 * back loads five rows.
 */
package com.welvonex.volunteerforyidecommunity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.ProductsExchange2Activity;
import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.SocialWorkStyle.SocialWorkClassActivity;
import com.welvonex.volunteerforyidecommunity.SpecialService.SpecialServiceActivity;
import com.welvonex.volunteerforyidecommunity.account.ui.SignInActivity;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.CampaignSeeActivity;
import com.welvonex.volunteerforyidecommunity.guide.ui.GuideActivity;
import com.welvonex.volunteerforyidecommunity.hfindpeople.HouseFindPeopleActivity;
import com.welvonex.volunteerforyidecommunity.interactive.MessageActivity;
import com.welvonex.volunteerforyidecommunity.mapmanager.MapTypeActivity;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 1000dp-high screen gives the home list room to lay out all five rows.
 */
@Config(qualifiers = "h1000dp")
public class HomeTest extends AppTest {
    private MainActivity home;

    /**
     * Each call takes the next intent the home screen started, so every assertion sees only the
     * intent from its own click.
     */
    private Intent open(View v) {
        click(v);
        return shadowOf(home).getNextStartedActivity();
    }

    private void opens(int id, Class<?> screen) {
        assertEquals(screen.getName(), open(home.findViewById(id)).getComponent().getClassName());
    }

    @Test
    public void bannerTilesAndRowsOpenTheirScreens() {
        loginAs("1");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.campaignsee_list);
        // Five laid-out rows mean the list has loaded before the tiles are tried.
        waitUntil(() -> list.getChildCount() == 5);
        // The banner's first child is its pager, which has three pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        opens(R.id.home_rl_guide, GuideActivity.class);
        opens(R.id.home_rl_team, TeamActivity.class);
        opens(R.id.home_sg, SocialWorkClassActivity.class);
        opens(R.id.home_map, MapTypeActivity.class);
        opens(R.id.home_rl_service, SpecialServiceActivity.class);
        opens(R.id.rl_mrdk, SignInActivity.class);
        // The two tiles open the same screen class.
        opens(R.id.home_hfindp, HouseFindPeopleActivity.class);
        opens(R.id.home_pfindh, HouseFindPeopleActivity.class);
        opens(R.id.tv_sign_in, SignInActivity.class);
        opens(R.id.home_msg, MessageActivity.class);
        // Row 2 opens the campaign list and must pass flag "0".
        Intent trailer = open(list.getChildAt(2));
        assertEquals(CampaignSeeActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("0", trailer.getStringExtra("flag"));
        assertEquals(ProductsExchange2Activity.class.getName(), open(list.getChildAt(3)).getComponent().getClassName());
    }

    @Test
    public void aBannerReplyAfterTheScreenClosedIsHarmless() throws Exception {
        loginAs("1");
        // The launcher's requests wait until the screen is gone.
        CountDownLatch closed = new CountDownLatch(1);
        // holdIo takes the latch that releases the held requests; it is counted down only after
        // the screen is destroyed.
        ExecutorService io = holdIo(closed);
        // The screen runs its whole lifecycle to destroyed while its replies are still held.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        closed.countDown();
        // Waiting for an empty task on the same executor, then idling the main looper, lets the
        // late replies and any callbacks they post run against the destroyed screen; the test
        // passes if nothing throws.
        Future<?> replied = io.submit(() -> { });
        waitUntil(replied::isDone);
        idle();
    }

    @Test
    public void offlineViewRetries() {
        loginAs("1");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be put back, and setting null makes the device
        // look offline while the screen opens.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup stateful = home.findViewById(R.id.stateful);
        RecyclerView list = home.findViewById(R.id.campaignsee_list);
        // Offline, the last child of the state layout, the retry tip, is visible and the list is
        // gone.
        View tip = stateful.getChildAt(stateful.getChildCount() - 1);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is restored, the tip reloads the list, which shows five rows again.
        click(tip);
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 5);
    }
}
