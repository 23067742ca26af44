/*
 * Fills the fragment's list, state view and refresh layout from the inflated view by id, and
 * unbind sets them back to null. Butterknife's findRequiredViewAsType throws if an id is missing
 * or its view has the wrong type.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CampaignTrailerFragment_ViewBinding<T extends CampaignTrailerFragment> implements Unbinder {
  protected T target;

  public CampaignTrailerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.campaignTrailerList = Utils.findRequiredViewAsType(source, R.id.campaign_trailer_list, "field 'campaignTrailerList'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.campaignTrailerList = null;
    target.stateful = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
