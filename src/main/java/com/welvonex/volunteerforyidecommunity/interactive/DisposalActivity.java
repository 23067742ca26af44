/*
 * Lets a user handle or verify a reported event. They write a description and attach up to five
 * images, and when verifying they also pick one of three options before submitting. Tapping report
 * uploads each selected image through OssManager, which is given mHandler. mHandler collects the
 * returned URLs in picatureLists, and once that list is as long as images, it builds a
 * DisposeEventRq and hands it to the presenter. The presenter answers through
 * showReportDisposalEventInfo or showFail. The eventId and eventStatus extras read in onCreate
 * decide the title, whether the option row shows, and the request type.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.EventPicatureAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.contract.DisposalActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.presenter.DisposalActivityPresenter;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.ReportEventInfoReponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.DisposeEventRq;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.yg.live_common.utils.LogUtils;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DisposalActivity extends BaseActivity implements DisposalActivityContract.View {

    EditText contentEt;
    RecyclerView rlPicature;
    ImageView addfile;
    private DisposalActivityContract.Presenter presenter;
    /**
     * Set only by the request-code-100 branch of onActivityResult, from the data column of the
     * picked item.
     */
    private String filPaths;
    /**
     * Shared by the gallery and camera pickers, so both results land in the same branch of
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 0x11;
    /**
     * Holds local file paths. It is also the list the adapter displays, so clearing it and
     * notifying the adapter empties the grid.
     */
    private ArrayList<String> images;//获取用户选择的图片
    /**
     * Holds the URLs reported back after upload. It is replaced with a new empty list on each
     * report tap and compared by size with images to tell when every upload is in.
     */
    private List<String> picatureLists;
    private EventPicatureAdapter eventPicatureAdapter;
    /**
     * isFake starts empty, the same value the tv_ss option sets. eventId and eventStatus come from
     * the launching intent.
     */
    private String isFake = "",eventId,eventStatus;
    TextView tvReport;
    /**
     * The selected and unselected marks, swapped onto the left side of the three option labels.
     */
    Drawable drawableLeft,drawableLeft2;
    ImageView meBack;
    TextView tvBss;
    TextView tvSS;
    TextView tvCfw;
    TextView tvTitle;
    LinearLayout ll_isfack;
    /**
     * Built with the no-argument constructor, so it delivers messages on the thread that creates
     * the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obj is read before what is checked, so every message sent here must carry a non-null
            // obj.
            String url = msg.obj.toString();
            // Only what == 1 adds a URL. Other messages still run the size check below.
            if(msg.what==1){
                picatureLists.add(url);
            }
            // Submission starts when the counts match. With three images, the third URL message
            // triggers it and the earlier two do nothing further.
            if(picatureLists.size() == images.size()){
                String content = contentEt.getText().toString();
                // The description is read again when the last upload arrives, so the text present
                // at that moment is what gets sent.
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showShort(DisposalActivity.this,"请输入描述内容");
                }else{
                    DisposeEventRq disposeEventRq=new DisposeEventRq();
                    // Reads the stored user id under key "id", which is null if it was never
                    // saved.
                    String userId = SharedPreferencesUtil.getString("id",null);
                    // Status "2" maps to type "1" and any other status maps to "2", matching the
                    // title choice in onCreate.
                    if(eventStatus.equals("2")){
                        disposeEventRq.setType("1");
                    }else{
                        disposeEventRq.setType("2");
                    }
                    disposeEventRq.setUserId(userId);
                    disposeEventRq.setEventId(eventId);
                    disposeEventRq.setContent(content);
                    disposeEventRq.setImages(picatureLists);
                    disposeEventRq.setIsFake(isFake);
                    // Loading stays visible until the presenter calls back into
                    // showReportDisposalEventInfo or showFail.
                    presenter.reportDisposalEventInfo(disposeEventRq);
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disposal);
        ButterKnife.bind(this);
        // Both extras must be present. eventStatus is dereferenced at once and would throw if
        // null.
        eventId=getIntent().getStringExtra("eventId");
        eventStatus=getIntent().getStringExtra("eventStatus");
        // Status "2" gets the verification title and shows the option row. Any other status gets
        // the handling title and hides the row, so isFake keeps its empty default.
        if(eventStatus.equals("2")){
            tvTitle.setText("核查");
            ll_isfack.setVisibility(View.VISIBLE);
        }else{
            tvTitle.setText("处理");
            ll_isfack.setVisibility(View.GONE);
        }
        // images must exist before the picker dialog or onActivityResult reads its size.
        images = new ArrayList<>();
        presenter = new DisposalActivityPresenter(this);
         drawableLeft=getResources().getDrawable(R.drawable.selected);
         drawableLeft2=getResources().getDrawable(R.drawable.unselected);

    }

    /**
     * Shows a bottom sheet with gallery, camera and cancel actions. Both pickers report under
     * REQUEST_CODE and refuse to open once five images are chosen.
     */
    private void showAddFileDialog() {
        View view = getLayoutInflater().inflate(R.layout.add_file_layout, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height pushes the dialog to the bottom edge, and the width
        // spans the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView gallery = view.findViewById(R.id.gallery);
        TextView takePicture = view.findViewById(R.id.take_picture);
        ImageView cancle = view.findViewById(R.id.cancle);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery may add only what is left of five: with 3 chosen, maxSelectNum is 2.
                // When the limit is reached the dialog stays open and the toast shows over it.
                if (images.size() < 5) {
                    PictureSelector.create(DisposalActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(5 - images.size())
                            .isCamera(false)
                            .compress(true)
                            .cropWH(400, 400)
                            .enableCrop(true)
                            .freeStyleCropEnabled(true)
                            .forResult(REQUEST_CODE);
                    dialog.dismiss();
                } else
                    Toast.makeText(DisposalActivity.this, "你已选择5张图片", Toast.LENGTH_SHORT).show();
            }
        });
        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera adds a single image, so one free slot is enough. Unlike the gallery
                // branch, this dialog closes in either case.
                if (images.size() < 5)
                    PictureSelector.create(DisposalActivity.this).openCamera(PictureMimeType.ofImage()).forResult(REQUEST_CODE);
                else
                    Toast.makeText(DisposalActivity.this, "你已选择5张图片", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data is handled, and the branch is chosen by requestCode alone;
        // resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Paths are appended, so repeated picks accumulate up to the five-image cap
                    // enforced in the dialog.
                    for (int i = 0; i < selectList.size(); i++) {
                        String path = selectList.get(i).getPath();
                        images.add(path);
                    }
                    // A new adapter and a four-column grid are set after each pick, both bound to
                    // the same images list.
                    eventPicatureAdapter = new EventPicatureAdapter(images, DisposalActivity.this);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
                    rlPicature.setLayoutManager(gridLayoutManager);
                    rlPicature.setAdapter(eventPicatureAdapter);
                    break;
                case 100:
                    // Resolve the file path of the picked media item
                    if (null != data) {
                        Uri uri = data.getData();
                        if (null == uri) {
                            return;
                        }
                        // Reads the data column of the first row for the returned Uri into
                        // filPaths and logs it. A null Uri returns early, and an empty cursor
                        // leaves filPaths unchanged.
                        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
                        if (null != cursor && cursor.moveToFirst()) {
                            filPaths = cursor.getString(0);
                            MediaMetadataRetriever retr = new MediaMetadataRetriever();
                            retr.setDataSource(filPaths);
                            LogUtils.i(filPaths);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the add-file, back and report taps wired up in DisposalActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addfile:
                showAddFileDialog();
                break;
            case R.id.me_back:
                finish();
                break;
            case R.id.tv_report:
                String content = contentEt.getText().toString();
                // Report requires a non-empty description and at least one image before anything
                // is uploaded.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(this, "请输入问题描述");
                } else {
                    if(images.size()<1){
                        ToastUtil.showShort(this, "请至少上传一张附件图片");
                    }else{
                        showLoading("上报中...");
                        // A fresh list for each tap, so URLs from an earlier attempt do not count
                        // toward the size check in mHandler.
                        picatureLists=new ArrayList<>();
                        // mHandler is handed to the upload manager, and init runs with endpoint
                        // and bucket from string resources before the first upload.
                        OssManager ossManager = OssManager.getInstance(DisposalActivity.this,mHandler);
                        ossManager.init(DisposalActivity.this, getString(R.string.oss_endpoint), getString(R.string.oss_bucket),
                                "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
                        if(images.size()!=0){
                            for (int i = 0; i < images.size(); i++) {
                                String filname=images.get(i);
                                File file = new File(filname);
                                // Each upload is named after its file, so /sdcard/DCIM/a.jpg
                                // uploads as a.jpg, with the full local path as the source.
                                String reportName = file.getName();
                                ossManager.upload(reportName,filname,"image");
                            }
                        }


                    }
                }
                break;

        }
    }

    /**
     * Works like a radio group: tv_bss sets isFake to "0", tv_cfw to "1" and tv_ss to empty. Each
     * case marks its own label selected and the other two unselected, so exactly one mark shows
     * after any tap.
     */
    public void onViewClicked3(View view) {
        switch (view.getId()) {
            case R.id.tv_bss:
                isFake="0";
                tvSS.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null,
                        null);
                tvBss.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null,
                        null);
                tvCfw.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null,
                        null);
                break;
            case R.id.tv_cfw:
                isFake="1";
                tvSS.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null,
                        null);
                tvBss.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null,
                        null);
                tvCfw.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null,
                        null);
                break;
            case R.id.tv_ss:
                isFake="";
                tvSS.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null,
                        null);
                tvBss.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null,
                        null);
                tvCfw.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null,
                        null);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(DisposalActivityContract.Presenter presenter) {
    }

    @Override
    public void showReportDisposalEventInfo(ReportEventInfoReponse reportEventInfoReponse){
        // Clearing images empties the grid through the shared list. The null guard exists because
        // the adapter is created only in onActivityResult.
        picatureLists.clear();
        images.clear();
        if(eventPicatureAdapter!=null){
            eventPicatureAdapter.notifyDataSetChanged();
        }
        hideLoading();
        // Posts a BaseEvent carrying Refresh_code on the default EventBus so subscribers to that
        // code can react, then closes the screen.
        BaseEvent baeEvent=new BaseEvent();
        baeEvent.setEventId(Events.Refresh_code);
        EventBus.getDefault().post(baeEvent);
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
