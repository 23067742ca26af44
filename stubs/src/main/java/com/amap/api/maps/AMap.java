/* Stand-in for the AMap SDK's map (a host that can't run here): keeps the markers, the camera and
 * one open info window, and places them on the MapView by a flat projection of the camera. */
package com.amap.api.maps;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps markers in insertion order, each as an ImageView child of the MapView. place() sets each
 * one so its bottom centre sits at a flat projection of its position around the camera target,
 * unlike AMap's Mercator projection: 256·2^zoom/360 pixels per degree, about 728.2 at the default
 * zoom 10. Only one info window is open at a time, centred above its marker, and click inverts the
 * projection for the map listener. The my-location calls do nothing here, while AMap draws a
 * location layer.
 */
public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Map<Marker, View> markers = new LinkedHashMap<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private int ids;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private Marker infoMarker;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(this, options, "Marker" + ++ids);
        ImageView icon = new ImageView(view.getContext());
        if (options.getIcon() != null) {
            icon.setImageResource(options.getIcon().resId);
        }
        icon.setContentDescription(options.getTitle());
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
            }
        });
        markers.put(marker, icon);
        view.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        place();
        return marker;
    }

    /** Opens the marker's info window (one at a time), from the adapter or with the title. */
    public void showInfoWindow(Marker marker) {
        view.removeView(infoWindow);
        infoWindow = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow == null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            title.setBackgroundColor(Color.WHITE);
            infoWindow = title;
        }
        infoMarker = marker;
        view.addView(infoWindow, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        place();
    }

    public void clear() {
        for (View v : markers.values()) {
            view.removeView(v);
        }
        markers.clear();
        view.removeView(infoWindow);
        infoWindow = null;
        infoMarker = null;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        place();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** The map has nothing to load: the listener is told at once, on the main thread. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, zoom) / 360;
    }

    void place() {
        double k = pixelsPerDegree();
        for (Map.Entry<Marker, View> e : markers.entrySet()) {
            LatLng p = e.getKey().getPosition();
            View v = e.getValue();
            v.setTranslationX((float) (view.getWidth() / 2.0 + (p.longitude - target.longitude) * k - v.getWidth() / 2.0));
            v.setTranslationY((float) (view.getHeight() / 2.0 - (p.latitude - target.latitude) * k - v.getHeight()));
        }
        View at = markers.get(infoMarker);
        if (at != null) {
            infoWindow.setTranslationX(at.getTranslationX() + (at.getWidth() - infoWindow.getWidth()) / 2f);
            infoWindow.setTranslationY(at.getTranslationY() - infoWindow.getHeight());
        }
    }

    void click(float x, float y) {
        if (onMapClickListener != null) {
            double k = pixelsPerDegree();
            onMapClickListener.onMapClick(new LatLng(target.latitude - (y - view.getHeight() / 2.0) / k,
                    target.longitude + (x - view.getWidth() / 2.0) / k));
        }
    }
}
