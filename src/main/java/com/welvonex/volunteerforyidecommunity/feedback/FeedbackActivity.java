/*
 * Shows one ProductsInfo passed in the launching intent and lets the user send feedback text about
 * it. onCreate binds views through ButterKnife, then fills the image, title, points and type from
 * the product. Clicks reach onViewClicked through the generated binding. The back control finishes
 * the screen. The submit control builds a FeedSmsBean from the product's ieId and the trimmed text
 * and hands it to a new FeedbackPresenter. That presenter calls showInfo only on a success reply,
 * which toasts the server message and closes the screen.
 */
package com.welvonex.volunteerforyidecommunity.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.feedback.contract.FeedbackContract;
import com.welvonex.volunteerforyidecommunity.feedback.presenter.FeedbackPresenter;
import com.welvonex.volunteerforyidecommunity.feedback.requestbean.FeedSmsBean;
import com.welvonex.volunteerforyidecommunity.feedback.responsebean.FeedSmsResponse;
import com.yg.live_common.net.imageload.GlideUtils;
import com.yg.live_common.utils.ToastUtil;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View {


    /**
     * These fields are package-private so FeedbackActivity_ViewBinding can assign them; they are
     * null until bind runs and again after unbind.
     */
    LinearLayout campaignBack;
    ImageView ivPng;
    TextView tvTitle;
    TextView tvJf;
    TextView tvType;
    EditText contentEt;
    TextView meTake;


    private FeedbackContract.Presenter presenter;
    private ProductsInfo product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        // The intent must carry a ProductsInfo under "person", because the next lines dereference
        // it with no null check.
        product = (ProductsInfo) getIntent().getSerializableExtra("person");

        GlideUtils.setImage(product.getGoodImg(),ivPng);
        tvTitle.setText(product.getGoodContent());
        tvJf.setText(product.getIeValue()+"积分");
        String igType = product.getIgType();
        // Putting the constant first keeps a null igType from throwing; null or any value other
        // than "1" falls to the second label.
        if ("1".equals(igType)){ //1为实物
            tvType.setText("实物商品");
        }else {
            tvType.setText("虚物商品");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.campaign_back:
                finish();
                break;

            case R.id.me_take:
                commit();
                break;
        }
    }

    private void commit() {
        ToastUtil.showLong(this,"提交");
        FeedSmsBean feedSmsBean=new FeedSmsBean();
        feedSmsBean.setIeId(product.getIeId());
        feedSmsBean.setContent(contentEt.getText().toString().trim());
        // A fresh presenter is built on every submit. Its constructor calls setPresenter, which is
        // empty here, so this field is the only reference kept.
        presenter = new FeedbackPresenter(this, this, feedSmsBean);
        presenter.commitSms(feedSmsBean);

    }

    @Override
    public void showInfo(FeedSmsResponse feedSmsResponse) {
        ToastUtil.showShort(this, feedSmsResponse.getMsg());
        finish();
    }

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {

    }

}
