/*
 * Looks up each of the activity's views by id in the source view and assigns them to its
 * package-visible fields, then attaches click listeners that forward to the activity's
 * onViewClicked overloads. The four clickable views are also kept here so that unbind can detach
 * their listeners and clear every field. A missing id or wrong view type makes the required-view
 * lookups throw while the activity is being bound.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.ClearEditText;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamActivity_ViewBinding<T extends TeamActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View teamSearchValueView;

  private View findSearchView;

  private View teamSearchView;

  private View teamBackView;

  public TeamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search box, find_search and team_search all forward to onViewClicked(View), which acts
    // only for team_search.
    view = Utils.findRequiredView(source, R.id.team_search_value, "field 'teamSearchValue' and method 'onViewClicked'");
    target.teamSearchValue = Utils.castView(view, R.id.team_search_value, "field 'teamSearchValue'", ClearEditText.class);
    teamSearchValueView = view;
    // Debouncing listeners drop a second click that arrives too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_search, "field 'findSearch' and method 'onViewClicked'");
    target.findSearch = Utils.castView(view, R.id.find_search, "field 'findSearch'", RelativeLayout.class);
    findSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_search, "field 'teamSearch' and method 'onViewClicked'");
    target.teamSearch = Utils.castView(view, R.id.team_search, "field 'teamSearch'", TextView.class);
    teamSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is found under the swipe_target id, not an id named after the field.
    target.teamList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'teamList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.me_back, "field 'teamBack' and method 'onViewClicked'");
    target.teamBack = Utils.castView(view, R.id.me_back, "field 'teamBack'", LinearLayout.class);
    teamBackView = view;
    // The back button calls the no-argument overload, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateful = null;
    target.refreshLayout = null;
    target.teamSearchValue = null;
    target.findSearch = null;
    target.teamSearch = null;
    target.teamList = null;
    target.teamBack = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    teamSearchValueView.setOnClickListener(null);
    teamSearchValueView = null;
    findSearchView.setOnClickListener(null);
    findSearchView = null;
    teamSearchView.setOnClickListener(null);
    teamSearchView = null;
    teamBackView.setOnClickListener(null);
    teamBackView = null;

    this.target = null;
  }
}
