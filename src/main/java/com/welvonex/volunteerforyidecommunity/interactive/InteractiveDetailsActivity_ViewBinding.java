/*
 * Connects InteractiveDetailsActivity to its layout. The constructor looks up each required view
 * by id, casts it and stores it in the matching activity field. It also routes taps on guide_back
 * and go_map to onViewClicked. unbind clears those fields and listeners and may run only once,
 * since a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;

/**
 * The type parameter lets the same binder serve InteractiveDetailsActivity and any subclass of it.
 */
public class InteractiveDetailsActivity_ViewBinding<T extends InteractiveDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View view2131296483;

  /**
   * Kept only so unbind can detach the click listener from the map view.
   */
  private View view2131296477;

  public InteractiveDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception whose message names the
    // field, so the layout and the fields must agree.
    view = Utils.findRequiredView(source, R.id.guide_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.guide_back, "field 'meBack'", LinearLayout.class);
    view2131296483 = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call and passes
    // the tapped view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_map, "field 'goMap' and method 'onViewClicked'");
    target.goMap = Utils.castView(view, R.id.go_map, "field 'goMap'", ImageView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers need only lookup and cast, done in one call.
    target.peopelName = Utils.findRequiredViewAsType(source, R.id.peopel_name, "field 'peopelName'", TextView.class);
    target.reportDate = Utils.findRequiredViewAsType(source, R.id.report_date, "field 'reportDate'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.szevent_address, "field 'address'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", TextView.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
    target.rvFileNo = Utils.findRequiredViewAsType(source, R.id.rv_file_no, "field 'rvFileNo'", RecyclerView.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    target.rl_progress_container = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'rl_progress_container'", RelativeLayout.class);
    target.rl_tip_container = Utils.findRequiredViewAsType(source, R.id.rl_tip_container, "field 'rl_tip_container'", RelativeLayout.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means this binder was already unbound, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.meBack = null;
    target.goMap = null;
    target.peopelName = null;
    target.reportDate = null;
    target.address = null;
    target.eventType = null;
    target.tv_desc = null;
    target.tv_people = null;
    target.reportContent = null;
    target.rvFile = null;
    target.rvFileNo = null;
    target.rvProgress = null;
    target.rl_progress_container = null;
    target.rl_tip_container = null;
    target.stateful = null;

    // Listeners are removed so these views no longer call into the activity.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
