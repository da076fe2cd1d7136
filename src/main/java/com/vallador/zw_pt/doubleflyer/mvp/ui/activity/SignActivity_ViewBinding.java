/*
 * Binds SignActivity's view fields from a root view and routes clicks on back, sure and clear to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view, so it only works once the content view is set. Each clickable view is kept in its own
 * field so unbind can detach its listener. unbind nulls the target's fields and can run once; a
 * second call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.zhihu.matisse.R;

public class SignActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SignActivity target;

    /**
     * Kept only so unbind can remove the back view's click listener; the next two fields do the
     * same for sure and clear.
     */
    private View view7f0a00f6;
    private View view7f0a09bf;
    private View view7f0a01fa;

    public SignActivity_ViewBinding(SignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source, using the quoted description in the error;
        // castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
        view7f0a00f6 = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so a quick double tap
        // cannot, for example, save the signature twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
        view7f0a09bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mActionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
        target.mSignature = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.signature, "field 'mSignature'", SignaturePad.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.clear, "field 'mClear' and method 'onViewClicked'");
        target.mClear = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.clear, "field 'mClear'", TextView.class);
        view7f0a01fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mSure = null;
        target.mActionBar = null;
        target.mSignature = null;
        target.mClear = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous click handlers.
        view7f0a00f6.setOnClickListener(null);
        view7f0a00f6 = null;
        view7f0a09bf.setOnClickListener(null);
        view7f0a09bf = null;
        view7f0a01fa.setOnClickListener(null);
        view7f0a01fa = null;
    }
}
