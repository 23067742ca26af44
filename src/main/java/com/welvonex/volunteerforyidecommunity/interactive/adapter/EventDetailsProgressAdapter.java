/*
 * Shows a fixed five-step progress timeline for one event: notice, disposal in progress, disposal
 * done, case filing and notifying the reporter, one row per step in that order. Each bind reads
 * the last character of the event's status as a number and highlights a step's text, dot and line
 * once that number reaches the step's threshold. The steps with people lists get a nested vertical
 * list built from the matching list in the event details. onCreateViewHolder stores each holder it
 * creates in a field, and onBindViewHolder updates the step through that field, not through the
 * holder it is passed.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.InteractiveDetailsActivity;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventDetails;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.HcPeople;
import com.yg.live_common.base.BaseApplication;

import java.util.List;

/**
 * @Description 流程进展的适配器
 */
public class EventDetailsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The event is kept by reference, and every bind reads its status and people lists afresh.
     */
    private EventDetails mData;


    public EventDetailsProgressAdapter(EventDetails data, InteractiveDetailsActivity eventDetailsActivity) {
        this.mData = data;
        this.mEventDetailsActivity = eventDetailsActivity;
    }

    InteractiveDetailsActivity mEventDetailsActivity;
    /**
     * These fields keep the last holder created for each step type. onBindViewHolder writes to
     * these, so its updates reach the most recently created holder of that type.
     */
    NoticeHolder noticeHolder;
    DisposalHolder disposalHolder;

    DisposaledHolder disposaledHolder;
    CaseHolder caseHolder;

    Notification notificationHolder;

    /**
     * View type ids. getItemViewType maps positions 0 to 3 onto the first four ids and every later
     * position onto TYPE_NOTIFICATION.
     */
    private final int TYPE_NOTICE = 0;
    private final int TYPE_DISPOSAL = 1;
    private final int TYPE_DISPOSALED = 2;
    private final int TYPE_CASE = 3;
    private final int TYPE_NOTIFICATION = 4;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
        switch (viewType) {
            case TYPE_NOTICE:
                // The row is inflated against the parent without being attached, so each step
                // row's XML layout params apply.
                ViewGroup noticeView = (ViewGroup) inflater.inflate(R.layout.item_event_detalis_inform_layout, parent, false);
                noticeHolder = new NoticeHolder(noticeView);
                holder = noticeHolder;
                break;
            case TYPE_DISPOSAL:
                ViewGroup disposalView = (ViewGroup) inflater.inflate(R.layout.item_event_details_disposal_layout, parent, false);
                disposalHolder = new DisposalHolder(disposalView);
                holder = disposalHolder;
                break;
            case TYPE_DISPOSALED:
                ViewGroup disposaledView = (ViewGroup) inflater.inflate(R.layout.item_event_details_disposaled_layout, parent, false);
                disposaledHolder = new DisposaledHolder(disposaledView);
                holder = disposaledHolder;
                break;
            case TYPE_CASE:
                ViewGroup caseView = (ViewGroup) inflater.inflate(R.layout.item_event_details_case_layout, parent, false);
                caseHolder = new CaseHolder(caseView);
                holder = caseHolder;
                break;
            case TYPE_NOTIFICATION:
                ViewGroup notificationView = (ViewGroup) inflater.inflate(R.layout.item_event_details_notifition_layout, parent, false);
                notificationHolder = new Notification(notificationView);
                holder = notificationHolder;
                break;

            // getItemViewType only returns the five handled ids, so this branch is not reached
            // from this adapter's own type mapping.
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, a status ending in '3' gives 3. That lights the notice and disposal steps,
        // and the disposed step if its people list is non-empty. The case step needs 5 and the
        // notification step needs 6.
        int status = parseStatus(mData.getEventStatus());
        switch (holder.getItemViewType()) {
            case TYPE_NOTICE:
                if (status >= 1) {
                    changeStatus(noticeHolder.notifyText, noticeHolder.notifyDot, noticeHolder.notifyProgressLine);
                }
                break;
            case TYPE_DISPOSAL:
                List<HcPeople> hcInfo1List = mData.getHcInfo1List();
                // The nested list is only set up when there are people. A null or empty list
                // leaves the row's RecyclerView without a layout manager or adapter.
                if (hcInfo1List != null && hcInfo1List.size() > 0) {
                    // This shared field is overwritten again by the case step's bind.
                    eventDetailsNotifityPropleAdapter = new EventDetailsNotifityPropleAdapter(hcInfo1List, mEventDetailsActivity);
                    disposalHolder.rvDisposaling.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
                    disposalHolder.rvDisposaling.setAdapter(eventDetailsNotifityPropleAdapter);
                }
                if (status >= 2) {
                    changeStatus(disposalHolder.disposeingText, disposalHolder.disposeingDot, disposalHolder.disposeingProgressLine);
                }
                break;
            case TYPE_DISPOSALED:
                List<HcPeople> hcInfo2List = mData.getHcInfo2List();
                if (hcInfo2List != null && hcInfo2List.size() > 0) {
                    EventDisposalBeforeAdapter imgAdapter = new EventDisposalBeforeAdapter
                            (hcInfo2List, mEventDetailsActivity);
                    disposaledHolder.rvDisposalAfter.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
                    disposaledHolder.rvDisposalAfter.setAdapter(imgAdapter);
                    // This highlight sits inside the list check. With no people for the disposed
                    // step, the step stays unhighlighted whatever the status.
                    if (status >= 3) {
                        changeStatus(disposaledHolder.disposedText, disposaledHolder.disposedDot, disposaledHolder.disposedProgressLine);
                    }
                }
                break;
            case TYPE_CASE:
                List<HcPeople> clInfo1List = mData.getClInfo1List();
                if (clInfo1List != null && clInfo1List.size() > 0) {
                    eventDetailsNotifityPropleAdapter = new EventDetailsNotifityPropleAdapter(clInfo1List, mEventDetailsActivity);
                    caseHolder.rvDclPeople.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
                    caseHolder.rvDclPeople.setAdapter(eventDetailsNotifityPropleAdapter);
                }
                // Threshold 5: the case step is highlighted only when the status digit is 5 or
                // more. Unlike the disposed step, this does not depend on the people list.
                if (status >= 5) {
                    changeStatus(caseHolder.caseText, caseHolder.caseDot, caseHolder.caseLine);
                }
                break;
            case TYPE_NOTIFICATION:
                List<HcPeople> clInfo2List = mData.getClInfo2List();
                if (clInfo2List != null && clInfo2List.size() > 0) {
                    EventDisposalBeforeAdapter imgAdapter = new EventDisposalBeforeAdapter
                            (clInfo2List, mEventDetailsActivity);
                    notificationHolder.rvCl.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
                    notificationHolder.rvCl.setAdapter(imgAdapter);
                    // Threshold 6, and like the disposed step it is only applied when the list is
                    // non-empty.
                    if (status >= 6) {
                        changeStatus(notificationHolder.reportText, notificationHolder.reportDot, notificationHolder.reportLine);
                    }
                }
                break;
        }
    }

    /**
     * 已经到达前一个进度的状态时，改变当前进度的一些状态
     */
    private void changeStatus(TextView progressText, ImageView progressDot, View progressLine) {
        // Both colors are resolved through the activity given to the constructor, so that activity
        // must be non-null whenever a step gets highlighted.
        progressText.setTextColor(mEventDetailsActivity.getResources().getColor(R.color.color_4598d8));
        progressDot.setImageResource(R.drawable.select);
        progressLine.setBackgroundColor(ContextCompat.getColor(mEventDetailsActivity, R.color.color_4598d8));
    }

    private int parseStatus(String eventStatus) {
        // Only the last character counts, so "12" gives 2. An empty status throws
        // StringIndexOutOfBoundsException, a non-digit last character throws
        // NumberFormatException, and a null status throws NullPointerException.
        String substring = eventStatus.substring(eventStatus.length() - 1, eventStatus.length());
        return Integer.parseInt(substring);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_CASE;
        // Positions 0 to 3 map one-to-one onto the first four step types. Position 4, and anything
        // beyond it, becomes TYPE_NOTIFICATION.
        if (position == 0) {
            viewType = TYPE_NOTICE;
        } else if (position == 1) {
            viewType = TYPE_DISPOSAL;
        } else if (position == 2) {
            viewType = TYPE_DISPOSALED;
        } else if (position == 3) {
            viewType = TYPE_CASE;
        } else {
            viewType = TYPE_NOTIFICATION;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // There are always five rows, one per step, whatever the event data holds.
        return 5;
    }

    /**
     * Holds the people adapter most recently created by the disposal or case step.
     */
    private EventDetailsNotifityPropleAdapter eventDetailsNotifityPropleAdapter;
    FileAdapter fileAdapter;

    /**
     * 立案的VH
     */
    public class CaseHolder extends RecyclerView.ViewHolder {
        private TextView caseTime;
        private TextView caseText;
        private View caseLine;
        private ImageView caseDot;
        private RecyclerView rvDclPeople;

        public CaseHolder(View itemView) {
            super(itemView);
            // The case row reuses the notify_* ids for its text, line and dot. The lookup stays
            // within this row's own inflated layout.
            caseText = itemView.findViewById(R.id.notify_text);
            caseLine = itemView.findViewById(R.id.notify_progress_line);
            caseDot = itemView.findViewById(R.id.notify_dot);
            rvDclPeople = itemView.findViewById(R.id.rv_dcl_people);
            rvDclPeople = itemView.findViewById(R.id.rv_dcl_people);
        }
    }

    /**
     * 通知的VH
     */
    public class NoticeHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvInformPeople;

        public TextView notifyText;
        public ImageView notifyDot;
        public View notifyProgressLine;

        public NoticeHolder(View itemView) {
            super(itemView);
            rvInformPeople = itemView.findViewById(R.id.rv_inform_people);
            notifyText = itemView.findViewById(R.id.notify_text);
            notifyDot = itemView.findViewById(R.id.notify_dot);
            notifyProgressLine = itemView.findViewById(R.id.notify_progress_line);
        }
    }

    /**
     * 事件处置后的VH
     */
    public class DisposaledHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvDisposalAfter;

        public TextView disposedText;
        public ImageView disposedDot;
        public View disposedProgressLine;

        public DisposaledHolder(View itemView) {
            super(itemView);
            rvDisposalAfter = itemView.findViewById(R.id.rv_disposal_after);
            // These three views are the ones changeStatus recolors once the status reaches 3.
            disposedText = itemView.findViewById(R.id.disposed_text);
            disposedDot = itemView.findViewById(R.id.disposed_dot);
            disposedProgressLine = itemView.findViewById(R.id.disposed_progress_line);
        }
    }


    /**
     * 告知举报人的VH
     */
    public class Notification extends RecyclerView.ViewHolder {
        TextView reportContent;
        TextView reportText;
        ImageView reportDot;
        View reportLine;
        RecyclerView rvCl;

        public Notification(View itemView) {
            super(itemView);
            reportContent = itemView.findViewById(R.id.report_content);
            // The report text, dot and line are highlighted only at status 6 or more, and only
            // when the clInfo2 list has people.
            reportText = itemView.findViewById(R.id.report_text);
            reportDot = itemView.findViewById(R.id.report_dot);
            reportLine = itemView.findViewById(R.id.report_line);
            rvCl = itemView.findViewById(R.id.rv_cl);
        }
    }

    /**
     * 事件处置中的VH
     */
    public class DisposalHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvDisposaling;

        public TextView disposeingText;
        public ImageView disposeingDot;
        public View disposeingProgressLine;

        public DisposalHolder(View itemView) {
            super(itemView);
            rvDisposaling = itemView.findViewById(R.id.rv_disposaling);
            // These three views are the ones changeStatus recolors once the status reaches 2.
            disposeingText = itemView.findViewById(R.id.disposeing_text);
            disposeingDot = itemView.findViewById(R.id.disposeing_dot);
            disposeingProgressLine = itemView.findViewById(R.id.disposeing_progress_line);
        }
    }
}
