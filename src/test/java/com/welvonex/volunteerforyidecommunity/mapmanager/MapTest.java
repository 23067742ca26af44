/*
 * Tests the community map screens opened from MapTypeActivity's tiles. On the school map, marker
 * taps, the card pager and the up/down paging arrows stay in step. On the house map, tapping a
 * building retitles the toolbar, and a drawer lists its floors. open() keeps the type screen in
 * types and builds the target screen from the intent its tile started. child() finds a marker or
 * info window by what it shows, and MapChooseTest uses it as well.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MapTest extends AppTest {
    /** The child (on a map: a marker icon or an info window) showing the text. */
    public static View child(View parent, Class<?> type, String title) {
        ViewGroup map = (ViewGroup) parent;
        for (int i = 0; i < map.getChildCount(); i++) {
            View v = map.getChildAt(i);
            Object shown = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
            if (type.isInstance(v) && title.equals(String.valueOf(shown))) {
                return v;
            }
        }
        return null;
    }

    private MapTypeActivity types;

    private <T> T open(int tile, Class<T> screen) {
        types = Robolectric.buildActivity(MapTypeActivity.class).setup().get();
        click(types.findViewById(tile));
        // The raw Class lets any screen type be built. The result is an unchecked cast to T, so a
        // wrong screen argument fails only where the result is used.
        return (T) Robolectric.buildActivity((Class) screen, shadowOf(types).getNextStartedActivity()).setup().get();
    }

    @Test
    public void schoolsMarkersAndCardsFollowEachOtherPageByPage() {
        loginAs("4");
        MapActivity map = open(R.id.school, MapActivity.class);
        ViewPager vp = map.findViewById(R.id.vp);
        View mapView = map.findViewById(R.id.mapview);
        // The first page holds 10 cards; later steps rely on this count.
        waitUntil(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 10);
        assertEquals("社区-学校", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
        click(child(mapView, ImageView.class, "临江中学"));
        // Tapping a marker moves the pager to that school's card, here position 1, and its info
        // window appears as a TextView child.
        assertEquals(1, vp.getCurrentItem());
        assertNotNull(child(mapView, TextView.class, "临江中学"));
        // Paging the other way works too: selecting card 3 brings up that school's info window.
        vp.setCurrentItem(3);
        idle();
        assertNotNull(child(mapView, TextView.class, "长青小学"));
        TextView down = map.findViewById(R.id.tv_down);
        click(down);
        // The down arrow loads the next page, which has 2 schools.
        waitUntil(() -> vp.getAdapter().getCount() == 2);
        assertNotNull(child(mapView, ImageView.class, "杨思小学"));
        click(down);
        waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // A further down gives the no-more-data toast and hides the arrow. After that, the first
        // up shows the arrow again and the second returns to the 10-card first page.
        assertEquals(View.GONE, down.getVisibility());
        click(map.findViewById(R.id.tv_up));
        waitUntil(() -> down.getVisibility() == View.VISIBLE);
        click(map.findViewById(R.id.tv_up));
        waitUntil(() -> vp.getAdapter().getCount() == 10);
    }

    /** Runs the drawer's slide, which a real screen drives from its drawing. */
    private void settle(DrawerLayout drawer) {
        // Fifty steps of 20 ms advance the main looper by one second in all. Each computeScroll
        // moves the drawer's scroller one step, as a frame would.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void houseMapShowsBuildingsAndTheFloorsDrawer() {
        // This test has no loginAs, and the house map opens on building 74, as the title shows.
        HouseActivity house = open(R.id.tv_xq, HouseActivity.class);
        Toolbar toolbar = house.findViewById(R.id.toolbar);
        assertEquals("博学家园-楼栋房屋74号", toolbar.getTitle().toString());
        View mapView = house.findViewById(R.id.mapview);
        click(child(mapView, ImageView.class, "34号"));
        assertEquals("博学家园-楼栋房屋34号", toolbar.getTitle().toString());
        assertNotNull(child(mapView, TextView.class, "34号"));
        DrawerLayout drawer = house.findViewById(R.id.drawer_layout);
        // Every ImageButton in the toolbar is clicked. The navigation button is one, and it is
        // what opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView floors = house.findViewById(R.id.rl);
        // The drawer lists 30 floors, and its first row reads 1楼.
        assertEquals(30, floors.getAdapter().getItemCount());
        assertEquals("1楼", ((TextView) floors.getChildAt(0)).getText().toString());
        click(house.findViewById(R.id.iv_close_menu));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
