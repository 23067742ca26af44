/*
 * Collects an event report and sends it through the presenter: a type chosen on another screen, an
 * address, a description and up to five gallery images. The address comes from the first location
 * fix or from the map screen. Type and address choices return over EventBus as BaseEvent messages,
 * so the register in onCreate must stay paired with the unregister in onDestroy. On the report tap
 * each image goes to OssManager, whose results arrive at mHandler. Once as many results as images
 * have come in, report() builds an EventReportReq. Success posts a refresh event and closes the
 * screen, while an upload or report failure leaves it open.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.LocationAddress;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.EventPicatureAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.contract.UpActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.presenter.UpActivityPresenter;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventTypeReponse;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.ReportEventInfoReponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventReportReq;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上报事件：类型、地点、描述和图片，图片先经OssManager上传再上报
 */
public class UpActivity extends BaseActivity implements UpActivityContract.View, View.OnClickListener, AMapLocationListener {
    private static final int REQUEST_CODE = 0x11;
    private UpActivityContract.Presenter presenter;
    private TextView tvType, tvAddress;
    private EditText contentEt;
    private RecyclerView rlPicature;
    /**
     * Local paths of the chosen images. Each pick appends to the list, and onClick's picker limit
     * keeps the total at five.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Upload results collected by mHandler. It is recreated on every report tap so a retry counts
     * from zero, then passed as the request's images.
     */
    private List<String> picatureLists;
    private String eventTypeId, eventAddress, eventLongitude, eventLatitude;
    /**
     * Created along with the activity on the main thread, so results handled here may touch views.
     * what == 1 carries one uploaded image in obj, and any other value is a failure.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A failure closes the dialog and returns without adding to the list, so this message
            // never completes the count.
            if (msg.what != 1) {
                hideLoading();
                ToastUtil.showShort(UpActivity.this, "图片上传失败");
                return;
            }
            // Results are appended in arrival order. With 3 images, the third success makes the
            // size 3 and calls report().
            picatureLists.add(msg.obj.toString());
            if (picatureLists.size() == images.size()) {
                report();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up);
        tvType = findViewById(R.id.tv_type);
        tvAddress = findViewById(R.id.tv_address);
        contentEt = findViewById(R.id.content_et);
        rlPicature = findViewById(R.id.rl_picature);
        for (int id : new int[]{R.id.me_back, R.id.tv_type, R.id.tv_address, R.id.addfile, R.id.tv_report}) {
            findViewById(id).setOnClickListener(this);
        }
        presenter = new UpActivityPresenter(this);
        EventBus.getDefault().register(this);
        LocationAddress.initLocationGD(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is a successful fix. Once eventAddress is set, whether by a fix or by the
        // map screen, later fixes leave it alone.
        if (location.getErrorCode() == 0 && eventAddress == null) {
            setAddress(location.getAddress(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        }
    }

    private void setAddress(String address, String latitude, String longitude) {
        eventAddress = address;
        eventLatitude = latitude;
        eventLongitude = longitude;
        tvAddress.setText(address);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        if (baseEvent.getEventId() == Events.up_type) {
            eventTypeId = baseEvent.getEventTypeId();
            tvType.setText(baseEvent.getEventTypeName());
        }
        if (baseEvent.getEventId() == Events.address_type) {
            // Address events pack the coordinates as "latitude,longitude" in eventTypeId. For
            // "30.5,114.3", at[0] "30.5" is the latitude and at[1] "114.3" is the longitude. A
            // value with no comma makes at[1] throw.
            String[] at = baseEvent.getEventTypeId().split(",");
            setAddress(baseEvent.getEventTypeName(), at[0], at[1]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_back:
                finish();
                break;
            case R.id.tv_type:
                startActivity(new Intent(this, ClassTypeActivity.class).putExtra("type", "0"));
                break;
            case R.id.tv_address:
                startActivity(new Intent(this, MapChooseActivity.class));
                break;
            case R.id.addfile:
                // The total is capped at five: with 3 already chosen, the picker allows 5 - 3 = 2
                // more, and compress(true) asks it for compressed files.
                if (images.size() < 5) {
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(5 - images.size()).compress(true).forResult(REQUEST_CODE);
                } else {
                    ToastUtil.showShort(this, "你已选择5张图片");
                }
                break;
            case R.id.tv_report:
                // The type is checked first, then the description. isEmpty rejects only zero
                // length, so a description of spaces passes.
                if (TextUtils.isEmpty(eventTypeId)) {
                    ToastUtil.showShort(this, "请选择事件类型");
                } else if (TextUtils.isEmpty(contentEt.getText().toString())) {
                    ToastUtil.showShort(this, "请输入问题描述");
                } else {
                    showLoading("上报中...");
                    picatureLists = new ArrayList<>();
                    // With no images, the report goes out at once with the empty list and no
                    // upload.
                    if (images.isEmpty()) {
                        report();
                        break;
                    }
                    OssManager ossManager = OssManager.getInstance(this, mHandler);
                    ossManager.init(this, getString(R.string.oss_endpoint), getString(R.string.oss_bucket),
                            "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
                    // Each image is uploaded under its bare file name, so /sdcard/DCIM/a.jpg goes
                    // up as a.jpg.
                    for (String path : images) {
                        ossManager.upload(new File(path).getName(), path, "image");
                    }
                }
                break;
        }
    }

    /**
     * Reached once every image has a result, or directly when there are none. The coordinates stay
     * null if neither a fix nor a map choice came in.
     */
    private void report() {
        EventReportReq req = new EventReportReq();
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        req.setEventTypeId(eventTypeId);
        req.setEventAddress(eventAddress);
        req.setEventLatitude(eventLatitude);
        req.setEventLongitude(eventLongitude);
        req.setContent(contentEt.getText().toString());
        req.setImages(picatureLists);
        presenter.reportEventInfo(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result with data is used, and new picks are added to the earlier ones.
        if (requestCode == REQUEST_CODE && data != null) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                images.add(media.getPath());
            }
            // The 4-column grid and its adapter are rebuilt after each pick so they show the whole
            // list.
            rlPicature.setLayoutManager(new GridLayoutManager(this, 4));
            rlPicature.setAdapter(new EventPicatureAdapter(images, this));
        }
    }

    @Override
    public void setPresenter(UpActivityContract.Presenter presenter) {
    }

    @Override
    public void showLoadEventType(EventTypeReponse eventTypeReponse) {
    }

    @Override
    public void showReportEventInfo(ReportEventInfoReponse reportEventInfo) {
        hideLoading();
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventId(Events.Refresh_code);
        EventBus.getDefault().post(baseEvent);
        ToastUtil.showShort(this, "上报成功");
        finish();
    }

    /** A failed report ends the loading dialog and says so; the screen stays for another try. */
    @Override
    public void showFail() {
        hideLoading();
        ToastUtil.showShort(this, "上报失败");
    }
}
