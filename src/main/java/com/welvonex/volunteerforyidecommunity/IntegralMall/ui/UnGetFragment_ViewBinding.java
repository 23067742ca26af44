/*
 * Binds UnGetFragment's refresh layout, record list and state view from its layout, and clears
 * those fields in unbind. No click listeners are set here, so unbind only has to null the fields.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnGetFragment_ViewBinding<T extends UnGetFragment> implements Unbinder {
  protected T target;



  public UnGetFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so layout
    // mismatches fail at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three fields are bound; refreshMorelayout and refreshOnelayout are set by the
    // refresh callbacks, not here.
    target.refreshLayout = null;
    target.rlList = null;
    target.stateful = null;


  }
}
