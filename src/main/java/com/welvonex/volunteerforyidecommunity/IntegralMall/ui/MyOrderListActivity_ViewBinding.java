/*
 * Connects MyOrderListActivity's fields to views found in the given source view and sends taps on
 * the back area to onViewClicked. unbind nulls those fields and removes the listener, so the
 * activity stops holding the views.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderListActivity_ViewBinding<T extends MyOrderListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131296355;

  @UiThread
  public MyOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.campaignReviewList = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'campaignReviewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
    target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
    view2131296355 = view;
    // ButterKnife's debouncing listener drops a further tap that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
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
