/*
 * Covers the guide list for user 4. Each of two rows opens a details screen whose pager shows that
 * guide's images: 3 for the second row and 1 for the third. When the backend is stopped before
 * loading, the list must show the retry view, the last child of its state layout.
 */
package com.welvonex.volunteerforyidecommunity.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.ui.GuideActivity;
import com.welvonex.volunteerforyidecommunity.guide.ui.GuideDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GuideTest extends AppTest {
    @Test
    public void aGuideOpensItsImagesInAPager() throws Exception {
        loginAs("4");
        GuideActivity guides = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RecyclerView list = guides.findViewById(R.id.guide_list);
        // The list is complete once three rows are laid out, and row 1 is the registration guide.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("志愿者注册指南", ((TextView) list.getChildAt(1)).getText().toString());
        click(list.getChildAt(1));
        // The intent is checked for the details class before the details screen is built from it.
        Intent next = shadowOf(guides).getNextStartedActivity();
        assertEquals(GuideDetailsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<GuideDetailsActivity> details = Robolectric.buildActivity(GuideDetailsActivity.class, next).setup();
        // Idling lets the details load fill the pager before its page count is read.
        idle();
        assertEquals(3, ((ViewPager) details.get().findViewById(R.id.viewpager)).getAdapter().getCount());
        // Pressing back and then destroying the controller clears the first details screen before
        // the second row is opened.
        click(details.get().findViewById(R.id.guide_details_back));
        details.pause().stop().destroy();
        // Waits past the 500 ms fast-click window described in Screens, so the next row tap is not
        // ignored.
        Thread.sleep(510);
        click(list.getChildAt(2));
        GuideDetailsActivity second = Robolectric.buildActivity(GuideDetailsActivity.class, shadowOf(guides).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(1, ((ViewPager) second.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void aFailedLoadOffersARetry() {
        loginAs("4");
        // With the backend stopped, the first load fails and the state layout's last child, the
        // retry view, has to become visible.
        backend.stop();
        GuideActivity guides = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewGroup stateful = guides.findViewById(R.id.stateful);
        waitUntil(() -> stateful.getChildAt(stateful.getChildCount() - 1).getVisibility() == View.VISIBLE);
    }
}
