/*
 * Binds SettlementActivity's views from its layout and routes both the commit and back clicks to
 * onViewClicked. unbind reverses this: it clears the activity's view fields and removes both click
 * listeners. The bound views are kept in two fields so unbind can reach them.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class SettlementActivity_ViewBinding<T extends SettlementActivity> implements Unbinder {
  protected T target;

  /**
   * The commit view, kept so unbind can remove its listener.
   */
  private View view2131296384;

  /**
   * The back view, kept for the same reason.
   */
  private View view2131296354;

  public SettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so layout changes fail at bind time.
    target.l_layout = Utils.findRequiredViewAsType(source, R.id.l_layout, "field 'l_layout'", LinearLayout.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296384 = view;
    // ButterKnife's debouncing listener ignores a further click arriving before the previous one
    // is processed, which limits double commits from a fast tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaign_back' and method 'onViewClicked'");
    target.campaign_back = Utils.castView(view, R.id.campaign_back, "field 'campaign_back'", LinearLayout.class);
    view2131296354 = view;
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
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.l_layout = null;
    target.tvHj = null;
    target.commit = null;
    target.campaign_back = null;

    // Removing the listeners drops their references to the activity.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
