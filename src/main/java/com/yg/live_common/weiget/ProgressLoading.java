/*
 * A progress dialog created only through create, which a touch outside cannot dismiss. showLoading
 * sets the message and shows the dialog, and hideLoading dismisses it only while it is showing.
 */
package com.yg.live_common.weiget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框
 */
public class ProgressLoading extends ProgressDialog {

    private ProgressLoading(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    public static ProgressLoading create(Context context) {
        return new ProgressLoading(context);
    }

    public void showLoading(String message) {
        setMessage(message);
        show();
    }

    public void hideLoading() {
        if (isShowing()) {
            dismiss();
        }
    }
}
