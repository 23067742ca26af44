/*
 * Shows the review list: campaigns requested with type "2", a page at a time, in a RecyclerView
 * under a pull-to-refresh layout, with a state view for loading, offline and content. Every fetch
 * builds a new request bean from pageNum and starts a new CampaignPresenter with this fragment as
 * its view. Those fetches are the first load, a pull-down refresh, a load-more and the offline
 * retry. Each reply arrives in showCamPaignListInfo, where pageNum decides whether it starts a
 * fresh adapter or extends the current one.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.adapter.CampaignListAdapter;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.campaignsee.presenter.CampaignPresenter;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.CampaignRquestBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignRpBean;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.base.BaseFragment;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 活动回顾
 */
public class CampaignReviewFragment extends BaseFragment implements CamPaignContact.View{

    /**
     * CampaignReviewFragment_ViewBinding fills these from the layout and its unbind sets them back
     * to null, so they must stay non-private.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView campaignReviewList;
    MultipleTiPLayout stateful;

    private CampaignListAdapter campaignListAdapter;

    private CamPaignContact.Presenter presenter;
    private CampaignRquestBean campaignRquestBean;
    private List<CampaignRpBean> data;
    /**
     * Only refreshData empties this list, and each reply is appended to it, so after pages 1 to 3
     * it holds their rows in that order.
     */
    private List<CampaignRpBean> mData = new ArrayList<>();

    /**
     * Page to request, starting at 1. Load-more adds one, refresh sets it back to 1, and
     * showCamPaignListInfo treats any value below 2 as a first page.
     */
    private int pageNum=1;
    /**
     * These keep the layouts passed to the last refresh and load-more callbacks so the reply
     * handler can end their animations. Each is null until that gesture first happens.
     */
    RefreshLayout refreshOnelayout;
    RefreshLayout refreshMorelayout;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.campaign_review_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getData();
    }

    /**
     * Requests pageNum as it stands. After a load-more to page 2 fails offline, the retry asks for
     * page 2 again, while the first load asks for page 1.
     */
    private void getData() {
        if (Util.isOnline(getActivity())) {
            campaignRquestBean = new CampaignRquestBean();
            campaignRquestBean.setPageNumber(String.valueOf(pageNum));
            campaignRquestBean.setType("2");
            presenter = new CampaignPresenter(this, getActivity(), campaignRquestBean);
            presenter.start();
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pull-down goes back to page 1, and the layout is remembered so that showCamPaignListInfo
        // can call finishRefresh on it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshOnelayout = refreshlayout;
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout = refreshlayout;
            }
        });
    }

    private void loadMoreData() {
        // Moves to the next page, e.g. from 1 to 2, and that page's reply is appended below the
        // rows already in mData.
        pageNum += 1;
        if (Util.isOnline(getActivity())) {
            campaignRquestBean = new CampaignRquestBean();
            campaignRquestBean.setPageNumber(String.valueOf(pageNum));
            campaignRquestBean.setType("2");
            presenter = new CampaignPresenter(this, getActivity(), campaignRquestBean);
            presenter.start();
            stateful.showLoading();

        } else {
            stateful.showOffline(clickListener);
        }
    }

    private void refreshData() {
        // Page 1 and an empty mData go together, so the reply is handled as a first page and the
        // adapter is rebuilt over only the new rows.
        pageNum = 1;
        mData.clear();
        if (Util.isOnline(getActivity())) {
            campaignRquestBean = new CampaignRquestBean();
            campaignRquestBean.setPageNumber(String.valueOf(pageNum));
            campaignRquestBean.setType("2");
            presenter = new CampaignPresenter(this, getActivity(), campaignRquestBean);
            presenter.start();
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Retry handed to the offline view; it runs getData again for the current pageNum.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getData();
        }
    };

    /**
     * Left empty, because each fetch builds its own presenter and keeps it in the field.
     */
    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    /**
     * Appends the response to mData. On a first page it sets a new layout manager and adapter
     * over mData and wires item clicks. On later pages it only stops load-more and notifies the
     * adapter.
     */
    @Override
    public void showCamPaignListInfo(CampaignBean campaignBean) {
        stateful.showContent();
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }

        data = campaignBean.getData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mData.addAll(data);
        // Page 1, after the first load or a refresh, builds the adapter and its click listener.
        // Page 2 or more only redraws the existing adapter.
        if (pageNum < 2) {
            campaignListAdapter = new CampaignListAdapter(mData);
            campaignReviewList.setLayoutManager(linearLayoutManager);
            campaignReviewList.setAdapter(campaignListAdapter);
            campaignListAdapter.setOnItemClickListener(new CampaignListAdapter.OnRecyclerViewiItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (Util.isFastClick()) {
                        // The position indexes mData because that is the list the adapter shows.
                        CampaignRpBean campaignRpclickBean = mData.get(position);
                        Intent intent = new Intent(getActivity(), CampaignDetalisActivity.class);
                        intent.putExtra("campaignRpBean", campaignRpclickBean);
                        // Tells the details screen the row came from the review tab; the trailer
                        // tab sends "trailer" instead.
                        intent.putExtra("flag", "review");
                        startActivity(intent);
                    }
                }
            });
        } else {
            // Ends the load-more animation on the layout remembered from the load-more callback.
            refreshMorelayout.finishLoadmore();
            campaignListAdapter.notifyDataSetChanged();
        }
    }
}
