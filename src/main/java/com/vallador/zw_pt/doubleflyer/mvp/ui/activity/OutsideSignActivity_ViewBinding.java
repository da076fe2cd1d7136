/*
 * Connects the activity's four view fields to views looked up by id in a root view, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * unbind nulls its target, so a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class OutsideSignActivity_ViewBinding implements Unbinder {

    private OutsideSignActivity target;

    public OutsideSignActivity_ViewBinding(OutsideSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutsideSignActivity_ViewBinding(OutsideSignActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain all four ids.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackView.class);
        target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.outside_remark, "field 'remark'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.outside_sure, "field 'sure'", TextView.class);
    }

    @Override
    public void unbind() {
        OutsideSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.remark = null;
        target.sure = null;
    }
}
