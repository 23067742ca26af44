/*
 * Shows the daily check-in screen. onCreate binds the views, prints today's date and month and
 * calls getData, which builds the presenter and, when online, requests the check-in status and
 * account info for the stored user id. The presenter answers through showInfo, which sets the
 * checked-in flag and fills the month grid, and through showUserInfo, which shows and stores the
 * points total. A tap on the sign area uses that flag to either refuse or send a check-in request.
 * That request's success callback reloads both requests and adds one to the stored points.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.LoginContract;
import com.welvonex.volunteerforyidecommunity.account.contract.SignInByUserIdContract;
import com.welvonex.volunteerforyidecommunity.account.presenter.SignInByUserIdPresenter;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.SignInInfo;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IntegralReq;
import com.welvonex.volunteerforyidecommunity.signdate.AdapterDate;
import com.welvonex.volunteerforyidecommunity.signdate.InnerGridView;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SignInActivity extends BaseActivity implements SignInByUserIdContract.View {
    /**
     * Each annotated view is assigned by SignInActivity_ViewBinding when ButterKnife.bind runs, so
     * these fields stay null until onCreate reaches that call.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.gvDate)
    InnerGridView gvDate;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.guide_details_back)
    LinearLayout guideDetailsBack;
    @BindView(R.id.tv_dq_time)
    TextView tvDqTime;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv)
    TextView tv;
    private ArrayList<Integer> day2 = new ArrayList<>();
    /**
     * Replaced by each getData call; onViewClicked() depends on onCreate having set it.
     */
    SignInByUserIdContract.Presenter presenter;
    public AdapterDate adapterDate;
    // 是否打卡标识符
    boolean sigin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Binding must follow setContentView, since the lookups search the layout that was just
        // inflated.
        ButterKnife.bind(this);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tvDqTime.setText(sdf.format(new Date()));
        // 初始化数据
        initData();
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March gives 2 and the label shows "3月".
        int month = instance.get(Calendar.MONTH) + 1;
        tvMonth.setText(month + "月");
    }

    private void initData() {
        getData();
    }

    /**
     * A new presenter is created on every call, also offline, so a check-in tap later has one. Both
     * the check-in status and the account info are requested with the stored user id, when online.
     */
    private void getData() {
        // 创建Presenter
        presenter = new SignInByUserIdPresenter(this, this);
        if (Util.isOnline(this)) {
            SignInByUserIdReq signInByUserIdReq = new SignInByUserIdReq();
            signInByUserIdReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.loadByUserIdInfo(signInByUserIdReq);
            presenter.getUserInfoByUserId(signInByUserIdReq);
        } else {
            ToastUtil.showShort(this, "您的网络不稳定");
        }
    }
    @OnClick(R.id.tv_one)
    public void onViewClicked(View view) {
        Intent intent = null;
        // Only tv_one is routed to this handler, and it opens the points detail screen.
        switch (view.getId()) {
            case R.id.tv_one:
                //积分详情
                intent = new Intent(this,IntegralSubsidiaryActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Left empty; the presenter is assigned directly in getData instead.
     */
    @Override
    public void setPresenter(LoginContract.Presenter presenter) {

    }

    @Override
    public void showInfo(SignInInfo signInInfo) {
        // 获取今日是否打卡|查询某个月的数据列表
        sigin = signInInfo.getData().getSigin();
        // The flag sets both labels here and later decides whether a tap on the sign area sends a
        // request.
        if (sigin) {
            tv.setText("已打卡");
            tvDesc.setText("今日已打卡,获得1积分");
        } else {
            tvDesc.setText("今日未打卡");
            tv.setText("打卡");
        }
        ArrayList<Integer> daysByMonth = (ArrayList<Integer>) signInInfo.getData().getDaysByMonth();
        // When the server sends no day list, the grid keeps its previous adapter, or has none on
        // the first load.
        if (daysByMonth != null) {
            adapterDate = new AdapterDate(this, daysByMonth);
            gvDate.setAdapter(adapterDate);
        }
    }

    @Override
    public void IntegralCampaign() {
       // 获取打卡接口,获取积分接口
        initData();
        // A local increment so the stored total moves at once, for example "12" becomes "13"; when
        // the reloaded account info is shown, showUserInfo overwrites it with the server's value.
        SharedPreferencesUtil.saveString("userIntegral", Integer.parseInt(SharedPreferencesUtil.getString("userIntegral", ""))+1+"");
        ToastUtil.showShort(this, "今日打卡成功");
    }
    //获取个人账户信息
    @Override
    public void showUserInfo(TokenBean tokenBean) {
        String userIntegral = tokenBean.getData().getUserIntegral();
        tvOne.setText(userIntegral+"积分");
        // Stored as a string; IntegralCampaign parses it back to add one.
        SharedPreferencesUtil.saveString("userIntegral", userIntegral);
    }

    @OnClick(R.id.ll_sign)
    public void onViewClicked() {
        if (Util.isOnline(this)) {
            // sigin starts false, so a tap before showInfo has answered still sends a request,
            // with type and value both set to "1".
            if (sigin) {
                ToastUtil.showShort(this, "今日已打卡");
            } else {
                // 获取打卡接口,获取积分接口
                IntegralReq integralReq = new IntegralReq();
                integralReq.setType("1");
                integralReq.setUserId(SharedPreferencesUtil.getString("id", ""));
                integralReq.setValue("1");
                // Success is reported back through IntegralCampaign.
                presenter.IntegralCampaign(integralReq);
            }
        } else {
            ToastUtil.showShort(this, "您的网络不稳定");
        }
    }
    @OnClick(R.id.guide_details_back)
    public void onViewClicked2() {
        // The back area closes this screen.
        finish();
    }


}
