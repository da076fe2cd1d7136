/*
 * Binds the back view, the rule text and two linear layouts of VitalityRankActivity from a root
 * view. Clicks on the back view and the rule text go to onViewClicked, which tells them apart by
 * view id. The two clickable views are held so that unbind can remove their listeners. unbind
 * nulls every bound field and throws IllegalStateException if called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class VitalityRankActivity_ViewBinding implements Unbinder {
    private VitalityRankActivity target;

    /**
     * Held only so unbind can clear the listeners attached to the back view and the rule text.
     */
    private View backView;
    private View tvRuleView;

    public VitalityRankActivity_ViewBinding(VitalityRankActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VitalityRankActivity_ViewBinding(final VitalityRankActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same view object becomes both the mTvRule field and a click source.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
        target.mTvRule = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_rule, "field 'mTvRule'", TextView.class);
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both layouts are bound as fields only, with no listeners.
        target.mLlVitality = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_vitality, "field 'mLlVitality'", LinearLayout.class);
        target.mLlVitalityRank = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_vitality_rank, "field 'mLlVitalityRank'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VitalityRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTvRule = null;
        target.mLlVitality = null;
        target.mLlVitalityRank = null;

        // Clearing the listeners releases the handlers that hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
    }
}
