/*
 * Ties MineClassStudentDialogFragment to its layout. close, contact_parent and appraise are found,
 * stored on the fragment and given click listeners that forward to onViewClicked, while the
 * contact text view is bound without a listener. Each clickable view is also kept in a field of
 * its own. That lets unbind, which may run once, remove each listener after nulling the fragment's
 * fields.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class MineClassStudentDialogFragment_ViewBinding implements Unbinder {
    private MineClassStudentDialogFragment target;

    /**
     * Holds the close view, while view7f0a0233 holds contact_parent and view7f0a00be holds
     * appraise; unbind needs all three to detach the listeners.
     */
    private View view7f0a0207;
    private View view7f0a0233;
    private View view7f0a00be;

    public MineClassStudentDialogFragment_ViewBinding(final MineClassStudentDialogFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming the field and method if close is missing from
        // the layout or, in the next step, is not an ImageView.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        view7f0a0207 = view;
        // Every clickable view forwards to the same onViewClicked, which tells them apart by id,
        // and the debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_parent, "field 'contactParent' and method 'onViewClicked'");
        target.contactParent = Utils.castView(view, R.id.contact_parent, "field 'contactParent'", LinearLayout.class);
        view7f0a0233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.appraise, "field 'appraise' and method 'onViewClicked'");
        target.appraise = Utils.castView(view, R.id.appraise, "field 'appraise'", LinearLayout.class);
        view7f0a00be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", TextView.class);
    }

    @Override
    public void unbind() {
        MineClassStudentDialogFragment target = this.target;
        // A second unbind throws here, before the already nulled view fields could be touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.contactParent = null;
        target.appraise = null;
        target.mContact = null;

        view7f0a0207.setOnClickListener(null);
        view7f0a0207 = null;
        view7f0a0233.setOnClickListener(null);
        view7f0a0233 = null;
        view7f0a00be.setOnClickListener(null);
        view7f0a00be = null;
    }
}
