/*
 * Shows the details of one SocialInfo passed in the launching Intent under the key "socialInfo".
 * onCreate sets the layout and binds the views, then reads the extra and fills the views, because
 * initView writes into the bound fields. Glide loads the cover image and one of two detail images,
 * the title and introduction go into text views, and the HTML activity content is rendered in a
 * WebView. The back control finishes the activity.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.itheima.roundedimageview.RoundedImageView;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;

public class StyleDetailsActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.details_tilte)
    TextView detailsTilte;
    @BindView(R.id.details_banner)
    ImageView mDetailsBanner;
    @BindView(R.id.details_banner_h)
    ImageView mDetailsBannerH;
    @BindView(R.id.campaign_details_back)
    LinearLayout campaign_details_back;
    @BindView(R.id.head_ic)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    private SocialInfo socialInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_details);
        // Binding must follow setContentView so the ids resolve, and must come before getData,
        // which fills the bound fields.
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        // getSerializableExtra returns null when the extra is absent, and initView would then
        // throw at its first getter call.
        socialInfo = (SocialInfo) getIntent().getSerializableExtra("socialInfo");
        initView();
    }

    private void initView() {
        String eaTitle = socialInfo.getEaTitle();
        String eaStartTime = socialInfo.getEaStartTime();
        String eaIntroduce = socialInfo.getEaIntroduce();
        String activityContent = socialInfo.getActivityContent();
        String eaCoverUrl = socialInfo.getEaCoverUrl();
        String xiangqingtuPian = socialInfo.getXiangqingtuPian();
        //封面图
        Glide.with(BaseApplication.getContext()).load(eaCoverUrl)
                .into(roundedImageView);
        //详情图
        if ("1".equals(socialInfo.getHengShu())){
            // A hengShu of "1" loads the detail image into mDetailsBannerH; any other value, null
            // included, uses mDetailsBanner, and the unused view is set to GONE so it takes no
            // space.
            Glide.with(BaseApplication.getContext()).load(xiangqingtuPian)
                    .into(mDetailsBannerH);
            mDetailsBannerH.setVisibility(View.VISIBLE);
            mDetailsBanner.setVisibility(View.GONE);
        }else{
            Glide.with(BaseApplication.getContext()).load(xiangqingtuPian)
                    .into(mDetailsBanner);
            mDetailsBanner.setVisibility(View.VISIBLE);
            mDetailsBannerH.setVisibility(View.GONE);
        }
        detailsTilte.setText(eaTitle);
        tvDesc.setText(socialInfo.getEaIntroduce());
        // JavaScript is turned on so that scripts inside activityContent can run in the page.
        webView.getSettings().setJavaScriptEnabled(true);
//        设置默认为utf-8
        webView.getSettings().setDefaultTextEncodingName("utf-8");
//        自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        // With the wide viewport set, overview mode zooms the page out so its width fits the
        // screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        // With a null base URL, WebView uses about:blank, so relative links and image paths in the
        // HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null,activityContent, "text/html", "utf-8",null);
    }

    @OnClick(R.id.campaign_details_back)
    public void onViewClicked(View view) {
        // Only the back control's id leads to finish; any other id falls through and does nothing.
        switch (view.getId()){
            case R.id.campaign_details_back:
                finish();
                break;
        }
    }
}
