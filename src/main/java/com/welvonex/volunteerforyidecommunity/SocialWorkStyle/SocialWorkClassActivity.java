/*
 * Shows the list of social-work categories and opens the matching style list when the user picks
 * one. onCreate binds the views and creates the presenter. When the device is online it then
 * requests the categories and shows a loading state; when offline it shows an offline state whose
 * retry listener repeats the request. The presenter answers through showInfoClass, which builds a
 * SocialWorkListAdapter over the returned LeftMenuBean list. A tap starts SocialWorkStyleActivity
 * with the category's type under "id" and its name under "name".
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.LeftMenuBean;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.requestbean.GuideBean;
import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuideDataBean;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.yg.live_common.utils.Util;

import java.util.List;

public class SocialWorkClassActivity extends BaseActivity implements SocialWorkStyleContract.View {
    LinearLayout guideBack;
    RecyclerView guideList;
    private SocialWorkListAdapter socialWorkListAdapter;
    private List<GuideDataBean> data;
    private GuideBean guideBean;
    MultipleTiPLayout stateful;
    private SocialWorkStyleContract.Presenter presenter;
    /**
     * Kept in a field because the click callback looks up the chosen category by position in this
     * list.
     */
    List<LeftMenuBean> categoryRspData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_work_class);
        // Must run after setContentView, so the views exist, and before initData, which calls
        // methods on stateful.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        guideBean = new GuideBean();
        // initData calls into the presenter, so initView has to run first.
        presenter = new SocialWorkStylePresenter(this, this);
    }

    private void initData() {
        if (Util.isOnline(this)) {
            SocialClassReq socialClassReq = new SocialClassReq();
            socialClassReq.setZiDian("2");
            // The loading state is shown right after the request goes out; showInfoClass replaces
            // it with the content.
            presenter.loadSocialClass(socialClassReq);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }


    /**
     * Left empty: the presenter is created in initView, so any value passed here is not stored.
     */
    @Override
    public void setPresenter(SocialWorkStyleContract.Presenter presenter) {

    }

    @Override
    public void showInfoClass(CategoryRsp categoryRsp) {
        stateful.showContent();
        categoryRspData = categoryRsp.getData();
        // A new adapter and layout manager are installed on every answer, so a repeated load
        // replaces the list rather than adding to it.
        socialWorkListAdapter = new SocialWorkListAdapter(categoryRspData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        guideList.setLayoutManager(mLayoutManager);
        guideList.setAdapter(socialWorkListAdapter);
        socialWorkListAdapter.setOnItemClickListener(new SocialWorkListAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Navigation happens only when Util.isFastClick returns true for this tap.
                if (Util.isFastClick()) {
                    LeftMenuBean leftMenuBean = categoryRspData.get(position);
                    Intent intent = new Intent(SocialWorkClassActivity.this, SocialWorkStyleActivity.class);
                    // Both extras are read as strings by SocialWorkStyleActivity: "id" goes into
                    // its page requests and "name" into its title.
                    intent.putExtra("id", leftMenuBean.getIgType());
                    intent.putExtra("name", leftMenuBean.getIgName());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Left empty: this screen handles only the category result.
     */
    @Override
    public void showSocialWorkStyleInfo(SocialWorkStyleInfo socialWorkStyleInfo) {

    }

    /**
     * Called through the binding class when the back view is tapped, and closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Retry listener for the offline state: it shows a short toast and runs initData again, which
     * checks connectivity again.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Toast.makeText(SocialWorkClassActivity.this, "click!", Toast.LENGTH_SHORT).show();
            initData();
        }
    };
}
