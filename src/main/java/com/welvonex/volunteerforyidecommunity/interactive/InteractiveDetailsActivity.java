/*
 * Shows one reported event. onCreate reads the event id from the launching intent, and initData
 * hands it to an EventDetailsPresenter and shows the loading view. The presenter answers through
 * showEventDetails, which stores the event's coordinates and address for the map button. It then
 * shows either the verifier block (statuses "4" and "7") or the progress list, fills the reporter
 * fields and builds the report's picture strip. Tapping a picture in either strip opens
 * PicatureLookActivity with the tapped position and the full URL list. View fields are filled by
 * InteractiveDetailsActivity_ViewBinding during ButterKnife.bind.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.EventDetailsProgressAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.FileAdapter;
import com.welvonex.volunteerforyidecommunity.interactive.contract.EventDetailsContract;
import com.welvonex.volunteerforyidecommunity.interactive.presenter.EventDetailsPresenter;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventDetails;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventDetailsResponse;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.HcPeople;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.Pic;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventDetailsRq;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;

import java.util.ArrayList;
import java.util.List;

public class InteractiveDetailsActivity extends BaseActivity implements EventDetailsContract.View {

    /**
     * View fields are package-visible so the binding class can assign them; they are null before
     * ButterKnife.bind and again after unbind.
     */
    LinearLayout meBack;
    ImageView goMap;
    TextView peopelName;
    TextView reportDate;
    TextView address;
    TextView eventType;
    TextView tv_desc;
    TextView tv_people;
    TextView reportContent;
    RecyclerView rvFile;
    RecyclerView rvFileNo;
    RecyclerView rvProgress;
    RelativeLayout rl_progress_container;
    RelativeLayout rl_tip_container;
    MultipleTiPLayout stateful;
    private EventDetailsContract.Presenter presenter;
    /**
     * Event id from the "eventId" extra, sent unchanged in the details request.
     */
    private String eventId;
    /**
     * Latitude, longitude and address from the last showEventDetails call; they are passed as
     * strings to MapChooseActivity and stay null until a response arrives.
     */
    private String eventLatitude;
    private String eventLongitude;
    private String nameAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interactive_details);
        // Binding must come before initData, which calls stateful.showLoading on a bound field.
        ButterKnife.bind(this);
        eventId = getIntent().getStringExtra("eventId");
        initData();

    }

    private void initData() {
        presenter = new EventDetailsPresenter(this);
        EventDetailsRq eventDetailsRq = new EventDetailsRq();
        eventDetailsRq.setEventId(eventId);
        // The loading view is shown after the request is issued; showEventDetails replaces it with
        // the content view.
        presenter.loadEventDetails(eventDetailsRq);
        stateful.showLoading();
    }

    /**
     * Wired to guide_back and go_map by the binding class, which passes the tapped view so its id
     * can be switched on.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_back:
                finish();
                break;
            case R.id.go_map:
                // The map screen gets the stored coordinates and address, and flagType is always
                // "1" from this screen.
                Intent intent = new Intent(InteractiveDetailsActivity.this, MapChooseActivity.class);
                intent.putExtra("latitude",eventLatitude);
                intent.putExtra("longitude",eventLongitude);
                intent.putExtra("nameAddress",nameAddress);
                intent.putExtra("flagType","1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(EventDetailsContract.Presenter presenter) {
    }

    @Override
    public void showEventDetails(EventDetailsResponse eventDetailsResponse) {
        eventLatitude = eventDetailsResponse.getData().getEventLatitude();
        eventLongitude = eventDetailsResponse.getData().getEventLongitude();
        nameAddress = eventDetailsResponse.getData().getEventAddress();
        stateful.showContent();
        EventDetails data = eventDetailsResponse.getData();
        String eventStatus = data.getEventStatus();
        // Statuses "4" and "7" show the verifier block instead of the progress list; "4" picks the
        // first label below and "7" the second.
        if (eventStatus.equals("4") || eventStatus.equals("7")) {
            rl_progress_container.setVisibility(View.GONE);
            rl_tip_container.setVisibility(View.VISIBLE);
            // Only the first verifier entry is read, for the description, the verifier's name and
            // the pictures.
            List<HcPeople> eventDetailsHcPeople = data.getHcInfo2List();
            List<Pic> picList = eventDetailsHcPeople.get(0).getPicList();
            String eventStatu = "";
            if (data.getEventStatus().equals("4")) {
                eventStatu = "不属实";
            } else {
                eventStatu = "超范围";
            }
            // The chosen label prefixes both lines, so status "7" puts the second label before the
            // description text and at the end of the verifier sentence.
            tv_desc.setText(eventStatu + "描述：" + eventDetailsHcPeople.get(0).getInfoContent());
            tv_people.setText("经核查员《" + eventDetailsHcPeople.get(0).getUserName() + "》核查,该事件" + eventStatu);
            ArrayList<String> picUrls = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                picUrls.add(picList.get(i).getUrl());
            }
            // Same strip setup as loadFilePic, but filled with the verifier's pictures and shown
            // in rvFileNo.
            FileAdapter fileAdapter = new FileAdapter(picUrls);
            rvFileNo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvFileNo.setFocusable(false);
            rvFileNo.setAdapter(fileAdapter);
            fileAdapter.setOnItemClickListener(new FileAdapter.OnRecyclerViewiItemClickListener() {
                @Override
                public void onItemClick(View view, int itemPosition) {
                    Intent intent = new Intent(InteractiveDetailsActivity.this, PicatureLookActivity.class);
                    // The position is sent as a string, so tapping the third picture sends "2",
                    // together with every URL in the strip.
                    intent.putExtra("position", itemPosition + "");
                    intent.putStringArrayListExtra("images", picUrls);
                    InteractiveDetailsActivity.this.startActivity(intent);
                }
            });
        } else {
            // Any other status renders the progress list from the whole EventDetails.
            initProecess(data);
            rl_tip_container.setVisibility(View.GONE);
            rl_progress_container.setVisibility(View.VISIBLE);
        }
        //上传人信息
        String userName = data.getReportInfo().getUserName();
        String createTime = data.getCreateTime();
        String eventAddress = data.getEventAddress();
        String typeName = data.getTypeName();
        String infoContent = data.getReportInfo().getInfoContent();
        // Each reporter field is set only when non-empty, so an empty or null value leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(userName)) {
            peopelName.setText(userName);
        }
        if (!TextUtils.isEmpty(createTime)) {
            // createTime is passed to DateUtil.stampToDate rather than shown raw.
            reportDate.setText(DateUtil.stampToDate(createTime));
        }
        if (!TextUtils.isEmpty(eventAddress)) {
            address.setText(eventAddress);
        }
        if (!TextUtils.isEmpty(typeName)) {
            eventType.setText(typeName);
        }
        if (!TextUtils.isEmpty(infoContent)) {
            reportContent.setText(infoContent);
        }
        List<Pic> picList = data.getReportInfo().getPicList();
        loadFilePic(picList);

    }

    /**
     * Builds the vertical progress list; its adapter receives the full event details and this
     * activity.
     */
    private void initProecess(EventDetails data) {
        // Returning false stops the list from scrolling vertically by itself, so its rows move
        // only with their container.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        EventDetailsProgressAdapter progressAdapter = new EventDetailsProgressAdapter(data, this);
        rvProgress.setLayoutManager(layoutManager);
        rvProgress.setAdapter(progressAdapter);
    }

    /**
     * Turns the report's pictures into URLs in list order and shows them in rvFile.
     */
    private void loadFilePic(List<Pic> picList) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            stringList.add(picList.get(i).getUrl());
        }
        FileAdapter fileAdapter = new FileAdapter(stringList);
        rvFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Keeps the strip from taking focus when it is filled.
        rvFile.setFocusable(false);
        rvFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new FileAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                Intent intent = new Intent(InteractiveDetailsActivity.this, PicatureLookActivity.class);
                intent.putExtra("position", itemPosition + "");
                // The cast holds because stringList is created as an ArrayList above.
                intent.putStringArrayListExtra("images", (ArrayList<String>) stringList);
                InteractiveDetailsActivity.this.startActivity(intent);
            }
        });
    }
}
