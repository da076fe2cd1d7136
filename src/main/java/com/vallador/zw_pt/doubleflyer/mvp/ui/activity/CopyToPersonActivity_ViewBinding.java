/*
 * Looks up the four views of CopyToPersonActivity by ID and stores them in its fields, failing
 * with a message naming the field when any is absent. unbind clears them again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class CopyToPersonActivity_ViewBinding implements Unbinder {
    private CopyToPersonActivity target;

    /**
     * The one-argument form searches the whole window's decor view, so the views are found
     * wherever they sit in the activity's layout.
     */
    public CopyToPersonActivity_ViewBinding(CopyToPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CopyToPersonActivity_ViewBinding(CopyToPersonActivity target, View source) {
        this.target = target;

        // The back view is cast to BackView, so the layout must declare that widget type under
        // this ID.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
        target.mRvCopyTo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_copy_to, "field 'mRvCopyTo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CopyToPersonActivity target = this.target;
        // Unbinding twice throws because the target reference is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mActionBar = null;
        target.mRvCopyTo = null;
    }
}
