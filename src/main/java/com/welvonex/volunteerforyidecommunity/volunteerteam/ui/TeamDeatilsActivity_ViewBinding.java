/*
 * Looks up the detail screen's seven text views and the join button by id, assigns them to the
 * activity's fields, and routes the join button and back button clicks to the two onViewClicked
 * overloads. The back button has a listener but no field, so unbind only detaches its listener.
 * unbind clears every field and listener, and it may run once only.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class TeamDeatilsActivity_ViewBinding<T extends TeamDeatilsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View meTakeView;

  private View teamDetailsBackView;

  public TeamDeatilsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.serviceIntent = Utils.findRequiredViewAsType(source, R.id.service_intent, "field 'serviceIntent'", TextView.class);
    target.teamAddress = Utils.findRequiredViewAsType(source, R.id.team_address, "field 'teamAddress'", TextView.class);
    target.inTheVillage = Utils.findRequiredViewAsType(source, R.id.in_the_village, "field 'inTheVillage'", TextView.class);
    target.principal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'principal'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.takeNum = Utils.findRequiredViewAsType(source, R.id.tv_take_num, "field 'takeNum'", TextView.class);
    // meTake is both a field and a click source forwarding to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.me_take, "field 'meTake' and method 'onViewClicked'");
    target.meTake = Utils.castView(view, R.id.me_take, "field 'meTake'", TextView.class);
    meTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is assigned here; the view is kept only to hold and later remove its listener.
    view = Utils.findRequiredView(source, R.id.team_details_back, "method 'onViewClicked'");
    teamDetailsBackView = view;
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
    // Throws if bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamName = null;
    target.serviceIntent = null;
    target.teamAddress = null;
    target.inTheVillage = null;
    target.principal = null;
    target.contactPhone = null;
    target.takeNum = null;
    target.meTake = null;

    // Detaching listeners stops the views from keeping a reference to the activity.
    meTakeView.setOnClickListener(null);
    meTakeView = null;
    teamDetailsBackView.setOnClickListener(null);
    teamDetailsBackView = null;

    this.target = null;
  }
}
