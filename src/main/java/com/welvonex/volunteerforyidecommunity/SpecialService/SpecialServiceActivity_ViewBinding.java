/*
 * Connects the activity's fields and click handling to its layout. The constructor looks up each
 * view by id, casts it into the matching field of the target, and attaches click listeners to the
 * back and mini-program views that forward to onViewClicked. Those two views are also kept here so
 * that unbind can detach their listeners, null every field and release the target.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialServiceActivity_ViewBinding<T extends SpecialServiceActivity> implements Unbinder {
  protected T target;

  private View campaignDetailsBackView;

  private View jumpXcxView;

  @UiThread
  public SpecialServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
    target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
    campaignDetailsBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap runs onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_ss = Utils.findRequiredViewAsType(source, R.id.rl_ss, "field 'rl_ss'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jump_xcx, "field 'jumpXcx' and method 'onViewClicked'");
    target.jumpXcx = Utils.castView(view, R.id.jump_xcx, "field 'jumpXcx'", ImageView.class);
    jumpXcxView = view;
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
    // The target is nulled at the end of this method, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaignDetailsBack = null;
    target.stateful = null;
    target.refreshLayout = null;
    target.rl_ss = null;
    target.jumpXcx = null;

    // The listeners are detached so these views no longer hold a reference back to the activity.
    campaignDetailsBackView.setOnClickListener(null);
    campaignDetailsBackView = null;
    jumpXcxView.setOnClickListener(null);
    jumpXcxView = null;

    this.target = null;
  }
}
