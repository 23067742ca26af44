/*
 * Connects OrderFeedBackActivity's two back views and sends taps on either of them to
 * onViewClicked, passing the tapped view so the activity can tell them apart. unbind nulls both
 * fields and removes both listeners.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class OrderFeedBackActivity_ViewBinding<T extends OrderFeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Each view given a listener is kept so unbind can remove that listener.
   */
  private View view2131296354;

  private View view2131296939;

  @UiThread
  public OrderFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaign_back' and method 'onViewClicked'");
    target.campaign_back = Utils.castView(view, R.id.campaign_back, "field 'campaign_back'", LinearLayout.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second view reuses the local variable, so it must be stored in its own field before the
    // next lookup.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaign_back = null;
    target.tv_back = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;

    this.target = null;
  }
}
