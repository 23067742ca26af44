/*
 * Shows local image files from a list of paths as thumbnails, each with a delete button. Deleting
 * removes the path from the list passed in and redraws every row. Tapping a thumbnail opens
 * PicatureLookActivity with the whole list and the tapped index. The list is held by reference, so
 * a removal here is also seen by the code that supplied it.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.PicatureLookActivity;
import com.yg.live_common.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EventPicatureAdapter extends RecyclerView.Adapter<EventPicatureAdapter.EventPicatureViewHolder> {
    private List<String> imagesPath;
    private Activity mContext;

    /**
     * context must be an Activity, or the cast throws ClassCastException; the ArrayList parameter
     * type is what lets the list be sent as an extra later.
     */
    public EventPicatureAdapter(ArrayList<String> imagesPath, Context context) {
        this.imagesPath = imagesPath;
        mContext = (Activity) context;
    }

    @Override
    public EventPicatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventPicatureViewHolder(
                LayoutInflater.from(BaseApplication.getContext()).
                        inflate(R.layout.item_event_picature_layout, null));
    }

    @Override
    public void onBindViewHolder(EventPicatureViewHolder holder, final int position) {
        final String media = (imagesPath.get(position));
        // Entries are loaded as File objects, so they must be local file paths rather than URLs.
        Glide.with(mContext).load(new File(media)).into(holder.iv);

        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, and notifyDataSetChanged rebinds all
                // rows so the captured positions match again. For example, deleting index 1 of
                // three paths leaves two, and the old third path is rebound at position 1.
                imagesPath.remove(position);
                notifyDataSetChanged();
            }
        });

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PicatureLookActivity.class);
                // Sent as a String, for example "0" for the first thumbnail.
                intent.putExtra("position", ""+position);
                intent.putStringArrayListExtra("images", (ArrayList<String>) imagesPath);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagesPath.size();
    }

    class EventPicatureViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        ImageView mDelete;

        public EventPicatureViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            mDelete = view.findViewById(R.id.delete);
        }
    }
}
