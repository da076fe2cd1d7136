/*
 * Binds MineClassPhoneDialogFragment's single RecyclerView from its layout and clears that field
 * on unbind, which may be called only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class MineClassPhoneDialogFragment_ViewBinding implements Unbinder {
    private MineClassPhoneDialogFragment target;

    public MineClassPhoneDialogFragment_ViewBinding(MineClassPhoneDialogFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout has no mine_class_phone_recycler view or that view is
        // not a RecyclerView.
        target.mineClassPhoneRecycler = Utils.findRequiredViewAsType(source, R.id.mine_class_phone_recycler, "field 'mineClassPhoneRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineClassPhoneDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineClassPhoneRecycler = null;
    }
}
