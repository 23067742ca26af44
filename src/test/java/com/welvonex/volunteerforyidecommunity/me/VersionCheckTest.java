/*
 * Tests the launcher's update offer. With only the backend's initial version, no offer appears.
 * Once a newer version is published, the dialog's positive button downloads the package to
 * external storage and starts an install view. The version reply is handled through Rx, so a
 * schedule handler counts queued tasks, and offer() waits until none remain before looking for the
 * dialog.
 */
package com.welvonex.volunteerforyidecommunity.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;

import com.welvonex.backend.AccountApi;
import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.account.AccountSteps;
import com.yg.live_common.weiget.ProgressLoading;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class VersionCheckTest extends AccountSteps {

    /**
     * Returns the first shown dialog of the given type, or null. ProgressLoading dialogs are
     * skipped, so a loading indicator is never returned.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && !(d instanceof ProgressLoading)) {
                return type.cast(d);
            }
        }
        return null;
    }

    private MainActivity main;
    /** Rx tasks scheduled and not yet run: none once every reply has been handled. */
    private final AtomicInteger rxTasks = new AtomicInteger();

    @Before
    public void countRxTasks() {
        // Each task adds one when it is scheduled and subtracts one after it runs. The finally
        // makes a task that throws still count as done, so waits cannot hang on it.
        RxJavaPlugins.setScheduleHandler(r -> {
            rxTasks.incrementAndGet();
            return () -> {
                try {
                    r.run();
                } finally {
                    rxTasks.decrementAndGet();
                }
            };
        });
    }

    @After
    public void stopCounting() {
        // Setting the handler back to null keeps the counting wrapper out of other tests.
        RxJavaPlugins.setScheduleHandler(null);
    }

    /** The dialog the launcher shows once the getNewVersion reply has been handled, if any. */
    private AlertDialog offer() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> rxTasks.get() == 0);
        return shown(AlertDialog.class);
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        loginAs("1");
        assertEquals(null, offer());
        AccountApi.of(backend).publish("11", "2.3.0", "修复问题");
        // External storage is reported as mounted before the offer is accepted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(offer().getButton(DialogInterface.BUTTON_POSITIVE));
        ProgressDialog pd = shown(ProgressDialog.class);
        waitUntil(() -> !pd.isShowing());
        File apk = new File(Environment.getExternalStorageDirectory(), "com.Community.apk");
        // The file holds the bytes the backend serves for the published version.
        assertEquals("apk 2.3.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // The progress maximum is the package size: "apk 2.3.0" is 4 + 5 = 9 bytes.
        assertEquals(9, pd.getMax());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install data is a content URI from the app's file provider, not a file path.
        assertEquals("content://com.welvonex.volunteerforyidecommunity.fileprovider/download/com.Community.apk",
                install.getData().toString());
    }
}
