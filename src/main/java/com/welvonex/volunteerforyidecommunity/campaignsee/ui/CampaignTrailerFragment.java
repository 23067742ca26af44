/*
 * Shows the trailer list: campaigns requested with type "1", a page at a time, in a RecyclerView
 * under a pull-to-refresh layout, with a state view for offline, empty and content. Every fetch
 * builds a new request bean from pageNum and starts a new CampaignPresenter with this fragment as
 * its view. Each reply lands in showCamPaignListInfo, which appends it to mData. Pull-down and
 * load-more also ask the layout to end their animation after 2000 ms, whether or not a reply
 * arrives. An empty first page shows the empty state, while an empty later page keeps the rows
 * already shown.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.adapter.CampaignTrailerListAdapter;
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
 * @description 活动预告
 */
public class CampaignTrailerFragment extends BaseFragment implements CamPaignContact.View {

    /**
     * CampaignTrailerFragment_ViewBinding fills and clears these three, so they must stay
     * non-private.
     */
    RecyclerView campaignTrailerList;

    MultipleTiPLayout stateful;

    SmartRefreshLayout refreshLayout;


    private CamPaignContact.Presenter presenter;
    private CampaignRquestBean campaignRquestBean;
    private CampaignTrailerListAdapter campaignTrailerListAdapter;

    private List<CampaignRpBean> data;
    /**
     * Every row shown, in page order; refreshData is the only place that empties it.
     */
    private List<CampaignRpBean> mData = new ArrayList<>();

    /**
     * Page to request, starting at 1; showCamPaignListInfo counts any value below 2 as a first
     * page.
     */
    private int pageNum = 1;
    /**
     * Built over mData on a first page that has rows, then reused for later pages. It stays null
     * until such a page arrives.
     */
    private CampaignTrailerListAdapter campaignListAdapter;
    /**
     * Layouts from the last refresh and load-more callbacks; each is null until that gesture first
     * happens.
     */
    RefreshLayout refreshOnelayout;
    RefreshLayout refreshMorelayout;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.campaign_trailer_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getData();
    }


    /**
     * Asks for the current pageNum with type "1": page 1 at first, and on a retry from the offline
     * view the page that could not be fetched, so the rows already held are not fetched twice.
     */
    private void getData() {
        if (Util.isOnline(getActivity())) {
            campaignRquestBean = new CampaignRquestBean();
            campaignRquestBean.setPageNumber(String.valueOf(pageNum));
            campaignRquestBean.setType("1");
            presenter = new CampaignPresenter(this, getActivity(), campaignRquestBean);
            // Unlike the refresh and load-more paths, this path does not show the loading view.
            presenter.start();
        } else {
            stateful.showOffline(clickListener);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshOnelayout = refreshlayout;
                // Schedules the end of the refresh animation for 2000 ms later; a reply can end it
                // sooner through refreshOnelayout.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout = refreshlayout;
                // The same delayed end applies to load-more. It is the only end for a non-empty
                // later page, because the reply handler ends load-more only on an empty page.
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    private void loadMoreData() {
        // The page number moves on before the online check, so an offline attempt still advances
        // it; the offline view's retry then asks for that page.
        pageNum += 1;
        if (Util.isOnline(getActivity())) {
            campaignRquestBean = new CampaignRquestBean();
            campaignRquestBean.setPageNumber(String.valueOf(pageNum));
            campaignRquestBean.setType("1");
            presenter = new CampaignPresenter(this, getActivity(), campaignRquestBean);
            presenter.start();
            stateful.showLoading();

        } else {
            stateful.showOffline(clickListener);
        }
    }

    private void refreshData() {
        // Going back to page 1 with mData emptied makes the reply count as a first page, so a new
        // adapter is built over only its rows.
        pageNum = 1;
        mData.clear();
        if (Util.isOnline(getActivity())) {
            campaignRquestBean = new CampaignRquestBean();
            campaignRquestBean.setPageNumber(String.valueOf(pageNum));
            campaignRquestBean.setType("1");
            presenter = new CampaignPresenter(this, getActivity(), campaignRquestBean);
            presenter.start();
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Retry for the offline view; getData asks for whatever page pageNum now names.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getData();
        }
    };

    /**
     * Left empty, because the fragment builds a presenter for each request itself.
     */
    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    /**
     * Ends a pending refresh, appends the reply and picks a state. Page 1 with 10 rows shows
     * content and builds the adapter, and page 3 with 10 rows only redraws. Page 3 with no rows
     * ends load-more and keeps the list shown, while page 1 with no rows shows the empty message.
     */
    @Override
    public void showCamPaignListInfo(CampaignBean campaignBean) {

        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }


        List<CampaignRpBean> data = campaignBean.getData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Appended before the size check, so an empty page adds nothing.
        mData.addAll(data);
        if (data.size() > 0) {
            stateful.showContent();
            if (pageNum < 2) {
                campaignListAdapter = new CampaignTrailerListAdapter(mData);
                campaignTrailerList.setLayoutManager(linearLayoutManager);

                campaignTrailerList.setAdapter(campaignListAdapter);

                campaignListAdapter.setOnItemClickListener(new CampaignTrailerListAdapter.OnRecyclerViewiItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (Util.isFastClick()) {
                            CampaignRpBean campaignRpclickBean = mData.get(position);
                            Intent intent = new Intent(getActivity(), CampaignDetalisActivity.class);
                            intent.putExtra("campaignRpBean", campaignRpclickBean);
                            intent.putExtra("flag", "trailer");
                            // Besides the row and the "trailer" flag, the details screen gets the
                            // row's activity id under "aid", which the review tab does not send.
                            intent.putExtra("aid",mData.get(position).getActivityId());
                            startActivity(intent);
                        }
                    }
                });

            } else {
                campaignListAdapter.notifyDataSetChanged();
            }


        } else {
            if (refreshMorelayout != null) {
                refreshMorelayout.finishLoadmore();
            }
            // Null if no first page with rows has arrived yet.
            if (campaignListAdapter != null) {
                campaignListAdapter.notifyDataSetChanged();
            }
            if (pageNum >= 2) {
                stateful.showContent();
            } else {
                stateful.showEmpty("暂无记录");
            }
        }


    }
}
