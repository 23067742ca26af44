/*
 * Wires the views of a StyleDetailsActivity into its fields and sends clicks on the back control
 * to onViewClicked, passing the clicked view. The constructor looks up each view by id under the
 * source view, throwing if one is missing or has the wrong type. It keeps the back view so that
 * unbind can detach its listener. unbind nulls every bound field, removes the listener and clears
 * the target, so a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welvonex.volunteerforyidecommunity.R;

public class StyleDetailsActivity_ViewBinding<T extends StyleDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove the click listener set on it.
   */
  private View view2131296355;

  @UiThread
  public StyleDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.detailsTilte = Utils.findRequiredViewAsType(source, R.id.details_tilte, "field 'detailsTilte'", TextView.class);
    target.mDetailsBanner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'mDetailsBanner'", ImageView.class);
    target.mDetailsBannerH = Utils.findRequiredViewAsType(source, R.id.details_banner_h, "field 'mDetailsBannerH'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaign_details_back' and method 'onViewClicked'");
    target.campaign_details_back = Utils.castView(view, R.id.campaign_details_back, "field 'campaign_details_back'", LinearLayout.class);
    view2131296355 = view;
    // DebouncingOnClickListener drops clicks in quick succession, and the clicked view is passed
    // on so the activity's switch can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.head_ic, "field 'roundedImageView'", RoundedImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeated call fails here rather than
    // writing to fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.detailsTilte = null;
    target.mDetailsBanner = null;
    target.mDetailsBannerH = null;
    target.campaign_details_back = null;
    target.roundedImageView = null;
    target.tvDesc = null;

    // The listener holds the target, so removing it stops the back view from keeping the activity
    // reachable after unbinding.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
