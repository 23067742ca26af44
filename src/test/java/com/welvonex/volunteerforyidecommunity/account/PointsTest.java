/*
 * Exercises the points-record flow against the backend fixture. User 1 is seeded with ten gains of
 * 2 and one spend of 5, then checks in on SignInActivity, and the records screen is opened from
 * there. The test then reads the two tab fragments' lists and drives load-more, a pull-to-refresh
 * after a new gain, and an offline load-more followed by the state layout's retry tip.
 */
package com.welvonex.volunteerforyidecommunity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonex.backend.Backend;
import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.ui.IntegralSubsidiaryActivity;
import com.welvonex.volunteerforyidecommunity.account.ui.SignInActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The 2000dp-high screen gives the lists room to lay out every loaded row, so the child counts
 * asserted below can equal the row counts.
 */
@Config(qualifiers = "h2000dp")
public class PointsTest extends AppTest {
    /**
     * getChildAt counts only laid-out children, so i must be a row that is currently on screen.
     */
    private static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void recordsShowACheckInLoadMoreAndRefresh() {
        Backend.User u = loginAs("1");
        // With the check-in's +1 there are 11 gain records in all, so the first page shows 10 and
        // one load-more brings it to 11.
        for (int i = 0; i < 10; i++) {
            backend.addPoints(u, 2, "活动签到");
        }
        backend.addPoints(u, -5, "积分兑换");
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TextView desc = sign.findViewById(R.id.tv_desc);
        waitUntil(() -> "今日未打卡".equals(desc.getText().toString()));
        click(sign.findViewById(R.id.ll_sign));
        waitUntil(() -> "今日已打卡,获得1积分".equals(desc.getText().toString()));
        // Tapping this view on the sign-in screen starts the records screen, and its recorded
        // intent is used to build that screen here.
        click(sign.findViewById(R.id.tv_one));
        IntegralSubsidiaryActivity records = Robolectric.buildActivity(IntegralSubsidiaryActivity.class,
                shadowOf(sign).getNextStartedActivity()).setup().get();
        List<Fragment> tabs = records.getSupportFragmentManager().getFragments();
        RecyclerView gains = tabs.get(0).getView().findViewById(R.id.rl_list);
        RecyclerView spent = tabs.get(1).getView().findViewById(R.id.rl_list);
        // Tab 0 lists gains and tab 1 lists spends, and the check-in is expected at the top of
        // gains.
        waitUntil(() -> gains.getChildCount() == 10 && spent.getChildCount() == 1);
        assertEquals("每日打卡", row(gains, 0, R.id.integral_title));
        assertEquals("+1", row(gains, 0, R.id.integral_value));
        assertEquals("-5", row(spent, 0, R.id.integral_value));
        SmartRefreshLayout refresh = tabs.get(0).getView().findViewById(R.id.refreshLayout);
        refresh.autoLoadmore();
        waitUntil(() -> gains.getChildCount() == 11);
        // A gain added before the refresh must come back as the first row of a fresh page of 10,
        // replacing the 11 loaded before.
        backend.addPoints(u, 3, "浏览活动");
        refresh.autoRefresh();
        waitUntil(() -> gains.getChildCount() == 10 && "浏览活动".equals(row(gains, 0, R.id.integral_title)));
        // The load-more fails with no network, and the retry tip, the last child of the state
        // layout, is clicked once the network is back.
        online(false);
        refresh.autoLoadmore();
        online(true);
        ViewGroup stateful = tabs.get(0).getView().findViewById(R.id.stateful);
        click(stateful.getChildAt(stateful.getChildCount() - 1));
        // The count is awaited above zero first, then it must be exactly one page of 10, with no
        // rows doubled.
        waitUntil(() -> gains.getAdapter().getItemCount() > 0);
        assertEquals(10, gains.getAdapter().getItemCount());
    }
}
