/*
 * Connects InteractiveActivity's view fields and click handlers to views in the layout by id. The
 * constructor finds each view in source, casts it to the field's type, and stores it on the
 * target; clickable views get a DebouncingOnClickListener that forwards to the matching
 * onViewClicked overload and are also kept in private fields. unbind reverses this: it clears the
 * target's fields, removes the listeners and drops the target, and a second call throws. The
 * constructor needs a source that already holds the activity's layout, because every lookup is
 * required.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets any subclass of InteractiveActivity be bound with the same code.
 */
public class InteractiveActivity_ViewBinding<T extends InteractiveActivity> implements Unbinder {
  /**
   * The target is kept until unbind sets it to null; unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * Clickable views are stored here only so unbind can detach their listeners.
   */
  private View floatbuttonView;

  private View ivGoView;

  private View ivUpView;

  private View guideBackView;

  private View ivTypeView;

  private View tvAndMeView;

  private View tvQbView;

  private View tvDwhcView;

  private View tvDwclView;

  public InteractiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is absent from source, instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.floatbutton, "field 'floatbutton' and method 'onViewClicked'");
    target.floatbutton = Utils.castView(view, R.id.floatbutton, "field 'floatbutton'", FloatingActionButton.class);
    floatbuttonView = view;
    // The debouncing listener drops repeat clicks that arrive right after one just handled, so one
    // tap cannot open UpActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_go goes to the same View-taking onViewClicked, whose switch has no case for its id.
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'iv_go' and method 'onViewClicked'");
    target.iv_go = Utils.castView(view, R.id.iv_go, "field 'iv_go'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up' and method 'onViewClicked'");
    target.iv_up = Utils.castView(view, R.id.iv_up, "field 'iv_up'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and refresh layout have no click handler, so they are bound by type without saving
    // the view.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_back, "field 'guideBack' and method 'onViewClicked'");
    target.guideBack = Utils.castView(view, R.id.guide_back, "field 'guideBack'", LinearLayout.class);
    guideBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // guide_back calls the no-argument onViewClicked, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked2'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    ivTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // iv_type calls the no-argument onViewClicked2, which opens the type picker; the View
        // overload is kept for the status labels.
        target.onViewClicked2();
      }
    });
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_and_me, "field 'tvAndMe' and method 'onViewClicked3'");
    target.tvAndMe = Utils.castView(view, R.id.tv_and_me, "field 'tvAndMe'", TextView.class);
    tvAndMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The "related to me" label passes itself to onViewClicked3, which flips the toggle.
        target.onViewClicked3(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tvQb' and method 'onViewClicked2'");
    target.tvQb = Utils.castView(view, R.id.tv_qb, "field 'tvQb'", TextView.class);
    tvQbView = view;
    // The three status labels share the View overload of onViewClicked2, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked2(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dwhc, "field 'tvDwhc' and method 'onViewClicked2'");
    target.tvDwhc = Utils.castView(view, R.id.tv_dwhc, "field 'tvDwhc'", TextView.class);
    tvDwhcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked2(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dwcl, "field 'tvDwcl' and method 'onViewClicked2'");
    target.tvDwcl = Utils.castView(view, R.id.tv_dwcl, "field 'tvDwcl'", TextView.class);
    tvDwclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked2(clicked);
      }
    });
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.floatbutton = null;
    target.iv_go = null;
    target.iv_up = null;
    target.rlList = null;
    target.refreshLayout = null;
    target.guideBack = null;
    target.ll = null;
    target.ivType = null;
    target.typeName = null;
    target.tvAndMe = null;
    target.tvQb = null;
    target.tvDwhc = null;
    target.tvDwcl = null;
    target.stateful = null;

    // Listeners are removed and the references cleared so the views no longer hold the activity
    // through these listeners.
    floatbuttonView.setOnClickListener(null);
    floatbuttonView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    guideBackView.setOnClickListener(null);
    guideBackView = null;
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
    tvAndMeView.setOnClickListener(null);
    tvAndMeView = null;
    tvQbView.setOnClickListener(null);
    tvQbView = null;
    tvDwhcView.setOnClickListener(null);
    tvDwhcView = null;
    tvDwclView.setOnClickListener(null);
    tvDwclView = null;

    this.target = null;
  }
}
