/*
 * Binds the tab layout, pager and back view of CampaignSeeActivity by id, and gives the back view
 * a click listener that calls onViewClicked. unbind clears the three fields and removes that
 * listener, and throws if it is run a second time.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class CampaignSeeActivity_ViewBinding<T extends CampaignSeeActivity> implements Unbinder {
  protected T target;

  /**
   * The back view, kept so that unbind can detach its listener.
   */
  private View view2131296354;

  public CampaignSeeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // Looked up once as a plain View, so the same object both fills campaignBack and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaignBack' and method 'onViewClicked'");
    target.campaignBack = Utils.castView(view, R.id.campaign_back, "field 'campaignBack'", LinearLayout.class);
    view2131296354 = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has
    // re-enabled it after the last one, then calls doClick.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.campaignBack = null;

    // Detaching the listener drops the reference it holds to the target.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;

    this.target = null;
  }
}
