/*
 * Drives the home screen list of five rows: banner head, menu tiles, activity trailer, review row
 * and footer. getItemViewType maps each position to a row type, onCreateViewHolder inflates that
 * type's layout and builds its holder, and onBindViewHolder wires only the trailer and review
 * rows, so a tap reports the row's layout position to the listener. setBannerData must be called
 * before the head row is created, because HeadHolder reads the list in its constructor.
 */
package com.welvonex.volunteerforyidecommunity.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignRpBean;
import com.welvonex.volunteerforyidecommunity.home.holder.ActivitysReviewHolder;
import com.welvonex.volunteerforyidecommunity.home.holder.ActivitysTrailerHolder;
import com.welvonex.volunteerforyidecommunity.home.holder.FootHolder;
import com.welvonex.volunteerforyidecommunity.home.holder.HeadHolder;
import com.welvonex.volunteerforyidecommunity.home.holder.MenuHolder;
import com.welvonex.volunteerforyidecommunity.home.responseBean.BannerData;
import com.yg.live_common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives taps on the trailer and review rows; it is set through setOnItemClickListener and
     * must be in place before those rows are tapped.
     */
    private OnRecyclerViewiItemClickListener mOnItemClickListener;
    private List<BannerData> mBannerData;
    /**
     * Holds the menu holder created most recently; each new menu row replaces it.
     */
    MenuHolder phourseHolder;
    private ActivitysReviewHolder reviewHolder;
    private final int TYPE_HEAD = 0;
    private final int PEOPLE_HOURSE = 1;
    private final int TYPE_ACTIVITYSTRAILER = 2;
    private final int TYPE_REVIEW_ = 3;
    private final int TYPE_FOOTER = 4;
    /**
     * Layout position of the trailer or review row tapped last, overwritten on every tap.
     */
    private int layoutPosition;
    private Activity mActivity;
    private List<CampaignRpBean> mReviewData = new ArrayList<>();

    public HomeAdapter(Activity context) {
        mActivity = context;
    }

    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setBannerData(List<BannerData> bannerdata) {
        mBannerData = bannerdata;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Every layout is inflated with the application context from BaseApplication, not the
        // context of the parent.
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
        switch (viewType) {
            case TYPE_HEAD:
                view = inflater.inflate(R.layout.home_head_layout, parent, false);
                // HeadHolder copies the banner URLs in its constructor, so a later setBannerData
                // call does not change a head row that already exists.
                holder = new HeadHolder(view, mBannerData);
                break;
            case PEOPLE_HOURSE:
                view = inflater.inflate(R.layout.home_ph_layout, parent, false);
                phourseHolder = new MenuHolder(view, mActivity);
                holder = phourseHolder;
                break;
            case TYPE_ACTIVITYSTRAILER:
                view = inflater.inflate(R.layout.home_activitystrailer_layout, null);
                holder = new ActivitysTrailerHolder(view, mActivity);
                break;

            case TYPE_REVIEW_:
                view = inflater.inflate(R.layout.home_reviewactivities_layout, parent, false);
                reviewHolder = new ActivitysReviewHolder(view);
                holder = reviewHolder;
                break;

            case TYPE_FOOTER:
                view = inflater.inflate(R.layout.home_foot_layout, parent, false);
                holder = new FootHolder(view);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's view type, which is the value getItemViewType returned when
        // the holder was created.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_HEAD:
                break;
            case PEOPLE_HOURSE:

                break;
            case TYPE_ACTIVITYSTRAILER:
                // Each bind attaches a new listener, replacing the one from any earlier bind of
                // this view.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the row is tapped, not when it is bound; with
                        // the fixed layout the trailer normally reports 2 and the review row 3.
                        layoutPosition = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
                break;
            case TYPE_REVIEW_:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layoutPosition = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
                break;
            case TYPE_FOOTER:
                break;
            default:
                break;

        }

    }


    @Override
    public int getItemViewType(int position) {
        int totalNumber = getItemCount();
        // Head is also the fallback for a middle position above 3, which can only arise if the
        // count grows past five.
        int type = TYPE_HEAD;
        // The footer test runs first: with five items, position 4 gives 4 + 1 == 5 and becomes the
        // footer, and positions 0 to 3 then map to head, menu, trailer and review.
        if (position + 1 == totalNumber) {
            type = TYPE_FOOTER;
        } else if (position == 0) {
            type = TYPE_HEAD;
        } else if (position == 1) {
            type = PEOPLE_HOURSE;
        } else if (position == 2) {
            type = TYPE_ACTIVITYSTRAILER;
        } else if (position == 3) {
            type = TYPE_REVIEW_;
        }

        return type;
    }

    @Override
    public int getItemCount() {
        // Fixed at five rows, one per type; the count does not depend on the banner or review
        // data.
        return 5;
    }

}
