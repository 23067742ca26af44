/*
 * Covers the daily check-in screen for user 1, who starts at 20 points. A check-in raises both the
 * shown and the stored total to 21 and activates only today's cell in the date grid. It still
 * works when the screen was opened offline. A second check-in on the same day is refused and
 * leaves the total unchanged.
 */
package com.welvonex.volunteerforyidecommunity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.ui.SignInActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {
    /**
     * Set by checkIn or by each test before text reads from it.
     */
    private SignInActivity screen;

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the first load to show 20 points and the not-checked-in label before clicking, so
     * the click acts on loaded state. It returns only after both the total and the label have
     * changed.
     */
    private void checkIn() {
        loginAs("1");
        screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitUntil(() -> "20积分".equals(text(R.id.tv_one)) && "今日未打卡".equals(text(R.id.tv_desc)));
        click(screen.findViewById(R.id.ll_sign));
        waitUntil(() -> "21积分".equals(text(R.id.tv_one)) && "已打卡".equals(text(R.id.tv)));
    }

    @Test
    public void checkingInAddsOnePointAndMarksToday() {
        checkIn();
        assertEquals("今日打卡成功", ShadowToast.getTextOfLatestToast());
        GridView grid = screen.findViewById(R.id.gvDate);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Every cell must be laid out so that each adapter item can be paired with its view by
        // index.
        assertEquals(grid.getCount(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Padding cells hold null; only the cell whose day equals today's day of month may be
            // activated.
            Object day = grid.getItemAtPosition(i);
            assertEquals(day != null && (Integer) day == today, grid.getChildAt(i).isActivated());
        }
        assertEquals(21, backend.user("1").userIntegral);
    }

    @Test
    public void checkInAfterOpeningOffline() {
        loginAs("1");
        // The screen opens without its first load, and the check-in click must still reach the
        // backend once the network returns.
        online(false);
        screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        online(true);
        click(screen.findViewById(R.id.ll_sign));
        waitUntil(() -> "今日打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, backend.user("1").userIntegral);
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() {
        checkIn();
        // A fresh screen has to load the already-checked-in state from the backend, not from the
        // earlier screen.
        screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitUntil(() -> "今日已打卡,获得1积分".equals(text(R.id.tv_desc)));
        click(screen.findViewById(R.id.ll_sign));
        // The refusal toast shows at once; idle drains any pending work before the total is
        // checked to still be 21.
        assertEquals("今日已打卡", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(21, backend.user("1").userIntegral);
    }
}
