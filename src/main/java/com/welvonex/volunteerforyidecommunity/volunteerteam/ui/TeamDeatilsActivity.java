/*
 * Shows one volunteer team's details and lets the current user join it. The team data arrives as
 * the sticky VolunteerTeamBean posted on RxBus by the list screen; initView fills the text views
 * from it and stores teamId. The intent supplies "vId" for the join-status query and "join", which
 * hides the join button. Join status comes back in showIsJoinTeam and a successful join in
 * joinTeamInfo, and both set meTake's label and background.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.DialogFromBottom;
import com.welvonex.volunteerforyidecommunity.volunteerteam.contract.JoinTeamContract;
import com.welvonex.volunteerforyidecommunity.volunteerteam.presenter.JoinTeamPresenter;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.IsJoinRp;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.IsJoinTeamReq;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.JoinTeamReq;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.JoinTeamSuccess;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.VolunteerTeamBean;
import com.threshold.rxbus2.RxBus;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TeamDeatilsActivity extends BaseActivity implements JoinTeamContract.View {

    TextView teamName;
    TextView serviceIntent;
    TextView teamAddress;
    TextView inTheVillage;
    TextView principal;
    TextView contactPhone;
    TextView meTake;

    TextView takeNum;

    private JoinTeamContract.Presenter presenter;
    private String teamId;
    private String vId;
    private String join;
    private Disposable subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team_deatils);
        ButterKnife.bind(this);
        // An extra equal to "join" hides the join button; any other value, including none, leaves
        // it shown.
        join = getIntent().getStringExtra("join");
        vId = getIntent().getStringExtra("vId");
        if("join".equals(join)){
            meTake.setVisibility(View.GONE);
        }
        // The bus subscription is made before the join-status request is sent.
        getData();
        checkIsJoin();
    }

    private void checkIsJoin() {
        presenter = new JoinTeamPresenter(this, this);
        IsJoinTeamReq isJoinTeamReq = new IsJoinTeamReq();
        // The user id comes from shared preferences under "id", with an empty default.
        isJoinTeamReq.setUserId(SharedPreferencesUtil.getString("id",""));
        isJoinTeamReq.setVolunteerId(vId);
        presenter.isJoinTeam(isJoinTeamReq);
    }

    private void initView(VolunteerTeamBean volunteerTeamBean) {
        // teamId comes from the bus bean, while the status query uses vId from the intent; the
        // list screen fills both from the same getVolunteerId.
        teamId = volunteerTeamBean.getVolunteerId();
        String volunteerServiceIntent = volunteerTeamBean.getVolunteerServiceIntent();
        String volunteerAddress = volunteerTeamBean.getVolunteerAddress();
        // The bean must carry a department and a user list, or these chained calls throw.
        String departmentName = volunteerTeamBean.gettDepartment().getDepartmentName();
        String volunteerName = volunteerTeamBean.getVolunteerName();
        String volunteerUserName = volunteerTeamBean.getVolunteerUserName();
        String volunteerUserMobile = volunteerTeamBean.getVolunteerUserMobile();
        // The member count is shown with a 人 suffix, for example 3 members gives "3人".
        int size = volunteerTeamBean.gettUserList().size();
        teamName.setText(volunteerName);
        serviceIntent.setText(volunteerServiceIntent);
        teamAddress.setText(volunteerAddress);
        inTheVillage.setText(departmentName);
        principal.setText(volunteerUserName);
        contactPhone.setText(volunteerUserMobile);
        takeNum.setText(size + "人");
    }

    private void getData() {
        // The sticky subscription delivers an already-posted bean on subscribe, and observeOn
        // keeps initView's view updates on the main thread.
        subscription = RxBus.getDefault().ofStickyType(VolunteerTeamBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VolunteerTeamBean>() {
                    @Override
                    public void accept(VolunteerTeamBean volunteerTeamBean) throws Exception {
                        initView(volunteerTeamBean);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription that onCreate started.
        subscription.dispose();
    }

    public void onViewClicked(View view) {
        // The binding sends meTake clicks here; the id check admits only that view.
        if (view.getId() == R.id.me_take) {
            takeDailog();
        }
    }

    private void takeDailog() {
        final DialogFromBottom dialogFromBottom = new DialogFromBottom(this);
        // Inflated with no parent, because the dialog takes this view as its content.
        View inflate = LayoutInflater.from(this).inflate(R.layout.exit_dialog_bottom_layout, null, false);
        dialogFromBottom.setContentView(inflate);
        dialogFromBottom.show();
        TextView tvJoin = inflate.findViewById(R.id.tv_exit);
        // Reuses the exit-dialog layout and relabels its confirm item as the join action.
        tvJoin.setText("加入");
        TextView tvCancel = inflate.findViewById(R.id.cancel);
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFromBottom.dismiss();
                presenter = new JoinTeamPresenter(TeamDeatilsActivity.this, TeamDeatilsActivity.this);
                JoinTeamReq joinTeamReq = new JoinTeamReq();
                // The request pairs the stored mobile number with teamId, so it relies on initView
                // having already run from the bus bean.
                String mobile = SharedPreferencesUtil.getString("mobile", "");
                joinTeamReq.setMobile(mobile);
                joinTeamReq.setVolunteerId(teamId);
                presenter.joinTeam(TeamDeatilsActivity.this, joinTeamReq);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFromBottom.dismiss();
            }
        });
    }

    /**
     * Bound to the back button; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setPresenter(JoinTeamContract.Presenter presenter) {

    }

    @Override
    public void joinTeamInfo(JoinTeamSuccess joinTeamInfoRp) {
        String msg = joinTeamInfoRp.getMsg();
        // On success the button shows the same joined look as a true status in showIsJoinTeam.
        meTake.setText("已报名");
        meTake.setBackgroundResource(R.drawable.button_shape_gray);
        ToastUtil.showShort(this,"恭喜您！"+"报名"+msg);
    }

    @Override
    public void showIsJoinTeam(IsJoinRp isJoinRp) {
        // isData true means the user is already a member; otherwise the button offers to join.
        boolean isJoin = isJoinRp.isData();
        if(isJoin){
            meTake.setText("已报名");
            meTake.setBackgroundResource(R.drawable.button_shape_gray);
        }else{
            meTake.setText("我要加入");
            meTake.setBackgroundResource(R.drawable.button_shape_blue);
        }
    }
}
