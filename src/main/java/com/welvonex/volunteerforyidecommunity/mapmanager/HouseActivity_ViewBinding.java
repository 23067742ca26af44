/*
 * Connects HouseActivity to its layout: the constructor finds the views with ids mapview and rl
 * inside the source view and assigns them to the activity's mMapView and rlList fields, failing if
 * either is absent or of the wrong type. unbind nulls both fields and the target.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welvonex.volunteerforyidecommunity.R;

public class HouseActivity_ViewBinding<T extends HouseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HouseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rlList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.rlList = null;

    this.target = null;
  }
}
