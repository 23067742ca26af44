/*
 * Shows a points-mall screen with a left category menu and a two-column product grid, and lets the
 * user exchange points for a product. onCreate binds views and registers for EventBus events, then
 * initData creates the presenter and requests page 1 of the current category plus the category
 * list, and initView attaches the pull-to-refresh and load-more listeners. The presenter answers
 * through showProductsIno, showGoodsCategory and showExchange. Those callbacks and the request
 * methods share pageNum, mData, categoryType and mIsRefreshing: a refresh resets to page 1 with an
 * empty list, a load-more asks for the next page, and each response appends to mData.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.IntegralMall.MyGrideLayoutManager;
import com.welvonex.volunteerforyidecommunity.IntegralMall.MyLinearLayoutManager;
import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.LeftMenueAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.ProductAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ExchangeReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.LeftMenuBean;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ProductsExchangeContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.ProductsExchangePresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.ExchangeInfo;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductsExchange2Activity extends BaseActivity implements ProductsExchangeContarct.View {
    private ProductsExchangeContarct.Presenter presenter;
    private ProductAdapter productAdapter;
    /**
     * Page of the most recent product request. showProductsIno reads it to decide whether a
     * response starts a new grid (below 2) or extends the current one.
     */
    private int pageNum = 1;//默认加载第一页数据
    /**
     * Sent as igClassify in every product request. It starts at "1" and is replaced by the igType
     * of the category the user taps.
     */
    private String categoryType="1";

    /**
     * These views are assigned by ProductsExchange2Activity_ViewBinding during ButterKnife.bind in
     * onCreate, so they can only be used after that call.
     */
    LinearLayout campaignBack;
    SmartRefreshLayout refreshLayout;
    RecyclerView rlList;
    RecyclerView left_cagetory;
    MultipleTiPLayout stateful;
    /**
     * Set only in onRefresh, so it stays null until the first pull-down; showProductsIno checks
     * for null before using it.
     */
    RefreshLayout refreshOnelayout;//刷新的布局
    /**
     * pageNum rises above 1 only through loadMoreData, which runs inside onLoadmore, the one place
     * that sets this field.
     */
    RefreshLayout refreshMorelayout;//加载更多的布局
    /**
     * While true, the touch listener on rlList consumes every touch, so the grid can't be tapped
     * or scrolled. refreshData sets it and a response carrying items clears it.
     */
    private boolean mIsRefreshing = true;//默认正在刷新
    /**
     * The list handed to ProductAdapter. Clearing or appending here and then calling
     * notifyDataSetChanged updates the grid, and click positions index into it.
     */
    private List<ProductsInfo> mData = new ArrayList<>();
    private LeftMenueAdapter leftMenueAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_exchange2);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; needed for onEvent to receive refresh events.
        EventBus.getDefault().register(this);
        // When offline, neither the presenter nor the pull listeners are set up until a retry
        // through clickListener finds a connection.
        if (!Util.isOnline(this)) {
            stateful.showOffline(clickListener);
        } else {
            // initData creates the presenter that the listeners attached by initView call into.
            initData();
            initView();
            // Loading covers the screen until showProductsIno switches it to content or to the
            // empty view.
            stateful.showLoading();
        }
    }

    /**
     * Retry handler for the offline view. Each successful retry runs initData and initView again,
     * which builds a new presenter and re-attaches the pull listeners. Like a refresh, it starts
     * again from page 1 with an empty list.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Util.isOnline(ProductsExchange2Activity.this)) {
                stateful.showOffline(clickListener);
            } else {
                pageNum = 1;
                mData.clear();
                if (productAdapter != null) {
                    productAdapter.notifyDataSetChanged();
                }
                initData();
                initView();
            }
        }
    };


    protected void initData() {
        presenter = new ProductsExchangePresenter(this,this);
        ProductsReq req = new ProductsReq();
        req.setPageNumber("1");
        req.setIgClassify(categoryType);
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.productsExchange(req);
        // The category list is requested on every initData; each answer rebuilds the left menu in
        // showGoodsCategory.
        presenter.queryGoodsCategory();
    }

    protected void initView() {
        //监听下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed after a 2000 ms delay whether or not data came back;
                // showProductsIno closes it sooner through refreshOnelayout.
                refreshData();
                refreshOnelayout = refreshlayout;
                refreshlayout.finishRefresh(2000);
            }
        });
        //监听上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout = refreshlayout;
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    /*
     * 加载更多数据
     * */
    private void loadMoreData() {
        // pageNum advances before the online check; an offline attempt takes it back down.
        pageNum++;
        if (Util.isOnline(this)) {
            ProductsReq req = new ProductsReq();
            // The page goes out as a string. For example, after two load-mores from page 1 it is
            // "3".
            req.setPageNumber(pageNum+"");
            req.setIgClassify(categoryType);
            req.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.productsExchange(req);
        } else {
            // Undoes the increment, so the next attempt asks for the same page again. For example,
            // 2 becomes 3 and then returns to 2.
            pageNum--;
            stateful.showOffline(clickListener);
        }
    }

    /*
     * 重置数据
     * */
    private void refreshData() {
        pageNum = 1;
        mData.clear();//清空之前的数据
        // The adapter stays null until a page with items has arrived, so there may be nothing to
        // notify yet.
        if (productAdapter != null){
            productAdapter.notifyDataSetChanged();
        }
        mIsRefreshing = true; //标识正在刷新
        // When offline, the list stays empty and mIsRefreshing stays true, so grid touches remain
        // blocked until a later response with items.
        if (Util.isOnline(this)) {
            ProductsReq req = new ProductsReq();
            req.setPageNumber(pageNum+"");
            req.setIgClassify(categoryType);
            req.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.productsExchange(req);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }
    /**
     * Index into mData of the item last sent for exchange. showExchange reads that item's address
     * and point value through it.
     */
    private int mPositiong;
    @Override
    public void showProductsIno(ProductsRp productsRp) {
        List<ProductsInfo> productsInfos = productsRp.getData();
        if (refreshOnelayout!=null){
            refreshOnelayout.finishRefresh();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Appended before the size check, so an empty page adds nothing to the list.
        mData.addAll(productsInfos);
        // Four cases: items on page 1 build a new adapter; items on a later page are shown by the
        // notify at the end; an empty page 1 shows the empty view; an empty later page keeps the
        // current list.
        if (productsInfos.size() > 0) {
            mIsRefreshing = false; //标识刷新完成
            stateful.showContent();
        if (pageNum < 2) {
            // A new adapter wraps the same mData on every page-1 response, replacing the one set
            // by the previous refresh.
            productAdapter = new ProductAdapter(mData);
            MyGrideLayoutManager myGrideLayoutManager = new MyGrideLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            rlList.setLayoutManager(myGrideLayoutManager);
            rlList.setAdapter(productAdapter);
            rlList.setItemAnimator(new DefaultItemAnimator());
            productAdapter.setOnItemClickListener(new ProductAdapter.OnRecyclerViewiItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(ProductsExchange2Activity.this, DetailsActivity.class);
                    // Passes the whole ProductsInfo at that position to DetailsActivity under the
                    // key "productsInfo".
                    intent.putExtra("productsInfo", mData.get(position));
                    startActivity(intent);
                }
            });
            rlList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mIsRefreshing) {
                        // Returning true consumes the event, so the RecyclerView never sees the
                        // touch while a refresh is in progress.
                        return true;
                    }
                    return false;
                }
            });
        }
        } else {
            if (pageNum >= 2) {
                // An empty later page leaves the earlier pages on screen. For example, if loading
                // page 3 returns nothing, pages 1 and 2 stay visible.
                stateful.showContent();
            } else {
                stateful.showEmpty("暂无记录");
            }
        }
        // For appended pages, refreshMorelayout is the layout captured in onLoadmore.
        // productAdapter stays null while no page with items has arrived.
        if (pageNum >= 2) {
            refreshMorelayout.finishLoadmore();
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 收到刷新事件时重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // MAIN thread mode makes refreshData run on the UI thread, since it touches views.
        if (event.getEventId() == Events.SX) {
            refreshData();
        }
    }

    @Override
    public void showExchange(ExchangeInfo exchangeinfo) {
        // Code "12" also shows the server message as a toast; the result screen below opens for
        // every code.
        if ("12".equals(exchangeinfo.getCode())) {
            ToastUtil.showShort(this,exchangeinfo.getMsg());
        }
        Intent intent=new Intent(this,ExchangeBackInfoActivity.class);
        intent.putExtra("code",exchangeinfo.getCode());
        intent.putExtra("msg",exchangeinfo.getMsg());
        // The address comes from the item at mPositiong, which exchange stored before sending the
        // request.
        intent.putExtra("address",mData.get(mPositiong).getIgAddress());
        startActivity(intent);
        if (IsResponseCode.SUCCESS.equals(exchangeinfo.getCode())) {
            ToastUtil.showShort(this,"兑换成功");
            String userIntegral = SharedPreferencesUtil.getString("userIntegral", "");
            String igValue = mData.get(mPositiong).getIgValue();
            // Deducts the item's value from the stored balance. For example, a balance of "500"
            // and an igValue of "120" save "380"; refreshData then reloads page 1.
            int integral = Integer.parseInt(userIntegral) - Integer.parseInt(igValue);
            SharedPreferencesUtil.saveString("userIntegral",""+ integral);
            refreshData();
        }
    }

    @Override
    public void showGoodsCategory(CategoryRsp categoryRsp) {
        List<LeftMenuBean> categoryRspData = categoryRsp.getData();
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Rebuilt from scratch on each answer, so only the latest category list is shown.
        leftMenueAdapter = new LeftMenueAdapter(this, categoryRspData);
        left_cagetory.setLayoutManager(myLinearLayoutManager);
        left_cagetory.setAdapter(leftMenueAdapter);
        leftMenueAdapter.setOnItemClickListener(new LeftMenueAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Later refreshes and load-mores use the new category until another item is
                // tapped.
                categoryType = categoryRspData.get(position).getIgType();
                refreshData();
            }
        });
    }

    @Override
    public void showMeInfo(TokenBean tokenBean) {

    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Called by the binding when campaign_back is clicked; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
    /*
     * 提示用户兑换
     * */
    private void dialog(final int position) {
        // Confirm runs exchange and then dismisses the dialog; cancel, or a tap outside, only
        // dismisses it.
        NiceDialog.init()
                .setLayoutId(R.layout.exchange_layout)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exchange(position);
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.3f)     //调节灰色背景透明度[0-1]
                .setMargin(36)       //dialog左右两边到屏幕边缘的距离（单位：dp）
                .setHeight(100)         //dialog高度（单位：dp）
                .setOutCancel(true)     //点击dialog外是否可取消
                .show(getSupportFragmentManager());
    }
    private void exchange(int position) {
        // Stored before the request so that showExchange can find the exchanged item when the
        // answer arrives.
        mPositiong = position;
        ToastUtil.showShort(this, "兑换");
        ExchangeReq req = new ExchangeReq();
        // The request carries the item's igId and the user id stored under "id".
        req.setGoodsId(mData.get(position).getIgId());
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.exchange(req);
    }
}
