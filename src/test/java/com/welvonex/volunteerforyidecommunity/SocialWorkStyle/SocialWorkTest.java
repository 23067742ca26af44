/*
 * Walks the social-work screens starting from their home tile. Tapping the first of three
 * categories opens a style list of ten entries, which grows to eleven on load-more. The eleventh
 * entry's detail shows the horizontal banner and puts its title in the web content. Tapping the
 * third category then opens a list that shows the empty-state text.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.Screens;

import org.junit.Test;

public class SocialWorkTest extends Screens {
    @Test
    public void listsCategoriesEntriesAndDetails() throws Exception {
        SocialWorkClassActivity c = tile(R.id.home_sg);
        RecyclerView cats = rows(c, R.id.guide_list, 3);
        tap(cats, 0);
        SocialWorkStyleActivity s = next(c);
        assertEquals("东湖居委会-社工风采", text(s, R.id.tv_title));
        RecyclerView rv = rows(s, R.id.rl_style, 10);
        ((SmartRefreshLayout) rv.getParent()).autoLoadmore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        tap(rv, 10);
        StyleDetailsActivity d = next(s);
        assertEquals("社区议事会", text(d, R.id.details_tilte));
        assertEquals(View.VISIBLE, d.findViewById(R.id.details_banner_h).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.details_banner).getVisibility());
        assertTrue(shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("社区议事会"));
        // The category screen c is still usable after the detail opened, so a second style screen
        // is started from it.
        tap(cats, 2);
        SocialWorkStyleActivity empty = next(c);
        waitUntil(() -> shows(empty.stateful, "暂无记录"));
    }
}
