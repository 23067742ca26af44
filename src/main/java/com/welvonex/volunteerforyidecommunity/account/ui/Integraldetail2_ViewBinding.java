/*
 * Binds Integraldetail2's list, state layout and refresh layout by id from the given root view.
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls those three
 * fields, and it can run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Integraldetail2_ViewBinding<T extends Integraldetail2> implements Unbinder {
  protected T target;

  public Integraldetail2_ViewBinding(T target, View source) {
    this.target = target;

    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlList = null;
    target.stateful = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
