/*
 * Shows the list of guides. On creation it builds a request bean and a GuidePresenter, then, if
 * the device is online, asks for page one and switches the stateful layout to loading. The
 * presenter calls back showGuideInfo, which fills the RecyclerView, or showFail, which shows the
 * offline view. Tapping an item posts that guide as a sticky RxBus event and opens
 * GuideDetailsActivity, which picks it up. The offline view's listener reruns initData, so each
 * retry checks connectivity again.
 */
package com.welvonex.volunteerforyidecommunity.guide.ui;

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
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.adapter.GuideListAdapter;
import com.welvonex.volunteerforyidecommunity.guide.contract.GuideContract;
import com.welvonex.volunteerforyidecommunity.guide.presenter.GuidePresenter;
import com.welvonex.volunteerforyidecommunity.guide.requestbean.GuideBean;
import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuideDataBean;
import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuideRpBean;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.threshold.rxbus2.RxBus;
import com.yg.live_common.utils.Util;

import java.util.List;

public class GuideActivity extends BaseActivity implements GuideContract.View {

    /**
     * The presenter holds this same instance, so setting its fields here changes the next request
     * body.
     */
    private GuideBean guideBean;
    private GuideContract.Presenter presenter;
    /**
     * Retry handler for the offline view: it shows a toast and reruns initData.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(GuideActivity.this, "click!", Toast.LENGTH_SHORT).show();
            initData();
        }
    };
    private GuideListAdapter guideListAdapter;
    /**
     * Kept as a field so the item click handler can look up the tapped guide by its position.
     */
    private List<GuideDataBean> data;

    @BindView(R.id.guide_back)
    LinearLayout guideBack;
    @BindView(R.id.guide_list)
    RecyclerView guideList;
    @BindView(R.id.stateful)
    MultipleTiPLayout stateful;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        guideBean = new GuideBean();
        presenter = new GuidePresenter(this, this, guideBean);
    }

    private void initData() {
        boolean online = Util.isOnline(this);
        if (online) {
            // The page is reset to "1" before every request, so a retry reloads the first page.
            guideBean.setPageNumber("1");
            presenter.start();
            // The result arrives later through a posted main-thread callback, so showing loading
            // after start() still comes before showContent or showOffline.
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    public void showGuideInfo(GuideRpBean guideRpBean) {
        stateful.showContent();
        // Each successful reply replaces both the list and the adapter.
        data = guideRpBean.getData();
        guideListAdapter = new GuideListAdapter(data);
        guideList.setLayoutManager(new LinearLayoutManager(GuideActivity.this));
        guideList.setAdapter(guideListAdapter);
        guideListAdapter.setOnItemClickListener(new GuideListAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Util.isFastClick()) {
                    GuideDataBean dataBean = data.get(position);
                    // A sticky post keeps the event, so GuideDetailsActivity still receives this
                    // guide when it subscribes after starting.
                    RxBus.getDefault().postSticky(dataBean);
                    Intent intent = new Intent(GuideActivity.this, GuideDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /** A failed request shows the offline view, whose tap tries again. */
    @Override
    public void showFail() {
        stateful.showOffline(clickListener);
    }

    /**
     * Left empty because the activity keeps the presenter it creates in initView.
     */
    @Override
    public void setPresenter(GuideContract.Presenter presenter) {

    }

    @OnClick(R.id.guide_back)
    public void onViewClicked() {
        finish();
    }
}
