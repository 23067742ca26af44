/*
 * Tests the campaign list, details and joined-campaign screens through the steps inherited from
 * Screens: log in as user 1, wait for a row count, tap a row and build the screen that its intent
 * names. signUp is the shared path to a signed-up details screen. Other tests build on it to check
 * the sign-up fields and toast, the once-only sign-up, the single point for viewing a running
 * campaign, and the once-only campaign check-in. Offline load-mores followed by the retry tip
 * check that each row appears once.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.CampaignDetalisActivity;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.CampaignSeeActivity;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.MyJoinCampaignseeActivity;
import com.yg.live_common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CampaignTest extends Screens {
    /**
     * Builds the list with the same flag extra "0" that the home screen's campaign row puts on its
     * intent.
     */
    private CampaignSeeActivity campaigns() {
        loginAs("1");
        return Robolectric.buildActivity(CampaignSeeActivity.class, new Intent().putExtra("flag", "0")).setup().get();
    }

    /** Opens coming campaign i from the list and signs up. */
    private CampaignDetalisActivity signUp(int i) throws Exception {
        // The coming-campaigns tab must hold its first page of 10 before row i is tapped.
        CampaignSeeActivity see = campaigns();
        tap(rows(see, R.id.campaign_trailer_list, 10), i);
        CampaignDetalisActivity d = next(see);
        // Lets the details screen finish layout so the sign-up button can take the click.
        frames();
        click(d.findViewById(R.id.me_sign_up));
        // The sign-up goes through the bottom dialog, and the test waits for the button label to
        // flip.
        confirm();
        waitUntil(() -> "已报名".equals(text(d, R.id.me_sign_up)));
        return d;
    }

    @Test
    public void listsComingAndEndedCampaignsAndLoadsMore() throws Exception {
        Activity home = home();
        // Row 2 of the home list is the entry that opens the campaign list.
        tap(home.findViewById(R.id.campaignsee_list), 2);
        CampaignSeeActivity see = next(home);
        TabLayout tabs = see.findViewById(R.id.tablayout);
        assertEquals("活动回顾", tabs.getTabAt(1).getText());
        // The review tab loads 3 rows and the coming tab loads a first page of 10.
        rows(see, R.id.campaign_review_list, 3);
        RecyclerView rv = rows(see, R.id.campaign_trailer_list, 10);
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        refresh.autoLoadmore();
        // A load-more appends a second page of 2, for 12 in all.
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        frames();
        // Scrolling far past the end must show index 11 as the last visible row, so all 12 rows
        // are reachable.
        rv.scrollBy(0, 100000);
        assertEquals(11, ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition());
        // A refresh drops back to the first page of 10.
        refresh.autoRefresh();
        rows(see, R.id.campaign_trailer_list, 10);
    }

    /** Taps the offline view's retry tip, the last child of the state layout around rv. */
    private void retry(RecyclerView rv) {
        // rv's parent is the refresh layout and its grandparent is the state layout; the tip is
        // the state layout's last child.
        ViewGroup stateful = (ViewGroup) rv.getParent().getParent();
        View tip = stateful.getChildAt(stateful.getChildCount() - 1);
        assertEquals("网络不可用，点击重试", ((TextView) tip).getText().toString());
        click(tip);
    }

    @Test
    public void retryAfterAnOfflineLoadMoreShowsEachRowOnce() throws Exception {
        CampaignSeeActivity see = campaigns();
        RecyclerView rv = rows(see, R.id.campaign_trailer_list, 10);
        // The load-more fails with no network; after the retry the list must hold 12 rows, with
        // none repeated.
        online(false);
        ((SmartRefreshLayout) rv.getParent()).autoLoadmore();
        online(true);
        retry(rv);
        rows(see, R.id.campaign_trailer_list, 12);
        // Signs user 1 up for campaign 3 under the stored mobile, so the joined list has exactly
        // one row.
        post("activity_report_my_name", "{\"activityId\":\"3\",\"mobile\":\"" + SharedPreferencesUtil.getString("mobile", "") + "\"}");
        MyJoinCampaignseeActivity my = Robolectric.buildActivity(MyJoinCampaignseeActivity.class).setup().get();
        RecyclerView mine = rows(my, R.id.rl_join, 1);
        SmartRefreshLayout refresh = (SmartRefreshLayout) mine.getParent();
        online(false);
        // The joined list goes through the same offline load-more and retry, and it must still
        // hold its single row.
        refresh.autoLoadmore();
        online(true);
        retry(mine);
        waitUntil(() -> mine.isShown());
        frames();
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals(View.GONE, refresh.getChildAt(2).getVisibility()); // the footer's spinner ended
    }

    @Test
    public void signsUpOnceForAComingCampaign() throws Exception {
        // Row 2 of the coming list is the campaign whose title, limit and point value are checked
        // below.
        CampaignDetalisActivity d = signUp(2);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("垃圾分类宣传", text(d, R.id.details_tilte));
        assertEquals("限20报名", text(d, R.id.max_num));
        assertEquals("积分：2", text(d, R.id.value));
        // A second click on the same screen gives the already-signed-up toast.
        click(d.findViewById(R.id.me_sign_up));
        assertEquals("您已经报名过该活动", ShadowToast.getTextOfLatestToast());
        CampaignSeeActivity see = campaigns();
        tap(rows(see, R.id.campaign_trailer_list, 10), 2);
        CampaignDetalisActivity again = next(see);
        // A freshly opened details screen reloads the count and the signed-up label from the
        // backend.
        assertEquals("已报名6人", text(again, R.id.details_pnum));
        waitUntil(() -> "已报名".equals(text(again, R.id.me_sign_up)));
    }

    @Test
    public void viewingARunningCampaignGivesOnePointOnce() throws Exception {
        signUp(0);
        // Opening the running campaign inside signUp raises the stored total from 20 to 21.
        // Opening it again must leave the backend at 21.
        waitUntil(() -> "21".equals(SharedPreferencesUtil.getString("userIntegral", "")));
        CampaignSeeActivity see = campaigns();
        tap(rows(see, R.id.campaign_trailer_list, 10), 0);
        CampaignDetalisActivity d = next(see);
        waitUntil(() -> "已报名".equals(text(d, R.id.me_sign_up)));
        assertEquals(21, backend.user("1").userIntegral);
    }

    @Test
    public void checksInOnceToAJoinedCampaignAndReturnsToTheRefreshedList() throws Exception {
        signUp(2);
        ActivityController<MyJoinCampaignseeActivity> my = Robolectric.buildActivity(MyJoinCampaignseeActivity.class).setup();
        RecyclerView rv = rows(my.get(), R.id.rl_join, 1);
        tap(rv, 0);
        CampaignDetalisActivity d = next(my.get());
        // The joined list opens details with the check-in label instead of the sign-up label.
        assertEquals("签到", text(d, R.id.me_sign_up));
        click(d.findViewById(R.id.me_sign_up));
        confirm();
        waitUntil(() -> "已签到".equals(text(d, R.id.me_sign_up)));
        // 22 is user 1's 20 plus the 2 points that this campaign, row 2, shows in
        // signsUpOnceForAComingCampaign; the sign-up itself adds none here.
        assertEquals(22, backend.user("1").userIntegral);
        // The adapter is kept so that a new adapter can prove the list reloaded.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        d.onBackPressed();
        // Going back starts the joined list again; newIntent delivers that intent to the existing
        // screen, which must then replace its adapter.
        my.newIntent(shadowOf(d).getNextStartedActivity());
        waitUntil(() -> rv.getAdapter() != before);
        tap(rows(my.get(), R.id.rl_join, 1), 0);
        CampaignDetalisActivity again = next(my.get());
        // The checked-in state comes back from the backend, and a second check-in is refused by
        // toast.
        assertEquals("已签到", text(again, R.id.me_sign_up));
        click(again.findViewById(R.id.me_sign_up));
        assertEquals("您已经签到过该活动", ShadowToast.getTextOfLatestToast());
    }
}
