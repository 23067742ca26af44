/*
 * Connects the back view, refresh layout, list and state layout of IntegralMallForRecordActivity
 * to their layout ids, and sends taps on the back view to its onViewClicked. unbind clears those
 * fields, the back view's listener and then the target, so a second call throws.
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

public class IntegralMallForRecordActivity_ViewBinding<T extends IntegralMallForRecordActivity> implements Unbinder {
  protected T target;

  private View campaignBackView;

  public IntegralMallForRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if campaign_back is missing; the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaignBack' and method 'onViewClicked'");
    target.campaignBack = Utils.castView(view, R.id.campaign_back, "field 'campaignBack'", LinearLayout.class);
    campaignBackView = view;
    // The debounced listener ignores a tap arriving before the main thread re-enables it, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaignBack = null;
    target.refreshLayout = null;
    target.rlList = null;
    target.stateful = null;

    campaignBackView.setOnClickListener(null);
    campaignBackView = null;

    this.target = null;
  }
}
