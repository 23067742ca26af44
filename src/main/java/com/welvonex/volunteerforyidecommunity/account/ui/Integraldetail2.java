/*
 * Does the same paged integral-detail listing as Integraldetail, but for records of type "1", and
 * builds its adapter with "1". getData sends each page request through a new
 * IntegralDetailsPresenter, and showIntegralDetail appends the rows to mData. refreshData and
 * loadMoreData move pageNumber, which showIntegralDetail then reads to build or only notify the
 * adapter. The stateful layout reflects the loading, offline, empty or content state.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.IntegralDetailContract;
import com.welvonex.volunteerforyidecommunity.account.presenter.IntegralDetailsPresenter;
import com.welvonex.volunteerforyidecommunity.account.requestbean.IntegralDetailsReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.IntegralDetailsInfo;
import com.welvonex.volunteerforyidecommunity.account.responsebean.IntegralDetailsRp;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.base.BaseFragment;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class Integraldetail2 extends BaseFragment implements IntegralDetailContract.View {

    RecyclerView rlList;
    MultipleTiPLayout stateful;
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    private IntegralDetailContract.Presenter presenter;

    /**
     * Pages accumulate in this list, and the adapter shares it; only refreshData empties it.
     */
    private List<IntegralDetailsInfo> mData = new ArrayList<>();
    private IntegralDeatalAdapter integralDeatalAdapter;
    
    /**
     * The last page requested; values below 2 count as the first page.
     */
    private int pageNumber =1;

    /**
     * Kept from the pull callbacks so a response can end the animations; both are null until the
     * first pull.
     */
    RefreshLayout refreshOnelayout, refreshMorelayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The initial request uses pageNumber, which is still 1 at this point.
        getData(pageNumber);
    }
    private void refreshData() {
        // The list is emptied and the adapter notified before page 1 is fetched, so stale rows are
        // neither shown nor duplicated.
        mData.clear();
        if (integralDeatalAdapter != null) {
            integralDeatalAdapter.notifyDataSetChanged();
        }
        pageNumber =1;
        getData(pageNumber);
    }

    private void loadMoreData() {
        // The page is raised before the request: page 1 followed by one load-more asks for page 2.
        pageNumber++;
        getData(pageNumber);
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            stateful.showLoading();
            // Page 1 again from an empty list, as a refresh does, since a failed load-more left the
            // page number raised.
            refreshData();
        }
    };

    /**
     * The request carries type "1", the page as a string and the stored "id"; when offline, no
     * request is sent and the offline view gets clickListener as its retry action.
     */
    protected void getData(int number) {
        if (Util.isOnline(getActivity())) {
            presenter = new IntegralDetailsPresenter(this, getActivity());
            IntegralDetailsReq bean = new IntegralDetailsReq();
            bean.setPageNumber(number+"");
            bean.setType("1");
            bean.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.integralDetail(bean);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initRefreshLayout();
    }
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // The layout is stored so the response can finish the refresh early; the 2000 ms
                // delay closes it anyway.
                refreshData();
                refreshOnelayout = refreshlayout;
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // The layout is stored for an empty-page response; finishLoadmore(2000) otherwise
                // ends the animation after two seconds.
                loadMoreData();
                refreshMorelayout = refreshlayout;
                refreshlayout.finishLoadmore(2000);
            }
        });
    }
    @Override
    public void showIntegralDetail(IntegralDetailsRp bean) {
        stateful.showContent();
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }
        List<IntegralDetailsInfo> data = bean.getData();
        // Rows are appended before the size check, so an empty page leaves mData unchanged.
        mData.addAll(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        if(data.size()>0){
            // Only a non-empty page 1 creates and attaches the adapter; later non-empty pages only
            // notify it.
            if (pageNumber < 2) {
                integralDeatalAdapter = new IntegralDeatalAdapter(mData,"1");
                rlList.setLayoutManager(linearLayoutManager);
                rlList.setAdapter(integralDeatalAdapter);
            }
            integralDeatalAdapter.notifyDataSetChanged();
        }else {
            if (refreshMorelayout != null) {
                refreshMorelayout.finishLoadmore();
            }
            if (integralDeatalAdapter != null) {
                integralDeatalAdapter.notifyDataSetChanged();
            }
            // After an empty page, page 2 or later keeps the rows already shown, while an empty
            // page 1 shows the empty view.
            if (pageNumber >= 2) {
                stateful.showContent();
            } else {
                stateful.showEmpty("暂无记录");
            }
        }
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.integral_detail_layout;
    }


    @Override
    public void setPresenter(IntegralDetailContract.Presenter presenter) {
    }
}
