/*
 * Assigns the list, back, refresh and state views of a given root to the package-private fields of
 * MyJoinTeamActivity. It also makes the back view call the activity's onViewClicked. unbind
 * reverses both steps and throws if it is called again.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyJoinTeamActivity_ViewBinding<T extends MyJoinTeamActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the back view's click listener.
     */
    private View view2131296355;

    public MyJoinTeamActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The list is found under the same rl_join ID that the campaign screen uses, and is typed
        // here as a RecyclerView.
        target.teamList = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'teamList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
        target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
        view2131296355 = view;
        // Clicks that follow one another closely are dropped before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.teamList = null;
        target.campaignDetailsBack = null;
        target.refreshLayout = null;
        target.stateful = null;

        view2131296355.setOnClickListener(null);
        view2131296355 = null;

        this.target = null;
    }
}
