/*
 * Shows order rows built from OrderListData items: the total price after a ￥ sign, the order time,
 * the item count and an image. Each bind attaches a click handler to the whole row. That handler
 * passes the row's layout position to the listener registered through setOnItemClickListener. The
 * caller's list is used directly, with no copy.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListData;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.net.imageload.GlideUtils;

import java.util.List;

//定单
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private List<OrderListData> mData;
    private int layoutPosition;
    private OnRecyclerViewiItemClickListener mOnItemClickListener;

    public OrderAdapter(List<OrderListData> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.order_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, int position) {

        // This handler is set again on every bind and replaces the one left on a recycled row; the
        // position is read when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutPosition = holder.getLayoutPosition();
                // Has no null check, so a listener must be registered before rows can be tapped.
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });
        // Plain string concatenation, so a null price or time shows up as the text "null".
        holder.tv_title.setText("￥" + mData.get(position).getScPricouZong());
        holder.tv_order_time.setText("下单时间:" + mData.get(position).getScCreateTime());
        String scCountszong = mData.get(position).getScCountszong();
        // A null count or image URL empties that view, so a reused row keeps no earlier order's.
        if (scCountszong != null) {
            // Example: a count of "3" is shown as 共3件, meaning three items in total.
            holder.start_time.setText("共"+scCountszong+"件");
        } else {
            holder.start_time.setText("");
        }
        String url = mData.get(position).getUrl();
        if (url != null) {
            GlideUtils.setImage(url, holder.iv_png);
        } else {
            holder.iv_png.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the four child views once per inflated row.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView start_time;
        private TextView tv_order_time;
        private ImageView iv_png;

        public OrderViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            start_time = view.findViewById(R.id.start_time);
            tv_order_time = view.findViewById(R.id.tv_order_time);
            iv_png=view.findViewById(R.id.iv_png);

        }

    }

    //define interface
    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);
    }

}
