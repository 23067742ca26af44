/*
 * Shows schools or shops as map markers, one page at a time, with a swipeable card strip kept in
 * step with those markers. The "flag" extra picks the title and the request type. initData sends a
 * page request through MapPresenter, and showMapListInfo receives the result. That callback
 * rebuilds the marker and card lists, which are indexed alike, and then redraws. Marker taps move
 * the ViewPager, and page swipes recentre the map and open the matching info window. The up and
 * down buttons change pageNumber and request again. Lifecycle callbacks are forwarded to the
 * MapView.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, MapContract.View {
    MapView mMapView;
    LinearLayout campaignDetailsBack;
    TextView tvTitle;
    ViewPager vp;
    TextView tvUp;
    TextView tvDown;
    private AMap aMap;
    private InfoWindowAdapter adapter;
    private Marker mMarker;
    /**
     * Markers in drawing order; index i is the same place as addressInfoLists entry i and
     * ViewPager page i.
     */
    private List<Marker> markerList=new ArrayList<>();
    /**
     * Entries of the page on screen. VpAdapter holds this same list object, so it must be refilled
     * in place and never replaced.
     */
    private List<MapInfo> addressInfoLists=new ArrayList<>();
    private String flag;
    VpAdapter vpAdapter;
    private MapContract.Presenter presenter;
    GeocodeSearch geocodeSearch;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private int pageNumber = 1;
    /**
     * Built in addMarkersToMap and cleared before each redraw; without that clearing, old options
     * would be drawn again.
     */
    private ArrayList<MarkerOptions> markerOptionsList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        // "1" gives the school title and request type; any other value, or none, requests type
        // "2".
        flag = getIntent().getStringExtra("flag");
        if("1".equals(flag)){
            tvTitle.setText("社区-学校");
        }
        if("2".equals(flag)){
            tvTitle.setText("社区-商铺");
        }
        // The map view must receive the same savedInstanceState so it can restore its own state.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        //判断 网络是否连接
        boolean online = Util.isOnline(this);
        // When offline, no request is sent and presenter stays null; the page buttons are hidden
        // so they cannot call it.
        if (online) {
            initData();
            tvUp.setVisibility(View.VISIBLE);
            tvDown.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShort(this, "请检查网络连接");
            tvUp.setVisibility(View.GONE);
            tvDown.setVisibility(View.GONE);
        }
    }

    /**
     * 间接调取接口获取数据
     */
    private void initData() {
        presenter = new MapPresenter(this);
        MapReq req=new MapReq();
        // The request carries the page as a string; the first request sends "1".
        req.setPageNumber(pageNumber+"");
        if("1".equals(flag)){
            req.setType("1");
        }else{
            req.setType("2");
        }
        presenter.loadMapListInfo(req);
    }

    /**
     * 地图加载完成后移动到固定中心点
     */
    private void initView() {
        // Runs each time data arrives, so every load leaves a listener that centres the camera at
        // the fixed point, zoom 16, once the map has loaded.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // 移动到固定中心点并缩放
                LatLng latlng = new LatLng(31.122620, 121.506799);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        });
    }

    private void initMap() {

        // The map is only fetched on the first load. Later loads go through aMap.clear() and
        // addMarkersToMap in showMapListInfo instead.
        if (aMap == null) {
            aMap = mMapView.getMap();
        adapter = new InfoWindowAdapter();
        aMap.setInfoWindowAdapter(adapter);
        addMarkersToMap();// 往地图上添加marker
    }
        // Listeners and UI settings are applied after the map exists, since they act on aMap.
        setUpMap();
}

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);

        aMap.setMyLocationEnabled(false);// 设置为true表示启用定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.getUiSettings().setZoomControlsEnabled(false);//缩放按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//是否显示定位按钮
        aMap.getUiSettings().setScaleControlsEnabled(false);//比例尺
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Finds the tapped marker's index by id, so the card strip shows the same place. The index
        // is valid only because markerList and the adapter's list share their order.
        for (int i = 0; i < markerList.size(); i++) {
            if(markerList.get(i).getId().equals(marker.getId())){
                vp.setCurrentItem(i);
            }
        }
        marker.showInfoWindow();
        LatLng position = marker.getPosition();
        getAddressByLatlng(position);
        Log.e("diawo",""+position);
        // Returning true marks the click as handled, so only the steps above run.
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }
        /**
         * 响应逆地理编码
         */
        private void getAddressByLatlng(LatLng latLng) {
            //逆地理 编码查询条件:逆地理编码查询的地理坐标点、查询范围、坐标类型。
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Reverse-geocodes within 200 m of the point, using AMap coordinates. The answer
            // arrives later in onRegeocodeSearched on the listener set in onCreate.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            //异步获取指定经纬度范围内的地理信息
            geocodeSearch.getFromLocationAsyn(query);

        }
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            // 1000 is AMap's success code; a failed lookup brings no address to read.
            if (rCode == 1000) {
                //解析result获取地址描述信息
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            }
        }
        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

        }



    /**
     * 绘制marker
     */
    private void addMarkersToMap() {

        // Each entry's two coordinate strings are parsed as doubles, mapLongitude first and then
        // mapDimensions. A string that is not a number throws NumberFormatException here.
        for (int i = 0; i < addressInfoLists.size(); i++) {
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(addressInfoLists.get(i).getMapLongitude()),Double.parseDouble(addressInfoLists.get(i).getMapDimensions())))
                    .title(addressInfoLists.get(i).getMapName());
            if("1".equals(flag)){
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.yd_xx));
            }

            if("2".equals(flag)){
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.yd_sp));
            }
        markerOptionsList.add(options);
        }
        // Adds markers in list order, so markerList index i matches entry i. The first marker's
        // info window opens at once, to match page 0.
        for (int i = 0; i <markerOptionsList.size() ; i++) {
            Marker marker = aMap.addMarker(markerOptionsList.get(i));
            markerList.add(marker);
            if(i==0){
                marker.showInfoWindow();
            }
        }
    }

    /**
     * 设置定位信息
     */
    private void setupLocationStyle() {

        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
        fromResource(R.drawable.gps_point));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void setPresenter(MapContract.Presenter presenter) {

    }

    @Override
    public void showMapListInfo(MapInfoRp rp) {
        List<MapInfo> data = rp.getData();
        // On pages 2 and later, an empty result keeps the old markers and cards and only hides
        // "down". pageNumber stays at the empty page, so after empty page 3, "up" asks for page 2.
        if (pageNumber >= 2) {
            if (data.size() == 0) {
                tvDown.setVisibility(View.GONE);
                ToastUtil.showShort(this, "没有更多数据");
            } else {
                tvDown.setVisibility(View.VISIBLE);
                // All three parallel lists are emptied together before refilling, keeping their
                // indexes in step.
                addressInfoLists.clear();
                markerOptionsList.clear();
                markerList.clear();
                addressInfoLists.addAll(data);
                if(aMap!=null){
                    //清空覆盖物
                    aMap.clear();
                    addMarkersToMap();
                }else{
                    initMap();
                }
                initView();
                initMapView();
            }
        }else{
            // On page 1 even an empty result is applied: the lists are cleared, the map shows no
            // markers, and "down" stays visible.
            tvDown.setVisibility(View.VISIBLE);
            addressInfoLists.clear();
            markerOptionsList.clear();
            markerList.clear();
            addressInfoLists.addAll(data);
            if(aMap!=null){
                //清空覆盖物
                aMap.clear();
                addMarkersToMap();
            }else{
                initMap();
            }
            initView();
            initMapView();
        }
    }

    /**
     * Padding with clipToPadding off lets neighbouring cards peek in 80 px on each side, with 30
     * px between pages.
     */
    private void initMapView() {
        vp.setClipToPadding(false);
        vp.setPadding(80,0,80,0);
        vp.setPageMargin(30);
        vpAdapter = new VpAdapter(this, addressInfoLists);
        vp.setAdapter(vpAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on markerList and addressInfoLists having an entry at every page
                // position.
                markerList.get(position).showInfoWindow();
                LatLng latLng = new LatLng(Double.parseDouble(addressInfoLists.get(position).getMapLongitude() ), Double.parseDouble(addressInfoLists.get(position).getMapDimensions() ));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_up:
                // On page 1 a toast is shown, but the request below still reloads page 1.
                if(pageNumber>1){
                    pageNumber = pageNumber - 1;
                }else{
                    ToastUtil.showShort(this, "当前已经是第一页了");
                }
                MapReq req=new MapReq();
                req.setPageNumber(pageNumber+"");
                if("1".equals(flag)){
                    req.setType("1");
                }else{
                    req.setType("2");
                }
                presenter.loadMapListInfo(req);
                break;
            case R.id.tv_down:
                // The page goes up with no upper limit. showMapListInfo reports the end only when
                // the result comes back empty.
                pageNumber = pageNumber + 1;
                MapReq req1=new MapReq();
                req1.setPageNumber(pageNumber+"");
                if("1".equals(flag)){
                    req1.setType("1");
                }else{
                    req1.setType("2");
                }
                presenter.loadMapListInfo(req1);
                break;
        }
    }

    /**
     * Bound to the back container; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
