/*
 * Connects SocialWorkClassActivity's fields to its layout views and wires the back view to
 * onViewClicked. The constructor looks up each required view by id and writes it into the target's
 * package-visible fields. unbind clears those fields, removes the click listener and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;

public class SocialWorkClassActivity_ViewBinding<T extends SocialWorkClassActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View guideBackView;

  public SocialWorkClassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guide_back, "field 'guideBack' and method 'onViewClicked'");
    target.guideBack = Utils.castView(view, R.id.guide_back, "field 'guideBack'", LinearLayout.class);
    guideBackView = view;
    // The debouncing listener stops rapid repeat taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.guideList = Utils.findRequiredViewAsType(source, R.id.guide_list, "field 'guideList'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so this check stops a second call from touching
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideBack = null;
    target.guideList = null;
    target.stateful = null;

    guideBackView.setOnClickListener(null);
    guideBackView = null;

    this.target = null;
  }
}
