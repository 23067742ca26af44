package com.welvonex.volunteerforyidecommunity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.welvonex.backend.Backend;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.utils.SharedPreferencesUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the app's tests: a fresh backend replacement on the host's port for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // An error that reaches the main thread's handler (as Rx's do) crashes the app on a
        // device: here it fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        backend = Backend.start(Uri.parse(BaseApplication.getContext().getString(R.string.host)).getPort());
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        backend.stop();
    }

    /** Runs the app's io work (its requests) on one thread that first waits until release opens. */
    protected ExecutorService holdIo(CountDownLatch release) {
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        return io;
    }

    /** Saves what LoginActivity saves after a login, with a token the backend issued. */
    protected Backend.User loginAs(String userId) {
        Backend.User u = backend.user(userId);
        SharedPreferencesUtil.saveString("userIntegral", String.valueOf(u.userIntegral));
        SharedPreferencesUtil.saveString("name", u.userName);
        SharedPreferencesUtil.saveString("mobile", u.userMobile);
        SharedPreferencesUtil.saveString("id", u.userId);
        SharedPreferencesUtil.saveString("token", backend.login(u));
        SharedPreferencesUtil.setBoolean(BaseApplication.getContext(), "flag", true);
        SharedPreferencesUtil.saveString("type", u.userType);
        return u;
    }

    private NetworkInfo network;

    /** Takes the device's network away, or gives it back, as Util.isOnline sees it. */
    protected void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while background calls finish. */
    protected void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Calls the backend as the app would, with the saved token (to set up a test's data). */
    protected void post(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.base + path)
                .header("token", SharedPreferencesUtil.getString("token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }
}
