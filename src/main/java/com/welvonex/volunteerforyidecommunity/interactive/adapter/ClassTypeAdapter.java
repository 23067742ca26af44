/*
 * Shows each event type from the inherited data list as a single text row, reusing the base class
 * for the item count and for row clicks.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventType;

/**
 *@desc 事件类别的适配器
 */

public class ClassTypeAdapter extends BaseRecycleerViewAdapter<EventType, ClassTypeAdapter.ViewHolder> {

    private Context mContext;

    public ClassTypeAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params on the XML root, so the
        // RecyclerView's default params apply to each row.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.class_type_layout, null));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Calling the base first keeps the row wired to the click listener. The name is then read
        // from the same list the base uses for clicks.
        super.onBindViewHolder(holder, position);
        String eventTypeName = dataList.get(position).getTypeName();
        holder.tv_text.setText(eventTypeName);

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_text = itemView.findViewById(R.id.tv_text);

        }
    }
}
