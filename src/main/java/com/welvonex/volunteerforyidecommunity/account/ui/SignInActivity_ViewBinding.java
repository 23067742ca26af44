/*
 * Wires SignInActivity to its layout. The constructor finds eight views by id and assigns them to
 * the activity. It sets listeners on three of them: tv_one calls onViewClicked(View), ll_sign
 * calls the no-argument onViewClicked, and the back area calls onViewClicked2. unbind nulls those
 * fields, detaches the three listeners and clears the target, so calling it twice throws.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.signdate.InnerGridView;

public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these three references keeps a clickable view so that unbind can remove its listener
     * after the activity's fields are nulled.
     */
    private View viewTvOne;

    private View viewLlSign;

    private View viewGuideDetailsBack;

    public SignInActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
        viewTvOne = view;
        // The debouncing listener passes the tapped view on, so the activity's switch can check
        // that it is tv_one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // gvDate, tvDesc, tvDqTime, tvMonth and tv are looked up without listeners; each lookup
        // fails with the field name if the id or type does not match.
        target.gvDate = Utils.findRequiredViewAsType(source, R.id.gvDate, "field 'gvDate'", InnerGridView.class);
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        viewLlSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view argument is dropped because the sign handler takes none.
                target.onViewClicked();
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guide_details_back, "field 'guideDetailsBack' and method 'onViewClicked2'");
        target.guideDetailsBack = Utils.castView(view, R.id.guide_details_back, "field 'guideDetailsBack'", LinearLayout.class);
        viewGuideDetailsBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2();
            }
        });
        target.tvDqTime = Utils.findRequiredViewAsType(source, R.id.tv_dq_time, "field 'tvDqTime'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so this check throws on a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOne = null;
        target.gvDate = null;
        target.llSign = null;
        target.tvDesc = null;
        target.guideDetailsBack = null;
        target.tvDqTime = null;
        target.tvMonth = null;
        target.tv = null;

        // Detaching stops the views from keeping the listeners, and through them the activity,
        // reachable.
        viewTvOne.setOnClickListener(null);
        viewTvOne = null;
        viewLlSign.setOnClickListener(null);
        viewLlSign = null;
        viewGuideDetailsBack.setOnClickListener(null);
        viewGuideDetailsBack = null;

        this.target = null;
    }
}
