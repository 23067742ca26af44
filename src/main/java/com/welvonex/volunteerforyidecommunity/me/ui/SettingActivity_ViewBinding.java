/*
 * Binds SettingActivity's rows to its fields and click methods. change_info, change_password and
 * me_xy call onViewClicked(View), campaign_details_back calls onViewClicked2(View), and btn_exit
 * calls the no-argument onViewClicked that starts logout. Every listener is debounced, and every
 * clicked view is kept in a private field so that unbind can detach it. unbind clears the fields,
 * the listeners and then target, and a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.me.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * One stored view per listener; unbind uses them to remove the listeners.
   */
  private View view2131296371;

  private View view2131296372;

  private View view2131296641;

  private View view2131296346;

  private View view2131296355;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_info, "field 'change_info' and method 'onViewClicked'");
    target.change_info = Utils.castView(view, R.id.change_info, "field 'change_info'", RelativeLayout.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'change_password' and method 'onViewClicked'");
    target.change_password = Utils.castView(view, R.id.change_password, "field 'change_password'", RelativeLayout.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_xy, "field 'me_xy' and method 'onViewClicked'");
    target.me_xy = Utils.castView(view, R.id.me_xy, "field 'me_xy'", RelativeLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named campaignBack but uses the id campaign_details_back and the type
    // LinearLayout. A different widget type at that id makes castView throw.
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignBack' and method 'onViewClicked2'");
    target.campaignBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignBack'", LinearLayout.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // The activity has no field for btn_exit, so only the listener is set here, and unbind clears
    // only the listener.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.change_info = null;
    target.change_password = null;
    target.me_xy = null;
    target.campaignBack = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;

    this.target = null;
  }
}
