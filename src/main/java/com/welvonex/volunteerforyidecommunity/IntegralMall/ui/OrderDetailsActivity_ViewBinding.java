/*
 * Connects OrderDetailsActivity's header fields, item container and back area to views found in
 * the given source view. Taps on the back area go to onViewClicked through a debouncing listener.
 * unbind nulls every bound field and removes that listener, after which a second unbind throws.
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

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Only the back view needs keeping, since it is the one view given a listener that unbind must
   * remove.
   */
  private View view2131296355;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source view; the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
    target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The activity appends its per-item rows to this container.
    target.llyout = Utils.findRequiredViewAsType(source, R.id.llyout, "field 'llyout'", LinearLayout.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tv_dept'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_gys_phone = Utils.findRequiredViewAsType(source, R.id.tv_gys_phone, "field 'tv_gys_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which is what makes this check catch a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaignDetailsBack = null;
    target.llyout = null;
    target.order_no = null;
    target.order_time = null;
    target.tv_dept = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_gys_phone = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
