/*
 * Connects the view fields of GoodsListActivity to the views of its layout and sends taps on the
 * cart and back views to its onViewClicked. The constructor looks up each id in source, sets the
 * field, and keeps the two clickable views. unbind clears the fields, those listeners and then the
 * target, so it can run only once.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
  protected T target;

  private View goGoodScView;

  private View goodsListBackView;

  /**
   * Each required lookup throws if the id is absent or the view has another type, naming the field
   * from the quoted text, so a layout lacking one of these ids fails at binding time.
   */
  public GoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_good_sc, "field 'goGoodSc' and method 'onViewClicked'");
    target.goGoodSc = Utils.castView(view, R.id.go_good_sc, "field 'goGoodSc'", RelativeLayout.class);
    // Kept so unbind can detach the listener from this view.
    goGoodScView = view;
    // The debounced listener ignores a tap that arrives before the main thread has run the
    // re-enable message it posts, so a double tap opens the cart screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.left_cagetory = Utils.findRequiredViewAsType(source, R.id.left_cagetory, "field 'left_cagetory'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_list_back, "field 'goods_list_back' and method 'onViewClicked'");
    target.goods_list_back = Utils.castView(view, R.id.goods_list_back, "field 'goods_list_back'", LinearLayout.class);
    goodsListBackView = view;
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
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_count = null;
    target.goGoodSc = null;
    target.refreshLayout = null;
    target.rlList = null;
    target.left_cagetory = null;
    target.stateful = null;
    target.goods_list_back = null;

    goGoodScView.setOnClickListener(null);
    goGoodScView = null;
    goodsListBackView.setOnClickListener(null);
    goodsListBackView = null;

    this.target = null;
  }
}
