/*
 * Drives the integral mall and shop screens under Robolectric, logged in as user 1, against the
 * backend replacement set up by AppTest. The tests check what the screens show, what the backend
 * holds afterwards, and how lists page, refresh and recover when the network drops. Most tests
 * start a screen and wait for its lists to fill by polling the main looper. They then act through
 * clicks and follow each screen the app opens with next. Setup calls such as addToCart and post go
 * straight to the backend with the saved token and bypass the app.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonex.backend.Backend;
import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.CartActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.DetailsActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.ExchangeBackInfoActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.ForRecordIntegralMallActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.GoodsDetailsActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.GoodsListActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.IntegralMallForRecordActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.MyOrderListActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.OrderDetailsActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.OrderFeedBackActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.ProductsExchange2Activity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.SettlementActivity;
import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.utils.SharedPreferencesUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A screen 4000 dp tall gives each RecyclerView room to lay out every row, so getChildCount equals
 * the number of items shown and pages can be counted by children.
 */
@Config(qualifiers = "h4000dp")
public class MallTest extends AppTest {

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup runs create, start, resume and visible, so the screen is resumed and visible when
        // it is returned.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The screen a has opened, started. */
    private static <T extends Activity> T next(Activity a, Class<T> c) {
        // Reading the started intent also removes it, so a later call sees only the screen opened
        // after it. If no screen was started, the test ends with an exception.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return start(c, i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View v, int id) {
        return v.findViewById(id);
    }

    private static SmartRefreshLayout refresh(View v) {
        return v.findViewById(R.id.refreshLayout);
    }

    /** Whether the layout still shows its refresh header or load-more footer. */
    private static boolean spinning(SmartRefreshLayout r) {
        // Reads child 0's vertical offset, which is nonzero while the header or footer is pulled
        // into view.
        return r.getChildAt(0).getTranslationY() != 0;
    }

    /** The retry tip of the screen's offline state. */
    private static View retry(View v) {
        ViewGroup s = v.findViewById(R.id.stateful);
        // MultipleTiPLayout adds its tip last, after the inflated content and its progress bar, so
        // the last child is the tip.
        return s.getChildAt(s.getChildCount() - 1);
    }

