/*
 * Fills product cards from item_product_layout2 using a list of ProductsInfo items. Each card
 * shows the image, the point value, the content, how many have been exchanged and a physical or
 * virtual label. It also shows an exchange button whose text and style depend on exchangeByUser. A
 * tap on rl_item sends the layout position to the listener from setOnItemClickListener.
 * getItemViewType returns the position, so every row has its own view type and holder pool.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.net.imageload.GlideUtils;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.CampaignViewHolder> {
    private List<ProductsInfo> mData;
    private int layoutPosition;
    private OnRecyclerViewiItemClickListener mOnItemClickListener;

    public ProductAdapter(List<ProductsInfo> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ProductAdapter.CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductAdapter.CampaignViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_product_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProductAdapter.CampaignViewHolder holder, int position) {
        ProductsInfo bean = mData.get(position);

        GlideUtils.setImage(bean.getIgImg(), holder.iv);
        // Appends 积分 (points), so a value of 50 shows as 50积分.
        holder.tv_jf.setText(bean.getIgValue()+"积分");
        holder.tv_title.setText(bean.getIgContent());

        String igQuantity = bean.getIgQuantity();
        String igRemainingQuantity = bean.getIgRemainingQuantity();

        // Exchanged is total minus remaining, e.g. 10 and 7 give 3. A missing or non-numeric count
        // counts as no exchange.
        int exchanged;
        try {
            exchanged = Integer.parseInt(igQuantity) - Integer.parseInt(igRemainingQuantity);
        } catch (NumberFormatException e) {
            exchanged = 0;
        }

        // Zero or negative shows that nobody has exchanged it yet; for example, 5 and 5 give 0,
        // and so does a remaining count above the total.
        if(exchanged>0){
            // Example: 3 exchanged with unit 件 reads 已兑换3件.
            holder.tv_ydh.setText("已兑换" + exchanged + bean.getIgUnit());
        }else{
            holder.tv_ydh.setText("暂无人兑换");
        }

        if("1".equals(bean.getIgType())){
            holder.tv_type.setText("实物商品");
        }else{
            holder.tv_type.setText("虚物商品");
        }

        // "0" only changes the text to 兑换 (exchange). "1" shows 已兑换 (exchanged) with the bg4
        // background and white text. Any other value leaves the button as the layout inflated it.
        if ("0".equals(mData.get(position).getExchangeByUser())){
            holder.tv_dh.setText("兑换");

        }
        if ("1".equals(mData.get(position).getExchangeByUser())){
            holder.tv_dh.setText("已兑换");
            holder.tv_dh.setBackgroundResource(R.drawable.bg4);
            holder.tv_dh.setTextColor(Color.WHITE);
        }
        // Taps are taken on rl_item, but the listener receives the row's itemView; a listener must
        // be registered first.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only ever rebound to its own row, so the
        // "1" styling never carries over to another product.
        return position;
    }




    /**
     * Caches the child views once per inflated card.
     */
    class CampaignViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;//图标
        private TextView tv_title;
        private TextView tv_jf;
        private TextView tv_type;//商品类型
        private TextView tv_dh;
        private TextView tv_ydh;
        private RelativeLayout rl_item;


        public CampaignViewHolder(View view) {
            super(view);

            iv = view.findViewById(R.id.iv_png);
            tv_title = view.findViewById(R.id.tv_title);
            tv_jf = view.findViewById(R.id.tv_jf);
            tv_type = view.findViewById(R.id.tv_type);
            tv_dh = view.findViewById(R.id.tv_dh);
            tv_ydh = view.findViewById(R.id.tv_ydh);

            rl_item = view.findViewById(R.id.rl_item);


        }

    }

    //define interface
    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);
    }

}
