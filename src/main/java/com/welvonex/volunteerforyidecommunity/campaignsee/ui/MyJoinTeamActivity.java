/*
 * Shows the volunteer teams the signed-in user has joined as a paged list with pull-to-refresh and
 * load-more. Requests carry pageNumber and the user id stored under "id", and they go through a
 * presenter that getData creates. Replies arrive in myJoinTeam, which appends to mData and builds
 * or notifies the adapter. pageNumber is shared by every path: refreshData resets it and clears
 * mData, loadMoreData raises it, and myJoinTeam reads it. Tapping a team posts it as a sticky
 * RxBus event and opens the details screen.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.MyJoinTeam;
import com.welvonex.volunteerforyidecommunity.campaignsee.presenter.JoinTeamPresenter;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.JoinTeamReq;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.welvonex.volunteerforyidecommunity.volunteerteam.adapter.TeamListAdapter;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.TeamBeanRp;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.VolunteerTeamBean;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamDeatilsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.threshold.rxbus2.RxBus;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyJoinTeamActivity extends BaseActivity implements MyJoinTeam.View{
    RecyclerView teamList;
    LinearLayout campaignDetailsBack;
    SmartRefreshLayout refreshLayout;
    MultipleTiPLayout stateful;
    private TeamListAdapter teamListAdapter;
    private List<VolunteerTeamBean> mData = new ArrayList<>();
    private MyJoinTeam.Presenter presenter;
    private int pageNumber = 1;
    /**
     * 下拉加载
     */
    RefreshLayout refreshOnelayout;
    /**
     * 上拉加载更多
     */
    RefreshLayout refreshMorelayout;
    /**
     * Offline retry. It runs initData again, which requests the current pageNumber without
     * resetting it or clearing mData.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            initData();
        }
    };
    String join;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_join_team);

        ButterKnife.bind(this);

        // Passed on unchanged to the details screen for every tapped team. It is null when the
        // starting intent has no such extra.
        join = getIntent().getStringExtra("join");

        initData();

        initView();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                refreshOnelayout=refreshLayout;
                // Ends the animation after 2000 ms, whatever the reply. myJoinTeam also ends it
                // through refreshOnelayout when the reply arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreData();
                refreshMorelayout=refreshLayout;
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    private void loadMoreData() {
        pageNumber++;
        if (Util.isOnline(this)){
            JoinTeamReq teamReq = new JoinTeamReq();
            teamReq.setPageNumber(pageNumber+"");
            teamReq.setUserId(SharedPreferencesUtil.getString("id",""));
            presenter.myJoinTeam(teamReq);
            stateful.showLoading();

        }else {
            stateful.showOffline(clickListener);
        }
    }

    private void refreshData() {
        pageNumber=1;
        mData.clear();
        if (Util.isOnline(this)){
            JoinTeamReq teamReq = new JoinTeamReq();
            teamReq.setPageNumber(pageNumber+"");
            teamReq.setUserId(SharedPreferencesUtil.getString("id",""));
            presenter.myJoinTeam(teamReq);
            stateful.showLoading();

        }else {
            stateful.showOffline(clickListener);
        }

    }

    /**
     * The presenter is created only on this path, through getData, and only when online.
     * refreshData and loadMoreData use that presenter.
     */
    private void initData() {
        if (Util.isOnline(this)){
            getData();
            stateful.showLoading();

        }else {
            stateful.showOffline(clickListener);
        }
    }

    private void getData() {
        // A new presenter is built on every call, so each retry replaces the one before it.
        presenter = new JoinTeamPresenter(this, this);
        JoinTeamReq teamReq = new JoinTeamReq();
        teamReq.setPageNumber(pageNumber+"");
        teamReq.setUserId(SharedPreferencesUtil.getString("id",""));
        presenter.myJoinTeam(teamReq);

    }

    @Override
    public void myJoinTeam(TeamBeanRp beanRp) {
        // Content is shown first. An empty first page further down switches to the empty state.
        stateful.showContent();
        if (refreshOnelayout!=null){
            refreshOnelayout.finishRefresh();
        }

        List<VolunteerTeamBean> data = beanRp.getData();
        mData.addAll(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        if (data.size()>0){
            if (pageNumber<2){
                teamListAdapter = new TeamListAdapter(mData);
                teamList.setLayoutManager(linearLayoutManager);
                teamList.setAdapter(teamListAdapter);
            }
            // Attached again on every non-empty page. It reads mData by position, so items from
            // later pages open too.
            teamListAdapter.setOnItemClickListener(new TeamListAdapter.OnRecyclerViewiItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    VolunteerTeamBean bean = mData.get(position);
                    // The details screen gets the team as a sticky event instead of an intent
                    // extra. A sticky post stays available to subscribers that register
                    // afterwards.
                    RxBus.getDefault().postSticky(bean);
                    Intent intent = new Intent(MyJoinTeamActivity.this,TeamDeatilsActivity.class);
                    intent.putExtra("join",join);
                    startActivity(intent);

                    }
            });
        }else {
            if (pageNumber>=2){
                stateful.showContent();
            }else {
                stateful.showEmpty("暂无记录");
            }
        }

        // Later pages end the load-more animation and refresh the adapter whether or not they held
        // items. A first page needs neither, because its adapter was just built.
        if (pageNumber>=2){
            if (refreshMorelayout!=null){
                refreshMorelayout.finishLoadmore();
            }
            if (teamListAdapter!=null){
                teamListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    /**
     * The binding class calls this when the back view is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
