/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, using the user id
 * stored in shared preferences under "id". onCreate asks the presenter for page 1. A refresh
 * resets to page 1, and load-more asks for the next page. The presenter answers through
 * orderListRsp or showFaile, which end the running animation and switch the state view. Every page
 * is added to the shared list mData, and tapping a row opens OrderDetailsActivity with that
 * order's number.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.OrderAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListData;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.OrderContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.OrderPresenter;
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

public class MyOrderListActivity extends BaseActivity implements  OrderContarct.View{

    @BindView(R.id.rl_join)
    RecyclerView campaignReviewList;
    @BindView(R.id.campaign_details_back)
    LinearLayout campaignDetailsBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.stateful)
    MultipleTiPLayout stateful;
    private OrderContarct.Presenter presenter;
    /**
     * This one list is owned here and passed to the adapter, so clearing or appending to it
     * changes what the adapter shows after notifyDataSetChanged.
     */
    private List<OrderListData> mData = new ArrayList<OrderListData>();
    private OrderAdapter orderAdapter;

    /**
     * Page last requested: 1 makes orderListRsp build a new adapter, while 2 or more makes it only
     * append.
     */
    private int pageNum=1;
    /**
     * These are the layouts passed to the last refresh and load-more callbacks, kept so
     * orderListRsp can end their animations; each stays null until its gesture first happens.
     */
    RefreshLayout refreshOnelayout;
    RefreshLayout refreshMorelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        // Binding must come before initView, which sets listeners on the bound refreshLayout.
        ButterKnife.bind(this);
        // initData creates the presenter, which the refresh and load-more paths call, so it must
        // run before any gesture.
        initData();
        initView();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                refreshData();
                // Kept so orderListRsp can end this refresh.
                refreshOnelayout=refreshlayout;
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout=refreshlayout;
            }
        });
    }

    private void loadMoreData() {
        // Incremented before the request so the response is treated as a later page (pageNum >= 2)
        // and appended. Offline, it goes back down and the load-more animation ends at once.
        pageNum++;
        if (Util.isOnline(this)) {
            OrderListReq req=new OrderListReq();
            req.setPageNumber(""+pageNum);
            req.setScUserid(SharedPreferencesUtil.getString("id",""));
            presenter.orderList(req);
            stateful.showLoading();
        }else{
            pageNum--;
            stateful.showOffline(clickListener);
            refreshLayout.finishLoadmore();
        }
    }

    private void refreshData() {
        pageNum=1;
        // Cleared (and the adapter told) before requesting page 1 so the response replaces the list
        // instead of appending to it. Offline, the refresh animation ends at once.
        mData. clear();
        if (orderAdapter!=null)
            orderAdapter.notifyDataSetChanged();
        if (Util.isOnline(this)) {
            OrderListReq req=new OrderListReq();
            req.setPageNumber("1");
            req.setScUserid(SharedPreferencesUtil.getString("id",""));
            presenter.orderList(req);
            stateful.showLoading();
        }else{
            stateful.showOffline(clickListener);
            refreshLayout.finishRefresh();
        }
    }

    private void initData() {
        presenter=new OrderPresenter(MyOrderListActivity.this, MyOrderListActivity.this);
        OrderListReq req=new OrderListReq();
        req.setPageNumber("1");
        req.setScUserid(SharedPreferencesUtil.getString("id",""));
        // Unlike refreshData, this first request skips the online check and the loading state.
        presenter.orderList(req);
    }

    /**
     * Passed to the offline state view; it shows a toast and reloads from page 1, as a refresh
     * does.
     */
    private View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            Toast.makeText(MyOrderListActivity.this, "click!", Toast.LENGTH_SHORT).show();
            refreshData();
        }
    };

    /**
     * Handles one page from the presenter. Example: a first page of 10 rows builds an adapter over
     * mData. A later page of 10 brings mData to 20 rows and only notifies. An empty first page
     * shows the empty text, while an empty later page keeps the existing content.
     */
    @Override
    public void orderListRsp(OrderListRsp rsp) {
       List<OrderListData> data= rsp.getData();
        if (refreshOnelayout!=null)
        refreshOnelayout.finishRefresh();
        LinearLayoutManager manager=new LinearLayoutManager(MyOrderListActivity.this);
        mData.addAll(data);
        if (data.size()>0) {
            stateful.showContent();
            // Only page 1 creates the layout manager and adapter; later pages rely on the adapter
            // already holding mData.
            if (pageNum<2) {
            orderAdapter= new OrderAdapter(mData);
            campaignReviewList.setLayoutManager(manager);
            campaignReviewList.setAdapter(orderAdapter);
       // The listener reads mData at the tapped position, so it also reaches rows appended by
       // later pages.
       orderAdapter.setOnItemClickListener(new OrderAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (Util.isFastClick()) {
                    OrderListData data=mData. get(i);
                    Intent intent=new Intent(MyOrderListActivity.this,OrderDetailsActivity.class);
                    // The "orderId" key is the one OrderDetailsActivity reads in onCreate.
                    intent.putExtra("orderId",data.getOdOrderNum());
                     startActivity(intent);
                }
            }
        });
        }
        } else {
            if (pageNum >= 2) {
                stateful.showContent();
            } else{
                stateful.showEmpty("暂无数据");
            }
        }
           // The load-more animation ends here for every response, whether or not the page was
           // empty.
           if (refreshMorelayout!=null)
          refreshMorelayout.finishLoadmore();
           // This notify is what displays rows appended for page 2 onward.
           if (orderAdapter!=null)
            orderAdapter.notifyDataSetChanged();
    }

    /**
     * This screen only lists orders, so this callback and OrderDetailsRsp are left empty.
     */
    @Override
    public void addOrderRsp(AddOrderCartRsp rsp) {

    }

    @Override
    public void OrderDetailsRsp(OrderDetailsRsp rsp) {

    }

    @Override
    public void showFaile() {
        // A failed list query ends the animations and the loading state.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        stateful.showContent();
    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @OnClick(R.id.campaign_details_back)
    public void onViewClicked() {
        finish();
    }
}
