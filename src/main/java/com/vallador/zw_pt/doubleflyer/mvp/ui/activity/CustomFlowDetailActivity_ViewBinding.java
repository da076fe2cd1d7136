/*
 * Implements ButterKnife's Unbinder for CustomFlowDetailActivity. The constructor finds each bound
 * id inside the given root view, casts it and stores it in the activity's field. For back,
 * approve, reject and cancel it also attaches a click listener that forwards to onViewClicked.
 * Those four views are kept so unbind can detach their listeners; unbind then nulls every field
 * and works only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.zhihu.matisse.R;

public class CustomFlowDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CustomFlowDetailActivity target;

    /**
     * The four views that received click listeners, held only so unbind can remove those
     * listeners.
     */
    private View view7f0a00f6;
    private View view7f0a00bf;
    private View view7f0a07a9;
    private View view7f0a0134;

    @UiThread
    public CustomFlowDetailActivity_ViewBinding(CustomFlowDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomFlowDetailActivity_ViewBinding(final CustomFlowDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
        view7f0a00f6 = view;
        // DebouncingOnClickListener drops further clicks arriving before the current one is
        // re-enabled, so a rapid double tap on approve or reject does not send two audit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and cast to their field type.
        target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
        target.waitCustomFlowPortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_custom_flow_portrait, "field 'waitCustomFlowPortrait'", CircleImageView.class);
        target.customFlowName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.custom_flow_name, "field 'customFlowName'", TextView.class);
        target.customFlowTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.custom_flow_time, "field 'customFlowTime'", TextView.class);
        target.divider = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.divider, "field 'divider'", ImageView.class);
        target.customFlowRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.custom_flow_recycler, "field 'customFlowRecycler'", RecyclerView.class);
        target.customFlowHandleRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.custom_flow_flow_recycler, "field 'customFlowHandleRecycler'", FlowApproveView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.approve, "field 'approve' and method 'onViewClicked'");
        target.approve = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.approve, "field 'approve'", TextView.class);
        view7f0a00bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject' and method 'onViewClicked'");
        target.reject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject'", TextView.class);
        view7f0a07a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.btn_cancel, "field 'cancle' and method 'onViewClicked'");
        target.cancle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.btn_cancel, "field 'cancle'", TextView.class);
        view7f0a0134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomFlowDetailActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views after the binding is released.
        target.back = null;
        target.title = null;
        target.waitCustomFlowPortrait = null;
        target.customFlowName = null;
        target.customFlowTime = null;
        target.divider = null;
        target.customFlowRecycler = null;
        target.customFlowHandleRecycler = null;
        target.approve = null;
        target.reject = null;
        target.cancle = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous listener classes.
        view7f0a00f6.setOnClickListener(null);
        view7f0a00f6 = null;
        view7f0a00bf.setOnClickListener(null);
        view7f0a00bf = null;
        view7f0a07a9.setOnClickListener(null);
        view7f0a07a9 = null;
        view7f0a0134.setOnClickListener(null);
        view7f0a0134 = null;
    }
}
