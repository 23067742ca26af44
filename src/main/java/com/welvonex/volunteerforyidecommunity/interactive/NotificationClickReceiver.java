/*
 * On any broadcast it receives, it logs a line and opens MessageActivity, adding
 * FLAG_ACTIVITY_NEW_TASK because the receiver's context need not be an activity.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yg.live_common.utils.LogUtils;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("我被点击啦");
        Intent msgIntent = new Intent(context, MessageActivity.class);
        context.startActivity(msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
