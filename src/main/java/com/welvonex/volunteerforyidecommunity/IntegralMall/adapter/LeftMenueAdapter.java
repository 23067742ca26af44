/*
 * Draws the left category menu from a list of LeftMenuBean items and highlights one row with a
 * white background and the title colour; the other rows are black text on aliceblue. mposition
 * holds the selected index. onBindViewHolder copies it into each bean's selected flag, and the
 * click handler reads that flag to ignore taps on the row that is already selected. A tap on any
 * other row updates mposition, calls the listener and redraws the list with notifyDataSetChanged,
 * so the highlight and the flags move together. Row 0 starts selected.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.LeftMenuBean;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

public class LeftMenueAdapter extends RecyclerView.Adapter<LeftMenueAdapter.CampaignViewHolder>{

    private List<LeftMenuBean> leftMenuBeans;
    private Activity activity;

    public LeftMenueAdapter(Activity activity, List<LeftMenuBean> leftMenuBeans) {
        this.leftMenuBeans = leftMenuBeans;
        this.activity = activity;
    }

    private int layoutPosition;
    private OnRecyclerViewiItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Index of the highlighted row, shared by the click handler that writes it and the bind step
     * that reads it.
     */
    private int mposition=0;

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LeftMenueAdapter.CampaignViewHolder holder= new LeftMenueAdapter.CampaignViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_left_menue, parent, false));

        // Attached once per holder at creation, so the position is looked up at click time instead
        // of being captured.
        holder.itemId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: row 0 is selected and row 2 is tapped. mposition becomes 2, bean 2 is
                // not yet flagged, so the listener gets 2; the redraw then whitens row 2 and
                // clears row 0's flag.
                mposition=holder.getAdapterPosition();
                // The flag comes from the last bind; a repeat tap on the current row is ignored
                // and nothing is redrawn.
                if(!leftMenuBeans.get(mposition).isSelected()){
                    //点击一次之后再次点击类型不在监听
                    layoutPosition = holder.getLayoutPosition();
                    // Must be set through setOnItemClickListener before any tap; it is called
                    // without a null check.
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    notifyDataSetChanged();
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(CampaignViewHolder holder,  int position) {

        if (position == mposition) {
            holder.categoryName.setTextColor(activity.getResources().getColor(R.color.colorYideTitle));
            holder.categoryName.setBackgroundColor(activity.getResources().getColor(R.color.white));
            // Binding keeps each bean's selected flag in step with mposition; the click handler
            // relies on this.
            leftMenuBeans.get(position).setSelected(true);
        } else {
            holder.categoryName.setTextColor(activity.getResources().getColor(R.color.black));
            holder.categoryName.setBackgroundColor(activity.getResources().getColor(R.color.aliceblue));
            leftMenuBeans.get(position).setSelected(false);
        }

        holder.categoryName.setText(leftMenuBeans.get(position).getIgName());
    }

    @Override
    public int getItemCount() {
        return leftMenuBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so the recycle
        // pool never hands one row's holder to another row.
        return position;
    }


    class CampaignViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemId;
        TextView categoryName;
        public CampaignViewHolder(View view) {
            super(view);
            itemId = view.findViewById(R.id.item_id);
            categoryName = view.findViewById(R.id.category_name);
        }
    }

    //define interface
    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view , int position);
    }
}
