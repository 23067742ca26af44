/*
 * Wires the views of a SocialWorkStyleActivity into its fields and routes clicks on the back
 * control to the activity's no-argument onViewClicked. The constructor looks up each view by id
 * under the source view and fails if one is absent or has the wrong type. It keeps the clickable
 * view so that unbind can detach its listener. unbind nulls the activity's view fields, removes
 * the listener and clears the target, so a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SocialWorkStyleActivity_ViewBinding<T extends SocialWorkStyleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove the click listener set on it.
   */
  private View view2131296355;

  @UiThread
  public SocialWorkStyleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
    target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
    view2131296355 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on the
    // back control do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlStyle = Utils.findRequiredViewAsType(source, R.id.rl_style, "field 'rlStyle'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this guard makes a repeated call fail instead
    // of writing to fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaignDetailsBack = null;
    target.stateful = null;
    target.refreshLayout = null;
    target.rlStyle = null;
    target.tvTitle = null;

    // The listener holds the target, so it is removed here to stop the view keeping the activity
    // reachable after unbinding.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
