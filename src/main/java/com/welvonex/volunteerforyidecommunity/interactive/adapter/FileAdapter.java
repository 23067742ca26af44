/*
 * Shows images from a list of URL strings loaded with Glide. A tap is reported to the single
 * listener set through setOnItemClickListener, together with the tapped row's current layout
 * position. EventDisposalBeforeAdapter uses it for the picture strip in each of its rows.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {
    private List<String> mFiles;
    /**
     * Last tapped layout position, overwritten on every click.
     */
    private int layoutPosition;
    private Activity mContext;
    /**
     * Must be set before any row is tapped; a click with no listener set throws
     * NullPointerException.
     */
    private OnRecyclerViewiItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    //定义接口
    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int layoutPosition);
    }



    public FileAdapter(List<String> files) {
        mFiles = files;
    }

    @Override
    public FileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileAdapter.MyViewHolder(
                LayoutInflater.from(BaseApplication.getContext()).
                        inflate(R.layout.item_file_layout, null));
    }

    @Override
    public void onBindViewHolder(final FileAdapter.MyViewHolder holder, int position) {
        String url = mFiles.get(position);
        // Loads through the application context, so the request is not tied to an Activity's
        // lifecycle.
        Glide.with(BaseApplication.getContext()).load(url).into(holder.mIv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured at bind time, so it reflects where the
                // row is now.
                layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIv;

        public MyViewHolder(final View view) {
            super(view);
            mIv = view.findViewById(R.id.iv);
        }
    }
}
