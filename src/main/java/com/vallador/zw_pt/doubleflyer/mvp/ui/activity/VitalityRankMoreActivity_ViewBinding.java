/*
 * Binds the back view, title, tab layout and pager of VitalityRankMoreActivity from a root view.
 * Clicks on the back view go to the no-argument onViewClicked. Only the back view gets a listener,
 * so it is the only view kept for unbind. unbind clears all four fields and throws
 * IllegalStateException on a second call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.R;

public class VitalityRankMoreActivity_ViewBinding implements Unbinder {
    private VitalityRankMoreActivity target;

    /**
     * Kept only so unbind can remove the back listener.
     */
    private View backView;

    public VitalityRankMoreActivity_ViewBinding(VitalityRankMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VitalityRankMoreActivity_ViewBinding(final VitalityRankMoreActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target's handler takes no argument.
                target.onViewClicked();
            }
        });
        // These three are bound as fields only; each lookup throws if the id is missing or the
        // type does not match.
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mTlHomework = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tl_homework, "field 'mTlHomework'", TabLayout.class);
        target.mVitality = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vitality, "field 'mVitality'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VitalityRankMoreActivity target = this.target;
        // Fails on a second unbind, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mTlHomework = null;
        target.mVitality = null;

        // Removing the listener drops the handler's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
