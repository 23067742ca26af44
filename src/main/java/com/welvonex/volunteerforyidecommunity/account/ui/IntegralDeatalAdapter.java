/*
 * Lists points records in a RecyclerView, one row per IntegralDetailsInfo showing its title,
 * formatted time and value. The type given to the constructor applies to every row. When it is
 * "2", each value gets a leading "+", so "10" shows as "+10"; with any other type, "10" shows
 * unchanged.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.responsebean.IntegralDetailsInfo;
import com.welvonex.volunteerforyidecommunity.interactive.DateUtil;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

/**
 * Points records; type "2" lists gains (shown with "+"), type "1" spendings.
 */
public class IntegralDeatalAdapter extends RecyclerView.Adapter<IntegralDeatalAdapter.IntegralViewHolder> {
    private List<IntegralDetailsInfo> mData;
    private String type;

    public IntegralDeatalAdapter(List<IntegralDetailsInfo> data, String type) {
        // The list is kept by reference, so later changes to it appear only after the adapter is
        // notified. It must not be null, because getItemCount reads its size.
        this.mData = data;
        this.type = type;
    }

    @Override
    public IntegralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntegralViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_integral_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(IntegralViewHolder holder, int position) {
        IntegralDetailsInfo info = mData.get(position);
        holder.title.setText(info.getTitle());
        // createTime is passed on as it came, and DateUtil.stampToDate turns it into the text
        // shown.
        holder.time.setText(DateUtil.stampToDate(info.getCreateTime()));
        holder.value.setText(("2".equals(type) ? "+" : "") + info.getValue());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class IntegralViewHolder extends RecyclerView.ViewHolder {
        private TextView title, time, value;

        public IntegralViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.integral_title);
            time = view.findViewById(R.id.integral_time);
            value = view.findViewById(R.id.integral_value);
        }
    }
}
