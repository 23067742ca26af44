/*
 * Shows a full-screen map with a slide-out side drawer and a floor list, marking seven fixed
 * building points. onCreate runs setup in an order the code depends on: views are bound, the
 * drawer and toolbar set up, the MapView started, the points and floor list filled, then the map
 * built with one marker per point and the camera centered once the map has loaded. Tapping a
 * marker puts its title into the toolbar and opens its info window, and the lifecycle callbacks
 * are forwarded to the MapView.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.ScreenInfoUtils;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class HouseActivity extends AppCompatActivity implements AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.rl)
    RecyclerView rlList;
    private InfoWindowAdapter adapter;
    private AMap aMap;
    private ArrayList<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();//覆盖物
    private List<MapInfo> addressInfoLists = new ArrayList<MapInfo>();//全部地址详细信息
    private List<Marker> markerList = new ArrayList<>();//覆盖物
    private Toolbar toolbar;
    private FloorAdapter floorAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measured before the window is made full-screen, then used in initDrawer as the height of
        // the view_statusbar placeholder.
        int statusBarHeight = ScreenInfoUtils.getStatusBarHeight(this);
        ScreenInfoUtils.fullScreen(this);
        setContentView(R.layout.activity_house);
        // Fills mMapView and rlList; everything below uses them, so this must come first.
        ButterKnife.bind(this);
        initDrawer(statusBarHeight);
        // Must run before initMap, which asks this MapView for its map.
        mMapView.onCreate(savedInstanceState);
        // Must precede initMap, because addMarkersToMap builds markers from the addressInfoLists
        // filled here.
        initData();
        // On a new activity aMap is still null, since only initMap assigns it, so the initMap
        // branch runs.
        if(aMap != null){
            aMap.clear();
        }else{
            initMap();
        }
        // Runs after initMap because it registers a listener on aMap.
        initView();
    }

    private void initDrawer(int statusBarHeight) {
        View statusBar = findViewById(R.id.view_statusbar);
        // The placeholder is given the measured status bar height at full width.
        statusBar.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,statusBarHeight));
        toolbar = findViewById(R.id.toolbar);
        ImageView ivCloseDrawer = findViewById(R.id.iv_close_menu);
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        View menuFragmentView = findViewById(R.id.menu_frame);
        ViewGroup.LayoutParams menuLp = menuFragmentView.getLayoutParams();
        final int width = ScreenInfoUtils.getWindowWidth(this);
        ScreenInfoUtils.getFullActivityHeight(this);
        // The drawer panel is made as wide as the window, so when open it spans the full screen
        // width.
        menuLp.width = width;
        menuLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        menuFragmentView.setLayoutParams(menuLp);

        // Registers the toolbar as the action bar; addMarkersToMap later calls
        // getSupportActionBar, which depends on this having run.
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(
                this,  drawerLayout,  toolbar,  0, 0);
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        ivCloseDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
            }
        });
        // A transparent scrim leaves the content undimmed while the drawer is open.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                View mContent = drawerLayout.getChildAt(0);
                // Shifts the first child of the DrawerLayout along with the drawer: with a window
                // width of 1080 px and slideOffset 0.5 the content moves 540 px, and at 1.0 it
                // moves a full width.
                ViewHelper.setTranslationX(mContent,width * slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    //获取地址
    private void initData() {
        // Each point stores a value near 31 via setMapLongitude and a value near 121 via
        // setMapDimensions; addMarkersToMap uses the first as latitude and the second as
        // longitude.
        MapInfo addressInfoList1 = new MapInfo();
        addressInfoList1.setMapAddress("xxxxx地址");
        addressInfoList1.setMapDimensions("121.5182894500");
        addressInfoList1.setMapLongitude("31.1570970100");
        addressInfoList1.setMapName("74号");
        addressInfoLists.add(addressInfoList1);

        MapInfo addressInfoList2 = new MapInfo();
        addressInfoList2.setMapAddress("xxxxx地址");
        addressInfoList2.setMapDimensions("121.519471");
        addressInfoList2.setMapLongitude("31.158249");
        addressInfoList2.setMapName("34号");
        addressInfoLists.add(addressInfoList2);

        MapInfo addressInfoList3 = new MapInfo();
        addressInfoList3.setMapAddress("xxxxx地址");
        addressInfoList3.setMapDimensions("121.518779");
        addressInfoList3.setMapLongitude("31.158083");
        addressInfoList3.setMapName("14号");
        addressInfoLists.add(addressInfoList3);

        MapInfo addressInfoList4 = new MapInfo();
        addressInfoList4.setMapAddress("xxxxx地址");
        addressInfoList4.setMapDimensions("121.517953");
        addressInfoList4.setMapLongitude("31.157886");
        addressInfoList4.setMapName("16号");
        addressInfoLists.add(addressInfoList4);

        MapInfo addressInfoList5 = new MapInfo();
        addressInfoList5.setMapAddress("xxxxx地址");
        addressInfoList5.setMapDimensions("121.517309");
        addressInfoList5.setMapLongitude("31.157734");
        addressInfoList5.setMapName("7号");
        addressInfoLists.add(addressInfoList5);

        MapInfo addressInfoList6 = new MapInfo();
        addressInfoList6.setMapAddress("xxxxx地址");
        addressInfoList6.setMapDimensions("121.5195500900");
        addressInfoList6.setMapLongitude("31.1570006100");
        addressInfoList6.setMapName("55号");
        addressInfoLists.add(addressInfoList6);

        MapInfo addressInfoList7 = new MapInfo();
        addressInfoList7.setMapAddress("xxxxx地址");
        addressInfoList7.setMapDimensions("121.5188151600");
        addressInfoList7.setMapLongitude("31.1572163600");
        // This entry repeats the name 55号 of the previous one, so two markers share that title.
        addressInfoList7.setMapName("55号");
        addressInfoLists.add(addressInfoList7);

        floorAdapter = new FloorAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlList.setLayoutManager(layoutManager);
        rlList.setAdapter(floorAdapter);
    }

    //地图加载完成之后地图显示范围
    private void initView() {
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Latitude comes first here, matching how the markers use the values near 31.
                LatLng myPoint = new LatLng(31.156937, 121.518794);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(myPoint));
                // Centering and zooming are two separate camera moves; the zoom keeps the center
                // just set.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17.3f));
            }
        });


    }

    private void initMap() {
        // From onCreate this check always passes, so the info window adapter and markers are set
        // up once; setUpMap runs either way.
        if (aMap == null) {
            //初始化 地图
            aMap = mMapView.getMap();
            //初始化 地图上的标注
            adapter = new InfoWindowAdapter();
            aMap.setInfoWindowAdapter(adapter);//添加气泡适配器
            addMarkersToMap();
        }
        setUpMap();
    }

    private void setUpMap() {
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setMyLocationEnabled(false);// 设置为false表示不显示定位小蓝点，用默认的定位资源
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        aMap.getUiSettings().setScaleControlsEnabled(false);
    }


    //添加覆盖物
    private void addMarkersToMap() {
        //增加标注
        for (int i = 0; i < addressInfoLists.size(); i++) {
            // Two passes: the first builds one MarkerOptions per point, the second adds them to
            // the map and keeps each returned Marker in markerList. Neither list is cleared, so a
            // second call would add every marker again.
            MarkerOptions markerOption = new MarkerOptions();
            // Worked example: the first point gives LatLng(31.1570970100, 121.5182894500).
            // Double.parseDouble throws NumberFormatException on non-numeric text.
            markerOption.position(new LatLng(Double.parseDouble(addressInfoLists.get(i).getMapLongitude()), Double.parseDouble(addressInfoLists.get(i).getMapDimensions())));
            markerOption.title(addressInfoLists.get(i).getMapName());
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.yd_zb));
            markerOptionsList.add(markerOption);
        }

        for (int j = 0; j < markerOptionsList.size(); j++) {
            Marker marker = aMap.addMarker(markerOptionsList.get(j));
            markerList.add(marker);
            // Only the first marker, 74号, opens its info window at start, and the action bar title
            // becomes 博学家园-楼栋房屋74号.
            if(j==0){
                marker.showInfoWindow();
                getSupportActionBar().setTitle("博学家园-楼栋房屋"+marker.getTitle());
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        for (int i = 0; i < markerList.size(); i++) {
            Marker marker1 = markerList.get(i);
        }

        // Sets the title on the toolbar directly, with the same prefix as at start plus the tapped
        // marker's title.
        toolbar.setTitle("博学家园-楼栋房屋"+marker.getTitle());
        marker.showInfoWindow();
        Log.e("diawo",marker.getPosition()+"");
        // Returning true marks the click as handled by this listener, which is why the info window
        // is opened explicitly above.
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView.onResume ()
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView.onPause ()
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时必须调用mMapView.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState);
    }
}
