/*
 * Shows a paged, searchable list of volunteer teams and opens a team's detail screen when a row is
 * tapped. Every request goes through a TeamPresenter built with a TeamBean that carries a name and
 * a page number as a string. Replies arrive in showTeamInfo, which uses the current pageNumber to
 * choose between rebuilding the adapter for page 1 and appending rows to the existing one.
 * Pull-to-refresh, load-more, each text change in the search box and the search button all feed
 * this one request path, and they share mData, pageNumber and teamBean.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.ClearEditText;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.welvonex.volunteerforyidecommunity.volunteerteam.adapter.TeamListAdapter;
import com.welvonex.volunteerforyidecommunity.volunteerteam.contract.TeamContract;
import com.welvonex.volunteerforyidecommunity.volunteerteam.presenter.TeamPresenter;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.TeamBeanRp;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.VolunteerTeamBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.threshold.rxbus2.RxBus;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity implements TeamContract.View {

    /**
     * The single list handed to each adapter; it is cleared and refilled in place, so
     * notifyDataSetChanged on later pages sees the appended rows.
     */
    private List<VolunteerTeamBean> mData = new ArrayList<>();
    MultipleTiPLayout stateful;
    SmartRefreshLayout refreshLayout;
    ClearEditText teamSearchValue;
    RelativeLayout findSearch;
    TextView teamSearch;
    RecyclerView teamList;
    LinearLayout teamBack;

    private TeamContract.Presenter presenter;
    /**
     * Kept from the refresh and load-more callbacks so that showTeamInfo, which runs later, can
     * stop the matching animation.
     */
    RefreshLayout refreshOnelayout;
    RefreshLayout refreshMorelayout;
    private TeamListAdapter teamListAdapter;
    private TeamBean teamBean;
    /**
     * Starts at 1; showTeamInfo treats any value below 2 as the first page.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_layout);
        // Binding must come before initView and initData, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        teamSearchValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke starts a new page-1 request with the raw,
                // untrimmed text; emptying the box sends an empty name, the same name getData
                // sends.
                String s = editable.toString();
                searchTeam(s);
            }
        });
    }

    protected void initData() {
        // When offline, the offline state is shown with clickListener as its retry action, and no
        // request is made.
        if (Util.isOnline(this)) {
            getData();
            // The reply's showContent call replaces this loading state.
            stateful.showLoading();
        } else {
           stateful.showOffline(clickListener);
        }
    }

    private void getData() {
        // Always builds a fresh TeamBean with an empty name, so a refresh also drops any search
        // text from later requests.
        teamBean = new TeamBean();
        teamBean.setName("");
        teamBean.setPageNumber(pageNumber + "");
        // A new presenter is created for each first-page request.
        presenter = new TeamPresenter(this, this);
        presenter.loadTeamInfo(teamBean);

    }

    private void refreshData() {
        mData.clear();
        teamListAdapter.notifyDataSetChanged();
        // Resetting to 1 makes showTeamInfo take the rebuild branch for the reply.
        pageNumber = 1;
        getData();
    }

    /**
     * Reuses the current teamBean, so the search name carries over: after a search for "x", the
     * next load-more sends name "x" with page "2".
     */
    private void loadMoreData() {
        pageNumber++;
        teamBean.setPageNumber(String.valueOf(pageNumber));
        presenter.loadTeamInfo(teamBean);
    }
    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                // Saved so showTeamInfo can call finishRefresh on this layout.
                refreshOnelayout = refreshLayout;
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreData();
                refreshMorelayout = refreshLayout;
            }
        });
        // Sets the keyboard action to search and plain text input for the search box.
        teamSearchValue.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        teamSearchValue.setInputType(EditorInfo.TYPE_CLASS_TEXT);

    }

    /**
     * The binding routes clicks on the search box, find_search and team_search here, but only
     * team_search acts; blank trimmed text shows a toast and sends nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.team_search) {
            String value = teamSearchValue.getText().toString().trim();
            if(TextUtils.isEmpty(value)){
                ToastUtil.showShort(this, "请输入队伍名称");
                return;
            }
            searchTeam(value);
        }
    }
    /**
     * Starts over at page 1 with a new request carrying the given name. Any page already loaded
     * is dropped.
     */
    private void searchTeam(String name) {
        pageNumber = 1;
        mData.clear();
        // the adapter only exists once the first page has been shown
        if (teamListAdapter != null) {
            teamListAdapter.notifyDataSetChanged();
        }
        teamBean = new TeamBean();
        teamBean.setName(name);
        teamBean.setPageNumber(pageNumber + "");
        presenter = new TeamPresenter(this, this);
        presenter.loadTeamInfo(teamBean);
    }
    @Override
    public void setPresenter(TeamContract.Presenter presenter) {

    }

    /**
     * Handles every page. A page 1 reply replaces the rows, so two searches in flight do not
     * both land; later pages are appended.
     */
    @Override
    public void showTeamInfo(TeamBeanRp teamBeanRp) {
        // Shown first; on an empty first page, showEmpty below replaces it.
        stateful.showContent();
        if(refreshOnelayout!=null){
            refreshOnelayout.finishRefresh();
        }
        List<VolunteerTeamBean> data = teamBeanRp.getData();
        // pageNumber is read when the reply arrives, not when the request was sent.
        if (pageNumber < 2) {
            mData.clear();
        }
        mData.addAll(data);
        // A new layout manager is created for each reply but is attached only on the first page.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        if(pageNumber < 2){
            if (data.size() == 0) {
                stateful.showEmpty("暂无记录");
            }
            //适配器实例化传参
            teamListAdapter = new TeamListAdapter(mData);
            teamList.setLayoutManager(manager);
            teamList.setAdapter(teamListAdapter);
            teamListAdapter.setOnItemClickListener(new TeamListAdapter.OnRecyclerViewiItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if(Util.isFastClick()){
                        VolunteerTeamBean volunteerTeamBean = mData.get(position);
                        // Posted as sticky so TeamDeatilsActivity, which subscribes only after it
                        // starts, still receives this bean.
                        RxBus.getDefault().postSticky(volunteerTeamBean);
                        Intent intent = new Intent(TeamActivity.this, TeamDeatilsActivity.class);
                        // The detail screen uses "vId" to ask whether the current user has already
                        // joined.
                        intent.putExtra("vId",mData.get(position).getVolunteerId());
                        startActivity(intent);
                    }

                }
            });
        }else{

            if(data.size() == 0){
                ToastUtil.showShort(this,"没有更多数据");
            }
            // refreshMorelayout is set in the load-more callback, which is the only path that
            // raises pageNumber above 1.
            refreshMorelayout.finishLoadmore();
            teamListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The binding wires the back button to this no-argument overload.
     */
    public void onViewClicked() {
        finish();
    }
    /**
     * Retry for the offline state: it shows loading again and reruns initData, which checks
     * connectivity again.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            stateful.showLoading();
            initData();
        }
    };
}
