/*
 * Supplies a RecyclerView with a fixed list of 30 floor rows, each inflated from item_floor
 * through the application context, with the holder caching its tv_seq TextView so binding only
 * sets text.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;

public class FloorAdapter extends RecyclerView.Adapter<FloorAdapter.FloorListViewHolder> {
    @Override
    public FloorAdapter.FloorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FloorListViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_floor,null));
    }

    @Override
    public void onBindViewHolder(FloorAdapter.FloorListViewHolder holder, int position) {
        // Position is zero-based, so 0 shows 1楼 and 29 shows 30楼.
        holder.tvSeq.setText((position+1)+"楼");
    }

    @Override
    public int getItemCount() {
        // Constant and independent of any data, so the list never changes size.
        return 30;
    }


    class FloorListViewHolder extends RecyclerView.ViewHolder{
        private TextView tvSeq;
        public FloorListViewHolder(View itemView) {
            super(itemView);
            tvSeq = itemView.findViewById(R.id.tv_seq);
        }
    }
}
