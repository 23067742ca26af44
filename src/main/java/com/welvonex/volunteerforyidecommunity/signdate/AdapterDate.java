/*
 * Builds a Sunday-first grid for the current month: blank cells first, then one cell per day, with
 * days found in the given list drawn activated. The month and its first weekday are fixed when the
 * adapter is built.
 */
package com.welvonex.volunteerforyidecommunity.signdate;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * This month's days in a week grid (Sunday first); checked-in days are shown activated.
 */
public class AdapterDate extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> days;
    private int offset, count;

    public AdapterDate(Context context, ArrayList<Integer> days) {
        this.context = context;
        this.days = days;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so offset counts the blank cells before day 1. A month
        // starting on Wednesday (4) gives offset 3; with 30 days, getCount is 33 and position 3
        // shows 1.
        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getCount() {
        return offset + count;
    }

    @Override
    public Object getItem(int position) {
        // Blank cells return null, which getView turns into empty text that is never activated.
        return position < offset ? null : position - offset + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        // Each cell is 40 dp tall: at density 2.0 that is 80 px.
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * context.getResources().getDisplayMetrics().density)));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.sign_date_bg);
        Integer day = (Integer) getItem(position);
        tv.setText(day == null ? "" : String.valueOf(day));
        tv.setActivated(day != null && days.contains(day));
        return tv;
    }
}
