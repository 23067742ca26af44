/*
 * Connects DisposalActivity's view fields to the views in its layout and routes clicks. addfile,
 * me_back and tv_report go to onViewClicked, while tv_bss, tv_ss and tv_cfw go to onViewClicked3.
 * The constructor needs a source view that already holds the layout, which is why the activity
 * binds after setContentView. Each clickable view is kept in its own field so unbind can detach
 * its listener before nulling every target field and the target itself.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;

public class DisposalActivity_ViewBinding<T extends DisposalActivity> implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the binding as cleared.
     */
    protected T target;

    /**
     * One field per clickable view, filled in the constructor in this order: addfile, me_back,
     * tv_report, tv_bss, tv_ss, tv_cfw.
     */
    private View view2131296322;

    private View view2131296628;

    private View view2131297005;

    private View view2131296941;

    private View view2131297013;

    private View view2131296945;

    @UiThread
    public DisposalActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The string argument names the field in the error raised when the id is missing or the
        // view has another type.
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        target.rlPicature = Utils.findRequiredViewAsType(source, R.id.rl_picature, "field 'rlPicature'", RecyclerView.class);
        // For clickable views the lookup and the cast are split, so the raw view can be stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.addfile, "field 'addfile' and method 'onViewClicked'");
        target.addfile = Utils.castView(view, R.id.addfile, "field 'addfile'", ImageView.class);
        view2131296322 = view;
        // The debouncing listener drops rapid repeat clicks and passes the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        view2131296628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        view2131297005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three option labels share onViewClicked3, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_bss, "field 'tvBss' and method 'onViewClicked3'");
        target.tvBss = Utils.castView(view, R.id.tv_bss, "field 'tvBss'", TextView.class);
        view2131296941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ss, "field 'tvSS' and method 'onViewClicked3'");
        target.tvSS = Utils.castView(view, R.id.tv_ss, "field 'tvSS'", TextView.class);
        view2131297013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cfw, "field 'tvCfw' and method 'onViewClicked3'");
        target.tvCfw = Utils.castView(view, R.id.tv_cfw, "field 'tvCfw'", TextView.class);
        view2131296945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked3(v);
            }
        });
        // tvTitle and ll_isfack get no click listener; onCreate only sets their text and
        // visibility.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ll_isfack = Utils.findRequiredViewAsType(source, R.id.ll_isfack, "field 'll_isfack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentEt = null;
        target.rlPicature = null;
        target.addfile = null;
        target.meBack = null;
        target.tvReport = null;
        target.tvBss = null;
        target.tvSS = null;
        target.tvCfw = null;
        target.tvTitle = null;
        target.ll_isfack = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the activity.
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131296628.setOnClickListener(null);
        view2131296628 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131296941.setOnClickListener(null);
        view2131296941 = null;
        view2131297013.setOnClickListener(null);
        view2131297013 = null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;

        this.target = null;
    }
}
