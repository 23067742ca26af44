/*
 * Connects GuideActivity's annotated fields to the views in its layout and wires its back button;
 * ButterKnife.bind in the activity creates this object. The constructor looks up each view by id
 * in the source view and casts it to the field's type. It also installs a debouncing click
 * listener on the back view that calls onViewClicked. unbind reverses all of this, and a second
 * call throws because the target is cleared at its end.
 */
package com.welvonex.volunteerforyidecommunity.guide.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener set on the back view.
     */
    private View view2131296483;

    @UiThread
    public GuideActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with this description if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.guide_back, "field 'guideBack' and method 'onViewClicked'");
        target.guideBack = Utils.castView(view, R.id.guide_back, "field 'guideBack'", LinearLayout.class);
        view2131296483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.guideList = Utils.findRequiredViewAsType(source, R.id.guide_list, "field 'guideList'", RecyclerView.class);
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", MultipleTiPLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so this guards against clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.guideBack = null;
        target.guideList = null;
        target.stateful = null;

        // Removing the listener drops its reference to the activity as well as the stored view.
        view2131296483.setOnClickListener(null);
        view2131296483 = null;

        this.target = null;
    }
}
