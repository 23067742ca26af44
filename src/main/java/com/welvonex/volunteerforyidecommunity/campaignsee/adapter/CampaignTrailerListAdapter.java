/*
 * Binds CampaignRpBean items to rows of item_campaigntrailer_list_layout, filling the cover image,
 * title, address and a start 至 end time range for each. The list passed to the constructor is used
 * by reference for both binding and counting, so the caller must notify the adapter after editing
 * it. Taps are routed to the listener from setOnItemClickListener, which onClick calls unguarded,
 * so it must be set before rows are tapped. getItemViewType gives each position its own view type,
 * which changes how holders are recycled.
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

public class CampaignTrailerListAdapter extends RecyclerView.Adapter<CampaignTrailerListAdapter.CampaignViewHolder> {

    private List<CampaignRpBean> mData;
    private OnRecyclerViewiItemClickListener mOnItemClickListener;
    /**
     * Position of the last tapped row, rewritten on each click and passed straight to the
     * listener.
     */
    private int layoutPosition;

    public CampaignTrailerListAdapter(List<CampaignRpBean> mData) {
        this.mData = mData;
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the application context for inflation; parent with attachToRoot false supplies
        // RecyclerView layout params without adding the view yet.
        return new CampaignViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_campaigntrailer_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final CampaignViewHolder holder, int position) {
        CampaignRpBean campaignRpBean = mData.get(position);
        String startTime = campaignRpBean.getActivityStartTime();   //活动开始时间
        String endTime = campaignRpBean.getActivityEndTime();   //活动结束时间
        String addressInfo = campaignRpBean.getActivityAddr();  //活动地址
        String title = campaignRpBean.getActivityTitle();  //活动标题
        String coverPic = campaignRpBean.getActivityCoverUrl();
        holder.addressInfo.setText(addressInfo);
        holder.title.setText(title);
        // 至 is appended to the start text so that start and end display as one range.
        holder.startTime.setText(Util.stampToDate2(startTime) + "至");
        holder.endTime.setText(Util.stampToDate2(endTime));
        GlideUtils.setImage(coverPic, holder.iv);
        //添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the layout position at click time, so a row moved after binding still
                // reports where it now sits.
                layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);

            }
        });
    }


    @Override
    public int getItemCount() {
        // Reflects the caller's list size directly; an empty list yields no rows.
        return mData.size();
    }

    /**
     * Returning the position makes every row a distinct view type, so a holder is only recycled
     * for the same position: the holder made for position 3 is never rebound at position 4, and
     * each new position inflates a fresh row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the row's five child views once, at inflation, so binding only assigns data.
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
            title = view.findViewById(R.id.tv_title);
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
