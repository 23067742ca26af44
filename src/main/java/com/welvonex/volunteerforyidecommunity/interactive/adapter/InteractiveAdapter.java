/*
 * Binds EventList items into rows showing type, content, address, formatted creation time, an
 * optional image and a step view derived from the numeric event status. For statuses 2 and 5, a
 * check or handle button appears only when the user id stored in SharedPreferences is listed in
 * the event's comma-separated checker or handler ids. That button opens DisposalActivity with the
 * event's status and id. Row taps go to the listener set through setOnItemClickListener, and
 * setScrolling lets the owner pause image loading.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyachi.stepview.HorizontalStepView;
import com.bumptech.glide.Glide;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.DateUtil;
import com.welvonex.volunteerforyidecommunity.interactive.DisposalActivity;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventList;
import com.welvonex.volunteerforyidecommunity.view.StepView;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.net.imageload.GlideUtils;
import com.yg.live_common.utils.SharedPreferencesUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 互动
 */

public class InteractiveAdapter extends RecyclerView.Adapter<InteractiveAdapter.InteractiveViewHolder> {

    /**
     * While true, rows bound get no image and stay blank until they are bound again.
     */
    protected boolean isScrolling = false;
    private Activity activity;
    private List<EventList> eventLists;
    /**
     * Last tapped layout position, overwritten on every click.
     */
    private int layoutPosition;

    /**
     * Must be set before any row is tapped, or the click throws NullPointerException.
     */
    private OnRecyclerViewiItemClickListener mOnItemClickListener;

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public void setOnItemClickListener(OnRecyclerViewiItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    //定义接口
    public interface OnRecyclerViewiItemClickListener {
        void onItemClick(View view, int position);
    }

    public InteractiveAdapter(Activity activity, List<EventList> eventLists) {
        this.activity = activity;
        // Kept by reference, so the owner's changes to the list show up once it notifies the
        // adapter.
        this.eventLists = eventLists;
    }

    @Override
    public InteractiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InteractiveViewHolder(
                LayoutInflater.from(BaseApplication.getContext()).
                        inflate(R.layout.item_interative, parent, false));
    }

    @Override
    public void onBindViewHolder(final InteractiveViewHolder holder, int position) {
        final EventList eventList = eventLists.get(position);
        final String eventId = eventList.getEventId();
        String eventAddress = eventList.getEventAddress();
        String createTime = eventList.getCreateTime();
        String url = eventList.getUrl();
        // eventStatus must be a decimal integer string; null or non-numeric text makes parseInt
        // throw NumberFormatException and the bind fails.
        final int status = Integer.parseInt(eventList.getEventStatus());

        holder.tv_title.setText(eventList.getTypeName());
        holder.tv_desc.setText(eventList.getInfoContent());
        holder.address_info.setText(eventAddress);
        holder.start_time.setText(DateUtil.stampToDate(createTime));

        // The image view is cleared first, so a recycled row never keeps another event's picture.
        // Image loading is skipped while setScrolling(true) is in effect and when the URL is
        // empty.
        Glide.with(holder.iv_png.getContext()).clear(holder.iv_png);
        if (!TextUtils.isEmpty(url)) {
            if (!isScrolling) {
                GlideUtils.setImage(url, holder.iv_png);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutPosition = holder.getLayoutPosition();
                // The position is read at click time so it matches the row's current place on
                // screen.
                mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
            }
        });

