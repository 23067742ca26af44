/*
 * Lists the people attached to one step of an event, showing each person's name. For some user
 * types it also shows their phone number with call and SMS buttons. The user type is read from
 * shared preferences on every bind, so a change there takes effect when rows are bound again. The
 * call and SMS buttons pass the person's mobile number and name, together with the details
 * activity given to the constructor, to FPSysService.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.FPSysService;
import com.welvonex.volunteerforyidecommunity.interactive.InteractiveDetailsActivity;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.HcPeople;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.utils.SharedPreferencesUtil;

import java.util.List;

public class EventDetailsNotifityPropleAdapter extends RecyclerView.Adapter<EventDetailsNotifityPropleAdapter.MyViewHolder> {
    /**
     * The list is kept by reference. A null list makes getItemCount throw a NullPointerException.
     */
    private List<HcPeople> mUserList;

    public EventDetailsNotifityPropleAdapter(List<HcPeople> userList, InteractiveDetailsActivity eventDetailsActivity) {
        this.mUserList = userList;
        this.mEventDetailsActivity = eventDetailsActivity;
    }

    InteractiveDetailsActivity mEventDetailsActivity;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the application context with no parent, so the root's XML layout params
        // are dropped and the activity's theme is not applied to these rows.
        View convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_event_details_notify_people_layout, null);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final HcPeople hcPeople = mUserList.get(position);
        holder.name.setText(hcPeople.getUserName());

        // The type is read again for each row; if nothing is stored, the empty default is used.
        String type = SharedPreferencesUtil.getString("type", "");
        // Only stored types "16" and "17" show the phone number, the call and SMS buttons and the
        // divider. Any other value hides all four with GONE, so they take up no space.
        if ("16".equals(type) || "17".equals(type)) {
            holder.phoneNumber.setVisibility(View.VISIBLE);
            holder.sendMessage.setVisibility(View.VISIBLE);
            holder.phoneCall.setVisibility(View.VISIBLE);
            holder.iv_line.setVisibility(View.VISIBLE);


        } else {
            holder.phoneNumber.setVisibility(View.GONE);
            holder.sendMessage.setVisibility(View.GONE);
            holder.phoneCall.setVisibility(View.GONE);
            holder.iv_line.setVisibility(View.GONE);

        }
        // The number and both click listeners are set on every bind. Views hidden with GONE cannot
        // be tapped, so the handlers only act for the two visible types.
        holder.phoneNumber.setText(hcPeople.getUserMobile());
        holder.sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hcPeople is the item bound at this position, so each row's buttons act on that
                // row's own person.
                FPSysService.sendSMS(mEventDetailsActivity, hcPeople.getUserMobile(), hcPeople.getUserName());
            }
        });
        holder.phoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FPSysService.call(mEventDetailsActivity, hcPeople.getUserMobile(), hcPeople.getUserName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView phoneNumber;
        private ImageView phoneCall, sendMessage, iv_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_notify);
            phoneNumber = itemView.findViewById(R.id.phone_number);
            phoneCall = itemView.findViewById(R.id.phone);
            sendMessage = itemView.findViewById(R.id.sendmessage);
            iv_line = itemView.findViewById(R.id.iv_line);

        }
    }
}
