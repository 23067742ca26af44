package com.othershe.nicedialog;

/** Stand-in for NiceDialog (not served): sets up the views of the dialog's layout. */
public interface ViewConvertListener {
    void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
