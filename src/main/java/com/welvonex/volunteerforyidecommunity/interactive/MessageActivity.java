/*
 * Lists the user's messages page by page. getData asks a MessageListPresenter for page pageNum of
 * type "2" for the user id kept in shared preferences. Pull-to-refresh restarts from page 1 with
 * an empty list, and load-more requests the next page. Every result comes back through
 * showLoadMsgInfo, which appends it to mData and updates the list. When the device is offline, the
 * stateful layout shows its offline view, whose retry reruns getData.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.BaseRecycleerViewAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.MsgListAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.contract.MessageActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.presenter.MessageListPresenter;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.MessageInfo;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.MessageInfoResponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.MessageReq;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements MessageActivityContract.View {


    RelativeLayout campaignDetailsBack;
    RecyclerView rlList;
    MultipleTiPLayout stateful;
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next; it starts at 1, is reset by refresh and is raised by each load-more.
     */
    private int pageNum = 1;
    private  MsgListAdapter msgListAdapter;
    private MessageActivityContract.Presenter presenter;
    private MessageReq messageReq;
    /**
     * Layouts handed to the refresh and load-more callbacks, stored so the result handler can stop
     * the refresh animation.
     */
    RefreshLayout refreshOnelayout;
    RefreshLayout refreshMorelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        getData();
    }

    private void initView() {
        //实现刷新和加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshOnelayout) {
                // The layout is stored after the request is issued; showLoadMsgInfo finishes the
                // refresh through it only once it is set.
                refreshData();
                MessageActivity.this.refreshOnelayout = refreshOnelayout;
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshMorelayout) {
                loadMoreData(); //调用上拉加载更多数据的方法
                MessageActivity.this.refreshMorelayout = refreshMorelayout;
            }
        });
    }

    private void getData() {
        if (Util.isOnline(this)) {
            messageReq = new MessageReq();
            // Each request is built fresh with type "2", the stored user id ("" when absent) and
            // the current page.
            messageReq.setType("2");
            String id = SharedPreferencesUtil.getString("id","");
            messageReq.setUserId(id);
            messageReq.setPageNumber(String.valueOf(pageNum));
            // A new presenter is made for each request, with this activity as the view that
            // receives showLoadMsgInfo.
            presenter = new MessageListPresenter(this);
            presenter.loadMsgInfo(messageReq);
            stateful.showLoading();
        } else {
            // Retrying from the offline view reruns getData, which shows the loading view again
            // and asks for the page that could not be loaded.
            stateful.showOffline(clickListener);
        }
    }

    private void loadMoreData() {
        if (data != null){
            data.clear();
        }
        // pageNum is incremented even when offline: the offline view's retry then asks for that
        // page.
        pageNum++;
        if (Util.isOnline(this)) {
            messageReq = new MessageReq();
            messageReq.setType("2");
            String id = SharedPreferencesUtil.getString("id","");
            messageReq.setUserId(id);
            messageReq.setPageNumber(String.valueOf(pageNum));
            presenter = new MessageListPresenter(this);
            presenter.loadMsgInfo(messageReq);
        } else {
            refreshLayout.finishLoadmore();
            stateful.showOffline(clickListener);
        }
    }

    private void refreshData() {
        // Refresh starts over with page 1 and an empty mData, and tells the adapter the list
        // changed before the new page arrives.
        pageNum = 1;
        mData.clear();
        if (msgListAdapter != null) {
            msgListAdapter.notifyDataSetChanged();
        }
        // This request carries only type and user id, with no page number set.
        if (Util.isOnline(this)) {
            messageReq = new MessageReq();
            messageReq.setType("2");
            String id = SharedPreferencesUtil.getString("id","");
            messageReq.setUserId(id);
            presenter = new MessageListPresenter(this);
            presenter.loadMsgInfo(messageReq);
        } else {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * mData holds every message received since the last refresh; each response is appended to it.
     */
    private List<MessageInfo> data;
    private List<MessageInfo> mData = new ArrayList<>();
    @Override
    public void showLoadMsgInfo(MessageInfoResponse messageInfoResponse) {
        // This local list is only the latest page and hides the field of the same name.
        List<MessageInfo> data = messageInfoResponse.getData();
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mData.addAll(data);
        // The empty view depends on the running total, so an empty later page keeps earlier
        // messages on screen.
        if (mData.size() == 0) {
            stateful.showEmpty("暂无记录");
        } else {
            stateful.showContent();
        }
        // The list is touched only when the page has items. Page 1 builds a new adapter holding
        // just that page, and later pages hand the adapter all of mData; for example, 10 items and
        // then 10 more leave the adapter with 20.
        if (data.size() > 0) {
            if (pageNum < 2){
                msgListAdapter = new MsgListAdapter(MessageActivity.this);
                msgListAdapter.setData(data);
                rlList.setLayoutManager(lm);
                rlList.setAdapter(msgListAdapter);
            }else{
                msgListAdapter.setData(mData);
            }
            msgListAdapter.setOnItemClickListener(new BaseRecycleerViewAdapter.OnItemClickListener<MessageInfo>() {
                @Override
                public void onItemClick(MessageInfo item, int position) {

                }
            });
        }
        // Load-more has raised pageNum to 2 or more, so this ends the load-more animation even
        // when the page was empty.
        if (pageNum>=2) {
            refreshLayout.finishLoadmore();
        }

    }

    /**
     * Bound to the back view by the binding class; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }


    @Override
    public void setPresenter(MessageActivityContract.Presenter presenter) {

    }

    /**
     * Created at construction, so it already exists when getData or the other loaders pass it to
     * showOffline.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getData();
        }
    };


}
