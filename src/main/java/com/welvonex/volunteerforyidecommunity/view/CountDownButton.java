package com.welvonex.volunteerforyidecommunity.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The get-code button: start() disables it and counts 60 seconds down on it, stop() (or the end of
 * the count) gives back its text and enables it.
 */
public class CountDownButton extends AppCompatButton {
    private CountDownTimer timer;
    private CharSequence idleText;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        idleText = getText();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    public void stop() {
        if (timer == null) return;
        timer.cancel();
        timer = null;
        setText(idleText);
        setEnabled(true);
    }
}
