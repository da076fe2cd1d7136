/*
 * Binds CardAttendanceMonthActivity's fields and its click handler to views found under a root
 * view. Each id is looked up as required and cast to the field's type, and any failure throws. The
 * back, tips and month-select views get debouncing listeners that forward to target.onViewClicked.
 * unbind() clears every field, detaches those three listeners, and throws if it is called a second
 * time.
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

public class CardAttendanceMonthActivity_ViewBinding implements Unbinder {
    private CardAttendanceMonthActivity target;

    /**
     * viewaa, viewbb and viewcc keep the back, tips and month-select views, the only ones with
     * listeners, so unbind can detach them.
     */
    private View viewaa;

    private View viewbb;

    private View viewcc;

    /**
     * Uses the window's decor view as the search root, so the content layout must be set before
     * binding.
     */
    public CardAttendanceMonthActivity_ViewBinding(CardAttendanceMonthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding stops at the first missing id or wrong view type with an exception that names the
     * field.
     */
    public CardAttendanceMonthActivity_ViewBinding(final CardAttendanceMonthActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
        viewaa = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The month label, list, refresh layout and title are bound by type only, with no
        // listener, because onViewClicked does not handle them.
        target.month = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.month, "field 'month'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tips, "field 'tips' and method 'onViewClicked'");
        target.tips = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tips, "field 'tips'", TextView.class);
        viewbb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cardAttendanceRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.card_attendance_recycler, "field 'cardAttendanceRecycler'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.month_select, "field 'monthSelect' and method 'onViewClicked'");
        target.monthSelect = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.month_select, "field 'monthSelect'", LinearLayout.class);
        viewcc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    }

    /**
     * Runs once: target is nulled before the fields are cleared, so a repeat call hits the
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        CardAttendanceMonthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.month = null;
        target.tips = null;
        target.cardAttendanceRecycler = null;
        target.smartLayout = null;
        target.monthSelect = null;
        target.title = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable after unbind.
        viewaa.setOnClickListener(null);
        viewaa = null;
        viewbb.setOnClickListener(null);
        viewbb = null;
        viewcc.setOnClickListener(null);
        viewcc = null;
    }
}
