package com.welvonex.volunteerforyidecommunity.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.ui.GuideActivity;
import com.welvonex.volunteerforyidecommunity.guide.ui.GuideDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuideTest extends AppTest {
    @Test
    public void aGuideOpensItsImagesInAPager() {
        loginAs("4");
        GuideActivity guides = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RecyclerView list = guides.findViewById(R.id.guide_list);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("志愿者注册指南", ((TextView) list.getChildAt(1)).getText().toString());
        click(list.getChildAt(1));
        Intent next = shadowOf(guides).getNextStartedActivity();
        assertEquals(GuideDetailsActivity.class.getName(), next.getComponent().getClassName());
        GuideDetailsActivity details = Robolectric.buildActivity(GuideDetailsActivity.class, next).setup().get();
        idle();
        assertEquals(3, ((ViewPager) details.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
