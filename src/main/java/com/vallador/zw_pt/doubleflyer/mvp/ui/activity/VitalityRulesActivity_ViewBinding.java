/*
 * Attaches a click listener to the back view of VitalityRulesActivity that calls onViewClicked. No
 * activity field is assigned, so only the view is kept, so that unbind can clear its listener. A
 * second unbind throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhihu.matisse.R;

public class VitalityRulesActivity_ViewBinding implements Unbinder {
    private VitalityRulesActivity target;

    private View backView;

    public VitalityRulesActivity_ViewBinding(VitalityRulesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VitalityRulesActivity_ViewBinding(final VitalityRulesActivity target, View source) {
        this.target = target;

        View view;
        // The description names only the method, since this view is not stored in any activity
        // field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only this object's own reference is nulled, because the activity has no bound fields to
        // clear.
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
