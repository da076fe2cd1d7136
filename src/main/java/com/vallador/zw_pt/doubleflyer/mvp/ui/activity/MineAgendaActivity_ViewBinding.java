/*
 * Connects MineAgendaActivity's fields to views found by id under a root view, and routes clicks
 * on five views to its single onViewClicked handler. Each clickable view is kept in a field so
 * that unbind can remove its listener, and unbind then clears every bound field. An instance binds
 * once, and a second unbind throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class MineAgendaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MineAgendaActivity target;

    /**
     * These five fields exist only so that unbind can reach the views whose listeners it must
     * remove.
     */
    private View view7f0a00f6;
    private View view7f0a0103;
    private View view7f0a06ac;
    private View view7f0a0167;
    private View view7f0a02f1;

    public MineAgendaActivity_ViewBinding(MineAgendaActivity target) {
        // The one-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public MineAgendaActivity_ViewBinding(final MineAgendaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error if the id is not under source; the text names the
        // field and method for that message.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        view7f0a00f6 = view;
        // All five listeners forward to the same onViewClicked, which tells them apart by view id;
        // the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only read, never clicked, are bound straight to their fields with a type
        // check and get no listener.
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mBatchCancel = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.batch_cancel, "field 'mBatchCancel'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.batch, "field 'mBatch' and method 'onViewClicked'");
        target.mBatch = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.batch, "field 'mBatch'", LinearLayout.class);
        view7f0a0103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.new_schedule, "field 'mNewSchedule' and method 'onViewClicked'");
        target.mNewSchedule = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.new_schedule, "field 'mNewSchedule'", LinearLayout.class);
        view7f0a06ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMineSchedule = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.mine_schedule, "field 'mMineSchedule'", RecyclerView.class);
        target.mSmartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
        target.mBatchLinear = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.batch_linear, "field 'mBatchLinear'", LinearLayout.class);
        // cancel and delete get no field in the activity; only the view is kept here, for unbind.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.cancel, "method 'onViewClicked'");
        view7f0a0167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // List rows with the same delete id are handled by the adapter's child click listener, not
        // by this binding.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.delete, "method 'onViewClicked'");
        view7f0a02f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineAgendaActivity target = this.target;
        // A second call fails here instead of running into the views it has already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mBatchCancel = null;
        target.mBatch = null;
        target.mNewSchedule = null;
        target.mMineSchedule = null;
        target.mSmartLayout = null;
        target.mBatchLinear = null;

        // Removing each listener drops the views' references back to the activity before the
        // fields are cleared.
        view7f0a00f6.setOnClickListener(null);
        view7f0a00f6 = null;
        view7f0a0103.setOnClickListener(null);
        view7f0a0103 = null;
        view7f0a06ac.setOnClickListener(null);
        view7f0a06ac = null;
        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
        view7f0a02f1.setOnClickListener(null);
        view7f0a02f1 = null;
    }
}
