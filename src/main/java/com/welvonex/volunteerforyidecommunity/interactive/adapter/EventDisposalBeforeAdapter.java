/*
 * Shows one row per HcPeople record with its user name, content text and a horizontal strip of
 * that record's pictures drawn by a nested FileAdapter. Each bind builds a fresh FileAdapter from
 * the record's picture URLs and wires its clicks to open PicatureLookActivity. The viewer gets all
 * of that row's URLs and the tapped index, and is started from the held
 * InteractiveDetailsActivity. The record list is kept by reference, so the row count follows it.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.InteractiveDetailsActivity;
import com.welvonex.volunteerforyidecommunity.interactive.PicatureLookActivity;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.HcPeople;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.Pic;
import com.yg.live_common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class EventDisposalBeforeAdapter extends RecyclerView.Adapter<EventDisposalBeforeAdapter.MyViewHolder> {
    /**
     * Records to show, one row each; kept as given, so getItemCount reads this same list.
     */
    List<HcPeople> mEventDetailBefore;
    /**
     * Serves as the Context for the picture-viewer Intent and as the Activity that starts it.
     */
    InteractiveDetailsActivity mEventDetailsActivity;

    public EventDisposalBeforeAdapter(List<HcPeople> eventDetailBefore,InteractiveDetailsActivity eventDetailsActivity) {
        mEventDetailBefore = eventDetailBefore;
        mEventDetailsActivity = eventDetailsActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(
                LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_event_disposal_before_layout, null));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.rvBefore.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(),LinearLayoutManager.HORIZONTAL,false));
        final List<String> images = new ArrayList<>();
        HcPeople hcPeople = mEventDetailBefore.get(position);
        holder.disposePeople.setText(hcPeople.getUserName());
        holder.disposeContent.setText(mEventDetailBefore.get(position).getInfoContent());

        // getPicList must not return null; an empty list gives an empty strip. URLs are copied in
        // order, so a picture's index in the strip equals its index in the list sent to the
        // viewer.
        final List<Pic> picList = mEventDetailBefore.get(position).getPicList();
        for (int i = 0; i < picList.size(); i++) {
            images.add(picList.get(i).getUrl());
        }
        //图片加载
        FileAdapter adapter = new  FileAdapter(images);
        holder.rvBefore.setLayoutManager(
                new LinearLayoutManager(BaseApplication.getContext(),LinearLayoutManager.HORIZONTAL,false));
        holder.rvBefore.setAdapter(adapter);
        // The listener captures this row's images list, so each click sends the whole set for the
        // row, not just the tapped picture.
        adapter.setOnItemClickListener(new FileAdapter.OnRecyclerViewiItemClickListener() {
            @Override
            public void onItemClick(View view, int layoutPosition) {
                Intent intent = new Intent(mEventDetailsActivity, PicatureLookActivity.class);
                // The cast holds because images was created as an ArrayList when the row was
                // bound.
                intent.putStringArrayListExtra("images", (ArrayList<String>) images);
                // The index travels as a String: tapping the third picture sends "2", so the
                // viewer must read it as a string extra.
                intent.putExtra("position", ""+layoutPosition);
                mEventDetailsActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEventDetailBefore.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView disposePeople,disposeContent;
        RecyclerView rvBefore,rvVideo;

        public MyViewHolder(View view) {
            super(view);
            rvBefore = view.findViewById(R.id.rv_before);
            disposeContent = view.findViewById(R.id.dispose_content);
            disposePeople = view.findViewById(R.id.dispose_people);

        }
    }
}
