/*
 * Binds the activity's eleven view fields by id and sends clicks on four of them to the activity's
 * onViewClicked. Each clickable view is found, cast into its field, kept in its own reference and
 * given a DebouncingOnClickListener, which drops clicks that arrive too close together. unbind
 * clears all the fields, then detaches and forgets those four listeners. It can run only once,
 * because it nulls target and throws on a second call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class OverTimeActivity_ViewBinding implements Unbinder {
    private OverTimeActivity target;

    /**
     * These four references are kept only so unbind can remove the click listeners set here.
     */
    private View backClickView;
    private View applyClickView;
    private View waitMineClickView;
    private View historyClickView;

    public OverTimeActivity_ViewBinding(OverTimeActivity target) {
        // Uses the activity's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public OverTimeActivity_ViewBinding(final OverTimeActivity target, View source) {
        this.target = target;

        // view is reused for each clickable id: found once, cast into the activity field, then
        // given its listener.
        View view;
        // The description string is used only in the exception message when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backClickView = view;
        // The listener forwards the clicked view itself, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.apply_over_time, "field 'mApplyOverTime' and method 'onViewClicked'");
        target.mApplyOverTime = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.apply_over_time, "field 'mApplyOverTime'", TextView.class);
        applyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mConstraintLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.constraintLayout, "field 'mConstraintLayout'", RelativeLayout.class);
        target.mWaitRepairNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_repair_num, "field 'mWaitRepairNum'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_handle, "field 'mWaitMineHandle' and method 'onViewClicked'");
        target.mWaitMineHandle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.wait_mine_handle, "field 'mWaitMineHandle'", LinearLayout.class);
        waitMineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOverTimeListName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.over_time_list_name, "field 'mOverTimeListName'", TextView.class);
        target.mRvOverTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_over_time, "field 'mRvOverTime'", RecyclerView.class);
        target.mSmartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.overtime_history, "field 'mOvertimeHistory' and method 'onViewClicked'");
        target.mOvertimeHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.overtime_history, "field 'mOvertimeHistory'", LinearLayout.class);
        historyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHandleNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.handle_num, "field 'mHandleNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before nulling the field marks the binding as released while
        // still letting the method clear the activity's fields.
        OverTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mApplyOverTime = null;
        target.mConstraintLayout = null;
        target.mWaitRepairNum = null;
        target.mWaitMineHandle = null;
        target.mOverTimeListName = null;
        target.mRvOverTime = null;
        target.mSmartLayout = null;
        target.mOvertimeHistory = null;
        target.mHandleNum = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // call onViewClicked after unbind.
        backClickView.setOnClickListener(null);
        backClickView = null;
        applyClickView.setOnClickListener(null);
        applyClickView = null;
        waitMineClickView.setOnClickListener(null);
        waitMineClickView=null;
        historyClickView.setOnClickListener(null);
        historyClickView=null;
    }
}
