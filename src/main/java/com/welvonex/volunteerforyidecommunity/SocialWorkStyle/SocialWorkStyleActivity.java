/*
 * Shows pages of social-work items for one category, with pull-to-refresh and load-more, and opens
 * a detail screen when an item is tapped. The category id and name come from the starting Intent:
 * the id goes into every page request and the name into the title. Requests go through the
 * presenter, whose answer arrives in showSocialWorkStyleInfo. There, pageNumber decides whether to
 * build the adapter (page 1) or to add rows and notify (later pages). mData is a single list
 * shared with the adapter, so a refresh clears it and each page adds to it.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SocialWorkStyleActivity extends BaseActivity implements SocialWorkStyleContract.View {
    RecyclerView rlStyle;
    /**
     * Shared by reference with SocialWorkAdapter: it is cleared on refresh and grows with each
     * page, and this class never reassigns it.
     */
    List<SocialInfo> mData = new ArrayList<>();
    private SocialWorkAdapter socialWorkAdapter;
    /**
     * Kept from the refresh callback so that showSocialWorkStyleInfo can end the refresh animation
     * when data arrives.
     */
    RefreshLayout refreshOnelayout;
    /**
     * Kept from the load-more callback and used to end load-more once a later page arrives.
     */
    RefreshLayout refreshMorelayout;
    private SocialWorkStyleContract.Presenter presenter;
    /**
     * Page index starting at 1, sent as a string: it is reset to 1 on refresh and increased by one
     * on each load-more.
     */
    private int pageNumber = 1;
    String id;
    MultipleTiPLayout stateful;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    LinearLayout campaignDetailsBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_work_style);
        ButterKnife.bind(this);
        // Both extras are strings set by SocialWorkClassActivity; if the name is missing, string
        // concatenation puts "null" in front of the title suffix.
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        tvTitle.setText(name + "-社工风采");
        // initData runs before initView, so the first request goes out before the refresh
        // listeners exist. It also creates the presenter that those listeners use.
        initData();
        initView();

    }

    private void initData() {
        presenter = new SocialWorkStylePresenter(this, this);
        if (Util.isOnline(this)) {
            SocialWorkStyleReq socialWorkStyleReq = new SocialWorkStyleReq();
            socialWorkStyleReq.setPageNumber("" + pageNumber);
            socialWorkStyleReq.setJuweiId(id);
            presenter.loadSocialWorkStyleInfo(socialWorkStyleReq);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshOnelayout = refreshlayout;
                // Ends the refresh animation after a two-second delay at most;
                // showSocialWorkStyleInfo can end it sooner with finishRefresh().
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshMorelayout = refreshlayout;
                refreshlayout.finishLoadmore(2000);
            }
        });
    }


    private void refreshData() {
        // Clearing and notifying first keeps old rows from showing while page 1 loads.
        mData.clear();
        if (socialWorkAdapter != null) {
            socialWorkAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        if (Util.isOnline(this)) {
            SocialWorkStyleReq socialWorkStyleReq = new SocialWorkStyleReq();
            socialWorkStyleReq.setPageNumber("" + pageNumber);
            socialWorkStyleReq.setJuweiId(id);
            presenter.loadSocialWorkStyleInfo(socialWorkStyleReq);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }

    }

    private void loadMoreData() {
        // Increased before the request, so the response handler sees pageNumber of 2 or more and
        // adds rows instead of rebuilding the adapter.
        pageNumber++;
        if (Util.isOnline(this)) {
            SocialWorkStyleReq socialWorkStyleReq = new SocialWorkStyleReq();
            socialWorkStyleReq.setPageNumber("" + pageNumber);
            socialWorkStyleReq.setJuweiId(id);
            presenter.loadSocialWorkStyleInfo(socialWorkStyleReq);
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    public void setPresenter(SocialWorkStyleContract.Presenter presenter) {

    }

    @Override
    public void showInfoClass(CategoryRsp categoryRsp) {

    }

    @Override
    public void showSocialWorkStyleInfo(SocialWorkStyleInfo socialWorkStyleInfo) {
        List<SocialInfo> socialInfos = socialWorkStyleInfo.getSocialInfos();
        if (refreshOnelayout != null) {
            refreshOnelayout.finishRefresh();
        }
        // The rows are added before the size check, so the adapter's list already holds them when
        // notifyDataSetChanged runs.
        mData.addAll(socialInfos);
        if (socialInfos.size() > 0) {
            stateful.showContent();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            // pageNumber below 2 means the first page. For example, after a refresh (1) a new
            // adapter and layout manager are installed, while after two load-mores (3) the
            // existing adapter is only notified.
            if (pageNumber < 2) {
                socialWorkAdapter = new SocialWorkAdapter(mData);
                rlStyle.setLayoutManager(mLayoutManager);
                rlStyle.setAdapter(socialWorkAdapter);
                socialWorkAdapter.setOnItemClickListener(new SocialWorkAdapter.OnRecyclerViewiItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (Util.isFastClick()) {
                            // Looks up by the position at click time in the shared list, so rows
                            // added by later pages can be opened too.
                            SocialInfo socialInfo = mData.get(position);
                            Intent intent = new Intent(SocialWorkStyleActivity.this, StyleDetailsActivity.class);
                            // SocialInfo is Serializable, which lets the whole object travel as an
                            // Intent extra.
                            intent.putExtra("socialInfo", socialInfo);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                refreshMorelayout.finishLoadmore();
                socialWorkAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the "暂无记录" empty state, while an empty later page keeps
            // the rows already loaded on screen.
            if (pageNumber < 2) {
                stateful.showEmpty("暂无记录");
            } else {
                stateful.showContent();
            }
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Retry for the offline state: it runs initData again, which creates a new presenter and
     * requests the current pageNumber.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            initData();
        }
    };
}
