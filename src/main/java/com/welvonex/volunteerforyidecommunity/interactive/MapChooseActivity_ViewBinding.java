/*
 * Connects MapChooseActivity to its layout. The constructor finds and casts eight views into the
 * activity's fields. Taps on tv_confirm and tv_search go to onViewClicked, and taps on tv_go and
 * rl_back go to onViewClicked2. unbind nulls every field, detaches the four listeners and throws
 * if run twice.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welvonex.volunteerforyidecommunity.R;

public class MapChooseActivity_ViewBinding<T extends MapChooseActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131296946;

  private View view2131297008;

  private View view2131296968;

  private View view2131296739;

  public MapChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The map view is bound first, so a layout without mapview fails here before any listener is
    // attached.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    // tv_confirm and tv_search share onViewClicked, which receives the tapped view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mKeywordsTextView' and method 'onViewClicked'");
    target.mKeywordsTextView = Utils.castView(view, R.id.tv_search, "field 'mKeywordsTextView'", TextView.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_go and rl_back share onViewClicked2, so that method must tell them apart by the view's
    // id.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked2'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.ivDqwz = Utils.findRequiredViewAsType(source, R.id.iv_dqwz, "field 'ivDqwz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked2'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.rlTipText = Utils.findRequiredViewAsType(source, R.id.rl_tip_text, "field 'rlTipText'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mapView = null;
    target.tvAdress = null;
    target.tvConfirm = null;
    target.mKeywordsTextView = null;
    target.tvGo = null;
    target.ivDqwz = null;
    target.rlBack = null;
    target.rlTipText = null;

    // Each stored view drops its listener, so taps after unbind reach no activity.
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;

    this.target = null;
  }
}
