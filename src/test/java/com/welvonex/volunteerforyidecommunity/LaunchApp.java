/*
 * Starts the app the way the launcher would, follows at most one redirect, optionally logs in,
 * then prints the visible view tree and saves a picture of the window. launch() resolves the
 * launcher activity by reflection and builds it. If that activity finished after starting another,
 * launch() builds the started one instead. On the login screen with a login given, login() drives
 * the form and returns a fresh MainActivity. dump() prints the tree recursively, and main() runs
 * the test outside a build tool and turns its result into an exit status.
 */
package com.welvonex.volunteerforyidecommunity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here: the backend replacement, then the manifest's launcher activity under
 * Robolectric; prints the screen's views with their texts and writes a PNG (-Dshot=..., default
 * target/launch.png); -Dlogin=MOBILE:PASSWORD logs in on the login screen first. Not a *Test:
 * surefire runs it only when named (README).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {
    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent names the first activity, so its class is loaded from
        // that name instead of being hard-coded here.
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        System.out.println("launcher intent: " + launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are inflated
        // and laid out.
        Activity a = Robolectric.buildActivity(cls, launcher).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        // An activity that finishes itself after starting another, such as a gate that sends the
        // user to login, is swapped for the started one; only this one hop is followed.
        if (a.isFinishing() && next != null) {
            System.out.println(cls.getSimpleName() + " opened " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            a = Robolectric.buildActivity(nextCls, next).setup().get();
        }
        String login = System.getProperty("login");
        // The property is split on colons: "13800000001:123456" gives the mobile and the password.
        // Fields past the second are ignored, and a value without a colon makes login[1] throw.
        if (login != null && a instanceof LoginActivity) {
            a = login((LoginActivity) a, login.split(":"), launcher);
        }
        // The one-second pause gives work on other threads time to post its results before idle()
        // and the dump read the screen.
        Thread.sleep(1000);
        idle();
        View root = a.getWindow().getDecorView();
        dump(root, "");
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw() put
        // real pixels in it.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        String out = System.getProperty("shot", "target/launch.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
    }

    /** Logs in through the login screen as a user would (agreeing first), then starts the launcher again. */
    private Activity login(LoginActivity a, String[] login, Intent launcher) throws Exception {
        ((EditText) a.findViewById(R.id.et_mobile)).setText(login[0]);
        ((EditText) a.findViewById(R.id.et_password)).setText(login[1]);
        click(a.findViewById(R.id.btn_login));
        // The agreement dialog shows only when the user has not yet agreed. Confirming it uses up
        // the first click, so the login button is clicked again after a short pause.
        View confirm = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm);
        if (confirm != null) {
            click(confirm);
            Thread.sleep(600);
            click(a.findViewById(R.id.btn_login));
        }
        // The login screen finishes only when the login succeeds, so this wait is what confirms
        // the credentials were accepted.
        waitUntil(a::isFinishing);
        System.out.println("logged in as " + login[0]);
        // A new MainActivity is built from the launcher intent, as a restart would, so it now
        // opens with the stored login.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Skips INVISIBLE and GONE views together with their whole subtree. Each printed line holds
     * the class name, the resource name and any text, indented two spaces per level of depth.
     */
    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Only ids whose top byte is 0x7f, the app's own resource package, are looked up, e.g.
        // 0x7f0a0012 >>> 24 == 0x7f. Framework ids and generated view ids are left unnamed.
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Failure traces go to stderr, and the exit code is 0 on success and 1 otherwise.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "launched OK" : "launch FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
