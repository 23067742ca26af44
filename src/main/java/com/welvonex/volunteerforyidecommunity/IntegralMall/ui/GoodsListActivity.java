/*
 * Shows the exchangeable products of one category in a two-column grid, with a category menu on
 * the left and the cart count in the header. Requests go through ProductsExchangePresenter, and
 * its responses come back into showProductsIno and showGoodsCategory. The fields pageNum,
 * categoryType and mData are shared by the refresh, load-more, category and retry paths. Refresh,
 * a category tap and retry reset pageNum to 1 and clear mData, load-more raises pageNum, and
 * showProductsIno reads pageNum to choose between building the grid and extending it. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so cart count events reach
 * onEvent only while it exists.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.LeftMenueAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.ProductAdapter2;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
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

public class GoodsListActivity extends BaseActivity implements ProductsExchangeContarct.View {


    TextView tv_count;
    RelativeLayout goGoodSc;
    SmartRefreshLayout refreshLayout;
    RecyclerView rlList;
    RecyclerView left_cagetory;
    MultipleTiPLayout stateful;
    private ProductsExchangeContarct.Presenter presenter;
    private ProductAdapter2 productAdapter;
    /**
     * Last page requested. showProductsIno treats 1 as a first page and 2 or more as a load-more
     * response.
     */
    private int pageNum = 1;

    /**
     * Sent as igClassify in every products request; starts at "1" and becomes the igType of the
     * tapped menu item.
     */
    private String categoryType = "1";
    // 左侧标签数据
    private LeftMenueAdapter leftMenueAdapter;
    /**
     * Holds the items of every page received so far. The product adapter is built over this same
     * list, so clearing or appending here reaches the grid once the adapter is notified.
     */
    private List<ProductsInfo> mData = new ArrayList<>();
    /**
     * The layouts passed to the latest load-more and refresh callbacks, kept so showProductsIno
     * can close the matching indicator when the response arrives.
     */
    RefreshLayout refreshMorelayout;
    RefreshLayout refreshOnelayout;
    LinearLayout goods_list_back;
    private int mPositiong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // When the device is offline at start, no presenter is built and the pull listeners are
        // not attached; the retry listener runs initData and initView once the device is online.
        if (Util.isOnline(this)) {
            initData();
            initView();
            // Shown after the requests are sent; showProductsIno replaces it with the grid or the
            // empty state.
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        if (baseEvent.getEventId() == Events.gxgwcsl) {
            // Only the event id is looked at; the count itself is read back from SharedPreferences
            // under "cartCount".
            String cartCount = SharedPreferencesUtil.getString("cartCount", "");
            tv_count.setText(cartCount);
        }
    }

    /**
     * Always asks for page "1" of the current category (categoryType, "1" at start) and loads the
     * category menu in parallel. Creating the presenter here means every later request goes
     * through this instance.
     */
    protected void initData() {
        presenter = new ProductsExchangePresenter(this, this);
        ProductsReq productsReq = new ProductsReq();
        productsReq.setPageNumber("1");
        productsReq.setIgClassify(categoryType);
        productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.productsExchange(productsReq);
        presenter.queryGoodsCategory();
        // Shows the stored cart count at once, or an empty text if none is stored, before any
        // event arrives.
        String cartCount = SharedPreferencesUtil.getString("cartCount", "");
        tv_count.setText(cartCount);
    }

    protected void initView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // finishRefresh(2000) closes the indicator after two seconds even without a
                // response; showProductsIno closes it sooner through refreshOnelayout if data
                // comes first.
                refreshOnelayout = refreshlayout;
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                // Kept for showProductsIno, which finishes the load-more on a response with
                // pageNum 2 or more; finishLoadmore(2000) is the two-second fallback.
                refreshMorelayout = refreshlayout;
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    /**
     * The page number is bumped before the request and sent as a string, so a second load-more
     * after page 1 asks for "3". An offline attempt takes it back down.
     */
    private void loadMoreData() {
        pageNum++;
        if (Util.isOnline(this)) {
            ProductsReq productsReq = new ProductsReq();
            productsReq.setPageNumber("" + pageNum);
            productsReq.setIgClassify(categoryType);
            productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.productsExchange(productsReq);
        } else {
            pageNum--;
            stateful.showOffline(clickListener);
        }
    }

    private void refreshData() {
        pageNum = 1;
        // Clearing and notifying before the request empties the grid at once, so the page 1
        // response replaces the list instead of being appended to old items.
        mData.clear();
        if(productAdapter!=null){
            productAdapter.notifyDataSetChanged();
        }
        if (Util.isOnline(this)) {
            ProductsReq productsReq = new ProductsReq();
            productsReq.setPageNumber("" + pageNum);
            productsReq.setIgClassify(categoryType);
            productsReq.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.productsExchange(productsReq);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    public void showMeInfo(TokenBean meInfo) {

    }


    @Override
    public void showProductsIno(ProductsRp productsRp) {
        List<ProductsInfo> data = productsRp.getData();
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2,RecyclerView.VERTICAL,false);
        // Items are appended before any branch, so an empty page leaves mData unchanged and a full
        // one extends what is shown.
        mData.addAll(data);
        if (data.size() > 0) {
            stateful.showContent();
            // First page: a new ProductAdapter2 and a two-column grid are installed over mData.
            // For example, after a refresh pageNum is 1 and the grid is rebuilt. After one
            // load-more pageNum is 2, this block is skipped, and the appended items are shown by
            // notifyDataSetChanged below.
            if (pageNum < 2) {
                productAdapter = new ProductAdapter2(mData);
                rlList.setLayoutManager(gridLayoutManager);
                rlList.setAdapter(productAdapter);
                rlList.setItemAnimator(new DefaultItemAnimator());
                productAdapter.setOnItemClickListener(new ProductAdapter2.OnRecyclerViewiItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(GoodsListActivity.this, GoodsDetailsActivity.class);
                        // The adapter reads mData itself, so the clicked position indexes it
                        // directly; the item goes to GoodsDetailsActivity as the "productsInfo"
                        // extra.
                        intent.putExtra("productsInfo", mData.get(position));
                        startActivity(intent);
                    }
                });
            }
        } else {
            // An empty load-more page keeps the items already shown; only an empty first page
            // shows the empty state with its message.
            if (pageNum >= 2) {
                stateful.showContent();
            } else {
                stateful.showEmpty("暂无记录");
            }
        }

        if (pageNum >= 2) {
            // Only load-more responses finish the load-more indicator here; refresh responses were
            // finished above through refreshOnelayout.
            refreshMorelayout.finishLoadmore();
            // productAdapter stays null while no page with items has arrived.
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void showGoodsCategory(CategoryRsp categoryRsp) {
        // Choosing a category switches categoryType and reloads the grid from page 1 for that
        // category.
        final List<LeftMenuBean> categoryRspData = categoryRsp.getData();
        // Each category response replaces the menu adapter and its click listener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        leftMenueAdapter = new LeftMenueAdapter(this, categoryRspData);
        left_cagetory.setLayoutManager(linearLayoutManager);
        left_cagetory.setAdapter(leftMenueAdapter);
        //左侧标签的点击监听
        leftMenueAdapter.setOnItemClickListener(new LeftMenueAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                categoryType = categoryRspData.get(position).getIgType();
                refreshData();
            }
        });
    }

    /**
     * Bound by GoodsListActivity_ViewBinding to the back and cart views: back closes the screen,
     * and the cart view opens CartActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_list_back:
                finish();
                break;
            case R.id.go_good_sc:
                Intent intent = new Intent(this, CartActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @Override
    public void showExchange(ExchangeInfo info) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Retry handler for the offline state. It passes itself back to showOffline so repeated taps
     * keep retrying until the device is online. Like a refresh, it starts again from page 1 with
     * an empty list.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Util.isOnline(GoodsListActivity.this)) {
                pageNum = 1;
                mData.clear();
                if (productAdapter != null) {
                    productAdapter.notifyDataSetChanged();
                }
                // initData builds a new presenter and asks again for page 1 of categoryType and
                // for the category menu; initView attaches the pull listeners that an offline
                // start left out.
                initData();
                initView();
            } else {
                stateful.showOffline(clickListener);
            }
        }
    };
}
