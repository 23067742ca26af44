/*
 * Shows a paged list of type "2" records for the user id stored under "id", with pull-to-refresh
 * and load-more. initData registers with EventBus and sends the page-1 request. The refresh and
 * load-more listeners set up in initView call refreshData and loadMoreData, which send a
 * ProductsReq for the current pageNum to presenter.forRecord. The presenter answers through
 * showForRecord, which appends to mData. On page 1 it builds a new adapter over mData; on later
 * pages it notifies the existing one. It also switches the MultipleTiPLayout between loading,
 * content, empty and offline states. An SX2 event or the offline retry click reloads from page 1.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.ForProductAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ForRecordContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.ForRecordPresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.feedback.FeedbackActivity;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetFragment extends BaseFragment implements ForRecordContarct.View{

    /**
     * refreshLayout, rlList and stateful are assigned by GetFragment_ViewBinding and set back to
     * null by its unbind.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView rlList;
    MultipleTiPLayout stateful;
    /**
     * The layouts passed to the most recent load-more and refresh callbacks, kept so showForRecord
     * can end their animations when a response arrives; each stays null until the user first
     * pulls.
     */
    RefreshLayout refreshMorelayout;
    RefreshLayout refreshOnelayout;
    private ForRecordContarct.Presenter presenter;
    /**
     * Set to 1 by refreshData and raised by one for each load-more request sent. showForRecord reads
     * it to choose between building a new adapter and notifying the existing one.
     */
    private int pageNum=1;
    /**
     * Null until the first non-empty response that arrives while pageNum is 1.
     */
    private ForProductAdapter forProductAdapter;
    /**
     * The one list the adapter reads: refreshData clears it and showForRecord appends to it, so
     * the adapter sees every change without being rebuilt.
     */
    private List<ProductsInfo> mData=new ArrayList<>();



    @Override
    protected int setLayoutResouceId() {
        return R.layout.record_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needed before any SX2 event can reach onEvent; onDestroyView removes the registration.
        EventBus.getDefault().register(this);
        presenter = new ForRecordPresenter(this);
        // The first load skips the online check and does not clear mData; pageNum is already 1, so
        // the response builds the adapter.
        ProductsReq productsReq = new ProductsReq();
        productsReq.setPageNumber("1");
        productsReq.setType("2");
        // An empty string is sent as the user id when no "id" has been stored.
        productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.forRecord(productsReq);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request goes out before the layout is stored; finishRefresh(2000) ends the
                // animation after the delay whether or not a response has come, and showForRecord
                // may end it sooner.
                refreshData();
                refreshOnelayout=refreshlayout;
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // As with refresh, finishLoadmore(2000) ends the animation after the delay even if
                // no response arrives.
                loadMoreData();
                refreshMorelayout=refreshlayout;
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    private void loadMoreData() {
        // The page number rises before the online check; an offline attempt takes it back down, so
        // the next load-more asks for the same page.
        pageNum++;
        if (Util.isOnline(getActivity())) {
            ProductsReq productsReq = new ProductsReq();
            productsReq.setPageNumber(pageNum+"");
            productsReq.setType("2");
            productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.forRecord(productsReq);
            // Stays in the loading state until showForRecord calls showContent or showEmpty.
            stateful.showLoading();
        } else {
            pageNum--;
            stateful.showOffline(clickListener);
        }
    }

    /**
     * 重新加载的点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(getActivity(), "click!", Toast.LENGTH_SHORT).show();
            // The retry reloads from page 1, as a refresh does.
            refreshData();
        }
    };

    //接收EventBus发送过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        // Events with any other id are ignored.
        if (baseEvent.getEventId() == Events.SX2) {
            refreshData();
        }

    }

    private void refreshData() {
        // Resetting the page and clearing mData first makes the response replace the list instead
        // of adding to it. The list is cleared even when offline, and the adapter is told.
        pageNum = 1;
        mData.clear();
        if (forProductAdapter != null) {
            forProductAdapter.notifyDataSetChanged();
        }
        if (Util.isOnline(getActivity())) {
            ProductsReq productsReq = new ProductsReq();
            productsReq.setPageNumber(pageNum+"");
            productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            productsReq.setType("2");
            presenter.forRecord(productsReq);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Left empty; the presenter is created in initData instead.
     */
    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @Override
    public void showForRecord(ProductsRp rsp) {
        List<ProductsInfo> data = rsp.getData();
        stateful.showContent();
        // Ends a pull-to-refresh animation still running when any response arrives, including a
        // load-more response.
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }
        // Only used when the adapter is rebuilt for page 1.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Rows are appended before any branching. After refreshData has cleared mData, page 1
        // becomes the whole list; on page 3, for example, ten new rows follow the rows of pages 1
        // and 2.
        mData.addAll(data);
        if (data.size()>0){
            stateful.showContent();
            // pageNum below 2 means this is page 1, so a fresh adapter over mData replaces any
            // earlier one.
            if (pageNum<2){
                forProductAdapter= new ForProductAdapter(mData,2);
                rlList.setLayoutManager(linearLayoutManager);
                rlList.setAdapter(forProductAdapter);
            } else if (forProductAdapter != null) {
                forProductAdapter.notifyDataSetChanged();
            }
        }else {
            // An empty page ends the load-more animation. On page 2 or later the rows already
            // loaded stay in view; on page 1 the empty message is shown. pageNum keeps its raised
            // value, so the next load-more asks for the page after it.
            if (refreshMorelayout != null) {
                refreshMorelayout.finishLoadmore();
            }
            if (forProductAdapter != null) {
                forProductAdapter.notifyDataSetChanged();
            }
            if (pageNum>=2){
                stateful.showContent();
            }else {
                stateful.showEmpty("暂无记录");
            }
        }
        if (forProductAdapter!=null){
            // The listener is set again after every response. position indexes mData, and the
            // clicked item goes to FeedbackActivity under the extra "person".
            forProductAdapter.setOnItemClickListener(new ForProductAdapter.OnRecyclerViewiItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ProductsInfo productsInfo = mData.get(position);
                    Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                    intent.putExtra("person",productsInfo);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Left empty; this screen sends no confirm request.
     */
    @Override
    public void confirmInfo(ConfirmRsp rsp) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching the fragment after its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
