/*
 * Map screen that either shows a given place or lets the user pick one. Every way of choosing a
 * place ends in showPoint, which stores latLng and address, replaces the single marker, centres
 * the map and shows the address text. Confirm and go both read those two fields. A map tap stores
 * the point at once and waits for a reverse-geocode lookup to supply its address. A keyword search
 * fills tips and the list rows together, so a row's position picks its tip. MapView needs the
 * activity's lifecycle calls forwarded to it.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.LocationAddress;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.BaseRecycleerViewAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.SeachValueAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.KeyInfo;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A place on the map. flagType "1" shows an event's place (latitude, longitude, nameAddress) with
 * the way there; otherwise the place starts at the current location, a map tap or a searched place
 * moves it, and confirm posts it as address_type: eventTypeName the address, eventTypeId
 * "latitude,longitude".
 */
public class MapChooseActivity extends BaseActivity implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener, AMapLocationListener {
    MapView mapView;
    TextView tvAdress;
    TextView tvConfirm;
    TextView mKeywordsTextView;
    TextView tvGo;
    ImageView ivDqwz;
    RelativeLayout rlBack;
    RelativeLayout rlTipText;
    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    private RecyclerView rvSearch;
    private SeachValueAdapter seachValueAdapter;
    // Search results in the order of the adapter's KeyInfo rows.
    private List<Tip> tips = new ArrayList<>();
    /**
     * The place currently shown. It is null until a first place arrives, which is why
     * onLocationChanged acts only on its first report; a map tap made before any report also sets
     * it.
     */
    private LatLng latLng;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_choose);
        ButterKnife.bind(this);
        // The MapView must receive onCreate before getMap is called. It then receives onResume,
        // onPause and onDestroy below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Zoom level 16 is set once. Later moves use changeLatLng, which keeps whatever zoom is in
        // effect.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        seachValueAdapter = new SeachValueAdapter(this);
        rvSearch.setAdapter(seachValueAdapter);
        seachValueAdapter.setOnItemClickListener(new BaseRecycleerViewAdapter.OnItemClickListener<KeyInfo>() {
            @Override
            public void onItemClick(KeyInfo data, int position) {
                // tips and the adapter's rows are filled from the same list in onGetInputtips, so
                // the row position picks the matching tip.
                Tip tip = tips.get(position);
                rvSearch.setVisibility(View.GONE);
                // The label joins address and name with no space between them, so address "North
                // Road" and name "Park" show as "North RoadPark".
                showPoint(new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()), tip.getAddress() + tip.getName());
            }
        });
        Intent intent = getIntent();
        if ("1".equals(intent.getStringExtra("flagType"))) {
            tvConfirm.setVisibility(View.GONE);
            mKeywordsTextView.setVisibility(View.GONE);
            // Both coordinates arrive as strings and are parsed here. A missing or non-numeric
            // extra throws, so the caller must pass numbers such as "30.5".
            showPoint(new LatLng(Double.parseDouble(intent.getStringExtra("latitude")), Double.parseDouble(intent.getStringExtra("longitude"))), intent.getStringExtra("nameAddress"));
        } else {
            // Picking mode. geocodeSearch and the map click listener exist only here, so taps and
            // address lookups never happen when flagType is "1".
            tvGo.setVisibility(View.GONE);
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            aMap.setOnMapClickListener(this);
            LocationAddress.initLocationGD(this);
        }
    }

    private void showPoint(LatLng point, String address) {
        latLng = point;
        this.address = address;
        // clear removes the earlier marker, so at most one marker is on the map.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(point).title(address).icon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(point));
        tvAdress.setText(address);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The client keeps reporting: only the first report places the point.
        if (latLng == null) {
            showPoint(new LatLng(location.getLatitude(), location.getLongitude()), location.getAddress());
        }
    }

    @Override
    public void onMapClick(LatLng point) {
        // The tapped point is kept before the lookup so that onRegeocodeSearched can pair the
        // returned address with it. The marker moves only when the lookup succeeds.
        latLng = point;
        // Asks for the address near the point, searching within 200 metres, with the point given
        // in the map's own coordinate system.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(point.latitude, point.longitude), 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is AMap's success code; a failed lookup brings no address to read.
        if (rCode == 1000) {
            showPoint(latLng, regeocodeResult.getRegeocodeAddress().getFormatAddress());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // The new list replaces the old one whole, which keeps tips index-aligned with the rows
        // built below.
        tips = list;
        List<KeyInfo> keyInfos = new ArrayList<>();
        for (Tip tip : list) {
            KeyInfo keyInfo = new KeyInfo();
            keyInfo.setName(tip.getName());
            keyInfos.add(keyInfo);
        }
        seachValueAdapter.setData(keyInfos);
        // The list is shown again here after a row click has hidden it.
        rvSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Confirm posts the place and closes; search asks for a keyword and lists the places found.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventId(Events.address_type);
                baseEvent.setEventTypeName(address);
                // Stored as "latitude,longitude"; for example, 30.5 and 114.3 give "30.5,114.3". A
                // place must already be set, because latLng is read here.
                baseEvent.setEventTypeId(latLng.latitude + "," + latLng.longitude);
                // The receiver learns the place only through this event; the activity sets no
                // result of its own.
                EventBus.getDefault().post(baseEvent);
                finish();
                break;
            case R.id.tv_search:
                final EditText etKeyword = new EditText(this);
                new AlertDialog.Builder(this).setTitle("搜索地点").setView(etKeyword)
                        .setPositiveButton("搜索", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String keyword = etKeyword.getText().toString();
                                mKeywordsTextView.setText(keyword);
                                // The request runs asynchronously, and its tips come back to
                                // onGetInputtips. The city comes from Constant.DEFAULT_CITY.
                                Inputtips inputtips = new Inputtips(MapChooseActivity.this, new InputtipsQuery(keyword, Constant.DEFAULT_CITY));
                                inputtips.setInputtipsListener(MapChooseActivity.this);
                                inputtips.requestInputtipsAsyn();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Go hands the place to a map app for the way there; the back row closes.
     */
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.tv_go:
                // Builds a geo URI such as "geo:0,0?q=30.5,114.3(label)". The label is URI-encoded
                // so that spaces or brackets in the address stay inside it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + latLng.latitude + "," + latLng.longitude + "(" + Uri.encode(address) + ")"));
                startActivity(Intent.createChooser(intent, "到这去"));
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
