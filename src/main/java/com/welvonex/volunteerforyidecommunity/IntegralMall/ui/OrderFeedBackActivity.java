/*
 * A feedback screen whose only behaviour is closing: a tap on either the back area or the back
 * text finishes the activity.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;

public class OrderFeedBackActivity extends BaseActivity {
    @BindView(R.id.campaign_back)
    LinearLayout campaign_back;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.campaign_back, R.id.tv_back})
    public void onViewClicked(View view) {
        // Both ids lead to finish(), and any other id does nothing.
        switch (view.getId()) {
            case R.id.campaign_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
