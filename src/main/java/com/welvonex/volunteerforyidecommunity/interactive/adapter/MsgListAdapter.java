/*
 * Shows MessageInfo items from the inherited dataList, each with its message content, a title
 * chosen by message type and a formatted creation time. The base class's bind step runs first,
 * then the row's text views are filled from the item at that position.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.DateUtil;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.MessageInfo;

public class MsgListAdapter extends BaseRecycleerViewAdapter<MessageInfo, MsgListAdapter.ViewHolder> {
    private Context mContext;

    public MsgListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.msg_list_item_layout, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Runs the base class's bind step before this row's fields are filled.
        super.onBindViewHolder(holder, position);
        String messageContent = dataList.get(position).getMessageContent();
        holder.msgDesc.setText(messageContent);
        String messageType = dataList.get(position).getMessageType();
        // "1" gives 核实操作 and "2" gives 处理操作. Comparing from the literal means a null type does not
        // throw; any other type, including null, leaves the title as it already was.
        if ("1".equals(messageType)) {
            holder.msgTitle.setText("核实操作");
        }else if ("2".equals(messageType)){
            holder.msgTitle.setText("处理操作");
        }
        // createTime is passed to DateUtil.stampToDate for display.
        holder.tvTime.setText(DateUtil.stampToDate(dataList.get(position).getCreateTime()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView msgTitle, msgDesc,tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            msgTitle = itemView.findViewById(R.id.msg_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            msgDesc = itemView.findViewById(R.id.msg_desc);
        }
    }
}
