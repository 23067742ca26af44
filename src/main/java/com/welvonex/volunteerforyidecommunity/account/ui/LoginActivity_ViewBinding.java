/*
 * Wires a LoginActivity to its inflated layout. The constructor looks up twelve views by id and
 * stores each one in the activity's fields. It attaches a click listener to five of them, and all
 * five call the activity's single onViewClicked(View). unbind reverses this: it nulls the
 * activity's fields, detaches every listener and drops the target, so a second call fails. The
 * constructor must run once the layout is in place, because every lookup is required and aborts
 * binding when its id is missing.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.view.CountDownButton;

/**
 * Typed on the activity subclass so the binding can write the activity's non-private view fields
 * directly.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five references keeps a clicked view so that unbind can detach its listener
     * after the activity's own fields have already been nulled.
     */
    private View viewShowPwd;

    private View viewBtnLogin;

    private View viewLoginType;

    private View viewGetCode;

    private View viewForget;

    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A lookup with a cast: it fails, naming the field in the message, if R.id.logo is absent
        // or is not an ImageView.
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        // Find and cast are split here because the same view is also kept in viewShowPwd for its
        // listener; the description names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvShowPwd' and method 'onViewClicked'");
        target.mIvShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvShowPwd'", ImageView.class);
        viewShowPwd = view;
        // The debouncing listener suppresses a repeat tap that arrives before the first has been
        // handled, then passes the view on, and the activity tells the five clickable views apart
        // by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_type, "field 'loginType' and method 'onViewClicked'");
        target.loginType = Utils.castView(view, R.id.login_type, "field 'loginType'", TextView.class);
        viewLoginType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etVCode, typeOne and typeTwo get no listener, so they are not tracked for unbind.
        target.etVCode = Utils.findRequiredViewAsType(source, R.id.et_v_code, "field 'etVCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", CountDownButton.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.typeOne = Utils.findRequiredViewAsType(source, R.id.type_one, "field 'typeOne'", LinearLayout.class);
        target.typeTwo = Utils.findRequiredViewAsType(source, R.id.type_two, "field 'typeTwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind: target is cleared at the end, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLogo = null;
        target.mEtMobile = null;
        target.mEtPassword = null;
        target.mContent = null;
        target.mIvShowPwd = null;
        target.mBtnLogin = null;
        target.loginType = null;
        target.etVCode = null;
        target.getCode = null;
        target.typeOne = null;
        target.typeTwo = null;
        target.tvForget = null;

        // Listeners are removed so the views no longer hold anonymous listeners that reference the
        // activity.
        viewShowPwd.setOnClickListener(null);
        viewShowPwd = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewLoginType.setOnClickListener(null);
        viewLoginType = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewForget.setOnClickListener(null);
        viewForget = null;

        // Cleared last so the guard above only trips after a complete unbind.
        this.target = null;
    }
}
