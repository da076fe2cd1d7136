/*
 * Binds the two RecyclerViews of CopyToMineFragment from its root view, failing if either is
 * missing, and clears them on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CopyToMineFragment_ViewBinding implements Unbinder {
    private CopyToMineFragment target;

    public CopyToMineFragment_ViewBinding(CopyToMineFragment target, View source) {
        this.target = target;

        target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
        target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CopyToMineFragment target = this.target;
        // A second unbind throws, since the target reference is cleared on the first call. Both
        // fields are nulled so the fragment drops its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCopy = null;
        target.mRvFilter = null;
    }
}
