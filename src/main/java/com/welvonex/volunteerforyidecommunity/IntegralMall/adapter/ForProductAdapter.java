/*
 * Fills rows of item_for_layout from a list of ProductsInfo items. Each row shows the image, the
 * point value, the content, a physical or virtual type label, the count and a fixed note that an
 * administrator will phone about pickup time. The flag given to the constructor decides whether
 * the tv_dh button is shown (flag 1) or hidden. In either case a tap reaches the listener
 * registered through setOnItemClickListener, along with the row's layout position. The adapter
 * keeps the caller's list reference, so later changes to that list show up after a notify call.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.net.imageload.GlideUtils;

import java.util.List;

public class ForProductAdapter extends RecyclerView.Adapter<ForProductAdapter.CampaignViewHolder> {
    private List<ProductsInfo> mData;
    /**
     * Position of the last tapped row, written by the click handler just before it calls the
     * listener.
     */
    private int layoutPosition;
    private OnRecyclerViewiItemClickListener mOnItemClickListener;
    /**
     * 1 shows the button and only the button is clickable; any other value hides it and makes the
     * whole row clickable instead.
     */
    private int flag=0;
    public ForProductAdapter(List<ProductsInfo> data, int flag) {
        mData = data;
        this.flag=flag;
    }
    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ForProductAdapter.CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because RecyclerView attaches the row
        // itself.
        return new ForProductAdapter.CampaignViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_for_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ForProductAdapter.CampaignViewHolder holder, int position) {

         ProductsInfo bean = mData.get(position);
        String goodImg = bean.getGoodImg();
        holder.goodAddress.setText("管理员会电话通知领取时间");
        GlideUtils.setImage(goodImg, holder.iv);
        holder.tv_jf.setText(bean.getIeValue()+"积分");
        holder.tv_title.setText(bean.getGoodContent());
        // Only the string "1" is labelled physical goods; any other value, including null, is
        // labelled virtual goods.
        if("1".equals(bean.getIgType())){
            holder.tv_type.setText("实物商品");
        }else{
            holder.tv_type.setText("虚物商品");
        }
        holder.tv_time.setText("数量:"+bean.getIeCount());
        // The flag is fixed for the adapter's lifetime, so every row gets the same visibility.
        if (flag==1){
            holder.tv_dh.setVisibility(View.VISIBLE);
        }else{
            holder.tv_dh.setVisibility(View.GONE);
        }
        // The position is read when the tap happens rather than captured at bind time, so it stays
        // correct if rows move. The listener has to be set before the first tap, because it is
        // called without a null check.
        holder.tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });
        if (flag != 1) {
            // The button is hidden here, so a tap on the row reaches the listener (claimed: feedback).
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // performClick calls the button's click listener even while the button is
                    // GONE, so row taps send the same layout position through the same path.
                    holder.tv_dh.performClick();
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the child views once when a row is inflated, so later binds reuse them.
     */
    class CampaignViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;//图标
        private TextView tv_title;
        private TextView tv_jf;
        private TextView tv_type;//商品类型
        private TextView tv_dh;
        private TextView tv_time;
        private TextView goodAddress;

        public CampaignViewHolder(View view) {
            super(view);

            iv = view.findViewById(R.id.iv_png);
            tv_title=view.findViewById(R.id.tv_title);
            tv_jf=view.findViewById(R.id.tv_jf);
            tv_type=view.findViewById(R.id.tv_type);
            tv_dh=view.findViewById(R.id.tv_dh);
            tv_time=view.findViewById(R.id.tv_time);
            goodAddress=view.findViewById(R.id.tv_address);
        }

    }

    //define interface
    public interface OnRecyclerViewiItemClickListener {
        /**
         * Receives the row's item view and its layout position at the moment of the tap.
         */
        void onItemClick(View view, int position);
    }

}
