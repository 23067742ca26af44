/*
 * Renders a list of GuideDataBean items in a RecyclerView, one row per item showing its guidance
 * name. Rows are inflated from item_guide_layout with the application context. Each bind installs
 * a click listener that forwards the row view and its current layout position to the listener set
 * through setOnItemClickListener.
 */
package com.welvonex.volunteerforyidecommunity.guide.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuideDataBean;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

public class GuideListAdapter extends RecyclerView.Adapter<GuideListAdapter.GuideListViewHolder> {

    private List<GuideDataBean> mData = null;
    private OnRecyclerViewiItemClickListener mOnItemClickListener;
    /**
     * Holds the position of the most recent click; it is set just before the listener is called.
     */
    private int layoutPosition;
    public GuideListAdapter(List<GuideDataBean> data){
        mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public GuideListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the row root's XML layout params are not applied, so RecyclerView
        // supplies default sizing.
        return new GuideListViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_guide_layout, null));
    }

    @Override
    public void onBindViewHolder(final GuideListViewHolder holder, int position) {
            String name = mData.get(position).getGuidanceName();
            holder.guideName.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound position, so a row moved
                // since binding still reports its current index.
                layoutPosition = holder.getLayoutPosition();
                // setOnItemClickListener must be called before any click, because a null listener
                // throws here.
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null. It is held by reference, so changes
        // to it show after a notify call.
        return mData.size();
    }

    class GuideListViewHolder extends RecyclerView.ViewHolder {
        private TextView guideName;

        public GuideListViewHolder(View view) {
            super(view);
            guideName = view.findViewById(R.id.guide_name);
        }
    }


    public interface OnRecyclerViewiItemClickListener{
        void onItemClick(View view, int position);
    }
}
