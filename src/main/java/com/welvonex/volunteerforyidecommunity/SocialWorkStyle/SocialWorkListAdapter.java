/*
 * Shows category names from a LeftMenuBean list, one text row per item, for
 * SocialWorkClassActivity. The list is held by reference, and the row count follows its size. On a
 * tap, the row's current layout position goes to the single listener registered with
 * setOnItemClickListener. The activity then uses that position to look up the category it opens.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.LeftMenuBean;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

public class SocialWorkListAdapter extends RecyclerView.Adapter<SocialWorkListAdapter.GuideListViewHolder> {
    private int layoutPosition;

    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);

    }

    private List<LeftMenuBean> mData;

    private OnRecyclerViewiItemClickListener mOnItemClickListener;

    public SocialWorkListAdapter(List<LeftMenuBean> mData) {
        this.mData = mData;
    }
    /**
     * The activity sets this right after setAdapter. The listener is read only when a row is
     * clicked, so setting it after binding still takes effect.
     */
    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public GuideListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the layout params on the layout root are not applied.
        GuideListViewHolder guideListViewHolder = new GuideListViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.social_item_class_layout, null));
        return guideListViewHolder;
    }

    @Override
    public void onBindViewHolder(GuideListViewHolder guideListViewHolder, int position) {
        String guideNames = mData.get(position).getIgName();
        guideListViewHolder.guideName.setText(guideNames);

        guideListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, not the bound one, so a row moved after binding
                // reports where it is now.
                layoutPosition = guideListViewHolder.getLayoutPosition();
                // 2.调用创建对象的方法（回调）
                mOnItemClickListener.onItemClick(guideListViewHolder.itemView, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the row's one text view, so each bind only sets its text.
     */
    class GuideListViewHolder extends RecyclerView.ViewHolder {

        private TextView guideName;

        public GuideListViewHolder(View view) {
            super(view);
            guideName = view.findViewById(R.id.guide_name);
        }
    }
}
