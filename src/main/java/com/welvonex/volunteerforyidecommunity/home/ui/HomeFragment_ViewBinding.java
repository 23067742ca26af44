/*
 * ButterKnife binding for HomeFragment. The constructor looks up each bound view by id in the
 * given root, casts it into the fragment's field, and attaches debounced listeners that forward
 * the sign-in and message taps to onViewClicked. unbind nulls those fields and detaches the
 * listeners, and it can succeed only once per binding.
 */
package com.welvonex.volunteerforyidecommunity.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View tvSignInView;

  private View homeMsgView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from the layout or the view has a different
    // type.
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.campaignseeList = Utils.findRequiredViewAsType(source, R.id.campaignsee_list, "field 'campaignseeList'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click wiring, so the field and the listener
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_msg, "field 'home_msg' and method 'onViewClicked'");
    target.home_msg = Utils.castView(view, R.id.home_msg, "field 'home_msg'", RelativeLayout.class);
    homeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's view fields are null, which is what showBannerInfo and showFail
    // test for.
    target.stateful = null;
    target.tvTitle = null;
    target.campaignseeList = null;
    target.tvSignIn = null;
    target.home_msg = null;

    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    homeMsgView.setOnClickListener(null);
    homeMsgView = null;

    this.target = null;
  }
}
