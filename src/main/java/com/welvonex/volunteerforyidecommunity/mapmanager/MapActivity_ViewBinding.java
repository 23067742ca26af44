/*
 * Connects MapActivity's layout views to its fields and click handlers, and undoes those links in
 * unbind. The constructor looks up each required view by id. The up and down buttons call
 * onViewClicked(View), which switches on the view id. The back container calls the no-argument
 * onViewClicked, which finishes the activity. References to the clickable views are kept so unbind
 * can remove their listeners.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welvonex.volunteerforyidecommunity.R;

public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  private View tvUpRef;

  private View tvDownRef;

  private View campaignDetailsBackRef;

  public MapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpRef = view;
    // The debouncing listener drops a click that arrives while one is still being handled, so a
    // quick double tap asks for one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back container's listener calls the no-argument overload rather than the View one.
    view = Utils.findRequiredView(source, R.id.campaign_details_back, "field 'campaignDetailsBack' and method 'onViewClicked'");
    target.campaignDetailsBack = Utils.castView(view, R.id.campaign_details_back, "field 'campaignDetailsBack'", LinearLayout.class);
    campaignDetailsBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUp = null;
    target.tvDown = null;
    target.campaignDetailsBack = null;
    target.tvTitle = null;
    target.mMapView = null;
    target.vp = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvUpRef.setOnClickListener(null);
    tvUpRef = null;
    tvDownRef.setOnClickListener(null);
    tvDownRef = null;
    campaignDetailsBackRef.setOnClickListener(null);
    campaignDetailsBackRef = null;

    this.target = null;
  }
}
