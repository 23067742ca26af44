/*
 * Binds ProductsExchange2Activity's views: the constructor looks up each view by id in source,
 * assigns it to the activity's fields, and wires campaign_back clicks to onViewClicked. unbind
 * clears those fields and the click listener, and works only once.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductsExchange2Activity_ViewBinding<T extends ProductsExchange2Activity> implements Unbinder {
  protected T target;

  private View campaignBackView;

  public ProductsExchange2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaignBack' and method 'onViewClicked'");
    target.campaignBack = Utils.castView(view, R.id.campaign_back, "field 'campaignBack'", LinearLayout.class);
    // Kept so that unbind can detach the click listener from this view.
    campaignBackView = view;
    // A debouncing listener, so rapid repeat taps don't call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.left_cagetory = Utils.findRequiredViewAsType(source, R.id.left_cagetory, "field 'left_cagetory'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaignBack = null;
    target.refreshLayout = null;
    target.rlList = null;
    target.left_cagetory = null;
    target.stateful = null;

    campaignBackView.setOnClickListener(null);
    campaignBackView = null;

    this.target = null;
  }
}
