/*
 * Binds a list of SocialInfo items to RecyclerView rows, each with a cover image, a shortened
 * introduction and a title. The adapter keeps the caller's list by reference, so
 * SocialWorkStyleActivity adds pages to that same list and then calls notifyDataSetChanged. Row
 * taps go to the single listener set through setOnItemClickListener, together with the row's
 * current layout position.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.net.imageload.GlideUtils;

import java.util.List;

public class SocialWorkAdapter extends RecyclerView.Adapter<SocialWorkAdapter.SocialWorkViewHolder> {
    /**
     * The same list object the activity fills, held by reference, so changes made outside show up
     * after a notify call.
     */
    private List<SocialInfo> mData;
    private OnRecyclerViewiItemClickListener mOnItemClickListener = null;
    /**
     * Holds the position of the last clicked row between reading it and passing it to the
     * callback.
     */
    private int layoutPosition;

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

    public SocialWorkAdapter(List<SocialInfo> mData) {
        this.mData = mData;
    }

    @Override
    public SocialWorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params on the layout root are not resolved
        // against the RecyclerView.
        SocialWorkViewHolder socialWorkViewHolder = new SocialWorkViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_social_layout, null));
        return socialWorkViewHolder;
    }

    @Override
    public void onBindViewHolder(SocialWorkViewHolder holder, int position) {
        SocialInfo socialInfo = mData.get(position);
        GlideUtils.setImage(socialInfo.getEaCoverUrl(), holder.iv_png);
        String desc = socialInfo.getEaIntroduce();
        // Cuts long text to 30 characters: a 45-character introduction becomes its first 30
        // characters plus "...", while one of exactly 30 characters is shown whole.
        if (desc.length() > 30) {
            desc = desc.substring(0, 30) + "...";
            holder.address_info.setText(desc);
        } else {
            holder.address_info.setText(desc);
        }
        // The title is set for every row, whatever length the introduction has.
        holder.tv_title.setText(socialInfo.getEaTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of capturing the bound one, so a row that moved
                // since binding reports its current index.
                layoutPosition = holder.getLayoutPosition();
                // 2.调用创建对象的方法（回调）
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values and does not
     * search the view tree again.
     */
    class SocialWorkViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title, desc_info, address_info;
        private ImageView iv_png;

        public SocialWorkViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            desc_info = itemView.findViewById(R.id.desc_info);
            address_info = itemView.findViewById(R.id.address_info);
            iv_png = itemView.findViewById(R.id.iv_png);
        }
    }

    // 1.定义接口
    public interface OnRecyclerViewiItemClickListener {
        /**
         * Receives the clicked row's view and its layout position at the time of the click, which
         * the caller uses as an index into its own list.
         */
        void onItemClick(View view, int position);
    }

}
