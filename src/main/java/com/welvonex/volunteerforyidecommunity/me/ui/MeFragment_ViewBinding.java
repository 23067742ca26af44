/*
 * Connects MeFragment to its inflated layout. The constructor looks up each required view in
 * source and stores it in the fragment's field, and for clickable rows it attaches a debounced
 * listener that calls one of the fragment's click methods. me_campagin, me_team, me_xy, me_wzsq,
 * setting, me_order and me_cart go to onViewClicked2(View), which switches on the id. change_info
 * and change_password go to onViewClicked(View), btn_exit goes to the no-argument onViewClicked
 * that starts logout, and me_jf and me_dh_shop go to onViewClicked3 and onViewClicked4. unbind
 * reverses all of this and can run only once.
 */
package com.welvonex.volunteerforyidecommunity.me.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Held until unbind. While it is set, this object and its listeners keep the fragment reachable.
   */
  protected T target;

  /**
   * Each private view field holds one view that received a listener, so that unbind can detach it.
   * Views without a listener, such as tvName, tv_count or line, are not kept here.
   */
  private View view2131296629;

  private View view2131296638;

  private View view2131296346;

  private View view2131296371;

  private View view2131296372;

  private View view2131296632;

  private View view2131296631;

  private View view2131296641;

  private View view2131296640;

  private View view2131296806;

  private View view2131296634;

  private View view2131296630;

  /**
   * Each required lookup throws if its id is missing from source, and the quoted description goes
   * into the message. A layout that drops an id therefore fails here instead of leaving a null
   * field.
   */
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    // Lookup and cast are done separately so that the same view object serves as the field value,
    // the listener owner and the stored reference.
    view = Utils.findRequiredView(source, R.id.me_campagin, "field 'meCampagin' and method 'onViewClicked2'");
    target.meCampagin = Utils.castView(view, R.id.me_campagin, "field 'meCampagin'", RelativeLayout.class);
    view2131296629 = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset, posted to
    // the main thread, has run, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_team, "field 'meTeam' and method 'onViewClicked2'");
    target.meTeam = Utils.castView(view, R.id.me_team, "field 'meTeam'", RelativeLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // Calls the no-argument onViewClicked, which is the logout. It is not the onViewClicked(View)
    // overload used by change_info and change_password below.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Looked up without a listener; showMeInfo and onEvent change its text and visibility.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // Routed to the onViewClicked(View) overload, whose switch handles only change_info and
    // change_password.
    view = Utils.findRequiredView(source, R.id.change_info, "field 'changeInfo' and method 'onViewClicked'");
    target.changeInfo = Utils.castView(view, R.id.change_info, "field 'changeInfo'", RelativeLayout.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onViewClicked'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", RelativeLayout.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_jf, "field 'meJf' and method 'onViewClicked3'");
    target.meJf = Utils.castView(view, R.id.me_jf, "field 'meJf'", RelativeLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_dh_shop, "field 'meDhShop' and method 'onViewClicked4'");
    target.meDhShop = Utils.castView(view, R.id.me_dh_shop, "field 'meDhShop'", RelativeLayout.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked4();
      }
    });
    // me_xy goes to onViewClicked2, whose me_xy case opens AgreementActivity.
    view = Utils.findRequiredView(source, R.id.me_xy, "field 'me_xy' and method 'onViewClicked2'");
    target.me_xy = Utils.castView(view, R.id.me_xy, "field 'me_xy'", RelativeLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_wzsq, "field 'meWzsq' and method 'onViewClicked2'");
    target.meWzsq = Utils.castView(view, R.id.me_wzsq, "field 'meWzsq'", RelativeLayout.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked2'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", RelativeLayout.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_order, "field 'meOrder' and method 'onViewClicked2'");
    target.meOrder = Utils.castView(view, R.id.me_order, "field 'meOrder'", RelativeLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_cart, "field 'meCart' and method 'onViewClicked2'");
    target.meCart = Utils.castView(view, R.id.me_cart, "field 'meCart'", RelativeLayout.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // The three dividers are taken as plain View with no cast, since only their visibility is
    // changed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, the fragment's null checks on tvName and tv_count treat the views
    // as gone.
    target.tvName = null;
    target.tvZh = null;
    target.tvJf = null;
    target.meCampagin = null;
    target.meTeam = null;
    target.btnExit = null;
    target.tv_count = null;
    target.changeInfo = null;
    target.changePassword = null;
    target.meJf = null;
    target.meDhShop = null;
    target.me_xy = null;
    target.meWzsq = null;
    target.setting = null;
    target.meOrder = null;
    target.meCart = null;
    target.line = null;
    target.line2 = null;
    target.line3 = null;

    // Removing each listener drops the anonymous listener that references target, and then the
    // stored view itself is dropped.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;

    // Clearing target last releases the fragment and arms the double-unbind check above.
    this.target = null;
  }
}
