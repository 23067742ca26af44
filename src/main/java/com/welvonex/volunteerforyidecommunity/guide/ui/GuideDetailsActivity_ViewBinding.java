/*
 * Connects GuideDetailsActivity's pager and back button fields to views in its layout;
 * ButterKnife.bind in the activity creates this object. It also installs a debouncing click
 * listener on the back view that calls onViewClicked. unbind nulls the fields, removes the
 * listener and clears the target, so a second call throws.
 */
package com.welvonex.volunteerforyidecommunity.guide.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class GuideDetailsActivity_ViewBinding<T extends GuideDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener set on the back view.
     */
    private View view2131296484;

    @UiThread
    public GuideDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        // A required lookup fails with this description if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.guide_details_back, "field 'guideDetailsBack' and method 'onViewClicked'");
        target.guideDetailsBack = Utils.castView(view, R.id.guide_details_back, "field 'guideDetailsBack'", LinearLayout.class);
        view2131296484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so this guards against clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.guideDetailsBack = null;

        view2131296484.setOnClickListener(null);
        view2131296484 = null;

        this.target = null;
    }
}
