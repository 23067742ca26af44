/*
 * A shared base activity that every screen can extend. It creates a loading dialog when the
 * activity is created and offers show and hide methods that pass calls to it. On Android 6.0 and
 * later it lets content draw under the status bar and switches the bar to dark icons on a white
 * background.
 */
package com.welvonex.volunteerforyidecommunity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.yg.live_common.utils.StatusBarUtil;
import com.yg.live_common.weiget.ProgressLoading;

public class BaseActivity extends AppCompatActivity {


    public ProgressLoading mLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new dialog is built on each onCreate. The null checks in showLoading and hideLoading
        // only matter for calls made before this point.
        mLoadingDialog = ProgressLoading.create(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // light status bar needs api 23
        {
            // A light status bar draws dark icons, which is why the next line makes the bar white
            // so the icons stay readable.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(this, R.color.white);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 显示加载
     */
    public void showLoading(String message) {
        if (mLoadingDialog != null) {
            mLoadingDialog.showLoading(message);
        }
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoading();
        }
    }
}
