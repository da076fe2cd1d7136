/*
 * Wires a MessageBoardDialog to its layout. The constructor finds the remark field, title, cancel
 * and sure buttons, public row and checkbox, and assigns them to the dialog's fields. It also
 * sends clicks on cancel and sure to the dialog's onViewClicked. unbind reverses this once: it
 * nulls the dialog's fields and removes both click listeners from the views kept in the two view
 * fields.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class MessageBoardDialog_ViewBinding implements Unbinder {
    private MessageBoardDialog target;

    private View view7f0a0167;
    private View view7f0a09bf;

    public MessageBoardDialog_ViewBinding(final MessageBoardDialog target, View source) {
        this.target = target;

        View view;
        // Every lookup throws if the id is missing or the view is not of the requested class, so a
        // mismatched layout fails at bind time rather than later.
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'tvDialogTitle'", TextView.class);
        // The same view object is stored as mCancel and in view7f0a0167, so its listener can still
        // be removed after the dialog's field is cleared.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view7f0a0167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", TextView.class);
        view7f0a09bf = view;
        // Forwards to the same onViewClicked as cancel; the method tells the two apart by view id,
        // and the debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llIsPublic = Utils.findRequiredViewAsType(source, R.id.ll_is_public, "field 'llIsPublic'", LinearLayout.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb_is_public, "field 'cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        MessageBoardDialog target = this.target;
        // Repeated unbind calls throw here instead of using the view fields, which were nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtRemark = null;
        target.tvDialogTitle = null;
        target.mCancel = null;
        target.mSure = null;
        target.llIsPublic = null;
        target.cb = null;

        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
        view7f0a09bf.setOnClickListener(null);
        view7f0a09bf = null;
    }
}
