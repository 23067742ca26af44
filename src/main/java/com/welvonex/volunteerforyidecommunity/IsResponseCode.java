/*
 * Turns a result-code string from a request into a reaction on screen: a log line, a toast, or,
 * for a token error, a dialog that sends the user back to login. The known codes are read from
 * string resources through the application context when the class first loads. Each code is
 * checked with its own if rather than else-if, so two resources with the same text would both
 * fire. SUCCESS, unknown codes and null match no branch and do nothing.
 */
package com.welvonex.volunteerforyidecommunity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.utils.LogUtils;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

/**
 * 判断请求结果
 */

public class IsResponseCode {

    /**
     * These run during static initialisation, so the application context must exist before any
     * member of this class is first used.
     */
    public static String SUCCESS = BaseApplication.getContext().getString(R.string.SUCCESS);
    public static String FAIL = BaseApplication.getContext().getString(R.string.FAIL);
    public static String PARAM_ERROR = BaseApplication.getContext().getString(R.string.PARAM_ERROR);
    public static String TOKEN_ERROR = BaseApplication.getContext().getString(R.string.TOKEN_ERROR);
    public static String MOBILE_PASSWORD_ERROR = BaseApplication.getContext().getString(R.string.MOBILE_PASSWORD_ERROR);
    public static String MOBILE_ERROR = BaseApplication.getContext().getString(R.string.MOBILE_ERROR);
    public static String MOBILE_ISSIGUP_ERROR = BaseApplication.getContext().getString(R.string.MOBILE_ISSIGUP_ERROR);
    public static String PASSWORD_ERROR = BaseApplication.getContext().getString(R.string.PASSWORD_ERROR);

    public static void compareCode(final Activity activity, String code) {
        if (FAIL.equals(code)) {
            LogUtils.i("失败");
        }
        if (PARAM_ERROR.equals(code)) {
            LogUtils.i("参数错误");
        }
        if (TOKEN_ERROR.equals(code)) {
            // Inflating with a null parent ignores the layout's root size, which is why
            // setContentView later passes MATCH_PARENT parameters.
            View view = activity.getLayoutInflater().inflate(R.layout.tipcode_dialog_layout,null);
            TextView again_login = view.findViewById(R.id.again_login);
            again_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferencesUtil.clearData();
                    // CLEAR_TASK with NEW_TASK empties the whole task, so Back cannot return to
                    // screens from the signed-out session once the stored data has been cleared.
                    Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
            LogUtils.i("token错误");
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Only outside touches are blocked; the Dialog default still lets the Back key cancel
            // it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }
        if (MOBILE_PASSWORD_ERROR.equals(code)) {
            ToastUtil.showShort(activity,"密码错误");
        }
        if (MOBILE_ERROR.equals(code)) {
            LogUtils.i("手机号错误");
        }
        if (MOBILE_ISSIGUP_ERROR.equals(code)) {
            LogUtils.i("已经加入该活动");
            ToastUtil.showShort(activity, "您已经加入该活动");
        }
        if (PASSWORD_ERROR.equals(code)) {
            LogUtils.i("密码错误");
        }

    }


}
