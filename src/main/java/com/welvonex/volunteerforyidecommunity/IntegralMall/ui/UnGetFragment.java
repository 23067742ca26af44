/*
 * Lists the user's exchange records of type "1" in a paged list with pull-to-refresh and
 * load-more. Each load goes through ForRecordPresenter.forRecord with a page number, type and user
 * id. showForRecord appends the page to mData and either builds a new adapter (first page) or
 * notifies the existing one. pageNum is shared between the request methods and showForRecord,
 * which uses it to choose between those two paths. Tapping a record opens a confirm dialog;
 * confirming sends the item's ieId through presenter.confirm. confirmInfo then reloads from page 1
 * and posts an SX2 event.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welvonex.volunteerforyidecommunity.IntegralMall.adapter.ForProductAdapter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ForRecordContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.ForRecordPresenter;
import com.welvonex.volunteerforyidecommunity.R;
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
import com.yg.live_common.base.BaseFragment;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnGetFragment extends BaseFragment implements ForRecordContarct.View {
    /**
     * Built only in showForRecord, for the first page with non-empty data; until then it is null,
     * so every use checks for null.
     */
    private ForProductAdapter forProductAdapter;
    SmartRefreshLayout refreshLayout;
    /**
     * The layout from the most recent load-more callback, kept so showForRecord can end that
     * indicator early.
     */
    RefreshLayout refreshMorelayout;
    /**
     * The layout from the most recent refresh callback, kept so showForRecord can end the refresh
     * as soon as data arrives.
     */
    RefreshLayout refreshOnelayout;
    RecyclerView rlList;
    /**
     * The page most recently requested; it starts at 1.
     */
    private int pageNum = 1;
    MultipleTiPLayout stateful;
    private ForRecordContarct.Presenter presenter;
    /**
     * Every loaded page accumulates here. The adapter is built over this list, and the dialog and
     * lq look items up in it by position.
     */
    private List<ProductsInfo>mData=new ArrayList<>();
    /**
     * Shown with the offline state as its retry action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(getActivity(), "click!", Toast.LENGTH_SHORT).show();
            // The retry reloads from page 1, as a refresh does.
            refreshData();
        }
    };
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter must exist before any refresh or load-more callback, since those call it
        // without a null check.
        presenter = new ForRecordPresenter( this);
        // The first load requests page 1 directly, with no online check and no loading state,
        // unlike refreshData.
        ProductsReq productsReq=new ProductsReq();
        productsReq.setPageNumber("1");
        productsReq.setType("1");
        productsReq.setUserId(SharedPreferencesUtil.getString("id",""));
        presenter.forRecord(productsReq);



    }


    @Override
    protected int setLayoutResouceId() {

        return R.layout.record_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshOnelayout = refreshlayout;

                // The refresh indicator is closed after at most 2000 ms even if no response comes;
                // showForRecord may close it sooner.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout = refreshlayout;
                // As with refresh, this caps the load-more indicator at 2000 ms.
                refreshlayout.finishLoadmore(2000);
            }
        });

    }

    private void loadMoreData() {
        // The page number goes up before the request, so the request asks for the next page; an
        // offline attempt takes it back down.
        pageNum++;
        if (Util.isOnline(getActivity())) {
            ProductsReq productsReq=new ProductsReq();
            productsReq.setPageNumber(pageNum+"");
            productsReq.setType("1");
            productsReq.setUserId(SharedPreferencesUtil.getString("id",""));
            presenter.forRecord(productsReq);
            // Loading stays visible until showForRecord switches to content or the empty state.
            stateful.showLoading();
        } else {
            pageNum--;
            stateful.showOffline(clickListener);
        }

    }

    private void refreshData() {
        pageNum = 1;
        // The list is cleared (and the adapter told) before the request, so the response rebuilds
        // it from page 1.
        mData.clear();
        if (forProductAdapter != null) {
            forProductAdapter.notifyDataSetChanged();
        }
        // When offline, the list has already been cleared, so only the offline view with its retry
        // action remains.
        if (Util.isOnline(getActivity())) {
            ProductsReq productsReq=new ProductsReq();
            productsReq.setPageNumber(pageNum+"");
            productsReq.setUserId(SharedPreferencesUtil.getString("id",""));
            productsReq.setType("1");
            presenter.forRecord(productsReq);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    public void showForRecord(ProductsRp rsp) {
        // rsp.getData() is used without a null check, so a response with no data list throws at
        // data.size().
        List<ProductsInfo> data = rsp.getData();
        if(refreshOnelayout!=null){
            refreshOnelayout.finishRefresh();
        }
            // A new layout manager is made on every response, but it is attached only when the
            // adapter is rebuilt.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // The page is appended before the branch, so both the new-adapter and notify paths see
            // the full list.
            mData.addAll(data);
            if(data.size()>0){
                stateful.showContent();
                // pageNum below 2 means a first page. A refresh (pageNum 1) builds a fresh adapter
                // over mData; a load-more at page 2 or later only notifies the existing one.
                if(pageNum<2){
                    forProductAdapter = new ForProductAdapter(mData, 1);
                    rlList.setLayoutManager(layoutManager);
                    rlList.setAdapter(forProductAdapter);
                } else {
                    forProductAdapter.notifyDataSetChanged();
                }

            }else{
                // An empty page after the first means the end of the list, so existing content
                // stays shown. An empty first page shows "暂无记录".
                if(pageNum>=2){
                    stateful.showContent();
                }else{
                    stateful.showEmpty("暂无记录");
                }
                // The load-more indicator is ended early only on an empty page; otherwise the 2000
                // ms cap applies.
                if(refreshMorelayout!=null){
                    refreshMorelayout.finishLoadmore();
                }

                if(forProductAdapter!=null){
                    forProductAdapter.notifyDataSetChanged();
                }

            }
             // The item listener is set again after every response; the position it passes indexes
             // mData.
             if (forProductAdapter != null) {
        forProductAdapter.setOnItemClickListener(new ForProductAdapter.OnRecyclerViewiItemClickListener(){
            @Override
            public void onItemClick(View view, int i) {
                dialog(i);
            }
        });
             }


    }

    /**
     * i is final so the dialog callbacks can use it; the title shows that item's goodContent.
     */
    private void dialog(final int i) {
        NiceDialog.init()
                .setLayoutId(R.layout.exchange_layout)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        //进行相关View操作的回调
                        TextView tvConfirm=holder.getConvertView().findViewById(R.id.tv_confirm);
                        TextView tvTitle=holder.getConvertView().findViewById(R.id.tv_title);
                        TextView tvCancle=holder.getConvertView().findViewById(R.id.tv_cancle);
                        tvConfirm.setText("确认领取");
                        tvTitle.setText("确认领取"+mData.get(i).getGoodContent());
                        tvCancle.setText("取消");
                        holder.setOnClickListener(R.id.tv_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // lq runs before dismiss, so the confirm request is sent even
                                // though the dialog then closes.
                                lq(i);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)     //调节灰色背景透明度[0-1]
                .setMargin(36)     //dialog左右两边到屏幕边缘的距离（单位：dp）
                .setHeight(100)    //dialog高度（单位：dp）
                .setOutCancel(true)     //点击外部是否可取消
                .show(getFragmentManager());   //显示dialog
    }

    /**
     * Shows a "领取" toast, then sends a confirm request for the record at position i; the answer
     * arrives in confirmInfo.
     */
    private void lq( int i) {
        ToastUtil.showLong(getActivity(),"领取");

/*      1.我的兑换页面，点击“未领取”
        2.根据点击的下标取出mData的ieid
        3.confirm
        4.刷新页面即可*/
        String ieid  = mData.get(i).getIeId();
        ConfirmReq confirmReq=new ConfirmReq();
        confirmReq.setIeId(ieid);
        presenter.confirm(confirmReq);

    }

    /**
     * Left empty; the presenter is created in initData instead.
     */
    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @Override
    public void confirmInfo(ConfirmRsp confirmRsp) {
        ToastUtil.showLong(getActivity(),"领取成功");

      // Reloading from page 1 rebuilds the list so the claimed record shows its new state. The SX2
      // event then lets other subscribers refresh too.
      refreshData();
        BaseEvent baseEvent=new BaseEvent();
        baseEvent.setEventId(Events.SX2);
        EventBus.getDefault().post(baseEvent);

    }
}
