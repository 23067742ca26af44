/*
 * Wires FeedbackActivity's package-private view fields to views in the layout and routes clicks on
 * the back and submit controls to onViewClicked. The constructor looks up each view by ID and
 * casts it to the field's type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind nulls every field on the activity and on the binding, after which this binding
 * cannot be used again.
 */
package com.welvonex.volunteerforyidecommunity.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View campaignBackView;

  private View meTakeView;

  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from source; the quoted text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaignBack' and method 'onViewClicked'");
    target.campaignBack = Utils.castView(view, R.id.campaign_back, "field 'campaignBack'", LinearLayout.class);
    campaignBackView = view;
    // DebouncingOnClickListener drops a second click that lands before the first has been handed
    // back to the main looper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPng = Utils.findRequiredViewAsType(source, R.id.iv_png, "field 'ivPng'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_take, "field 'meTake' and method 'onViewClicked'");
    target.meTake = Utils.castView(view, R.id.me_take, "field 'meTake'", TextView.class);
    meTakeView = view;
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
    // A second unbind fails fast, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaignBack = null;
    target.ivPng = null;
    target.tvTitle = null;
    target.tvJf = null;
    target.tvType = null;
    target.contentEt = null;
    target.meTake = null;

    // The listeners capture target, so clearing them stops these views from holding the activity
    // after unbind.
    campaignBackView.setOnClickListener(null);
    campaignBackView = null;
    meTakeView.setOnClickListener(null);
    meTakeView = null;

    this.target = null;
  }
}
