/*
 * Butter Knife binding that fills HomeworkCollectedDialog's checkbox field and routes clicks on
 * cancel, sure and not_show to its onViewClicked. The constructor looks up each view in the
 * inflated source and keeps a reference to each clickable one, so that unbind() can later detach
 * their listeners and clear the fields; unbind may run only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class HomeworkCollectedDialog_ViewBinding implements Unbinder {
    private HomeworkCollectedDialog target;

    private View view2131362151;
    private View view2131364287;
    private View view2131363535;

    public HomeworkCollectedDialog_ViewBinding(final HomeworkCollectedDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source view, so every bound id
        // must exist in the inflated layout.
        target.mCbWorkCollected = Utils.findRequiredViewAsType(source, R.id.cb_work_collected, "field 'mCbWorkCollected'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view2131362151 = view;
        // Butter Knife's debouncing listener ignores repeat clicks that arrive before its
        // re-enable post runs, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        view2131364287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.not_show, "method 'onViewClicked'");
        view2131363535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeworkCollectedDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbWorkCollected = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer hold the dialog.
        view2131362151.setOnClickListener(null);
        view2131362151 = null;
        view2131364287.setOnClickListener(null);
        view2131364287 = null;
        view2131363535.setOnClickListener(null);
        view2131363535 = null;
    }
}
