/*
 * Shows the campaigns the signed-in user has joined as a paged list with pull-to-refresh and
 * load-more. Each request goes to the presenter with a page number and the user id stored under
 * "id" in shared preferences. The presenter replies through myJoinCampaignInfo, which appends the
 * page to mData and then either builds the adapter or notifies it. pageNum is the state all these
 * paths share: refreshData resets it to 1 and clears mData, loadMoreData raises it, and the reply
 * handler reads it to tell a first page from a later one.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.adapter.CampaignListAdapter;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.MyJoinCampagin;
import com.welvonex.volunteerforyidecommunity.campaignsee.presenter.JoinCampaginPresenter;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.MyCampaginReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignRpBean;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyJoinCampaignseeActivity extends BaseActivity implements MyJoinCampagin.View {
    RecyclerView campaignReviewList;
    LinearLayout campaignDetailsBack;
    SmartRefreshLayout refreshLayout;
    MultipleTiPLayout stateful;
    private CampaignListAdapter campaignListAdapter;
    /**
     * Every page received is appended here. The adapter is built over this same list, so later
     * pages appear after notifyDataSetChanged, and a refresh must empty it first.
     */
    private List<CampaignRpBean> mData = new ArrayList<>();
    /**
     * The page most recently asked for, starting at 1. myJoinCampaignInfo treats any value below 2
     * as the first page.
     */
    private int pageNum=1;
    private MyJoinCampagin.Presenter presenter;
    /**
     * 下拉加载
     */
    RefreshLayout refreshOnelayout;
    /**
     * 上拉加载更多
     */
    RefreshLayout refreshMorelayout;
    /**
     * Retry handler given to the offline state view. Besides its toast it reloads the list from
     * page 1, as a refresh does.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Toast.makeText(MyJoinCampaignseeActivity.this, "click!", Toast.LENGTH_SHORT).show();
            refreshData();
        }
    };

    /**
     * When the existing activity is handed a new intent, the list is reloaded from page 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        refreshData();
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_join_campaignsee);
        // Binding has to come before initView, which sets listeners on the bound refreshLayout,
        // and before any reply reaches myJoinCampaignInfo, which uses the bound list and state
        // views.
        ButterKnife.bind(MyJoinCampaignseeActivity.this);
        initData();
        initView();

    }
    /**
     * Each listener starts its request first and then keeps the layout that fired. The reply
     * handler uses that layout to end the refresh or load-more animation.
     */
    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                refreshOnelayout=refreshLayout;
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreData();
                refreshMorelayout=refreshLayout;
            }
        });
    }

    private void loadMoreData() {
        // The counter advances before the online check, so it also advances when offline and no
        // request is sent; the offline view's retry then starts again at page 1.
        pageNum++;
        if (Util.isOnline(this)){
            MyCampaginReq myCampaginReq = new MyCampaginReq();
            myCampaginReq.setPageNumber(pageNum+"");
            myCampaginReq.setUserId(SharedPreferencesUtil.getString("id",""));
            presenter.myJoinCampaign(myCampaginReq);
            stateful.showLoading();
        }else {
            stateful.showOffline(clickListener);
            // The retry reloads page 1, which does not end the load-more animation.
            refreshLayout.finishLoadmore();
        }
    }

    private void refreshData() {
        // Reset before the request so that the reply is handled as a first page and a new adapter
        // is built over the emptied list.
        pageNum=1;
        mData.clear();
        if (Util.isOnline(this)){
            MyCampaginReq myCampaginReq = new MyCampaginReq();
            myCampaginReq.setPageNumber("1");
            myCampaginReq.setUserId(SharedPreferencesUtil.getString("id",""));
            presenter.myJoinCampaign(myCampaginReq);
            stateful.showLoading();
        }else {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Creates the presenter with this activity as its view and asks for page 1. Unlike
     * refreshData, it makes no connectivity check and shows no loading state. refreshData and
     * loadMoreData use the presenter created here, so this must run first.
     */
    private void initData() {
        presenter = new JoinCampaginPresenter(this,this);
        MyCampaginReq myCampaginReq = new MyCampaginReq();
        myCampaginReq.setPageNumber("1");
        myCampaginReq.setUserId(SharedPreferencesUtil.getString("id",""));
        presenter.myJoinCampaign(myCampaginReq);
    }

    /**
     * Left empty because the presenter is created in initData, not passed in here.
     */
    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }


    /**
     * Handles the reply to every page request. It ends a pending pull-to-refresh, appends the page
     * to mData, and then branches on whether the page had items and on pageNum.
     */
    @Override
    public void myJoinCampaignInfo(CampaignBean campaignBean) {
        List<CampaignRpBean> data = campaignBean.getData();
        if (refreshOnelayout!=null){
            refreshOnelayout.finishRefresh();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mData.addAll(data);
        if (data.size()>0){
            stateful.showContent();
            // First page: a new adapter wraps mData and the item listener is attached. The
            // listener reads mData by position, so it also sees pages added later.
            if (pageNum<2){
                campaignListAdapter = new CampaignListAdapter(mData);
                campaignReviewList.setLayoutManager(linearLayoutManager);
                campaignReviewList.setAdapter(campaignListAdapter);

                campaignListAdapter.setOnItemClickListener(new CampaignListAdapter.OnRecyclerViewiItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The item opens only when Util.isFastClick() returns true.
                        if (!Util.isFastClick()){
                            return;
                        }
                        CampaignRpBean campaignRpBean = mData.get(position);
                        //跳转活动详情
                        Intent intent = new Intent(MyJoinCampaignseeActivity.this,CampaignDetalisActivity.class);
                        // The details screen receives the chosen bean and the flag "join" as
                        // intent extras.
                        intent.putExtra("flag","join");
                        intent.putExtra("campaignRpBean",campaignRpBean);
                        startActivity(intent);
                    }
                });
            }else {
                if (refreshMorelayout!=null){
                    refreshMorelayout.finishLoadmore();
                }
                if (campaignListAdapter!=null){
                    campaignListAdapter.notifyDataSetChanged();
                }
            }
        }else {
            // An empty later page leaves the list showing and only ends the load-more animation.
            // pageNum keeps its raised value. For example, after two load-mores pageNum is 3 and
            // an empty reply keeps the content, while an empty first page shows the empty state.
            if (pageNum>=2){
                stateful.showContent();
            }else {
                stateful.showEmpty("暂无数据");
            }
            if (refreshMorelayout!=null){
                refreshMorelayout.finishLoadmore();
            }
            if (campaignListAdapter!=null){
                campaignListAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * The binding class calls this when the back view is clicked, and it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
