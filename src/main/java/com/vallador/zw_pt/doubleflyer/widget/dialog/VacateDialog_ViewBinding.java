/*
 * Connects VacateDialog's RecyclerView field to the rv_vacate view of the inflated layout, and
 * clears that field again on unbind.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class VacateDialog_ViewBinding implements Unbinder {
    private VacateDialog target;

    @UiThread
    public VacateDialog_ViewBinding(VacateDialog target, View source) {
        this.target = target;

        // Fails at once if the layout has no rv_vacate view, or if that view is not a
        // RecyclerView.
        target.mRvVacate = Utils.findRequiredViewAsType(source, R.id.rv_vacate, "field 'mRvVacate'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VacateDialog target = this.target;
        // unbind works once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvVacate = null;
    }
}
