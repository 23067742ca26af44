/*
 * Shows the agreement layout with no data loaded. The only code wired is a click listener on the
 * back view that finishes the activity, returning to whichever screen started it.
 */
package com.welvonex.volunteerforyidecommunity.me.ui;

import android.os.Bundle;
import android.view.View;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        findViewById(R.id.campaign_details_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
