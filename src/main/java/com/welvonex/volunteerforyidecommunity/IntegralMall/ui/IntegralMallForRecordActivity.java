/*
 * Shows, in a vertical list, the products that the presenter's forRecord request returns for the
 * user id stored under "id", one page at a time. Requests go through ForRecordPresenter, and each
 * response comes back into showForRecord. That method appends to mData and either installs a new
 * ForProductAdapter or notifies the existing one. pageNum and mData are shared by the refresh,
 * load-more and retry paths: refresh and retry reset both, load-more raises pageNum before asking,
 * and showForRecord reads pageNum to tell a first page from a later one.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.ForProductAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ForRecordContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.ForRecordPresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallForRecordActivity extends BaseActivity implements ForRecordContarct.View {


    LinearLayout campaignBack;
    SmartRefreshLayout refreshLayout;
    RecyclerView rlList;
    MultipleTiPLayout stateful;
    private ForRecordContarct.Presenter presenter;
    private ForProductAdapter forProductAdapter;
    /**
     * Last page requested; 1 marks a first-page response in showForRecord, and 2 or more marks a
     * load-more one.
     */
    private int pageNum = 1;

    /**
     * Every page received so far; the adapter is built over this list, so changes here show once
     * it is notified.
     */
    private List<ProductsInfo> mData = new ArrayList<>();
    /**
     * Layouts from the latest load-more and refresh callbacks, kept so showForRecord can close the
     * matching indicator when data arrives.
     */
    RefreshLayout refreshMorelayout;
    RefreshLayout refreshOnelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall2);
        ButterKnife.bind(this);
        // The presenter and the pull listeners are set up whether or not the device is online, so
        // a later refresh or load-more can send its request.
        presenter = new ForRecordPresenter(this);
        initView();
        if (Util.isOnline(this)) {
            initData();
            // Replaced by showForRecord with the list or the empty state.
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Requests the first page through the presenter that onCreate built, which every later request
     * from refresh or load-more goes through as well.
     */
    protected void initData() {
        ProductsReq productsReq = new ProductsReq();
        productsReq.setPageNumber("1");
        productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.forRecord(productsReq);
    }

    protected void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshOnelayout = refreshlayout;
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout = refreshlayout;
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    /**
     * The page number increases before the request, e.g. from 1 to "2" on the first load-more. An
     * offline attempt takes it back down.
     */
    private void loadMoreData() {
        pageNum++;
        if (Util.isOnline(this)) {
            ProductsReq productsReq = new ProductsReq();
            productsReq.setPageNumber("" + pageNum);
            productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.forRecord(productsReq);
            // The loading state is shown during load-more as well; showForRecord switches back to
            // content whether the page is empty or not.
            stateful.showLoading();
        } else {
            pageNum--;
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Starts over at page 1 and empties mData (telling the adapter) so the next response replaces
     * the list instead of extending it.
     */
    private void refreshData() {
        pageNum = 1;
        mData.clear();
        if (forProductAdapter != null) {
            forProductAdapter.notifyDataSetChanged();
        }
        if (Util.isOnline(this)) {
            ProductsReq productsReq = new ProductsReq();
            productsReq.setPageNumber("" + pageNum);
            productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.forRecord(productsReq);
            stateful.showLoading();

        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @Override
    public void showForRecord(ProductsRp productsRp) {

        List<ProductsInfo> data = productsRp.getData();
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Appending before the checks means an empty page leaves mData as it was.
        mData.addAll(data);
        if (data.size() > 0) {
            stateful.showContent();
            // First page, for example after a refresh with pageNum 1: a fresh adapter and linear
            // layout are installed over mData. A later page, such as pageNum 2, has already been
            // appended, so notifying the existing adapter is enough.
            if (pageNum < 2) {
                forProductAdapter = new ForProductAdapter(mData, 2);
                rlList.setLayoutManager(linearLayoutManager);
                rlList.setAdapter(forProductAdapter);
            } else {
                // An empty later page skips this branch, leaving the finishLoadmore(2000) call in
                // the listener to close the indicator.
                refreshMorelayout.finishLoadmore();
                forProductAdapter.notifyDataSetChanged();
            }
        } else {
            // Items already shown stay when a later page is empty; only an empty first page shows
            // the empty state.
            if (pageNum >= 2) {
                stateful.showContent();
            } else {
                stateful.showEmpty();
            }
        }
    }

    /**
     * Bound to the back view by IntegralMallForRecordActivity_ViewBinding; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The retry reloads from page 1, as a refresh does.
            refreshData();
        }
    };

    @Override
    public void confirmInfo(ConfirmRsp confirmRsp) {

    }
}
