/*
 * Renders servicesInfo rows in a RecyclerView from a list it keeps by reference and does not copy,
 * so rows the activity adds appear after notifyDataSetChanged. Each row shows the image at path,
 * the address and the introduction cut to 30 characters. getItemCount reads the shared list's
 * current size.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.volunteerteam.adapter.TeamListAdapter;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.net.imageload.GlideUtils;

import java.util.List;

public class SpecialServiceAdapter extends RecyclerView.Adapter<SpecialServiceAdapter.SocialWorkViewHolder> {

    private List<servicesInfo> mData;

    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Typed with TeamListAdapter's listener interface, not the one declared in this class.
     */
    private TeamListAdapter.OnRecyclerViewiItemClickListener mOnItemClickListener = null;
    private int layoutPosition;

    public void setOnItemClickListener(TeamListAdapter.OnRecyclerViewiItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public SpecialServiceAdapter(List<servicesInfo> data) {
        mData = data;
    }

    class SocialWorkViewHolder extends RecyclerView.ViewHolder {

        private TextView desc_info;
        private TextView tv_title;
        private ImageView iv_png;


        public SocialWorkViewHolder(View itemView) {
            super(itemView);
            desc_info = itemView.findViewById(R.id.tv_title);
            tv_title = itemView.findViewById(R.id.desc_info);
            iv_png = itemView.findViewById(R.id.iv_png);

        }
    }

    @Override
    public SocialWorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View inflate = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_special_service_layout, null);
        return new SocialWorkViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final SocialWorkViewHolder holder, int position) {
        // Indexes straight into the shared list, so the list must not shrink without a notify call
        // before the next bind.
        final servicesInfo specialServices = mData.get(position);
        String path = specialServices.getPath();
        // With no path, no image load is started for this row, and the recycled view's image is
        // cleared.
        if (path!=null){
            GlideUtils.setImage(path,holder.iv_png);
        }else {
            Glide.with(holder.iv_png.getContext()).clear(holder.iv_png);
        }

        holder.tv_title.setText(specialServices.getSsAddr());
        String ssIntroduce = specialServices.getSsIntroduce();
        // A 45-character introduction becomes its first 30 characters plus "..." (33 in total),
        // while one of exactly 30 is shown unchanged; lengths count UTF-16 units.
        if (ssIntroduce.length()>30){
            String substring = ssIntroduce.substring(0,30);
            holder.desc_info.setText(substring+"...");
        }else {
            holder.desc_info.setText(ssIntroduce);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
