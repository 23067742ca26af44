package com.welvonex.volunteerforyidecommunity.campaignsee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.R;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps of area C's tests: open the next screen, wait for rows, tap a row, confirm the bottom dialog. */
public abstract class Screens extends AppTest {
    /** The launcher's home tab for user 1, its rows shown. */
    protected Activity home() {
        loginAs("1");
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = m.findViewById(R.id.campaignsee_list);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 3);
        frames();
        return m;
    }

    /** Taps a tile of home's menu and gives the screen it opens. */
    protected <T extends Activity> T tile(int id) throws Exception {
        Activity m = home();
        click(m.findViewById(id));
        return next(m);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** Idles while layout frames run. */
    protected void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        frames();
        return rv;
    }

    /** Taps row i; Util.isFastClick lets a tap through 500 ms after the one before. */
    protected void tap(RecyclerView rv, int i) throws InterruptedException {
        Thread.sleep(510);
        rv.scrollToPosition(i);
        frames();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether a visible TextView under v reads s. */
    protected boolean shows(View v, String s) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return v.isShown() && v instanceof TextView && s.equals(((TextView) v).getText().toString());
    }

    protected void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit));
    }
}
