/*
 * Tests the volunteer team list and details screens reached from the home tile. The list is
 * checked for paging and name search, a team is joined only once, and the joined team then appears
 * under my teams. Each call to rows names the row count it expects and yields the list. name()
 * reads a row's team name through its view holder.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.Screens;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.MyJoinTeamActivity;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamActivity;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamDeatilsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class TeamTest extends Screens {
    private String name(RecyclerView rv, int i) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // fails on a position outside the shown rows.
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_team_name)).getText().toString();
    }

    @Test
    public void listsPagesAndFiltersTeams() throws Exception {
        TeamActivity t = tile(R.id.home_rl_team);
        RecyclerView rv = rows(t, R.id.swipe_target, 10);
        ((SmartRefreshLayout) rv.getParent()).autoLoadmore();
        // Loading more adds one team to the first page of 10, giving 11 rows.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        EditText box = t.findViewById(R.id.team_search_value);
        box.setText("银发");
        // Typing alone filters the list to one team, without the search button.
        assertEquals("银发志愿服务队", name(rows(t, R.id.swipe_target, 1), 0));
        box.setText("卫士");
        t.findViewById(R.id.team_search).performClick();
        Thread.sleep(500); // both searches in flight, their replies land together
        // The later query's result is what stays shown.
        assertEquals("环保卫士志愿服务队", name(rows(t, R.id.swipe_target, 1), 0));
        box.setText("");
        // Clearing the box restores the first page of 10. Clicking search with the box empty then
        // gives the enter-a-name toast instead of a search.
        rows(t, R.id.swipe_target, 10);
        click(t.findViewById(R.id.team_search));
        assertEquals("请输入队伍名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinsATeamOnceAndListsItInMyTeams() throws Exception {
        TeamActivity t = tile(R.id.home_rl_team);
        tap(rows(t, R.id.swipe_target, 10), 1);
        TeamDeatilsActivity d = next(t);
        waitUntil(() -> "我要加入".equals(text(d, R.id.me_take)));
        assertEquals("银发志愿服务队", text(d, R.id.team_name));
        // The details show 3 members before joining. Opened from my teams afterwards, the same
        // team shows 4 and hides the join button.
        assertEquals("3人", text(d, R.id.tv_take_num));
        click(d.findViewById(R.id.me_take));
        confirm();
        waitUntil(() -> "已报名".equals(text(d, R.id.me_take)));
        assertEquals("恭喜您！报名成功", ShadowToast.getTextOfLatestToast());
        click(d.findViewById(R.id.me_take));
        confirm();
        // A second join for the same team is refused with the already-joined toast.
        waitUntil(() -> "您已经报名该队伍".equals(ShadowToast.getTextOfLatestToast()));
        MyJoinTeamActivity my = Robolectric.buildActivity(MyJoinTeamActivity.class, new Intent().putExtra("join", "join")).setup().get();
        RecyclerView mine = rows(my, R.id.rl_join, 1);
        assertEquals("银发志愿服务队", name(mine, 0));
        tap(mine, 0);
        TeamDeatilsActivity mineDetails = next(my);
        assertEquals("4人", text(mineDetails, R.id.tv_take_num));
        assertEquals(View.GONE, mineDetails.findViewById(R.id.me_take).getVisibility());
    }

    @Test
    public void closedDetailsNoLongerFollowAnotherTeam() throws Exception {
        TeamActivity t = tile(R.id.home_rl_team);
        RecyclerView rv = rows(t, R.id.swipe_target, 10);
        tap(rv, 1);
        // The first details screen is kept as a controller so it can be destroyed before another
        // team is opened.
        ActivityController<TeamDeatilsActivity> first = Robolectric.buildActivity(TeamDeatilsActivity.class, shadowOf(t).getNextStartedActivity()).setup();
        waitUntil(() -> "银发志愿服务队".equals(text(first.get(), R.id.team_name)));
        first.pause().stop().destroy();
        tap(rv, 2);
        TeamDeatilsActivity second = next(t);
        waitUntil(() -> !"银发志愿服务队".equals(text(second, R.id.team_name)));
        // After another team's details have loaded, the destroyed screen still shows its own team.
        assertEquals("银发志愿服务队", text(first.get(), R.id.team_name));
    }
}
