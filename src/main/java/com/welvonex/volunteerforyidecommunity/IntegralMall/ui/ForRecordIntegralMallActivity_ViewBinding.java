/*
 * Ties ForRecordIntegralMallActivity's tab layout, pager and back view to views in the given root.
 * A debouncing listener on the back view calls onViewClicked. unbind clears the fields and the
 * listener once; a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class ForRecordIntegralMallActivity_ViewBinding<T extends ForRecordIntegralMallActivity> implements Unbinder {
    protected T target;

    /**
     * Back view kept so unbind can remove its listener.
     */
    private View view2131296354;

    @UiThread
    public ForRecordIntegralMallActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaignBack' and method 'onViewClicked'");
        target.campaignBack = Utils.castView(view, R.id.campaign_back, "field 'campaignBack'", LinearLayout.class);
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws if already cleared, then nulls the three fields, removes the back view's listener
        // and drops the target.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;
        target.campaignBack = null;

        view2131296354.setOnClickListener(null);
        view2131296354 = null;

        this.target = null;
    }
}
