/*
 * Asks the user to confirm before placing a phone call or opening an SMS composer for a number.
 * call first checks the CALL_PHONE permission. Without it, call stores the context and number in
 * static fields and requests the permission, treating the context as an Activity and showing no
 * dialog; with it, call shows the call prompt. sendSMS goes straight to the prompt, and
 * showUpdataDialog builds the prompt and starts the matching intent on confirm.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;

public class FPSysService {

    /**
     * Request code passed with the CALL_PHONE permission request.
     */
    private static final int PERMISSIONS_REQUEST_CALL_PHONE = 20001;
    /**
     * Written just before the permission request. Being static, each new request overwrites the
     * values from the previous one.
     */
    private static Context _cacheContext = null;
    private static String _cachePhoneNumber = null;

    public static void call(Context context, String phoneNumber, String name) {

        // 危险权限判断
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 无拨打电话权限
            _cacheContext = context;
            _cachePhoneNumber = phoneNumber;
            String[] permissions = {Manifest.permission.CALL_PHONE};
            // context must be an Activity here, or the cast throws.
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    permissions,
                    PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            // 有拨打电话权限
            _call(context, phoneNumber, name);
        }

    }

    private static void _call(Context context, String phoneNumber, String name) {
        showUpdataDialog(context, phoneNumber, "call", name);
    }

    public static void sendSMS(Context context, String phoneNumber, String name) {
        showUpdataDialog(context, phoneNumber, "send", name);
    }

    /**
     * type "call" or "send" picks the button texts, the prompt text and the action on confirm. Any
     * other value keeps the layout's own texts, and confirm then only dismisses. name appears only
     * in the prompt text.
     */
    protected static void showUpdataDialog(final Context context, final String phoneNumber, final String type, String name) {

        LayoutInflater inflater = LayoutInflater.from(context);
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.prompting_dialog, null);
        TextView cancel = layout.findViewById(R.id.cancel);
        TextView confirm = layout.findViewById(R.id.confirm);
        TextView tip_msg = layout.findViewById(R.id.tip_msg);
        AlertDialog.Builder builer = new AlertDialog.Builder(context);
        // Not cancelable, so it closes only through its two buttons.
        builer.setCancelable(false);
        final AlertDialog dialog = builer.create();
        if (type.equals("call")) {
            confirm.setText("拨打");
            cancel.setText("取消");
            tip_msg.setText("正准备给 \"" + name + "\" 拨打电话！");
        } else if (type.equals("send")) {
            confirm.setText("发送");
            cancel.setText("取消");
            tip_msg.setText("正准备给 \"" + name + "\" 发送短信！");
        }
        dialog.show();
        // The inflated layout is installed on the window after show, replacing the dialog's own
        // content.
        dialog.getWindow().setContentView(layout);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("call")) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    if (context != null) {
                        // The permission is checked again at confirm time. If it is missing, the
                        // tap does nothing and the dialog stays open, because the return skips
                        // dismiss.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        context.startActivity(intent);
                    }
                } else if (type.equals("send")) {
                    // smsto: with ACTION_SENDTO opens a composer addressed to the number and needs
                    // no CALL_PHONE permission.
                    Uri uri = Uri.parse("smsto:" + phoneNumber);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }
                dialog.dismiss();
            }
        });


    }

}