        // The current user's id, or "" when none is stored; it is matched against the id lists
        // further down.
        String id = SharedPreferencesUtil.getString("id", "");
        String stepTitles[];
        // 步骤标题与当前步骤取决于事件状态
        int step = 3;
        // Statuses 1, 2, 3, 5 and 6 use the five-step path with current step 0, 1, 2, 3 and 4.
        // Status 4 ends at 不属实 on a three-step path at step 2. Any other value takes the 超范围 path,
        // also at step 2.
        if (status == 1) {
            stepTitles = new String[]{"通知", "待核查", "已核查", "待处理", "已处理"};
            step = 0;
        } else if (status == 2) {
            stepTitles = new String[]{"通知", "待核查", "已核查", "待处理", "已处理"};
            step = 1;
        } else if (status == 3) {
            stepTitles = new String[]{"通知", "待核查", "已核查", "待处理", "已处理"};
            step = 2;
        } else if (status == 4) {
            stepTitles = new String[]{"通知", "待核查", "不属实"};
            step = 2;
        } else if (status == 5) {
            stepTitles = new String[]{"通知", "待核查", "已核查", "待处理", "已处理"};
            step = 3;
        } else if (status == 6) {
            stepTitles = new String[]{"通知", "待核查", "已核查", "待处理", "已处理"};
            step = 4;
        } else {
            // 超范围
            stepTitles = new String[]{"通知", "待核查", "超范围"};
            step = 2;
        }
        holder.sv.setTitles(stepTitles);
        // A worked case: with a step count of 5, step 4 stays 4, while a step count of 3 would
        // turn step 3 into 0. A step count of 0 would throw ArithmeticException.
        int currentStep = step % holder.sv.getStepNum();//防止数组越界
        holder.sv.setCurrentStep(currentStep);
        // Only status 2 offers 核查, matched against hcUserIds, and only status 5 offers 处理, matched
        // against clUserIds. Every branch sets visibility, so a recycled row never keeps a
        // previous row's button.
        if (status == 2) {
            String hcUserIds = eventList.getHcUserIds();
            if (hcUserIds != null) {
                // Split on "," with no trimming, so ids must match exactly: "12,34" contains "34"
                // but "12, 34" does not.
                boolean contains = Arrays.asList(hcUserIds.split(",")).contains(id);
                if (contains) {
                    holder.tv_dispose.setVisibility(View.VISIBLE);
                    holder.tv_dispose.setText("核查");
                } else {
                    holder.tv_dispose.setVisibility(View.GONE);
                }
            } else {
                holder.tv_dispose.setVisibility(View.GONE);
            }
        } else if (status == 5) {
            String clUserIds = eventList.getClUserIds();
            if (clUserIds != null) {
                boolean contains = Arrays.asList(clUserIds.split(",")).contains(id);
                if (contains) {
                    holder.tv_dispose.setVisibility(View.VISIBLE);
                    holder.tv_dispose.setText("处理");
                } else {
                    holder.tv_dispose.setVisibility(View.GONE);
                }
            } else {
                holder.tv_dispose.setVisibility(View.GONE);
            }
        } else {
            holder.tv_dispose.setVisibility(View.GONE);
        }
        // Set on every bind, but reachable only when the button is visible; it passes the raw
        // status string, not the parsed number.
        holder.tv_dispose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DisposalActivity.class);
                intent.putExtra("eventStatus", eventList.getEventStatus());
                intent.putExtra("eventId", eventId);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id identifies a slot in the list, not a particular event.
        return position;
    }

    class InteractiveViewHolder extends RecyclerView.ViewHolder {
        private TextView guideName;
        private HorizontalStepView step_view;
        private StepView sv;
        private TextView tv_dispose;
        private TextView tv_desc;
        private TextView tv_title;
        private TextView start_time;
        private TextView address_info;
        private ImageView iv_png;

        public InteractiveViewHolder(View view) {
            super(view);
            guideName = view.findViewById(R.id.guide_name);
            step_view = view.findViewById(R.id.step_view);
            sv = view.findViewById(R.id.sv);
            tv_dispose = view.findViewById(R.id.tv_dispose);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_title = view.findViewById(R.id.tv_title);
            start_time = view.findViewById(R.id.start_time);
            address_info = view.findViewById(R.id.address_info);
            iv_png = view.findViewById(R.id.iv_png);
        }
    }
}
