/*
 * Connects the view fields of MyJoinCampaignseeActivity to the views of a given root by ID, and
 * routes clicks on the back view to the activity's onViewClicked. The constructor does the lookups
 * and keeps the back view. unbind later clears the fields and that listener, and it may run only
 * once.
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

public class MyJoinCampaignseeActivity_ViewBinding<T extends MyJoinCampaignseeActivity> implements Unbinder{
    protected T target;

    /**
     * Holds the back view so that unbind can remove the click listener set on it.
     */
    private View view2131296355;

    public MyJoinCampaignseeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the ID is missing or the view has a different type,
        // instead of leaving a null field.
        target.campaignReviewList = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'campaignReviewList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
        target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
        view2131296355 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls
        // onViewClicked.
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
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.campaignReviewList = null;
        target.campaignDetailsBack = null;
        target.refreshLayout = null;
        target.stateful = null;

        view2131296355.setOnClickListener(null);
        view2131296355 = null;

        this.target = null;
    }
}
