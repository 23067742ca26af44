/*
 * Result screen for an exchange. It reads the code, message and address from the intent, and the
 * code alone picks between the success and failure title, text and picture. The back and continue
 * buttons close the screen. The look-exchange button opens ForRecordIntegralMallActivity and then
 * closes this one.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;

public class ExchangeBackInfoActivity extends BaseActivity {

    @BindView(R.id.campaign_details_back)
    LinearLayout campaignDetailsBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.png)
    ImageView png;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_look_exchange)
    TextView tvLookExchange;
    private String code;
    private String msg;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_back_info);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        msg = getIntent().getStringExtra("msg");
        address = getIntent().getStringExtra("address");
        // equals is called on the constant, so a missing code extra is null and takes the failure
        // branch without throwing.
        if (IsResponseCode.SUCCESS.equals(code)) {
            tvTitle.setText("兑换成功");
            tvDesc.setText(msg);
            png.setImageResource(R.drawable.exchange_sucess);
        } else {
            tvTitle.setText("兑换失败");
            // On failure, a fixed sentence about the stock having run out is placed before the
            // server message.
            tvDesc.setText("库存商品已被他人抢先兑换完" + msg);
            png.setImageResource(R.drawable.exchange_faile);
        }
    }

    @OnClick(R.id.campaign_details_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Overload that takes the clicked view; the binding sends both bottom buttons here.
     */
    @OnClick({R.id.tv_continue, R.id.tv_look_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                finish();
                break;
            case R.id.tv_look_exchange:
                Intent intent = new Intent(this, ForRecordIntegralMallActivity.class);
                startActivity(intent);
                // Finishing after startActivity means going back from the records screen skips
                // this result page.
                finish();

                break;
            default:
                break;
        }
    }
}
