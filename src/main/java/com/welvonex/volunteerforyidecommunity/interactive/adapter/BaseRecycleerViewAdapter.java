/*
 * Generic RecyclerView adapter base that holds a list of items, reports that list's size as the
 * item count and attaches a click handler to each bound row. Subclasses create their own view
 * holders and call super.onBindViewHolder, so a tap on the row passes the item at that position,
 * and the position, to the listener set through setOnItemClickListener.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 *@desc 基类,这里使用泛型
 */

public abstract class BaseRecycleerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> dataList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener<T> mItemClickListener;


    public BaseRecycleerViewAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        // The caller's list is kept by reference, not copied, and the whole list is redrawn.
        // Passing null makes getItemCount throw a NullPointerException.
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // A new click listener replaces the old one on every bind. The listener field is read at
        // click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Position is the index captured when the row was bound, so the item is looked
                    // up in whatever list dataList holds at the moment of the click.
                    mItemClickListener.onItemClick(dataList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }
}
