/*
 * Binds a list of CampaignRpBean items to rows of item_campaign_list_layout, each showing a cover
 * image, title, address and a start-to-end time range. The constructor keeps the caller's list by
 * reference, and every bind and count reads it, so the caller owns the list and must notify the
 * adapter after changing it. Row taps go to the listener given to setOnItemClickListener, which
 * has to be set before any row can be tapped because onClick calls it without a null check.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignRpBean;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.net.imageload.GlideUtils;
import com.yg.live_common.utils.Util;

import java.util.List;

public class CampaignListAdapter extends RecyclerView.Adapter<CampaignListAdapter.CampaignViewHolder> {
    private List<CampaignRpBean> mData;
    private OnRecyclerViewiItemClickListener mOnItemClickListener;
    /**
     * Holds the position of the most recently tapped row, overwritten on every click and only used
     * to hand that position to the listener.
     */
    private int layoutPosition;

    public CampaignListAdapter(List<CampaignRpBean> data) {
        this.mData=data;
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener onItemClickListener) {
        this.mOnItemClickListener=onItemClickListener;
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context; passing parent with attachToRoot false gives the
        // row the RecyclerView's layout params while leaving it to the RecyclerView to attach the
        // view.
        return new CampaignViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_campaign_list_layout,parent,false));
    }



    @Override
    public void onBindViewHolder(final CampaignViewHolder holder, int position) {
        CampaignRpBean campaignRpBean = mData.get(position);
        String startTime = campaignRpBean.getActivityStartTime();  //活动开始时间
        String endTime = campaignRpBean.getActivityEndTime();   //活动结束时间
        String addressInfo = campaignRpBean.getActivityAddr();  //活动地址
        String title = campaignRpBean.getActivityTitle();  //活动标题
        String coverPic = campaignRpBean.getActivityCoverUrl();
        holder.addressInfo.setText(addressInfo);
        holder.title.setText(title);
        // The start label gets 至 appended, so the two TextViews read together as one range: start
        // 至 end.
        holder.startTime.setText(Util.stampToDate2(startTime)+"至");
        holder.endTime.setText(Util.stampToDate2(endTime));
        GlideUtils.setImage(coverPic,holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays correct if rows have shifted since this holder was bound.
                layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView,layoutPosition);

            }
        });
    }




    @Override
    public int getItemCount() {
        // An empty list shows no rows; the count tracks the shared list directly, so it changes as
        // soon as the caller's list does.
        return mData.size();
    }

    /**
     * Looks up the five child views once per inflated row, so onBindViewHolder only sets their
     * contents.
     */
    class CampaignViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView addressInfo;
        private TextView title;
        private TextView startTime;
        private TextView endTime;
        public CampaignViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv_png);
            addressInfo = view.findViewById(R.id.address_info);
            title =  view.findViewById(R.id.tv_title);
            startTime = view.findViewById(R.id.start_time);
            endTime = view.findViewById(R.id.end_time);
        }
    }
    /**
     * 用于recyclerView 的点击事件
     */
    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);
    }
}
