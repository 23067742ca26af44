/*
 * Shows the signed-in user's profile page: a display name with a label chosen from the
 * comma-separated user types, the phone number, points, a cart count, and rows that open other
 * screens. getData builds a request from the stored "id" and passes it to a lazily created
 * MePresenter that is given this fragment as its view; showMeInfo fills the widgets and saves the
 * cart count under "cartCount". That saved count is shown again when the fragment is unhidden or
 * when an EventBus event with id gxgwcsl arrives, and UPDATE_ME_INFO triggers a fresh fetch.
 * Logout calls exitLogin, and showExitLoginInfo then resets the preferences. Widget fields exist
 * only while the view is bound and are null after onDestroyView, which is why the later callbacks
 * test them first.
 */
package com.welvonex.volunteerforyidecommunity.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.CartActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.ForRecordIntegralMallActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.GoodsListActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.ui.MyOrderListActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.responsebean.UserInfoBean;
import com.welvonex.volunteerforyidecommunity.account.ui.IntegralSubsidiaryActivity;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.MyJoinCampaignseeActivity;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.MyJoinTeamActivity;
import com.welvonex.volunteerforyidecommunity.me.contract.MeContract;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.welvonex.volunteerforyidecommunity.me.presenter.MePresenter;
import com.welvonex.volunteerforyidecommunity.me.reponsebean.ExitRpBean;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ExitBean;
import com.yg.live_common.base.BaseFragment;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment implements MeContract.View {
    /**
     * MeFragment_ViewBinding assigns these widget fields in onCreateView and sets them back to
     * null in unbind, so they are valid only between onCreateView and onDestroyView.
     */
    TextView tvName;
    TextView tvZh;
    TextView tvJf;
    RelativeLayout meCampagin;
    RelativeLayout meTeam;
    TextView btnExit;
    TextView tv_count;
    RelativeLayout changeInfo;
    RelativeLayout changePassword;
    RelativeLayout meJf;
    RelativeLayout meDhShop;
    RelativeLayout me_xy;
    RelativeLayout meWzsq;
    RelativeLayout setting;
    RelativeLayout meOrder;
    RelativeLayout meCart;
    /**
     * These are plain dividers. showMeInfo makes them visible together with the meWzsq, meOrder
     * and meCart rows when the user types include "18".
     */
    View line;
    View line2;
    View line3;

    /**
     * Created on first use by getData or the logout click, not through setPresenter, which does
     * not store its argument.
     */
    MeContract.Presenter presenter;
    /**
     * Kept from onCreateView so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * Runs only when the hidden state changes, not on first display. On becoming visible it
     * fetches the profile again, without the connection check that initData makes, and it shows
     * the saved cart count at once, before the new reply rewrites it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
            String gwcsl = "0";
            gwcsl = SharedPreferencesUtil.getString("cartCount", "0");
            tv_count.setText(gwcsl);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, which is longer than the view lives, so events
        // can arrive while the widgets are null; onEvent checks tv_count for that reason.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fetches only when a connection is reported. Offline, a short toast asks the user to
        // check the network and nothing is requested.
        boolean online = Util.isOnline(getActivity());
        if (online) {
            getData();
        } else {
            ToastUtil.showShort(getActivity(), "请检查您的网络链接");

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {

    }

    private void getData() {
        SignInByUserIdReq signInReq = new SignInByUserIdReq();
        // Shares the lazily made presenter with the logout click, so both use the same instance
        // once it exists.
        if (presenter == null) {
            presenter = new MePresenter(this, getActivity());
        }
        // A missing "id" preference sends an empty user id.
        signInReq.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.getMeInfo(signInReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        int eventId = event.getEventId();
        // gxgwcsl makes no request. It redisplays whatever is saved in "cartCount" and forces the
        // badge visible, even when that value is "0".
        if (eventId == Events.gxgwcsl) {
            String gwcsl = "0";
            gwcsl = SharedPreferencesUtil.getString("cartCount", "0");
            if (tv_count != null) {
                tv_count.setText(gwcsl);
                tv_count.setVisibility(View.VISIBLE);
            }
        }
        // Refetches the whole profile; the reply also rewrites the cart count.
        if (eventId == Events.UPDATE_ME_INFO) {
            getData();
        }
    }

    public void onViewClicked2(View view) {
        // Dispatch for the rows bound to onViewClicked2; an id without a case does nothing. The
        // me_team case adds the extra "join" with the value "join" for the team screen.
        switch (view.getId()) {
            case R.id.me_campagin:
                startActivity(new Intent(getActivity(), MyJoinCampaignseeActivity.class));
                break;
            case R.id.me_team:

                Intent intent = new Intent(getActivity(), MyJoinTeamActivity.class);
                intent.putExtra("join", "join");
                startActivity(intent);

                break;
            case R.id.me_xy:

                startActivity(new Intent(getActivity(), AgreementActivity.class));

                break;
            case R.id.me_wzsq:
                startActivity(new Intent(getActivity(), GoodsListActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.me_cart:
                startActivity(new Intent(getActivity(), CartActivity.class));
                break;
            case R.id.me_order:
                startActivity(new Intent(getActivity(), MyOrderListActivity.class));
                break;
        }
    }

    /**
     * Logout: user_exit first (it needs the token), then showExitLoginInfo clears the user.
     */
    public void onViewClicked() {
        // The exit request carries only the stored "id", or an empty string if it is absent.
        ExitBean exitBean = new ExitBean();
        exitBean.setUserId(SharedPreferencesUtil.getString("id", ""));
        if (presenter == null) {
            presenter = new MePresenter(this, getActivity());
        }
        presenter.exitLogin(exitBean);
    }

    /**
     * The order matters: clearData wipes every preference, so "isArgee" must be read first
     * and written back after. When it was never set, "0" is stored.
     */
    @Override
    public void showExitLoginInfo(ExitRpBean bean) {
        // keep the agreement acceptance across logout
        String xy = SharedPreferencesUtil.getString("isArgee", "0");

        SharedPreferencesUtil.clearData();
        SharedPreferencesUtil.saveString("isArgee", xy);

        // The two flags together start the login screen in a task from which every existing
        // activity has been cleared, so Back cannot return to the logged-in screens.
        startActivity(new Intent(getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        getActivity().finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_info:
                startActivity(new Intent(getActivity(), ChangeMeInfoActivity.class));

                break;
            case R.id.change_password:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));

                break;
        }
    }

    @Override
    public void showMeInfo(TokenBean bean) {
        // A null scCounts and the literal text "null" both count as no items: the badge is hidden
        // and "0" is saved. Any other value, e.g. "3", is shown as it is and saved for later
        // redisplay.
        String scCounts = bean.getData().getScCounts();
        // tv_count is null once onDestroyView has unbound the views, like tvName below.
        if (scCounts != null && !scCounts.equals("null")) {
            if (tv_count != null) {
                tv_count.setText("" + scCounts);
                tv_count.setVisibility(View.VISIBLE);
            }
            SharedPreferencesUtil.saveString("cartCount", scCounts);
        } else {
            if (tv_count != null) {
                tv_count.setVisibility(View.GONE);
            }
            SharedPreferencesUtil.saveString("cartCount", "0");
        }
        UserInfoBean userInfo = bean.getData();
        String userType = userInfo.getUserType();
        // The split uses exact string matching with no trimming. "16,18" gives ["16","18"], but
        // "16, 18" leaves " 18", which does not match "18".
        String[] userTypes = splitStr(userType);

        List<String> types = Arrays.asList(userTypes);
        // The label prefix is picked by precedence: "16" first, then "17", then "1", else the last
        // two cases. List.contains compares whole strings, so "16" does not count as "1". Example:
        // "17,18" has no "16" but has "17" and "18", so the name becomes "处理、居委角色-" plus the user
        // name, and the six extra views are shown.
        boolean isChecker = types.contains("16");


        if (tvName != null) {
            if (isChecker) {

                boolean isCommittee = types.contains("18");

                // In every branch, "18" alone decides whether the extra rows appear. This method
                // only ever sets them VISIBLE and never hides them.
                if (isCommittee) {
                    tvName.setText("核查、居委角色-" + userInfo.getUserName());
                    line.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    meWzsq.setVisibility(View.VISIBLE);
                    meOrder.setVisibility(View.VISIBLE);
                    meCart.setVisibility(View.VISIBLE);

                } else {
                    tvName.setText("核查角色-" + userInfo.getUserName());
                }
            } else {

                boolean isHandler = types.contains("17");

                if (isHandler) {

                    boolean isCommittee = types.contains("18");

                    if (isCommittee) {
                        tvName.setText("处理、居委角色-" + userInfo.getUserName());
                        line.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        line3.setVisibility(View.VISIBLE);
                        meWzsq.setVisibility(View.VISIBLE);
                        meOrder.setVisibility(View.VISIBLE);
                        meCart.setVisibility(View.VISIBLE);
                    } else {
                        tvName.setText("处理角色-" + userInfo.getUserName());
                    }
                } else {

                    boolean isSecretary = types.contains("1");
                    if (isSecretary) {

                        // Here the label ignores "18", unlike the "16" and "17" branches, but "18"
                        // still reveals the rows.
                        tvName.setText("书记-" + userInfo.getUserName());
                        boolean isCommittee = types.contains("18");
                        if (isCommittee) {
                            line.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                            line3.setVisibility(View.VISIBLE);
                            meWzsq.setVisibility(View.VISIBLE);
                            meOrder.setVisibility(View.VISIBLE);
                            meCart.setVisibility(View.VISIBLE);
                        }
                    } else {
                        boolean isCommittee = types.contains("18");
                        if (isCommittee) {
                            tvName.setText("居委角色-" + userInfo.getUserName());
                            line.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                            line3.setVisibility(View.VISIBLE);
                            meWzsq.setVisibility(View.VISIBLE);
                            meOrder.setVisibility(View.VISIBLE);
                            meCart.setVisibility(View.VISIBLE);
                        } else {
                            // Reached when none of "16", "17", "1" or "18" is present, for example
                            // with an empty userType, which splits into [""].
                            tvName.setText("发现人员-" + userInfo.getUserName());

                        }
                    }

                }

            }
        }
        if (tvJf != null) {
            // Points are shown followed by the suffix "分".
            tvJf.setText(userInfo.getUserIntegral() + "分");
        }
        if (tvZh != null) {
            tvZh.setText(userInfo.getUserMobile());
        }

    }

    /**
     * Splits on commas only. String.split drops trailing empty pieces, so "16,18," gives two
     * entries, and an empty string gives one empty entry.
     */
    public static String[] splitStr(String str) {
        return str.split(",");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and click handlers to the view the base class returns, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field stays null until the next onCreateView. A second unbind
        // would throw "Bindings already cleared."
        unbinder.unbind();
    }

    /**
     * Bound to the me_jf row; it opens IntegralSubsidiaryActivity with no extras.
     */
    public void onViewClicked3() {

        startActivity(new Intent(getActivity(), IntegralSubsidiaryActivity.class));
    }

    /**
     * Bound to the me_dh_shop row; it opens ForRecordIntegralMallActivity with no extras.
     */
    public void onViewClicked4() {

        startActivity(new Intent(getActivity(), ForRecordIntegralMallActivity.class));

    }

    @Override
    protected int setLayoutResouceId() {
        // me_layout must contain every id the binding class requires, or binding fails when the
        // view is created.
        return R.layout.me_layout;
    }


}
