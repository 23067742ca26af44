/*
 * Home screen fragment. initData uses the presenter that initView creates, so it needs initView to
 * have run first. Loading and offline states go through the stateful layout, and both the offline
 * case and a failed request show an offline view whose tap restarts the load. A successful reply
 * rebuilds the list adapter from the banner data and routes row taps by view type to the trailer
 * list or the points exchange screen. The sign-in and message buttons open their own screens.
 */
package com.welvonex.volunteerforyidecommunity.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.ProductsExchange2Activity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.ui.SignInActivity;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.CampaignSeeActivity;
import com.welvonex.volunteerforyidecommunity.home.adapter.HomeAdapter;
import com.welvonex.volunteerforyidecommunity.home.contract.HomeContract;
import com.welvonex.volunteerforyidecommunity.home.presenter.HomePresenter;
import com.welvonex.volunteerforyidecommunity.home.requestBean.BannerRqBean;
import com.welvonex.volunteerforyidecommunity.home.responseBean.BannerBean;
import com.welvonex.volunteerforyidecommunity.home.responseBean.BannerData;
import com.welvonex.volunteerforyidecommunity.interactive.MessageActivity;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.yg.live_common.base.BaseFragment;
import com.yg.live_common.utils.Util;

import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.campaignsee_list)
    RecyclerView campaignseeList;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.stateful)
    MultipleTiPLayout stateful;
    RelativeLayout loading;
    @BindView(R.id.home_msg)
    RelativeLayout home_msg;
    /**
     * Keeps the binding returned by ButterKnife in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Set in initView and null until then; setPresenter does not touch it.
     */
    private HomeContract.Presenter presenter;
    private BannerRqBean bannerRqBean;
    private HomeAdapter homeAdapter;
    /**
     * These are view types returned by HomeAdapter.getItemViewType. Type 2 opens the trailer list
     * and type 3 (the review row, reading 积分兑换) opens the points exchange, so the values must
     * match the adapter's.
     */
    private final int TYPE_ACTIVITYSTRAILER = 2;
    private final int TYPE_REVIEW_ = 3;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The online check only picks the first state to show; a request that still fails later
        // reaches showFail.
        if (Util.isOnline(getActivity())) {
            presenter.start();
            // The reply is delivered on a later main-thread callback, so showContent cannot run
            // before this loading state is set.
            stateful.showLoading();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // An empty request bean, serialized as the body of every banner request.
        bannerRqBean = new BannerRqBean();
        presenter = new HomePresenter(this, getActivity(), bannerRqBean);
    }

    public HomeFragment() {
    }

    /**
     * Shared retry handler for the offline start and for a failed request; it does the same as a
     * first online load.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.start();
            stateful.showLoading();
        }
    };

    /** A failed banner request shows the offline view, whose tap tries again. */
    @Override
    public void showFail() {
        if (stateful != null) {
            stateful.showOffline(clickListener);
        }
    }

    /**
     * Left empty because the presenter is built in initView instead of being injected here.
     */
    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }


    @Override
    public void showBannerInfo(BannerBean bannerBean) {
        // The views are null once onDestroyView has unbound them, so a late reply is dropped.
        if (stateful == null) {
            return;
        }
        stateful.showContent();
        // A code of "3" still leaves the content view up, but it shows a token toast and returns
        // before any list is built.
        if (bannerBean.getCode().equals("3")) {
            Toast.makeText(getActivity(), "token有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is handed to the adapter unchanged.
        List<BannerData> bannerData = bannerBean.getData();


        // Each reply builds a new adapter and layout manager and swaps them in, so the list is
        // rebuilt rather than updated, and the click listener is attached to the new adapter.
        homeAdapter = new HomeAdapter(getActivity());
        homeAdapter.setBannerData(bannerData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        campaignseeList.setLayoutManager(layoutManager);
        campaignseeList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new HomeAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatch is by view type, not position. The flag extra is the string "0" for
                // trailers and "1" for the review row, whose screen does not read it.
                int type = homeAdapter.getItemViewType(position);
                if (type == TYPE_ACTIVITYSTRAILER) {
                    Intent intent = new Intent(getActivity(), CampaignSeeActivity.class);
                    intent.putExtra("flag", "0");
                    startActivity(intent);
                }
                if (type == TYPE_REVIEW_) {
                    //进入回顾
                    Intent intent = new Intent(getActivity(), ProductsExchange2Activity.class);
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the BindView fields and wires onViewClicked on the inflated root.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }


    /**
     * The binding class wires both buttons through a debouncing listener, so rapid repeat taps are
     * dropped.
     */
    @OnClick({R.id.tv_sign_in, R.id.home_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_in:
                startActivity(new Intent(getActivity(), SignInActivity.class));
                break;

            case R.id.home_msg:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
        }
    }

    @Override
    protected int setLayoutResouceId() {
        // The fragment uses this layout, which must contain every id bound above, because the
        // binding uses required lookups.
        return R.layout.home_layout;
    }
}
