/*
 * Wires CampaignDetalisActivity's fields to views found by id under the given root, and attaches
 * click listeners that forward to the activity's handlers. The constructor fills every field at
 * once, and each required lookup fails with a message naming the field when its id is absent.
 * unbind clears the fields, removes both listeners and drops the target, so a second unbind
 * throws.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class CampaignDetalisActivity_ViewBinding<T extends CampaignDetalisActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * The sign-up view, kept so unbind can remove its listener.
   */
  private View view2131296636;

  /**
   * The back layout, kept for the same reason.
   */
  private View view2131296355;

  public CampaignDetalisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_sign_up, "field 'meSignUp' and method 'onViewClicked'");
    target.meSignUp = Utils.castView(view, R.id.me_sign_up, "field 'meSignUp'", TextView.class);
    view2131296636 = view;
    // Debounced so a fast second tap does not run the handler twice. The clicked view is passed on
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meBack = Utils.findRequiredViewAsType(source, R.id.me_back, "field 'meBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.detailsTilte = Utils.findRequiredViewAsType(source, R.id.details_tilte, "field 'detailsTilte'", TextView.class);
    target.detailsTime = Utils.findRequiredViewAsType(source, R.id.details_time, "field 'detailsTime'", TextView.class);
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'detailsAddress'", TextView.class);
    target.detailsPnum = Utils.findRequiredViewAsType(source, R.id.details_pnum, "field 'detailsPnum'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.mDetailsBanner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'mDetailsBanner'", ImageView.class);
    target.maxNum = Utils.findRequiredViewAsType(source, R.id.max_num, "field 'maxNum'", TextView.class);
    target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack', method 'onViewClicked', and method 'onViewClicked2'");
    target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
    view2131296355 = view;
    // Both handlers run in order: onViewClicked finishes the activity, then onViewClicked2 may
    // start MyJoinCampaignseeActivity in join mode and finishes again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onViewClicked2();
      }
    });
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meSignUp = null;
    target.meBack = null;
    target.tvTitle = null;
    target.detailsTilte = null;
    target.detailsTime = null;
    target.detailsAddress = null;
    target.detailsPnum = null;
    target.webView = null;
    target.mDetailsBanner = null;
    target.maxNum = null;
    target.ivNum = null;
    target.campaignDetailsBack = null;
    target.value = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // target.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
