/*
 * Tests the event-report area. It covers the list screen's paging, status tabs and type filter;
 * the list's consistency across refresh, retry and rebinding; reporting an event with a picked
 * picture; a failed report; the details screen; a verifier's disposal; a refused empty disposal;
 * and the message list reached from home and from a notification broadcast. The helpers find views
 * by text, scroll a row into layout, wait for an adapter count, and answer a picker request with a
 * generated image. Users 1, 2 and 3 log in in different tests, and the row counts asserted depend
 * on which user it is.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EventTest extends AppTest {

    /**
     * Asserts the class named in the next started intent before building that screen, so a wrong
     * target fails here and not later.
     */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given text, in
     * child order, and null if there is none. It does not check visibility.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group skips the
        // loop and the search returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The row is scrolled into view and laid out first, because findViewByPosition returns null
     * for a position with no laid-out view.
     */
    private View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Waits for the adapter count, then idles so the rows are laid out before callers use
     * getChildAt.
     */
    private RecyclerView list(InteractiveActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rl_list);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        idle();
        return rv;
    }

    /** Picks a type leaf in the ClassTypeActivity that from opened. */
    private void pickType(Activity from, String name) {
        // Waits for the type tree to show the name before clicking, because the types load after
        // the screen opens.
        ClassTypeActivity types = next(from, ClassTypeActivity.class);
        View root = types.getWindow().getDecorView();
        waitUntil(() -> withText(root, name) != null);
        // The click goes to the text's parent view, not to the TextView itself.
        click((View) withText(root, name).getParent());
    }

    /** Answers the system picker the screen opened with a picture. */
    private void answerPicker(Activity a) throws Exception {
        // An 8x8 PNG is written to the cache so the result carries a real file URI.
        File png = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen must already have started a request for a result; that request is answered
        // with RESULT_OK and the file.
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void listPagesFiltersByTypeAndShowsWhatIsMine() {
        loginAs("3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_interactive));
        InteractiveActivity a = next(main, InteractiveActivity.class);
        // User 3's list has a first page of 10, and load-more adds 2.
        RecyclerView rv = list(a, 10);
        assertEquals("早点摊占用人行道", text(rv.getChildAt(0), R.id.tv_desc));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadmore();
        list(a, 12);
        assertEquals("楼道堆放大量纸箱杂物", text(row(rv, 11), R.id.tv_desc));
        // A status tab gives 5 rows, the other tab gives 3, and the type filter narrows the list
        // to one row whose button reads the handling label.
        click(a.findViewById(R.id.tv_and_me));
        list(a, 5);
        click(a.findViewById(R.id.tv_dwcl));
        list(a, 3);
        click(a.findViewById(R.id.iv_type));
        pickType(a, "乱堆乱放");
        rv = list(a, 1);
        assertEquals("找茬—《乱堆乱放》", text(a.getWindow().getDecorView(), R.id.type_name));
        assertEquals("处理", text(rv.getChildAt(0), R.id.tv_dispose));
        // Clicking the same tab again brings the list back to a full page of 10, and a refresh
        // keeps it at 10.
        click(a.findViewById(R.id.tv_and_me));
        list(a, 10);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        list(a, 10);
    }

    @Test
    public void refreshAndRetryKeepTheListConsistent() throws Exception {
        loginAs("3");
        // User 3 posts a report with no photo, which is expected to become row 0.
        post("eventReport", "{\"eventTypeId\":\"11\",\"eventAddress\":\"东湖社区\",\"content\":\"没有照片的上报\"}");
        InteractiveActivity a = Robolectric.buildActivity(InteractiveActivity.class).setup().get();
        RecyclerView rv = list(a, 10);
        // A row that showed a picture, bound again to the event without one, shows none.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(1);
        ImageView picture = holder.itemView.findViewById(R.id.iv_png);
        waitUntil(() -> picture.getDrawable() != null);
        // The adapter has to clear the image when the event has no picture, otherwise a reused row
        // keeps the last one.
        rv.getAdapter().bindViewHolder(holder, 0);
        assertEquals(null, picture.getDrawable());
        // A load-more that found no network leaves the next one to load page 2.
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        online(false);
        refresh.autoLoadmore();
        online(true);
        // 13 is the 12 rows the first test sees for user 3 plus the report posted here, so the
        // failed load-more must not use up page 2.
        refresh.autoLoadmore();
        list(a, 13);
        // Scrolling before the refresh's reply arrives.
        refresh.autoRefresh();
        // Scrolling while the refresh is in flight must still end on a single page of 10.
        rv.scrollBy(0, 3000);
        list(a, 10);
        // A status tab picked offline is kept by the retry.
        click(a.findViewById(R.id.tv_and_me));
        list(a, 5);
        online(false);
        // The tab is clicked with no network, and the retry has to load that tab's 3 rows rather
        // than the earlier 5.
        click(a.findViewById(R.id.tv_dwcl));
        online(true);
        click(withText(a.getWindow().getDecorView(), "网络不可用，点击重试"));
        list(a, 3);
    }

    @Test
    public void reportAppearsInTheList() throws Exception {
        loginAs("1");
        InteractiveActivity a = Robolectric.buildActivity(InteractiveActivity.class).setup().get();
        list(a, 10);
        click(a.findViewById(R.id.iv_up));
        UpActivity up = next(a, UpActivity.class);
        TextView place = up.findViewById(R.id.tv_address);
        // The address field fills in after the screen opens, and its text is later matched against
        // the new list row.
        waitUntil(() -> place.getText().length() > 0);
        click(up.findViewById(R.id.tv_type));
        pickType(up, "井盖缺失");
        // The picked type name is written back onto the report form.
        assertEquals("井盖缺失", ((TextView) up.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) up.findViewById(R.id.content_et)).setText("小区门口井盖松动");
        click(up.findViewById(R.id.addfile));
        answerPicker(up);
        click(up.findViewById(R.id.tv_report));
        // The screen finishes only after the report succeeds; the list then shows the new event
        // first, with the same address.
        waitUntil(up::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = a.findViewById(R.id.rl_list);
        waitUntil(() -> rv.getChildCount() > 0 && "小区门口井盖松动".equals(text(rv.getChildAt(0), R.id.tv_desc)));
        assertEquals(place.getText().toString(), text(rv.getChildAt(0), R.id.address_info));
    }

    @Test
    public void aFailedReportSaysSoAndStays() {
        loginAs("1");
        UpActivity up = Robolectric.buildActivity(UpActivity.class).setup().get();
        click(up.findViewById(R.id.tv_type));
        pickType(up, "井盖缺失");
        ((EditText) up.findViewById(R.id.content_et)).setText("小区门口井盖松动");
        // With the backend stopped, the report fails with a toast, the progress dialog is
        // dismissed and the form stays open.
        backend.stop();
        click(up.findViewById(R.id.tv_report));
        waitUntil(() -> "上报失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(up.isFinishing());
    }

    @Test
    public void detailsShowReportProgressPicturesAndContacts() {
        loginAs("2");
        InteractiveActivity a = Robolectric.buildActivity(InteractiveActivity.class).setup().get();
        // User 2 opens row 7, which has to be scrolled into layout first.
        click(row(list(a, 10), 7));
        InteractiveDetailsActivity d = next(a, InteractiveDetailsActivity.class);
        waitUntil(() -> "井盖缺失存在隐患".equals(text(d.getWindow().getDecorView(), R.id.report_content)));
        RecyclerView progress = d.findViewById(R.id.rv_progress);
        // The progress list has 5 steps, and the last one reads as finished.
        assertEquals(5, progress.getChildCount());
        assertEquals("已处理完毕", text(progress.getChildAt(4), R.id.dispose_content));
        // The first file thumbnail opens the picture viewer with one page.
        click(((RecyclerView) d.findViewById(R.id.rv_file)).getChildAt(0));
        PicatureLookActivity look = next(d, PicatureLookActivity.class);
        assertEquals(1, ((ViewPager) look.findViewById(R.id.vp_picature)).getAdapter().getCount());
        click(d.findViewById(R.id.go_map));
        // The map button passes flagType "1".
        assertEquals("1", shadowOf(d).getNextStartedActivity().getStringExtra("flagType"));
        // The contact button on step 1 asks for confirmation first, and then starts an smsto
        // intent to that step's number.
        click(progress.getChildAt(1).findViewById(R.id.sendmessage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm));
        assertEquals("smsto:13800000002", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void verifierPassesAnEventOnToHandlers() throws Exception {
        loginAs("2");
        InteractiveActivity a = Robolectric.buildActivity(InteractiveActivity.class).setup().get();
        // The handling button on row 0 opens the disposal form.
        click(list(a, 10).getChildAt(0).findViewById(R.id.tv_dispose));
        DisposalActivity d = next(a, DisposalActivity.class);
        ((EditText) d.findViewById(R.id.content_et)).setText("现场核实属实");
        click(d.findViewById(R.id.addfile));
        // This screen shows a dialog before the picker, and its gallery choice starts the request
        // that answerPicker replies to.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gallery));
        answerPicker(d);
        click(d.findViewById(R.id.tv_report));
        waitUntil(d::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = a.findViewById(R.id.rl_list);
        // After the disposal, row 0's handling button is gone.
        waitUntil(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tv_dispose).getVisibility() == View.GONE);
        click(rv.getChildAt(0));
        InteractiveDetailsActivity details = next(a, InteractiveDetailsActivity.class);
        RecyclerView progress = details.findViewById(R.id.rv_progress);
        waitUntil(() -> progress.getChildCount() == 5);
        // Step 2 of the progress holds the verifier's text and the one picture that was attached.
        View verified = progress.getChildAt(2);
        assertEquals("现场核实属实", text(verified, R.id.dispose_content));
        assertEquals(1, ((RecyclerView) verified.findViewById(R.id.rv_before)).getAdapter().getItemCount());
    }

    @Test
    public void disposalWithoutTextIsRefused() {
        loginAs("2");
        // The extras name an event and status, and submitting with empty text is refused by toast.
        Intent intent = new Intent().putExtra("eventId", "12").putExtra("eventStatus", "2");
        DisposalActivity d = Robolectric.buildActivity(DisposalActivity.class, intent).setup().get();
        click(d.findViewById(R.id.tv_report));
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesOfMyAssignmentsPageAndOpenFromHomeAndNotification() {
        loginAs("2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_msg));
        MessageActivity m = next(main, MessageActivity.class);
        RecyclerView rv = m.findViewById(R.id.rl_list);
        // User 2's messages load 10 rows and load-more adds 2, and the first row's title is the
        // verification entry.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        assertEquals("核实操作", text(rv.getChildAt(0), R.id.msg_title));
        ((SmartRefreshLayout) m.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        ((SmartRefreshLayout) m.findViewById(R.id.refreshLayout)).autoRefresh();
        // Scrolling during the refresh must still end at one page of 10.
        rv.scrollBy(0, 3000);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        online(false);
        ((SmartRefreshLayout) m.findViewById(R.id.refreshLayout)).autoLoadmore();
        online(true);
        click(withText(m.getWindow().getDecorView(), "网络不可用，点击重试"));
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        // The application receives the notification-click broadcast and, once the looper idles,
        // starts MessageActivity.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.welvonex.volunteerforyidecommunity.NOTIFICATION_CLICK"));
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
    }
}
