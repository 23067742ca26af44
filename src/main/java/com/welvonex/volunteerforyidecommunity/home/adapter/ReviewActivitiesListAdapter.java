/*
 * Feeds a list of ten identical review rows, each inflated from home_reviewactivities_layout, and
 * reports taps on them. Binding attaches no data: it only sets a click handler that reads the
 * row's layout position when the row is tapped. The handler passes that position and the row view
 * to the listener given to setOnItemClickListener, which must be set before any tap.
 */
package com.welvonex.volunteerforyidecommunity.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;

public class ReviewActivitiesListAdapter extends
        RecyclerView.Adapter<ReviewActivitiesListAdapter.ReviewActivitiesHolder> {
    private OnRecyclerViewiItemClickListener mOnItemClickListener;
    /**
     * Position of the row tapped last; each tap overwrites it.
     */
    private int layoutPosition;

    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ReviewActivitiesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewActivitiesHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout
                .home_reviewactivities_layout, null));
    }

    @Override
    public void onBindViewHolder(final ReviewActivitiesHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so positions always run from 0 to 9 whatever data exists.
        return 10;
    }


    /**
     * Keeps no references to child views; the row shows its layout exactly as it was inflated.
     */
    class ReviewActivitiesHolder extends RecyclerView.ViewHolder {


        public ReviewActivitiesHolder(View itemView) {
            super(itemView);
        }
    }
}
