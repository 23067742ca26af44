/*
 * ButterKnife binding for ClassTypeActivity. The constructor finds the tree container, back
 * button, All button and state layout by id and stores them in the activity's fields. It also
 * attaches debounced listeners: back goes to onViewClicked with the view, and All goes to the
 * no-argument onViewClicked. unbind nulls those fields and detaches both listeners, and it can
 * succeed only once.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;

public class ClassTypeActivity_ViewBinding<T extends ClassTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View guideBackView;

  private View tvAllView;

  @UiThread
  public ClassTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view has another type.
    target._listViewContainer = Utils.findRequiredViewAsType(source, R.id.contacts_list_view_container, "field '_listViewContainer'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.guide_back, "field 'guideBack' and method 'onViewClicked'");
    target.guideBack = Utils.castView(view, R.id.guide_back, "field 'guideBack'", LinearLayout.class);
    guideBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_all calls the no-argument overload, while guide_back passes the view to the switch
        // version.
        target.onViewClicked();
      }
    });
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._listViewContainer = null;
    target.guideBack = null;
    target.tvAll = null;
    target.stateful = null;

    // Detaching listeners keeps the cleared views from calling into the activity afterwards.
    guideBackView.setOnClickListener(null);
    guideBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;

    this.target = null;
  }
}
