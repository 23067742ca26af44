/*
 * Connects MessageActivity to its layout. The constructor finds the back view, the list, the
 * stateful layout and the refresh layout by id and stores them in the activity's fields. A tap on
 * rl_back calls onViewClicked with no argument. unbind nulls those fields, detaches the listener
 * and throws if called twice.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  private View view2131296739;

  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
    target.campaignDetailsBack = Utils.castView(view, R.id.rl_back, "field 'campaignDetailsBack'", RelativeLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so the tapped view is dropped here.
        target.onViewClicked();
      }
    });
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    // The refresh layout must be bound before MessageActivity.initView attaches its listeners.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.campaignDetailsBack = null;
    target.rlList = null;
    target.stateful = null;
    target.refreshLayout = null;

    view2131296739.setOnClickListener(null);
    view2131296739 = null;

    this.target = null;
  }
}
