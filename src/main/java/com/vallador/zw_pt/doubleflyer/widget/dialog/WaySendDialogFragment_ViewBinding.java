/*
 * Connects WaySendDialogFragment's RecyclerView field to the rv_unity view of the inflated layout,
 * and sets it back to null on unbind.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class WaySendDialogFragment_ViewBinding implements Unbinder {
    private WaySendDialogFragment target;

    @UiThread
    public WaySendDialogFragment_ViewBinding(WaySendDialogFragment target, View source) {
        this.target = target;

        // Throws at once if the layout has no rv_unity view, or if that view is not a
        // RecyclerView.
        target.mRvUnity = Utils.findRequiredViewAsType(source, R.id.rv_unity, "field 'mRvUnity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaySendDialogFragment target = this.target;
        // unbind works once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvUnity = null;
    }
}
