/*
 * Gives AMap a complete replacement info window: a TextView built on each call from the marker's
 * title, using the application context.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.yg.live_common.base.BaseApplication;

/**
 * A marker's info window: its title on a white label.
 */
public class InfoWindowAdapter implements AMap.InfoWindowAdapter {
    @Override
    public View getInfoWindow(Marker marker) {
        TextView view = new TextView(BaseApplication.getContext());
        view.setText(marker.getTitle());
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        // Padding is in raw pixels, so it looks smaller on denser screens.
        view.setPadding(16, 8, 16, 8);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Not used while getInfoWindow returns a view.
        return null;
    }
}
