/*
 * Connects MapTypeActivity's school and shop images, its tv_xq text and its back container to
 * fields, and their clicks to onViewClicked. The three content views share the View overload,
 * which switches on the id. The back container uses the no-argument overload to finish. Each
 * clickable view is kept so unbind can remove its listener and clear the fields.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class MapTypeActivity_ViewBinding<T extends MapTypeActivity> implements Unbinder {
  protected T target;

  private View schoolRef;

  private View shopsRef;

  private View campaignDetailsBackRef;

  private View xqRef;

  public MapTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from activity_map_type; the string gives the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'onViewClicked'");
    target.school = Utils.castView(view, R.id.school, "field 'school'", ImageView.class);
    schoolRef = view;
    // The debouncing listener drops a click that arrives while one is being handled, so a double
    // tap starts one MapActivity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shops, "field 'shops' and method 'onViewClicked'");
    target.shops = Utils.castView(view, R.id.shops, "field 'shops'", ImageView.class);
    shopsRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
    target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
    campaignDetailsBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xq, "field 'tvXq' and method 'onViewClicked'");
    target.tvXq = Utils.castView(view, R.id.tv_xq, "field 'tvXq'", TextView.class);
    xqRef = view;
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
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.school = null;
    target.shops = null;
    target.campaignDetailsBack = null;
    target.tvXq = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    schoolRef.setOnClickListener(null);
    schoolRef = null;
    shopsRef.setOnClickListener(null);
    shopsRef = null;
    campaignDetailsBackRef.setOnClickListener(null);
    campaignDetailsBackRef = null;
    xqRef.setOnClickListener(null);
    xqRef = null;

    this.target = null;
  }
}
