/*
 * Shows one campaign from a CampaignRpBean passed in the starting Intent and drives one action
 * button whose role follows the "flag" extra. With "join", the button sends an IntegralReq
 * carrying the activity's integral and adds it to the stored total. "review" hides the button, and
 * "trailer" and any other value send a sign-up request. onCreate binds the views, applies the
 * flag, creates the presenter and fills the screen. For "trailer" it then asks whether the user is
 * already signed up. The presenter's callbacks update the button, the locally stored userIntegral
 * and post UPDATE_ME_INFO.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamDetailsContact;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.campaignsee.presenter.CampaignDetailsPresenter;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IntegralReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IsBmReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.SignUpReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignRpBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.IsBmRp;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.PreVIewInfo;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.SignInfo;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.welvonex.volunteerforyidecommunity.view.DialogFromBottom;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import org.greenrobot.eventbus.EventBus;

public class CampaignDetalisActivity extends BaseActivity implements CamDetailsContact.View {
    TextView meSignUp;
    ImageView meBack;
    TextView tvTitle;
    TextView detailsTilte;
    TextView detailsTime;
    TextView detailsAddress;
    TextView detailsPnum;
    WebView webView;
    ImageView mDetailsBanner;
    /**
     * Activity id from the Intent, used only for the sign-up status query in onCreate.
     */
    String aid;

    /**
     * Starts false. showUserIsBmByActivityId sets it and joinCampaignInfo sets it to true, and
     * initView and the trailer click branch read it.
     */
    boolean signedUp;
    TextView maxNum;
    ImageView ivNum;
    LinearLayout campaignDetailsBack;
    /**
     * Copied from the bean in initView. "0" lets the button open the dialog, and
     * IntegralCampaignInfo sets it to "1" so later presses are refused.
     */
    private String isSignIn;
    private boolean source;
    /**
     * Mode from the Intent; null is allowed and matches none of the join, trailer or review
     * branches.
     */
    private String flag = null;
    private CamDetailsContact.Presenter presenter;
    /**
     * Read in getData; every later method assumes it is non-null.
     */
    private CampaignRpBean campaignRpBean;
    private int first = 0;
    TextView value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_detalis);
        ButterKnife.bind(this);

        flag = getIntent().getStringExtra("flag");
        // isSource needs the views bound above and the flag just read. getData must run before the
        // trailer check because it creates the presenter.
        isSource();
        getData();
        aid = getIntent().getStringExtra("aid");
        // For upcoming activities, ask whether the user has already signed up
        if ("trailer".equals(flag)) {
            IsBmReq isBmReq = new IsBmReq();
            isBmReq.setActivityId(aid);
            isBmReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.userIsBmByActivityId(isBmReq);
        }
        if (!Util.isOnline(this)) {
            // Only a toast is shown; onCreate carries on, and any request above has already been
            // sent.
            ToastUtil.showShort(this, "\u60a8\u7684\u7f51\u7edc\u4e0d\u7a33\u5b9a");
        }

    }

    /**
     * Sends type "4" with value "1"; previewInfo adds one point locally when the server answers
     * true.
     */
    private void preview() {
        IntegralReq req = new IntegralReq();
        req.setActivityId(campaignRpBean.getActivityId());
        req.setType("4");
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        req.setValue("1");
        presenter.preview(req);

    }

    /**
     * Runs from onCreate before any server reply, so signedUp is still false here. A trailer
     * screen therefore first shows the bg7 look until showUserIsBmByActivityId corrects it.
     */
    private void initView() {

        isSignIn = campaignRpBean.getIsSignIn();
        String activityTitle = campaignRpBean.getActivityTitle();
        String activityAddr = campaignRpBean.getActivityAddr();

        String activityStartTime = campaignRpBean.getActivityStartTime();
        String activityEndTime = campaignRpBean.getActivityEndTime();

        String activityIsSignUp = campaignRpBean.getActivityIsSignUp();
        String number = campaignRpBean.getActivityMostNum();
        String activityContent = campaignRpBean.getActivityContent();
        String activityCoverUrl = campaignRpBean.getActivityCoverUrl();
        String isSignIn = campaignRpBean.getIsSignIn();
        String integral = campaignRpBean.getActivityIntegral();
        long currentTimeMillis = System.currentTimeMillis();
        // Viewing a running activity is reported for a preview point
        if (currentTimeMillis < Long.parseLong(activityEndTime) && currentTimeMillis > Long.parseLong(activityStartTime)) {
            preview();
        }
        // In join mode only "0" and "1" change the button; other values keep the text from
        // isSource and the layout background.
        if ("join".equals(flag)) {
            if ("0".equals(isSignIn)) {
                meSignUp.setText("\u7b7e\u5230");
                meSignUp.setBackgroundResource(R.drawable.bg7);
            }
            if ("1".equals(isSignIn)) {
                meSignUp.setText("\u5df2\u7b7e\u5230");
                meSignUp.setBackgroundResource(R.drawable.bg8);
            }
        } else {
            if (signedUp) {
                meSignUp.setBackgroundResource(R.drawable.bg8);
                meSignUp.setText("\u5df2\u62a5\u540d");
            } else {
                meSignUp.setBackgroundResource(R.drawable.bg7);
                meSignUp.setText("\u62a5\u540d");
            }
        }
        // Raw strings are concatenated, so a null field appears as the text null.
        value.setText("\u79ef\u5206\uff1a" + integral);
        maxNum.setText("\u9650" + number + "\u62a5\u540d");
        detailsPnum.setText("\u5df2\u62a5\u540d" + activityIsSignUp + "\u4eba");
        Glide.with(BaseApplication.getContext()).load(activityCoverUrl).into(mDetailsBanner);
        detailsTilte.setText(activityTitle);
        detailsAddress.setText(activityAddr);
        String startDate = Util.stampToDate2(activityStartTime);
        String endDate = Util.stampToDate2(activityEndTime);
        detailsTime.setText(startDate + "\u81f3" + endDate);
        // JavaScript, the wide viewport and overview mode let the HTML lay out at its own width,
        // and zoom is allowed.
        WebSettings websettings = webView.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setDefaultTextEncodingName("utf-8");
        websettings.setUseWideViewPort(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setSupportZoom(true);
        websettings.setTextSize(WebSettings.TextSize.NORMAL);

       // No base URL is given, so relative links and images in the content have nothing to resolve
       // against.
       webView.loadDataWithBaseURL(null, activityContent, "text/html", "utf-8", null);
    }

    private void getData() {
        // Created before initView, because initView may call preview, which needs the presenter.
        presenter = new CampaignDetailsPresenter(this);


        campaignRpBean = (CampaignRpBean) getIntent().getSerializableExtra("campaignRpBean");
        initView();
    }


    /**
     * In join mode the dialog opens only while isSignIn is "0". Trailer mode refuses once signedUp
     * is true. Any other flag, null included, always opens the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_sign_up:
                if ("join".equals(flag)) {
                    if ("0".equals(isSignIn)) {
                        signUpDailog();
                    } else {
                        ToastUtil.showShort(this, "\u60a8\u5df2\u7ecf\u7b7e\u5230\u8fc7\u8be5\u6d3b\u52a8");
                    }
                } else if ("trailer".equals(flag)) {
                    if (signedUp) {
                        ToastUtil.showShort(this, "\u60a8\u5df2\u7ecf\u62a5\u540d\u8fc7\u8be5\u6d3b\u52a8");
                    } else {
                        signUpDailog();
                    }
                } else
                    signUpDailog();
                break;
            default:
                break;
        }
    }

    /**
     * Bottom dialog whose confirm label follows the flag. Confirm sends the request and closes the
     * dialog without waiting for the reply.
     */
    private void signUpDailog() {
        final DialogFromBottom dialog = new DialogFromBottom(this);
        View view = LayoutInflater.from(this).inflate(R.layout.exit_dialog_bottom_layout, null, false);
        dialog.setContentView(view);
        dialog.show();

        TextView tvExit = view.findViewById(R.id.tv_exit);
        if ("join".equals(flag)) {
            tvExit.setText("\u7b7e\u5230");
        } else
            tvExit.setText("\u62a5\u540d");
        TextView tvCancel = view.findViewById(R.id.cancel);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("join".equals(flag)) {
                    // Unlike the button handler, this check accepts any value other than "1".
                    if (!"1".equals(isSignIn)) {
                        IntegralReq integralReq = new IntegralReq();
                        integralReq.setActivityId(campaignRpBean.getActivityId());
                        // Type "2" with the activity's integral as the value; IntegralCampaignInfo
                        // adds the same amount locally on success.
                        integralReq.setType("2");
                        integralReq.setUserId(SharedPreferencesUtil.getString("id", ""));
                        integralReq.setValue(campaignRpBean.getActivityIntegral());
                        presenter.IntegralCampaign(integralReq);
                    }else{
                        ToastUtil.showShort(CampaignDetalisActivity.this,"\u60a8\u5df2\u7b7e\u5230\u8be5\u6d3b\u52a8");
                    }

                } else {
                    // Every non-join mode signs up with the activity id and the stored mobile,
                    // sending an empty string when none is saved.
                    SignUpReq signUpReq = new SignUpReq();
                    signUpReq.setActivityId(campaignRpBean.getActivityId());
                    signUpReq.setMobile(SharedPreferencesUtil.getString("mobile", ""));
                    presenter.joinCampaign(signUpReq);
                }


                // Runs on both branches, including the refused one.
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Changes the button only for review, trailer and join. The views must already be bound, and
     * initView may later overwrite the join text.
     */
    public void isSource() {
        if (flag != null) {
            if ("review".equals(flag)) {
                meSignUp.setVisibility(View.GONE);
            }
            if ("trailer".equals(flag)) {
                meSignUp.setVisibility(View.VISIBLE);

            }
            if ("join".equals(flag)) {
                meSignUp.setText("\u7b7e\u5230");
            }
        }

    }


    /**
     * Called by the back layout's listener just before onViewClicked2.
     */
    public void onViewClicked() {
        finish();
    }


    @Override
    public void joinCampaignInfo(SignInfo campaignSee) {
        // The response body is not read; reaching this callback alone marks the user as signed up.
        signedUp = true;
        meSignUp.setBackgroundResource(R.drawable.bg8);
        meSignUp.setText("\u5df2\u62a5\u540d");
        ToastUtil.showShort(this, "\u62a5\u540d\u6210\u529f");
    }

    @Override
    public void IntegralCampaignInfo() {
        isSignIn = "1";
        meSignUp.setText("\u5df2\u7b7e\u5230");
        meSignUp.setBackgroundResource(R.drawable.bg8);
        ToastUtil.showShort(this, "\u6d3b\u52a8\u7b7e\u5230\u6210\u529f");
        // Both values must be integer text. For example, a stored "30" plus an integral of "5"
        // saves "35", and an empty stored value makes parseInt throw.
        String userIntegral = SharedPreferencesUtil.getString("userIntegral", "");
        int sum = Integer.parseInt(userIntegral);
        sum += Integer.parseInt(campaignRpBean.getActivityIntegral());
        SharedPreferencesUtil.saveString("userIntegral", sum + "");
        BaseEvent baseEvent = new BaseEvent();
        // Posted on EventBus so subscribers to UPDATE_ME_INFO can refresh after the stored total
        // changes.
        baseEvent.setEventId(Events.UPDATE_ME_INFO);
        EventBus.getDefault().post(baseEvent);
    }

    @Override
    public void previewInfo(PreVIewInfo previewInfo) {
        // Only a true result adds one point, so "30" becomes "31"; the event below is posted
        // either way.
        if (previewInfo.isData()) {
            String userIntegral = SharedPreferencesUtil.getString("userIntegral", "");
            int sum = Integer.parseInt(userIntegral);
            sum++;
            SharedPreferencesUtil.saveString("userIntegral", sum + "");
        }
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventId(Events.UPDATE_ME_INFO);
        EventBus.getDefault().post(baseEvent);
    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    /**
     * Answer to the trailer-mode query from onCreate; it replaces the button look that initView
     * set.
     */
    @Override
    public void showUserIsBmByActivityId(IsBmRp isBmRp) {
        signedUp = isBmRp.isData();
        if (signedUp) {
            meSignUp.setBackgroundResource(R.drawable.bg8);
            meSignUp.setText("\u5df2\u62a5\u540d");

        } else {
            meSignUp.setBackgroundResource(R.drawable.bg7);
            meSignUp.setText("\u62a5\u540d");

        }
    }


    /**
     * Join mode starts MyJoinCampaignseeActivity first, and every mode then finishes.
     */
    public void onViewClicked2() {
        if("join".equals(flag)){
            Intent intent=new Intent(this,MyJoinCampaignseeActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Does the same as onViewClicked2. super is not called, so finish alone closes the screen.
     */
    @Override
    public void onBackPressed() {
        if("join".equals(flag)) {
            Intent intent = new Intent(this, MyJoinCampaignseeActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
