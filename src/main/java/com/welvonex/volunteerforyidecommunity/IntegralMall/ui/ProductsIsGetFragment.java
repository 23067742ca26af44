/*
 * Lists products of type "1" page by page in a single-column list, and exchanges a product when
 * the user taps it. The initData and initView overrides of BaseFragment create the presenter and
 * request page 1, then attach the pull-to-refresh and load-more listeners. refreshData resets
 * pageNum and mData and asks for page 1, loadMoreData asks for the next page, and showProductsIno
 * appends each response to mData. A tapped item not yet exchanged sends an exchange request, and
 * showExchange reloads page 1 when the exchange succeeds.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.ProductAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ExchangeReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ProductsExchangeContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.ProductsExchangePresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.ExchangeInfo;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.base.BaseFragment;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ProductsIsGetFragment extends BaseFragment implements ProductsExchangeContarct.View {
    private ProductsExchangeContarct.Presenter presenter;
    private ProductAdapter productAdapter;
    /**
     * Page of the most recent request. showProductsIno builds a new adapter when it is below 2 and
     * only notifies the existing one otherwise.
     */
    private int pageNum = 1;//默认加载第一页数据
    SmartRefreshLayout refreshLayout;
    RecyclerView rlList;
    MultipleTiPLayout stateful;
    /**
     * Set only in onRefresh; null-checked before use because it is empty until the first
     * pull-down.
     */
    RefreshLayout refreshOnelayout;//刷新的布局
    /**
     * Set only in onLoadmore, the one path that raises pageNum above 1.
     */
    RefreshLayout refreshMorelayout;//加载更多的布局
    /**
     * Shared with ProductAdapter, so changes here followed by notifyDataSetChanged show up in the
     * list.
     */
    private List<ProductsInfo> mData = new ArrayList<>();
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new ProductsExchangePresenter(getActivity(),this);
        ProductsReq req = new ProductsReq();
        req.setPageNumber("1");
        // Every request from this fragment sends type "1" and no category.
        req.setType("1");
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.productsExchange(req);
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.activity_products_exchange;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //监听下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshOnelayout = refreshlayout;
                // Closes the header after 2000 ms even if no response arrives; showProductsIno
                // closes it earlier.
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
        if (Util.isOnline(getActivity())) {
            ProductsReq req = new ProductsReq();
            req.setPageNumber(pageNum+"");
            req.setType("1");
            req.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.productsExchange(req);
            // Unlike the activity, a load-more here also shows the loading view, which
            // showProductsIno replaces with content.
            stateful.showLoading();
        } else {
            // Restores the page so the next attempt asks for it again. For example, 3 becomes 4
            // and then returns to 3.
            pageNum--;
            stateful.showOffline(clickListener);
        }
    }

    /*
     * 重置数据
     * */
    private void refreshData() {
        pageNum = 1;
        // The adapter is told of the cleared list here. It is replaced when page 1 returns.
        mData.clear();//清空之前的数据
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
        if (Util.isOnline(getActivity())) {
            ProductsReq req = new ProductsReq();
            req.setPageNumber(pageNum+"");
            req.setType("1");
            req.setUserId(SharedPreferencesUtil.getString("id", ""));
            presenter.productsExchange(req);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    public void showProductsIno(ProductsRp productsRp) {
        List<ProductsInfo> productsInfos = productsRp.getData();
        // Content is shown for every response, so an empty page 1 leaves an empty list rather than
        // an empty view.
        stateful.showContent();
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mData.addAll(productsInfos);
        // Page 1 builds a vertical list and a new adapter around mData; later pages only notify
        // the existing adapter.
        if (pageNum < 2) {
            productAdapter = new ProductAdapter(mData);
            rlList.setLayoutManager(layoutManager);
            rlList.setAdapter(productAdapter);
            productAdapter.setOnItemClickListener(new ProductAdapter.OnRecyclerViewiItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ProductsInfo productsInfo = mData.get(position);
                        // Only an item whose exchangeByUser is "0" sends an exchange request; any
                        // other value, null included, shows the "已兑换" toast instead.
                        if ("0".equals(productsInfo.getExchangeByUser())) {
                            ToastUtil.showShort(getActivity(), "兑换");
                            ExchangeReq req = new ExchangeReq();
                            req.setGoodsId(mData.get(position).getIgId());
                            req.setUserId(SharedPreferencesUtil.getString("id", ""));
                            presenter.exchange(req);
                            } else {
                            ToastUtil.showShort(getActivity(), "已兑换");
                        }
                }
            });
        } else {
            refreshMorelayout.finishLoadmore();
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showExchange(ExchangeInfo exchangeinfo) {
        if (IsResponseCode.SUCCESS.equals(exchangeinfo.getCode())) {
            ToastUtil.showShort(getActivity(),"兑换成功");
            // Reloading page 1 brings back updated exchangeByUser values, so the exchanged item
            // then shows "已兑换" when tapped.
            refreshData();
        }
         // Code "12" shows the server message; codes other than success and "12" show nothing.
         if ("12".equals(exchangeinfo.getCode())) {
             ToastUtil.showShort(getActivity(),exchangeinfo.getMsg());
        }
    }

    @Override
    public void showGoodsCategory(CategoryRsp categoryRsp) {

    }

    @Override
    public void showMeInfo(TokenBean tokenBean) {

    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    /**
     * Retry handler for the offline view. It shows a toast and reloads from page 1, as a refresh
     * does.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(getActivity(), "click!", Toast.LENGTH_SHORT).show();
            // If still offline, refreshData shows the offline view again with this same listener.
            refreshData();
        }
    };
}
