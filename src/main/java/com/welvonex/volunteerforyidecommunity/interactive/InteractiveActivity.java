/*
 * Shows a paged list of events in a RecyclerView, filtered by event type, by a status filter and
 * by a "related to me" toggle. Each load method resets or advances the shared pageNum, builds a
 * new EventListRq from the fields eventTypeId, typeStatusAndMe, isFlag and flagType, and passes it
 * to a new EventListPresenter. Results come back through showLoadEventInfo, the EventListContract
 * view callback, which appends each page to mData. A response for page 1 installs a new adapter,
 * and a response for a later page only announces the inserted rows. Type changes arrive as
 * EventBus events, while pull-to-refresh, load-more and the filter taps call the load methods
 * directly.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.InteractiveAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.contract.EventListContract;
import com.welvonex.volunteerforyidecommunity.interactive.presenter.EventListPresenter;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventList;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventListBean;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventListRq;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractiveActivity extends BaseActivity implements EventListContract.View {

    FloatingActionButton floatbutton;
    ImageView iv_go;
    ImageView iv_up;
    RecyclerView rlList;
    SmartRefreshLayout refreshLayout;
    LinearLayout guideBack;
    LinearLayout ll;
    ImageView ivType;
    TextView typeName;
    TextView tvAndMe;
    TextView tvQb;
    TextView tvDwhc;
    TextView tvDwcl;
    private EventListContract.Presenter presenter;
    private EventListRq eventListRq;
    /**
     * Holds only the page most recently received; showLoadEventInfo uses its size to compute the
     * inserted range after mData has been extended.
     */
    private List<EventList> data;
    private InteractiveAdapter interactiveAdapter;
    MultipleTiPLayout stateful;
    /**
     * State of the "related to me" toggle, flipped at the end of onViewClicked3; while true, the
     * load methods that read it send isAll "1".
     */
    private boolean isFlag = false;
    /**
     * Accumulated rows of every page loaded so far; the adapter and the item click handler read
     * this list, and each page-1 load clears it first.
     */
    private List<EventList> mData = new ArrayList<>();
    /**
     * Page sent in the next request; it starts at 1, and showLoadEventInfo compares it with 2 to
     * tell a first page from an appended one.
     */
    private int pageNum =1;
    String eventTypeId="";//当前选中的事件类型ID
    /**
     * True for every stored user type except "16" and "17", and then getData, refreshData,
     * loadMoreData and refreshDataByType all send isAll "1".
     */
    private boolean flagType=false;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A retry starts again from page 1 with the current filters, as a refresh does.
            pageNum = 1;
            mData.clear();
            getData();
        }
    };
    /**
     * Status filter sent as eventStatus: "" for all, or "2" or "5" as set by the status taps in
     * onViewClicked2.
     */
    private String typeStatusAndMe="";
    /**
     * Icons for tvAndMe, loaded in initView; onViewClicked3 swaps between them as the toggle turns
     * on and off.
     */
    Drawable drawableLeft;
    Drawable drawableLeft2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interactive);
        // Binding must follow setContentView so the views exist, and must precede initView and
        // initData, which use the bound fields.
        ButterKnife.bind(this);
        msgType = getIntent().getStringExtra("msgType");
        initView();
        initData();
    }
    /**
     * Both refresh layouts are kept from the listener callbacks so showLoadEventInfo can finish
     * the header or footer once data arrives.
     */
    String msgType="";
    RefreshLayout refreshOnelayout;
    RefreshLayout refreshMorelayout;

    private void initView() {
        String type = SharedPreferencesUtil.getString("type","");
        // Only stored types "16" and "17" get the visible tvAndMe toggle; every other type sets
        // flagType instead.
        if("16".equals(type)||"17".equals(type)){
            tvAndMe.setVisibility(View.VISIBLE);
            flagType=false;
        }else{
            flagType=true;
        }
        drawableLeft = getResources().getDrawable(R.drawable.ywxg_disabled);
        drawableLeft2 = getResources().getDrawable(R.drawable.ywxg);
        typeName.setText("找茬—《全部》");
        // Registration lets onEvent receive the type and refresh broadcasts for this activity.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshOnelayout) {
                refreshData();
                InteractiveActivity.this.refreshOnelayout = refreshOnelayout;
                // The header is closed after 2000 ms even if no response arrives; a successful
                // response closes it earlier through showLoadEventInfo.
                refreshOnelayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshMorelayout) {
                InteractiveActivity.this.refreshMorelayout = refreshMorelayout;
                // The footer gets the same 2000 ms fallback, set before loadMoreData raises the
                // page.
                refreshMorelayout.finishLoadmore(2000);
                loadMoreData();
            }
        });
    }

    /**
     * Runs on the main thread because it changes views. eventTypeId is cleared first, so
     * Refresh_code reloads with no type filter, and Refresh_type then stores the chosen id before
     * loading page 1 for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        eventTypeId="";
        if (baseEvent.getEventId() == Events.Refresh_code){
            refreshData();
        }
        if (baseEvent.getEventId() == Events.Refresh_type){
            String eventTypeName =baseEvent.getEventTypeName();
            typeName.setText("找茬—《"+eventTypeName+"》");
            showLoading("加载...");
           eventTypeId=baseEvent.getEventTypeId();
           refreshDataByType(baseEvent.getEventTypeId());
        }
    }


    /**
     * Opens UpActivity for floatbutton and iv_up; iv_go is routed here too but matches no case, so
     * its click does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floatbutton:
                Intent intent =new Intent(InteractiveActivity.this,UpActivity.class);
               startActivity(intent);
                break;
            case R.id.iv_up:
                Intent intent2 =new Intent(InteractiveActivity.this,UpActivity.class);
                startActivity(intent2);
                break;
        }
    }

    private void initData() {
        getData();
    }

    /**
     * First load and offline retry. It sends the page, the user id, the current type and status
     * filters and possibly isAll, so a retry asks for what the failed request asked for.
     */
    private void getData() {
        if(Util.isOnline(InteractiveActivity.this)){
            eventListRq = new EventListRq();
            eventListRq.setEventTypeId(eventTypeId);
            eventListRq.setPageNumber(String.valueOf(pageNum));
            eventListRq.setUserId(SharedPreferencesUtil.getString("id",""));
            eventListRq.setEventStatus(typeStatusAndMe);
            presenter = new EventListPresenter(this, eventListRq);
            if(flagType || isFlag){
                eventListRq.setIsAll("1");//加载全部
            }
            presenter.loadEventList(eventListRq);
            // Only this first-load path shows the stateful loading view; the other paths use the
            // refresh header or showLoading.
            stateful.showLoading();
        }else{
            stateful.showOffline(clickListener);
        }
    }

    private void refreshData() {
        pageNum = 1;
        mData.clear();
        // Notifying right after clearing keeps the adapter's row count in step with the emptied
        // mData before the reply arrives.
        if (interactiveAdapter != null) {
            interactiveAdapter.notifyDataSetChanged();
        }
        if(Util.isOnline(InteractiveActivity.this)){
             eventListRq = new EventListRq();
             eventListRq.setEventTypeId(eventTypeId);
             eventListRq.setPageNumber(String.valueOf(pageNum));
             eventListRq.setUserId(SharedPreferencesUtil.getString("id",""));
            if(flagType){
                eventListRq.setIsAll("1");//加载全部
            }
            if (isFlag) {
                  eventListRq.setIsAll("1");
             }
            eventListRq.setEventStatus(typeStatusAndMe);
             presenter = new EventListPresenter(this, eventListRq);
             presenter.loadEventList(eventListRq);
        }else{
            stateful.showOffline(clickListener);
        }
    }
    private void loadMoreData() {
        // The page number is raised before the request is built, and lowered again when no request
        // goes out. The first load-more asks for page 2, and the response then takes the append
        // branch.
        pageNum++;
        if(Util.isOnline(InteractiveActivity.this)){
            eventListRq = new EventListRq();
            eventListRq.setEventTypeId(eventTypeId);
            eventListRq.setPageNumber(String.valueOf(pageNum));
            eventListRq.setUserId(SharedPreferencesUtil.getString("id",""));
            if (isFlag) {
                eventListRq.setIsAll("1");
            }
            if(flagType){
                eventListRq.setIsAll("1");//加载全部
            }
            eventListRq.setEventStatus(typeStatusAndMe);
            presenter = new EventListPresenter(this, eventListRq);
            presenter.loadEventList(eventListRq);
        }else{
            pageNum--;
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Reloads page 1 across all types with the current status and without isAll; onViewClicked3
     * calls it when the toggle turns off.
     */
    private void refreshAllData() {
        pageNum = 1;
        mData.clear();
        if(Util.isOnline(InteractiveActivity.this)){
            eventListRq = new EventListRq();
            eventListRq.setPageNumber(String.valueOf(pageNum));
            eventListRq.setEventStatus(typeStatusAndMe);
            eventListRq.setUserId(SharedPreferencesUtil.getString("id",""));
            eventListRq.setEventTypeId("");
            presenter = new EventListPresenter(this, eventListRq);
            presenter.loadEventList(eventListRq);
        }else{
            stateful.showOffline(clickListener);
        }
    }
    /**
     * Reloads page 1 for the given type id with the current status filter; type events and the
     * status taps call it.
     */
    private void refreshDataByType(String typeId) {
        pageNum = 1;
        mData.clear();
        if(Util.isOnline(InteractiveActivity.this)){
            eventListRq = new EventListRq();
            eventListRq.setEventTypeId(typeId);
            eventListRq.setPageNumber(String.valueOf(pageNum));
            eventListRq.setUserId(SharedPreferencesUtil.getString("id",""));
            if(flagType){
                eventListRq.setIsAll("1");//加载全部
            }
            if (isFlag){
                eventListRq.setIsAll("1");
            }
            eventListRq.setEventStatus(typeStatusAndMe);
            presenter = new EventListPresenter(this, eventListRq);
            presenter.loadEventList(eventListRq);
        }else{
            stateful.showOffline(clickListener);
        }
    }
    /**
     * Always sends isAll "1" and no event status, whatever typeStatusAndMe holds; onViewClicked3
     * calls it when the toggle turns on.
     */
    private void refreshDataAndMe(String typeId) {
        pageNum = 1;
        mData.clear();
        if(Util.isOnline(InteractiveActivity.this)){
            eventListRq = new EventListRq();
            eventListRq.setEventTypeId(typeId);
            eventListRq.setPageNumber(String.valueOf(pageNum));
            eventListRq.setIsAll("1");
            eventListRq.setUserId(SharedPreferencesUtil.getString("id",""));
            presenter = new EventListPresenter(this, eventListRq);
            presenter.loadEventList(eventListRq);
        }else{
            stateful.showOffline(clickListener);
        }
    }
    /**
     * Left empty because each load method assigns its own presenter to the field.
     */
    @Override
    public void setPresenter(EventListContract.Presenter presenter) {

    }

    /**
     * Appends the returned events to mData, then chooses how to show them. For example, with 20
     * rows loaded and pageNum 3, a reply of 10 gives 30 rows and notifyItemRangeInserted(20, 10).
     */
    @Override
    public void showLoadEventInfo(EventListBean bean) {
        hideLoading();
        if (refreshOnelayout!=null){
            refreshOnelayout.finishRefresh();
        }
        data = bean.getEvents();//获取列表数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mData.addAll(data);
        rlList.setItemAnimator(null);//去动画
        rlList.setHasFixedSize(true);
        // Tested on the accumulated list, so an empty later page still leaves earlier rows shown
        // as content.
        if (mData.size()==0){
            stateful.showEmpty("暂无记录");
        }else{
            stateful.showContent();
        }
            // A pageNum of 1 comes from a page-1 load and gets a fresh adapter over mData; 2 or
            // more takes the append branch on the existing adapter.
            if (pageNum<2){//等于1的第一页的数据，等于2表示第二页数据，，，，。
                interactiveAdapter = new InteractiveAdapter(this, mData);//设置列表数据
                rlList.setLayoutManager(layoutManager);
                interactiveAdapter.setHasStableIds(true);
                rlList.setAdapter(interactiveAdapter);
                 /*设置滑动时不加载图片*/
                rlList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // The adapter is told whether a scroll is under way, and once scrolling
                        // stops a full rebind redraws the rows.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            interactiveAdapter.setScrolling(false);
                            interactiveAdapter.notifyDataSetChanged();
                        } else {
                            interactiveAdapter.setScrolling(true);
                        }
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });
                interactiveAdapter.setOnItemClickListener(new InteractiveAdapter.OnRecyclerViewiItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(InteractiveActivity.this,InteractiveDetailsActivity.class);
                        // The position indexes mData, the same list the adapter shows, so it maps
                        // to the clicked event.
                        intent.putExtra("eventId",mData.get(position).getEventId());
                        startActivity(intent);
                    }
                });
            }else{
                refreshMorelayout.finishLoadmore();
                interactiveAdapter.notifyItemRangeInserted(mData.size() - data.size(), data.size());
            }
    }

    /**
     * 返回
     */

    public void onViewClicked() {
        // Bound to guide_back; it closes the screen.
        finish();
    }

    /**
     * 分类
     */
    public void onViewClicked2() {
        // Opens the type picker with type "1"; onEvent applies the type change when a Refresh_type
        // event arrives.
        Intent intent =new Intent(InteractiveActivity.this,ClassTypeActivity.class);
        intent.putExtra("type","1");
        startActivity(intent);
    }
    /**
     * 和我有关系的事件
     */
    public void onViewClicked3(View view) {
        // Both branches read isFlag before it is flipped at the end. The false branch turns the
        // "related to me" filter on, and the true branch turns it off. Both show all types.
        eventTypeId="";
        if (!isFlag) {
            tvAndMe.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
            tvAndMe.setTextColor(R.color.color_4598d8);
            tvAndMe.setTextColor(getResources().getColor(R.color.color_4598d8));
            refreshDataAndMe("");
            showLoading("加载...");
            typeName.setText("找茬—《全部》");
            ll.setVisibility(View.VISIBLE);
        } else{
            tvAndMe.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2,null,null,null);
            tvAndMe.setTextColor(R.color.black);
            tvAndMe.setTextColor(getResources().getColor(R.color.black));
            typeName.setText("找茬—《全部》");
            showLoading("加载...");
            ll.setVisibility(View.GONE);
            tvQb.setTextColor(getResources().getColor(R.color.color_4598d8));
            tvDwhc.setTextColor(getResources().getColor(R.color.black));
            tvDwcl.setTextColor(getResources().getColor(R.color.black));
            typeStatusAndMe="";
            refreshAllData();//刷新全部
        }
        isFlag = !isFlag;

    }

    /**
     * Handles the three status labels. A tap on the status already selected does nothing;
     * otherwise it recolours the labels, stores the status and reloads page 1 with the current
     * eventTypeId. For example, tapping tv_dwhc while the status is "" sets "2" and reloads.
     */
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.tv_qb:
                // An empty typeStatusAndMe means "all" is already selected, so only a non-empty
                // status leads to a switch back.
                if(!TextUtils.isEmpty(typeStatusAndMe)){
                tvQb.setTextColor(getResources().getColor(R.color.color_4598d8));
                tvDwhc.setTextColor(getResources().getColor(R.color.black));
                tvDwcl.setTextColor(getResources().getColor(R.color.black));
               typeStatusAndMe="";
                // Checking for a connection here keeps showLoading from appearing when no request
                // will be sent.
                if(Util.isOnline(InteractiveActivity.this)){
                    showLoading("加载...");
                    refreshDataByType(eventTypeId);//typeId
                }else {
                    stateful.showOffline(clickListener);
                }
                }
                break;
            case R.id.tv_dwhc:
                if(!"2".equals(typeStatusAndMe)){
                    tvQb.setTextColor(getResources().getColor(R.color.black));
                    tvDwhc.setTextColor(getResources().getColor(R.color.color_4598d8));
                    tvDwcl.setTextColor(getResources().getColor(R.color.black));
                    typeStatusAndMe="2";
                    if(Util.isOnline(InteractiveActivity.this)){
                        showLoading("加载...");
                        refreshDataByType(eventTypeId);//typeId
                    }else {
                        stateful.showOffline(clickListener);
                    }
                }
                break;
            case R.id.tv_dwcl:
                if(!"5".equals(typeStatusAndMe)){
                    tvQb.setTextColor(getResources().getColor(R.color.black));
                    tvDwhc.setTextColor(getResources().getColor(R.color.black));
                    tvDwcl.setTextColor(getResources().getColor(R.color.color_4598d8));
                    typeStatusAndMe="5";
                    if(Util.isOnline(InteractiveActivity.this)){
                        showLoading("加载...");
                        refreshDataByType(eventTypeId);//typeId
                    }else {
                        stateful.showOffline(clickListener);
                    }
                }
                break;
        }
    }
}
