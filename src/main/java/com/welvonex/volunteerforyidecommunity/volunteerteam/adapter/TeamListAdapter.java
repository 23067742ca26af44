/*
 * Binds a list of volunteer team records to rows showing the team name, contact phone and contact
 * person, and reports row taps to one registered listener. The list given to the constructor is
 * kept by reference and read directly for both the item count and binding. A tap is turned into
 * the row's current layout position before the listener is called, and the listener must be set
 * before any row is tapped because the click handler calls it without a null check.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.VolunteerTeamBean;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.TeamViewHolder> {

    /**
     * Stored as passed in, not copied, so later changes to the caller's list show up here once the
     * adapter is notified; a null list would fail in getItemCount.
     */
    private List<VolunteerTeamBean> mData;

    /**
     * Overwritten on every tap just before being handed to the listener; nothing else in the
     * adapter reads it.
     */
    private int layoutPosition;

    private OnRecyclerViewiItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public TeamListAdapter(List<VolunteerTeamBean> mData) {
        this.mData = mData;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_team_list_layout, null));
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        VolunteerTeamBean bean = mData.get(position);
        String volunteerName = bean.getVolunteerName();
        String volunteerUserMobile = bean.getVolunteerUserMobile();
        String volunteerUserName = bean.getVolunteerUserName();
        // The bean's user name goes to the contact-person label and its mobile to the phone label,
        // so the holder's field names do not match the bean's field names one to one.
        holder.tvConstPeople.setText(volunteerUserName);
        holder.tvConstPhone.setText(volunteerUserMobile);
        holder.tvTeamName.setText(volunteerName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens instead of reusing the bound position,
                // because a row's place can shift after items are inserted or removed without this
                // row being bound again.
                layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the three labels once when the row is created, so each later bind only sets text on
     * the cached views.
     */
    class TeamViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTeamName;
        private TextView tvConstPhone;
        private TextView tvConstPeople;

        public TeamViewHolder(View view) {
            super(view);
            tvTeamName = view.findViewById(R.id.tv_team_name);
            tvConstPhone = view.findViewById(R.id.tv_phone);
            tvConstPeople = view.findViewById(R.id.tv_contact_name);
        }
    }

    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int postion);
    }
}
