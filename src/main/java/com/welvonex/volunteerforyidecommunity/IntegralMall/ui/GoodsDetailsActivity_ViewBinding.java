/*
 * Finds each view of GoodsDetailsActivity's layout by id, assigns it to the matching field, and
 * gives six of them debouncing click listeners that forward to onViewClicked; rl_sc also forwards
 * to onViewClicked2. unbind nulls the fields and detaches the listeners, and a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after it has
   * nulled the activity's fields.
   */
  private View shopCartClickView;
  private View rlScClickView;
  private View campaignBackClickView;
  private View addDeathClickView;
  private View reduceDeathClickView;
  private View addCartClickView;

  public GoodsDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each clickable lookup before it is cast and stored.
    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.shop_cart, "field 'shopCart' and method 'onViewClicked'");
    target.shopCart = Utils.castView(view, R.id.shop_cart, "field 'shopCart'", RelativeLayout.class);
    shopCartClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on the cart icon opens CartActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
    // For rl_sc both handlers run in order; onViewClicked has no case for this id, so
    // onViewClicked2 finishes the activity.
    view = Utils.findRequiredView(source, R.id.rl_sc, "field 'rl_sc', method 'onViewClicked', and method 'onViewClicked2'");
    target.rl_sc = Utils.castView(view, R.id.rl_sc, "field 'rl_sc'", RelativeLayout.class);
    rlScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
        target.onViewClicked2(clickView);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaign_back' and method 'onViewClicked'");
    target.campaign_back = Utils.castView(view, R.id.campaign_back, "field 'campaign_back'", LinearLayout.class);
    campaignBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_death, "field 'addDeath' and method 'onViewClicked'");
    target.addDeath = Utils.castView(view, R.id.add_death, "field 'addDeath'", ImageView.class);
    addDeathClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce_death, "field 'reduceDeath' and method 'onViewClicked'");
    target.reduceDeath = Utils.castView(view, R.id.reduce_death, "field 'reduceDeath'", ImageView.class);
    reduceDeathClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // Bound as a TextView; add, delete and the add-cart case all parse its text.
    target.etDeath = Utils.findRequiredViewAsType(source, R.id.et_death, "field 'etDeath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_cart, "field 'addCart' and method 'onViewClicked'");
    target.addCart = Utils.castView(view, R.id.add_cart, "field 'addCart'", RelativeLayout.class);
    addCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Debouncing here limits how quickly repeated add-cart requests can be sent.
        target.onViewClicked(clickView);
      }
    });
    target.tvNumProduct = Utils.findRequiredViewAsType(source, R.id.tv_num_product, "field 'tvNumProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopCart = null;
    target.tv_jf = null;
    target.rl_sc = null;
    target.pic = null;
    target.tvTitle = null;
    target.campaign_back = null;
    target.addDeath = null;
    target.reduceDeath = null;
    target.etDeath = null;
    target.addCart = null;
    target.tvNumProduct = null;

    // Detaching each listener drops the anonymous listener and, with it, its reference to target.
    shopCartClickView.setOnClickListener(null);
    shopCartClickView = null;
    rlScClickView.setOnClickListener(null);
    rlScClickView = null;
    campaignBackClickView.setOnClickListener(null);
    campaignBackClickView = null;
    addDeathClickView.setOnClickListener(null);
    addDeathClickView = null;
    reduceDeathClickView.setOnClickListener(null);
    reduceDeathClickView = null;
    addCartClickView.setOnClickListener(null);
    addCartClickView = null;

    this.target = null;
  }
}
