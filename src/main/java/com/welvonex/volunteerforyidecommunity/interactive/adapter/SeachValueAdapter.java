/*
 * Lists KeyInfo search results from the inherited dataList, showing each result's name. Only the
 * name view is filled on bind, though the holder also finds the address and district views.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.KeyInfo;

public class SeachValueAdapter extends BaseRecycleerViewAdapter<KeyInfo, SeachValueAdapter.ViewHolder> {
    private Context mContext;

    public SeachValueAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView, which attaches the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seach_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String name = dataList.get(position).getName();
        // The test is true for every non-null name, so any non-null name, even an empty one, is
        // shown as it is. A null name fails both parts and shows "".
        if (!TextUtils.isEmpty(name) || name != null){
            holder.tv_name.setText(name);
        }else {
            holder.tv_name.setText("");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_address, tv_district;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_district = itemView.findViewById(R.id.tv_district_address);
        }
    }
}
