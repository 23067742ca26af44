package com.othershe.nicedialog;

import android.view.View;

/** Stand-in for NiceDialog (not served): the inflated dialog layout handed to the convert listener. */
public class ViewHolder {
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        convertView.findViewById(viewId).setOnClickListener(listener);
    }
}
