/*
 * Binds WaitApproveActivity's back view, title, tab layout and pager by id, and routes back clicks
 * to onViewClicked. The back view is kept so that unbind can detach its listener; unbind clears
 * all four fields and throws if called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;

public class WaitApproveActivity_ViewBinding implements Unbinder {
    private WaitApproveActivity target;

    private View view2131362038;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set.
     */
    public WaitApproveActivity_ViewBinding(WaitApproveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitApproveActivity_ViewBinding(final WaitApproveActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view makes the lookup throw, with a message naming the field.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        view2131362038 = view;
        // This is a debounced listener; its view argument is dropped because this onViewClicked
        // takes no parameters.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mTlBase = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tl_base, "field 'mTlBase'", SlidingTabLayout.class);
        target.mVpBase = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vp_base, "field 'mVpBase'", ViewPager.class);
    }

    /**
     * target is cleared before anything else, so a second call hits the exception.
     */
    @Override
    public void unbind() {
        WaitApproveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mTlBase = null;
        target.mVpBase = null;

        // Detaching the listener drops its reference to the old target.
        view2131362038.setOnClickListener(null);
        view2131362038 = null;
    }
}
