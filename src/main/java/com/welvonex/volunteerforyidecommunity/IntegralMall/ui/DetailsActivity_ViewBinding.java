/*
 * Ties DetailsActivity's annotated fields to views found in the given root and routes their
 * clicks. The back view calls onViewClicked, while add, reduce and commit call onViewClicked2 with
 * the clicked view. The four clickable views are kept in fields so unbind can remove their
 * listeners. The constructor must run before the activity touches its view fields, and unbind
 * works once; a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class DetailsActivity_ViewBinding<T extends DetailsActivity> implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * These four fields keep the clickable views so unbind can detach their listeners later.
     */
    private View view2131296354;
    private View view2131296321;
    private View view2131296720;
    private View view2131296384;

    @UiThread
    public DetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
        target.sx_jf = Utils.findRequiredViewAsType(source, R.id.sx_jf, "field 'sx_jf'", TextView.class);
        target.sx_jf_value = Utils.findRequiredViewAsType(source, R.id.sx_jf_value, "field 'sx_jf_value'", TextView.class);
        // A clickable view is looked up once, cast into the activity field, kept here and given a
        // listener, so the field and the listener share one view object.
        View view = Utils.findRequiredView(source, R.id.campaign_back, "field 'campaign_back' and method 'onViewClicked'");
        target.campaign_back = Utils.castView(view, R.id.campaign_back, "field 'campaign_back'", LinearLayout.class);
        view2131296354 = view;
        // ButterKnife's debouncing listener ignores a second click posted before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_death, "field 'addDeath' and method 'onViewClicked2'");
        target.addDeath = Utils.castView(view, R.id.add_death, "field 'addDeath'", ImageView.class);
        view2131296321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked2 can switch on its id.
                target.onViewClicked2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduce_death, "field 'reduceDeath' and method 'onViewClicked2'");
        target.reduceDeath = Utils.castView(view, R.id.reduce_death, "field 'reduceDeath'", ImageView.class);
        view2131296720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.etDeath = Utils.findRequiredViewAsType(source, R.id.et_death, "field 'etDeath'", TextView.class);
        target.tv_kc_value = Utils.findRequiredViewAsType(source, R.id.tv_kc_value, "field 'tv_kc_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked2'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view2131296384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.wo_jf_value = Utils.findRequiredViewAsType(source, R.id.wo_jf_value, "field 'wo_jf_value'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding views after unbind.
        target.pic = null;
        target.tvTitle = null;
        target.tvJf = null;
        target.sx_jf = null;
        target.sx_jf_value = null;
        target.campaign_back = null;
        target.addDeath = null;
        target.reduceDeath = null;
        target.etDeath = null;
        target.tv_kc_value = null;
        target.commit = null;
        target.wo_jf_value = null;

        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131296321.setOnClickListener(null);
        view2131296321 = null;
        view2131296720.setOnClickListener(null);
        view2131296720 = null;
        view2131296384.setOnClickListener(null);
        view2131296384 = null;

        // A null target makes any later unbind call throw.
        this.target = null;
    }
}
