/*
 * Shows one product passed in the "productsInfo" intent extra, lets the user choose a quantity,
 * and sends an exchange request once the total cost fits the user's points. onCreate fills the
 * views and asks the presenter for the user's info. The presenter answers through showMeInfo,
 * which stores the balance in wojf. The plus and minus buttons change the quantity text and the
 * required-points total. Commit checks that total against wojf and then opens a confirm dialog
 * whose confirm button calls exchange. The presenter's reply arrives in showExchange, which posts
 * a refresh event and always finishes the screen.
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
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ExchangeReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ProductsExchangeContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.ProductsExchangePresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.ExchangeInfo;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.yg.live_common.net.imageload.GlideUtils;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class DetailsActivity extends BaseActivity implements ProductsExchangeContarct.View {
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    /**
     * Item read from the intent in onCreate; every cost calculation and the exchange request read
     * from it.
     */
    ProductsInfo productsInfo;
    @BindView(R.id.sx_jf)
    TextView sx_jf;
    @BindView(R.id.sx_jf_value)
    TextView sx_jf_value;
    @BindView(R.id.campaign_back)
    LinearLayout campaign_back;
    @BindView(R.id.add_death)
    ImageView addDeath;
    @BindView(R.id.reduce_death)
    ImageView reduceDeath;
    @BindView(R.id.et_death)
    TextView etDeath;
    @BindView(R.id.tv_kc_value)
    TextView tv_kc_value;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.wo_jf_value)
    TextView wo_jf_value;
    /**
     * Built in onCreate with this activity as its view; used for getMeInfo and exchange, whose
     * replies come back through the contract callbacks below.
     */
    private  ProductsExchangeContarct.Presenter presenter;
    /**
     * User's point balance; stays 0.0 until showMeInfo runs, so until then add and commit reject
     * any positive cost.
     */
    private  Double wojf=0.0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        // The lines below dereference this at once, so the starting intent must carry a
        // ProductsInfo under "productsInfo".
        productsInfo = (ProductsInfo) getIntent().getSerializableExtra("productsInfo");
        GlideUtils.setImage(productsInfo.getIgImg(), pic);
        tvTitle.setText(productsInfo.getIgContent());
        tvJf.setText(productsInfo.getIgValue() + "积分");
        // Remaining quantity and unit are joined with no separator.
        tv_kc_value.setText(productsInfo.getIgRemainingQuantity()+productsInfo.getIgUnit());
        presenter = new ProductsExchangePresenter(this, this);
        sx_jf.setText("需要积分");
        // The first quantity comes from the text the layout gives etDeath, and it must parse as a
        // number.
        String death = etDeath.getText().toString();
        // Cost is price times quantity in BigDecimal; a price "50" and quantity "1" give 50.0 ×
        // 1.0 = 50.00, shown as "50.00".
        sx_jf_value.setText(BigDecimal.valueOf(Double.parseDouble(productsInfo.getIgValue())).multiply(BigDecimal.valueOf(Double.parseDouble(death))) + "");
        SignInByUserIdReq req = new SignInByUserIdReq();
        // User id is read from shared preferences under "id" (empty if absent), and the reply
        // lands in showMeInfo.
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.getMeInfo(req);

    }

    @OnClick(R.id.campaign_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.add_death, R.id.reduce_death, R.id.commit})
    public void onViewClicked2(View view) {
        // All three buttons share this handler, which is told apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.add_death:
                add(etDeath);
                break;
            case R.id.reduce_death:
                delete(etDeath);
                break;
            case R.id.commit:
                // A total strictly greater than the balance is refused, and an equal total passes;
                // price 30 × quantity 3 = 90 against 80 points shows the toast.
                if (BigDecimal.valueOf(Double.parseDouble(productsInfo.getIgValue())).multiply(BigDecimal.valueOf(Double.parseDouble(etDeath.getText().toString()))).doubleValue()>wojf){
                    ToastUtil.showLong(this,"你的积分不够");
                }else {
                    // The quantity goes on as text and becomes the request's count in exchange.
                    dialog(etDeath.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Values below 1 are raised to 1, then num + 1 is tried; if its cost exceeds the balance,
     * count steps back. With price 30 and 80 points, 2 tries 3 (90 > 80), so the quantity stays 2.
     */
    private void add(TextView v) {
        int num = Integer.parseInt(v.getText().toString());
        if (num < 1) {
            num = 1;
        }
        int count = num + 1;
        BigDecimal multiply = BigDecimal.valueOf(Double.parseDouble(productsInfo.getIgValue())).multiply(BigDecimal.valueOf(Double.parseDouble(String.valueOf(count))));

        // On refusal, the total view is not updated and keeps its last value.
        if (multiply.doubleValue()>wojf){
            count--;
            ToastUtil.showLong(this,"你的积分不够");
        }else {
            sx_jf.setText("需要积分");
            sx_jf_value.setText( BigDecimal.valueOf(Double.parseDouble(productsInfo.getIgValue())).multiply(BigDecimal.valueOf((Double.parseDouble(String.valueOf(count))))) + "");
        }


        // Written in both branches, so a raised quantity below 1 ends up as "1" or "2".
        v.setText("" + count);
    }

    /**
     * The quantity never goes below 1, and the total is recomputed from the new text; 3 becomes 2
     * and, at price 30, the total shows "60.00".
     */
    private void delete(TextView v) {
        int num = Integer.parseInt(v.getText().toString());
        if (num <=1) {
            v.setText("1");
        } else {
            int count = num - 1;
            v.setText("" + count);
        }
        String death = etDeath.getText().toString();
        sx_jf.setText("需要积分");
        sx_jf_value.setText(BigDecimal.valueOf(Double.parseDouble(productsInfo.getIgValue())).multiply(BigDecimal.valueOf((Double.parseDouble(death)))) + "");
    }

    @Override
    public void showExchange(ExchangeInfo data) {
        hideLoading();
        if ("12".equals(data.getCode())) {
            ToastUtil.showShort(this, data.getMsg());
        }

        // On success, the result screen gets the code, message and the product's address. Success
        // and failure both post an Events.SX event through EventBus for its subscribers.
        if (IsResponseCode.SUCCESS.equals(data.getCode())) {
            Intent intent = new Intent(this, ExchangeBackInfoActivity.class);
            intent.putExtra("code", data.getCode());
            intent.putExtra("msg", data.getMsg());
            intent.putExtra("address", productsInfo.getIgAddress());
            startActivity(intent);
            ToastUtil.showShort(this, "兑换成功");

            BaseEvent userInfoEvent = new BaseEvent();
            userInfoEvent.setEventId(Events.SX);
            EventBus.getDefault().post(userInfoEvent);
        } else {

            BaseEvent userInfoEvent = new BaseEvent();
            userInfoEvent.setEventId(Events.SX);
            EventBus.getDefault().post(userInfoEvent);
            ToastUtil.showLong(this, data.getMsg());
        }
        // Reached on every reply, so this screen never stays open after an exchange attempt.
        finish();
    }


    /**
     * The presenter calls made here are only getMeInfo and exchange, and these three contract
     * callbacks do nothing.
     */
    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @Override
    public void showGoodsCategory(CategoryRsp categoryRsp) {

    }

    @Override
    public void showProductsIno(ProductsRp productsRp) {

    }

    @Override
    public void showMeInfo(TokenBean tokenBean) {
        // Stores the balance that add and commit compare against; the same value is shown with the
        // points suffix.
        wojf=Double.valueOf(tokenBean.getData().getUserIntegral());
        wo_jf_value.setText(tokenBean.getData().getUserIntegral() + "积分");
    }

    /**
     * Confirm dialog built from exchange_layout; cancel only dismisses, and confirm sends the
     * request and then dismisses. A touch outside also cancels it.
     */
    private void dialog(final String num) {
        NiceDialog.init()
                .setLayoutId(R.layout.exchange_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exchange(num);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setMargin(36)
                .setHeight(100)

                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Sends the exchange request with the product id, the chosen count as text and the stored user
     * id; the toast and loading show before the network reply.
     */
    private void exchange(String count) {
        showLoading("兑换中...");

        ToastUtil.showShort(this, "兑换");

        ExchangeReq exchangeReq = new ExchangeReq();
        exchangeReq.setGoodsId(productsInfo.getIgId());
        exchangeReq.setCount(count);
        exchangeReq.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.exchange(exchangeReq);
    }
}
