/*
 * Shows a paged list of special-service entries with pull-to-refresh and load-more, plus a button
 * that opens a WeChat mini program when WeChat is installed. Each request sends the current
 * pageNumber to the presenter, which calls showSpecialServiceInfo back on the main thread. That
 * callback appends rows to mData, the same list instance the adapter holds, so page 1 must create
 * the adapter before later pages can notify it. The refresh layouts handed to the listeners are
 * kept in fields so the callback can end their animations, and stateful switches between the
 * loading, offline, empty and content views.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SpecialServiceActivity extends BaseActivity implements SpecialServiceContract.View{

    /**
     * Shared by reference with the adapter: refreshData clears it and each response appends to it,
     * so it holds every page loaded since the last refresh.
     */
    List<servicesInfo> mData = new ArrayList<>();

    @BindView(R.id.campaign_details_back)
    LinearLayout campaignDetailsBack;
    @BindView(R.id.stateful)
    MultipleTiPLayout stateful;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_ss)
    RecyclerView rl_ss;
    @BindView(R.id.jump_xcx)
    ImageView jumpXcx;
    private SpecialServiceContract.Presenter presenter;
    private SpecialServiceAdapter specialServiceAdapter;
    /**
     * Pages start at 1, and any value below 2 counts as the first page, which creates a new
     * adapter instead of notifying the existing one.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_service);
        // Binding must run before initData, because initData calls methods on stateful.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * Retry handler for the offline view; it reruns initData with whatever pageNumber currently
     * holds.
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initData();
        }
    };

    /**
     * Builds a new presenter on every call, including retries, and then requests the current page
     * as a string (page 1 is sent as "1"); no request is made while offline.
     */
    private void initData() {
        presenter=new SpecialServicePresenter(this,this);
        if (Util.isOnline(this)){
            SpecialServiceReq req = new SpecialServiceReq();
            req.setPageNumber(pageNumber+"");
            presenter.loadSpecialServiceInfo(req);
            stateful.showLoading();
        }else {
            stateful.showOffline(clickListener);
        }

    }

    @Override
    public void showSpecialServiceInfo(SpecialServicesInfo info) {
        List<servicesInfo> data = info.getData();
        // Stays null until the first pull-to-refresh, so the initial load skips this.
        if ( refreshOnelayout!= null){
            refreshOnelayout.finishRefresh();
        }
        mData.addAll(data);

            // With 10 rows on page 1, the list is rebuilt with a new adapter; with 0 rows on page
            // 2, the load-more animation ends and the 10 rows already shown stay visible; with 0
            // rows on page 1, the empty view is shown instead.
            if (data.size()>0){
                stateful.showContent();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                if (pageNumber<2){
                    specialServiceAdapter = new SpecialServiceAdapter(mData);
                    rl_ss.setLayoutManager(linearLayoutManager);
                    rl_ss.setAdapter(specialServiceAdapter);
                }else {
                    refreshMorelayout.finishLoadmore();
                    specialServiceAdapter.notifyDataSetChanged();
                }
            }else {
                if (pageNumber<2){
                    stateful.showEmpty("暂无记录");
                }else {
                    refreshMorelayout.finishLoadmore();
                    stateful.showContent();
                }
            }

    }

    RefreshLayout refreshOnelayout;
    RefreshLayout refreshMorelayout;

    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request is asynchronous and its result is delivered later on the main
                // thread, so this field is set before showSpecialServiceInfo can read it.
                refreshData();
                refreshOnelayout = refreshlayout;
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout = refreshlayout;
            }
        });
    }

    /**
     * Clearing the list and notifying first removes stale rows right away; the adapter is null
     * until a first non-empty page has arrived.
     */
    private void refreshData() {
        // 刷新数据（下拉刷新）
        mData.clear();
        if (specialServiceAdapter!=null) {
            specialServiceAdapter.notifyDataSetChanged();
        }
        pageNumber=1;
        if (Util.isOnline(this)){
            SpecialServiceReq req = new SpecialServiceReq();
            req.setPageNumber(pageNumber+"");
            presenter.loadSpecialServiceInfo(req);
            stateful.showLoading();
        }else {
            stateful.showOffline(clickListener);
        }
    }

    private void loadMoreData() {
        // The counter is advanced even when offline, so a retry from the offline view asks for the
        // advanced page.
        pageNumber++;
        if (Util.isOnline(this)){
            SpecialServiceReq req = new SpecialServiceReq();
            req.setPageNumber(pageNumber+"");
            presenter.loadSpecialServiceInfo(req);
            stateful.showLoading();
        }else {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Left empty because initData creates and assigns the presenter itself.
     */
    @Override
    public void setPresenter(SpecialServiceContract.Presenter presenter) {

    }

    @OnClick({R.id.campaign_details_back, R.id.jump_xcx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.campaign_details_back:
                finish();
                break;
            case R.id.jump_xcx:
                boolean weixinAvilible = isWeixinAvilible(this);
                if (weixinAvilible){
                    jumpMiniprogram();
                }else {
                    ToastUtil.showShort(this, "检测到您的手机没有安装微信,安装微信后才能打开小程序");
                }
                break;
        }
    }

    /**
     * Creates the API with the app id on each tap, then asks WeChat to open the mini program's
     * index page; miniprogramType 0 selects which release of the mini program is opened.
     */
    private void jumpMiniprogram() {
        ToastUtil.showShort(this, "正在打开《万家能手》小程序");
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = "/pages/index/index";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Walks every installed package looking for the WeChat package name, and returns false if the
     * package list is null.
     */
    public static boolean isWeixinAvilible(Context context) {// 判断手机是否已安装微信
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                        return true;
                }
            }
        }
        return false;
    }
}
