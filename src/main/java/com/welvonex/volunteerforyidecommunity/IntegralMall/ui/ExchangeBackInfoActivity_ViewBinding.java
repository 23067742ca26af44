/*
 * Ties ExchangeBackInfoActivity's annotated fields to views in the given root and routes clicks.
 * The back view calls the no-argument onViewClicked, and continue and look-exchange call
 * onViewClicked(View) with the clicked view. The three clickable views are kept so unbind can
 * detach their listeners.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class ExchangeBackInfoActivity_ViewBinding<T extends ExchangeBackInfoActivity> implements Unbinder {
    /**
     * Bound activity; null after unbind.
     */
    protected T target;

    /**
     * These fields hold the three clickable views for listener removal in unbind.
     */
    private View view2131296355;
    private View view2131296949;
    private View view2131296980;

    @UiThread
    public ExchangeBackInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The view is found once, cast into the field, kept and given a listener, so the field and
        // the listener share the same object.
        View view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
        target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
        view2131296355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.png = Utils.findRequiredViewAsType(source, R.id.png, "field 'png'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        view2131296949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the overload can tell continue from look-exchange.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_exchange, "field 'tvLookExchange' and method 'onViewClicked'");
        target.tvLookExchange = Utils.castView(view, R.id.tv_look_exchange, "field 'tvLookExchange'", TextView.class);
        view2131296980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.campaignDetailsBack = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.png = null;
        target.tvContinue = null;
        target.tvLookExchange = null;

        view2131296355.setOnClickListener(null);
        view2131296355 = null;
        view2131296949.setOnClickListener(null);
        view2131296949 = null;
        view2131296980.setOnClickListener(null);
        view2131296980 = null;

        this.target = null;
    }
}