    /** Confirms the open NiceDialog. */
    private void confirm(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only dialog fragments that still have a view are clicked, and every such dialog is
            // confirmed, not just the first.
            if (f instanceof DialogFragment && f.getView() != null) {
                click(f.getView().findViewById(R.id.tv_confirm));
            }
        }
    }

    /** A call to the backend as the logged-in user, to set up carts, exchanges and orders. */
    private void addToCart(String goodsCounts) throws Exception {
        // scUserid is fixed to 1, matching the loginAs("1") that every caller makes first.
        // goodsCounts is a comma-separated list of goodId and count objects.
        post("api/mall/addshopcart", "{\"scUserid\":\"1\",\"idscounts\":[" + goodsCounts + "]}");
    }

    @Test
    public void pointsGoodsByCategoryWithMoreAndRefresh() throws Exception {
        // Sets user 1's balance on the backend to 100 directly, before anything reads it.
        loginAs("1").userIntegral = 100;
        ProductsExchange2Activity a = start(ProductsExchange2Activity.class, null);
        RecyclerView goods = list(a.getWindow().getDecorView(), R.id.rl_list);
        RecyclerView cats = a.findViewById(R.id.left_cagetory);
        // The first page holds 10 goods and the category column 3 entries, and both load in the
        // background.
        waitUntil(() -> goods.getChildCount() == 10 && cats.getChildCount() == 3);
        assertEquals("5积分", text(goods.getChildAt(1), R.id.tv_jf));
        assertEquals("已兑换2条", text(goods.getChildAt(1), R.id.tv_ydh));
        assertEquals("兑换", text(goods.getChildAt(1), R.id.tv_dh));
        refresh(a.getWindow().getDecorView()).autoLoadmore();
        // The load-more brings the remaining 2 goods: 10 + 2 = 12.
        waitUntil(() -> goods.getChildCount() == 12);
        click(cats.getChildAt(1));
        // Picking the second category replaces the list with that category's 2 goods instead of
        // appending them.
        waitUntil(() -> goods.getChildCount() == 2);
        assertEquals("已兑换10桶", text(goods.getChildAt(1), R.id.tv_ydh));
        post("api/mall/integralExchange", "{\"goodsId\":\"13\",\"userId\":\"1\"}");
        refresh(a.getWindow().getDecorView()).autoRefresh();
        // The exchange was made behind the screen's back, so only the pull-to-refresh can show the
        // first row as exchanged.
        waitUntil(() -> goods.getChildCount() == 2 && text(goods.getChildAt(0), R.id.tv_dh).equals("已兑换"));
    }

    @Test
    public void exchangeWithinMyPoints() {
        Backend.User u = loginAs("1");
        ProductsExchange2Activity a = start(ProductsExchange2Activity.class, null);
        RecyclerView goods = a.findViewById(R.id.rl_list);
        waitUntil(() -> goods.getChildCount() == 10);
        click(goods.getChildAt(1));
        DetailsActivity d = next(a, DetailsActivity.class);
        // The details screen shows the balance of 20 that a fresh backend gives user 1.
        waitUntil(() -> text(d.getWindow().getDecorView(), R.id.wo_jf_value).equals("20积分"));
        // After four taps on add, the count stands at 4 and the latest toast says the points are
        // not enough.
        for (int i = 0; i < 4; i++) {
            click(d.findViewById(R.id.add_death));
        }
        assertEquals("你的积分不够", ShadowToast.getTextOfLatestToast());
        assertEquals("4", ((TextView) d.findViewById(R.id.et_death)).getText().toString());
        click(d.findViewById(R.id.commit));
        confirm(d);
        waitUntil(d::isFinishing);
        ExchangeBackInfoActivity r = next(d, ExchangeBackInfoActivity.class);
        assertEquals("兑换成功", ((TextView) r.findViewById(R.id.tv_title)).getText().toString());
        // Four of the goods priced at 5 points on this row (the price the first test reads) cost
        // 20. That takes the balance from 20 to 0 and makes the ledger's last entry -20.
        assertEquals(0, u.userIntegral);
        assertEquals(-20, backend.points.get(backend.points.size() - 1).value);
        // The list screen, still open underneath, updates itself without any refresh from the
        // test.
        waitUntil(() -> text(goods.getChildAt(1), R.id.tv_dh).equals("已兑换"));
        // The row's exchanged count rises by the 4 just taken, from the 2 a fresh backend starts
        // with to 6.
        assertEquals("已兑换6条", text(goods.getChildAt(1), R.id.tv_ydh));
        click(r.findViewById(R.id.tv_look_exchange));
        next(r, ForRecordIntegralMallActivity.class);
    }

    @Test
    public void refusedExchangeShowsItsMessage() {
        Backend.User u = loginAs("1");
        ProductsInfo oil = new ProductsInfo();
        // The screen is started directly with goods 14 at 10 points, an exchange the backend
        // refuses with its own message.
        oil.setIgId("14");
        oil.setIgValue("10");
        DetailsActivity d = start(DetailsActivity.class, new Intent().putExtra("productsInfo", oil));
        waitUntil(() -> text(d.getWindow().getDecorView(), R.id.wo_jf_value).equals("20积分"));
        click(d.findViewById(R.id.commit));
        confirm(d);
        // The screen closes even after a refusal, but it opens nothing else and the 20 points stay
        // untouched.
        waitUntil(d::isFinishing);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());
        assertEquals(20, u.userIntegral);
    }

    @Test
    public void claimMovesARecordAndUnclaimedPages() throws Exception {
        loginAs("1").userIntegral = 100;
        // Eleven exchanges of goods 7 fill the unclaimed tab with one page of 10 plus one more.
        for (int i = 0; i < 11; i++) {
            post("api/mall/integralExchange", "{\"goodsId\":\"7\",\"userId\":\"1\"}");
        }
        ForRecordIntegralMallActivity a = start(ForRecordIntegralMallActivity.class, null);
        // The tabs are taken by position in the fragment manager: 0 is unclaimed and 1 is claimed.
        View unGet = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView un = list(unGet, R.id.rl_list);
        RecyclerView got = list(a.getSupportFragmentManager().getFragments().get(1).getView(), R.id.rl_list);
        waitUntil(() -> un.getChildCount() == 10);
        refresh(unGet).autoLoadmore();
        waitUntil(() -> un.getChildCount() == 11);
        // Claiming the first row and confirming moves it across, leaving 11 - 1 = 10 unclaimed and
        // 1 claimed with a quantity of 1.
        click(un.getChildAt(0).findViewById(R.id.tv_dh));
        confirm(a);
        waitUntil(() -> un.getChildCount() == 10 && got.getChildCount() == 1);
        assertEquals("数量:1", text(got.getChildAt(0), R.id.tv_time));
    }

    @Test
    public void shopPagesAndAddsToCart() {
        loginAs("1");
        GoodsListActivity g = start(GoodsListActivity.class, null);
        RecyclerView goods = g.findViewById(R.id.rl_list);
        RecyclerView cats = g.findViewById(R.id.left_cagetory);
        waitUntil(() -> goods.getChildCount() == 10 && cats.getChildCount() == 3);
        // Shop goods show a price in yuan rather than in points.
        assertEquals("25.5元", text(goods.getChildAt(0), R.id.tv_jf));
        refresh(g.getWindow().getDecorView()).autoLoadmore();
        waitUntil(() -> goods.getChildCount() == 12);
        click(goods.getChildAt(0));
        GoodsDetailsActivity d = next(g, GoodsDetailsActivity.class);
        // One tap on add raises the count to 2, so 2 pieces go into the cart.
        click(d.findViewById(R.id.add_death));
        click(d.findViewById(R.id.add_cart));
        // The list screen underneath shows the new cart count without a refresh, and the backend's
        // count agrees.
        waitUntil(() -> text(g.getWindow().getDecorView(), R.id.tv_count).equals("2"));
        assertEquals("2", ((TextView) d.findViewById(R.id.tv_num_product)).getText().toString());
        assertEquals(2, backend.user("1").scCounts);
        click(cats.getChildAt(2));
        // The third category holds a single goods.
        waitUntil(() -> goods.getChildCount() == 1);
        click(g.findViewById(R.id.go_good_sc));
        next(g, CartActivity.class);
    }

    @Test
    public void cartChangesDeletesPicksAndSettles() throws Exception {
        loginAs("1");
        // Three lines of 1, 2 and 1 pieces make 4 in all. The list shows one child more than the
        // number of lines.
        addToCart("{\"goodId\":\"1\",\"count\":\"1\"},{\"goodId\":\"2\",\"count\":\"2\"},{\"goodId\":\"3\",\"count\":\"1\"}");
        CartActivity c = start(CartActivity.class, null);
        RecyclerView lines = c.findViewById(R.id.rl_list);
        waitUntil(() -> lines.getChildCount() == 4);
        click(lines.getChildAt(1).findViewById(R.id.add_death));
        // The cart count saved in preferences follows each change: 4 + 1 = 5 after the add, then 4
        // again once the last line, holding 1 piece, is deleted.
        waitUntil(() -> SharedPreferencesUtil.getString("cartCount", "").equals("5"));
        assertEquals("2", text(lines.getChildAt(1), R.id.et_death));
        click(lines.getChildAt(3).findViewById(R.id.img_close));
        waitUntil(() -> lines.getChildCount() == 3 && SharedPreferencesUtil.getString("cartCount", "").equals("4"));
        click(lines.getChildAt(1).findViewById(R.id.cb));
        // Picking one line totals only that line: 51.0 is 2 × 25.5, the price the shop list shows
        // first.
        assertEquals("51.0元", ((TextView) c.findViewById(R.id.tv_hj)).getText().toString());
        click(c.findViewById(R.id.commit));
        SettlementActivity s = next(c, SettlementActivity.class);
        // Settlement carries over only the picked line and its total.
        assertEquals(1, ((ViewGroup) s.findViewById(R.id.l_layout)).getChildCount());
        assertEquals("51.0元", ((TextView) s.findViewById(R.id.tv_hj)).getText().toString());
    }

    @Test
    public void settlementOrdersThePickedLines() throws Exception {
        loginAs("1");
        addToCart("{\"goodId\":\"1\",\"count\":\"1\"},{\"goodId\":\"2\",\"count\":\"2\"}");
        CartActivity c = start(CartActivity.class, null);
        RecyclerView lines = c.findViewById(R.id.rl_list);
        waitUntil(() -> lines.getChildCount() == 3);
        click(lines.getChildAt(0).findViewById(R.id.cb));
        // 41.5 matches 25.5 + 16: the one-piece price the shop shows first plus the two-piece
        // order total read in ordersPageAndOpenDetails.
        assertEquals("41.5元", ((TextView) c.findViewById(R.id.tv_hj)).getText().toString());
        // The click on child 2 leaves the 2-piece line out of the order. Afterwards the cart keeps
        // that line, with 2 pieces both in preferences and on the backend.
        click(lines.getChildAt(2).findViewById(R.id.cb));
        click(c.findViewById(R.id.commit));
        SettlementActivity s = next(c, SettlementActivity.class);
        click(s.findViewById(R.id.commit));
        waitUntil(s::isFinishing);
        next(s, OrderFeedBackActivity.class);
        // The cart screen, still open, drops the ordered line and goes from 3 children to 2.
        waitUntil(() -> lines.getChildCount() == 2);
        assertEquals("2", SharedPreferencesUtil.getString("cartCount", ""));
        assertEquals(2, backend.user("1").scCounts);
    }

    @Test
    public void emptySettlementIsRefused() {
        loginAs("1");
        CartActivity c = start(CartActivity.class, null);
        // An empty cart still opens settlement. The refusal only comes back from the order
        // request, as a failure toast with no further screen.
        click(c.findViewById(R.id.commit));
        SettlementActivity s = next(c, SettlementActivity.class);
        click(s.findViewById(R.id.commit));
        waitUntil(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    /** Logs in, orders one goods eleven times and opens the order list. */
    private MyOrderListActivity elevenOrders() throws Exception {
        loginAs("1");
        for (int i = 0; i < 11; i++) {
            // Each round adds 2 of goods 2 and orders it at once, so every order holds that one
            // line with 2 pieces.
            addToCart("{\"goodId\":\"2\",\"count\":\"2\"}");
            post("api/mall/addorder", "{\"scUserid\":\"1\",\"ids\":[\"2\"]}");
        }
        MyOrderListActivity o = start(MyOrderListActivity.class, null);
        return o;
    }

    @Test
    public void ordersPageAndOpenDetails() throws Exception {
        MyOrderListActivity o = elevenOrders();
        RecyclerView orders = o.findViewById(R.id.rl_join);
        waitUntil(() -> orders.getChildCount() == 10);
        // Each order shows its total and its piece count: 16 for two pieces.
        assertEquals("￥16", text(orders.getChildAt(0), R.id.tv_title));
        assertEquals("共2件", text(orders.getChildAt(0), R.id.start_time));
        refresh(o.getWindow().getDecorView()).autoLoadmore();
        // The 11 orders page as 10 and then 1.
        waitUntil(() -> orders.getChildCount() == 11);
        click(orders.getChildAt(0));
        OrderDetailsActivity d = next(o, OrderDetailsActivity.class);
        ViewGroup rows = d.findViewById(R.id.llyout);
        waitUntil(() -> rows.getChildCount() == 1);
        // The details screen lists one row per order line, with its quantity of 2, along with the
        // logged-in user's phone.
        assertEquals("数量:  X  2", text(rows.getChildAt(0), R.id.end_time));
        assertEquals("13800000001", ((TextView) d.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void meTabOpensTheMallAndFollowsPointsAndCart() throws Exception {
        loginAs("1");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = m.getWindow().getDecorView();
        click(m.findViewById(R.id.tab_me));
        // The me tab shows user 1's 20 points once they have loaded.
        waitUntil(() -> text(me, R.id.tv_jf).equals("20分"));
        // Each entry opens its own screen. Because next consumes every intent, each check sees
        // only the screen just opened.
        click(m.findViewById(R.id.me_dh_shop));
        next(m, ForRecordIntegralMallActivity.class);
        click(m.findViewById(R.id.me_order));
        next(m, MyOrderListActivity.class);
        click(m.findViewById(R.id.me_cart));
        next(m, CartActivity.class);
        click(m.findViewById(R.id.me_wzsq));
        GoodsListActivity g = next(m, GoodsListActivity.class);
        RecyclerView goods = g.findViewById(R.id.rl_list);
        waitUntil(() -> goods.getChildCount() == 10);
        click(goods.getChildAt(0));
        click(next(g, GoodsDetailsActivity.class).findViewById(R.id.add_cart));
        // Adding a single piece from the details screen updates the cart count on the main screen
        // to 1.
        waitUntil(() -> text(me, R.id.tv_count).equals("1"));
    }

    /** Load-more offline then online shows page 2; a retry from the offline view shows page 1 alone. */
    private void pagesAroundAnOfflinePull(Activity a) {
        View v = a.getWindow().getDecorView();
        RecyclerView goods = list(v, R.id.rl_list);
        waitUntil(() -> goods.getChildCount() == 10);
        // A load-more made while offline must fail without moving the page on. Otherwise the next
        // load-more would skip page 2, and the list would not reach 12.
        online(false);
        refresh(v).autoLoadmore();
        online(true);
        refresh(v).autoLoadmore();
        // Reaching 10 + 2 = 12 shows that page 2 was fetched after the failed attempt.
        waitUntil(() -> goods.getChildCount() == 12);
        online(false);
        // A second offline pull leaves the screen in its offline state, whose tip is the retry.
        refresh(v).autoLoadmore();
        online(true);
        click(retry(v));
        waitUntil(() -> retry(v).getVisibility() == View.GONE);
        // The adapter's count is checked rather than the laid-out rows. The retry must reload page
        // 1 in place of the 12 held, giving 10, not add to them.
        assertEquals(10, goods.getAdapter().getItemCount());
    }

    @Test
    public void goodsGridsPageAroundAnOfflinePull() {
        loginAs("1");
        // The same paging rules are checked in turn on the shop list and on the points exchange
        // list.
        pagesAroundAnOfflinePull(start(GoodsListActivity.class, null));
        pagesAroundAnOfflinePull(start(ProductsExchange2Activity.class, null));
    }

    @Test
    public void recordsPageAroundAnOfflinePull() throws Exception {
        loginAs("1").userIntegral = 100;
        // 22 exchanges, with ieIds 1 to 11 then claimed, leave 11 rows in each tab: one full page
        // plus one more.
        for (int i = 1; i <= 22; i++) {
            post("api/mall/integralExchange", "{\"goodsId\":\"7\",\"userId\":\"1\"}");
        }
        for (int i = 1; i <= 11; i++) {
            post("api/mall/lingqu", "{\"ieId\":\"" + i + "\"}");
        }
        ForRecordIntegralMallActivity a = start(ForRecordIntegralMallActivity.class, null);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            RecyclerView rows = list(v, R.id.rl_list);
            // Each tab must show its first 10 rows and then reach 11, despite an offline load-more
            // in between.
            waitUntil(() -> rows.getChildCount() == 10);
            online(false);
            refresh(v).autoLoadmore();
            online(true);
            refresh(v).autoLoadmore();
            waitUntil(() -> rows.getChildCount() == 11);
        }
    }

    @Test
    public void recordListOpenedOfflineRefreshesOnceOnline() throws Exception {
        loginAs("1");
        post("api/mall/integralExchange", "{\"goodsId\":\"7\",\"userId\":\"1\"}");
        online(false);
        // Opened offline, the screen's first load fails, so a manual refresh once back online must
        // still show the single exchange.
        IntegralMallForRecordActivity a = start(IntegralMallForRecordActivity.class, null);
        online(true);
        refresh(a.getWindow().getDecorView()).autoRefresh();
        RecyclerView rows = a.findViewById(R.id.rl_list);
        waitUntil(() -> rows.getChildCount() == 1);
    }

    @Test
    public void ordersPageAroundAnOfflinePullAndEndTheirSpinners() throws Exception {
        MyOrderListActivity o = elevenOrders();
        RecyclerView orders = o.findViewById(R.id.rl_join);
        SmartRefreshLayout r = refresh(o.getWindow().getDecorView());
        waitUntil(() -> orders.getChildCount() == 10);
        online(false);
        r.autoLoadmore();
        // An offline pull must close the footer rather than leave it spinning. idle runs the
        // posted work before the check.
        idle();
        assertFalse(spinning(r));
        online(true);
        r.autoLoadmore();
        waitUntil(() -> orders.getChildCount() == 11);
        online(false);
        // The same rule holds for the header on an offline refresh.
        r.autoRefresh();
        idle();
        assertFalse(spinning(r));
        online(true);
        ViewGroup stateful = o.findViewById(R.id.stateful);
        // The retry tip, the last child of the stateful layout, reloads page 1 alone, showing 10
        // rows in place of the 11.
        click(stateful.getChildAt(stateful.getChildCount() - 1));
        waitUntil(() -> orders.getChildCount() == 10);
        // With the backend gone, the request fails with an error rather than at the offline check,
        // and the header must still close.
        backend.stop();
        r.autoRefresh();
        waitUntil(() -> !spinning(r));
    }

    @Test
    public void aRefusedOrderRetriedSendsEachGoodsOnce() throws Exception {
        loginAs("1");
        addToCart("{\"goodId\":\"1\",\"count\":\"1\"}");
        CartActivity c = start(CartActivity.class, null);
        RecyclerView lines = c.findViewById(R.id.rl_list);
        waitUntil(() -> lines.getChildCount() == 2);
        click(lines.getChildAt(0).findViewById(R.id.cb));
        click(c.findViewById(R.id.commit));
        SettlementActivity s = next(c, SettlementActivity.class);
        // Removing the line on the backend after settlement has opened makes the first order
        // attempt fail.
        post("api/mall/deleteshopcart", "{\"scUserid\":\"1\",\"scGoodsid\":\"1\"}");
        click(s.findViewById(R.id.commit));
        waitUntil(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast()));
        // Once the line is back, the retry must send goods 1 only once: the single resulting order
        // holds 1 piece, not 2.
        addToCart("{\"goodId\":\"1\",\"count\":\"1\"}");
        click(s.findViewById(R.id.commit));
        waitUntil(s::isFinishing);
        RecyclerView orders = start(MyOrderListActivity.class, null).findViewById(R.id.rl_join);
        waitUntil(() -> orders.getChildCount() == 1);
        assertEquals("共1件", text(orders.getChildAt(0), R.id.start_time));
    }

    @Test
    public void closedMallScreensLeaveTheEventBus() {
        loginAs("1");
        ProductsInfo p = new ProductsInfo();
        p.setIgId("1");
        List<ActivityController<? extends Activity>> screens = Arrays.asList(
                Robolectric.buildActivity(GoodsListActivity.class).setup(),
                Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("productsInfo", p)).setup(),
                Robolectric.buildActivity(ProductsExchange2Activity.class).setup(),
                Robolectric.buildActivity(ForRecordIntegralMallActivity.class).setup());
        // The claimed-records fragment is taken before any destroy, while the fragment manager
        // still lists it.
        Fragment got = ((FragmentActivity) screens.get(3).get()).getSupportFragmentManager().getFragments().get(1);
        for (ActivityController<? extends Activity> screen : screens) {
            screen.destroy();
            // Each screen must unregister from the default EventBus when destroyed, or events
            // would still be delivered to the dead screen.
            assertFalse(EventBus.getDefault().isRegistered(screen.get()));
        }
        assertFalse(EventBus.getDefault().isRegistered(got));
    }
}
