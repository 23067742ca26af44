package com.welvonex.volunteerforyidecommunity.view;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a function's call() on the UI thread: at once when already there, else posted.
 */
public class FPUIThreadBridge {

    public interface BridgeFunc {
        void call();

        Object apply(Object from) throws Exception;
    }

    public static void bridge(final BridgeFunc func) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            func.call();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    func.call();
                }
            });
        }
    }
}
