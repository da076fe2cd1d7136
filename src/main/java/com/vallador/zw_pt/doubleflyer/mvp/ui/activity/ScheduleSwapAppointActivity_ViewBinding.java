/*
 * Binds ScheduleSwapAppointActivity's view fields and click handlers by id, and undoes both in
 * unbind. Every lookup is a required one, with a description naming the field. The four clickable
 * views (back, current schedule, to schedule, submit) get debouncing listeners that forward to
 * onViewClicked. Those four views are also kept in fields so unbind can detach their listeners.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.zhihu.matisse.R;

public class ScheduleSwapAppointActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses the null value to detect a repeated call.
     */
    private ScheduleSwapAppointActivity target;

    /**
     * These four references exist only so unbind can remove the click listeners it set.
     */
    private View backView;
    private View currentScheduleView;
    private View toScheduleView;
    private View submitView;

    public ScheduleSwapAppointActivity_ViewBinding(ScheduleSwapAppointActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the
        // activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    public ScheduleSwapAppointActivity_ViewBinding(final ScheduleSwapAppointActivity target, View source) {
        this.target = target;

        View view;
        // A missing view is reported with the description text, which names both the field and the
        // click method.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        // The view must also be a BackView, otherwise the cast check fails with the field name.
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick
        // double tap, for example on submit, reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only looked up and type-checked.
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mScheduleTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_time, "field 'mScheduleTime'", TextView.class);
        target.mScheduleSubjectTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_subject_time, "field 'mScheduleSubjectTime'", TextView.class);
        // The same lookup, store and listener pattern repeats for the current-schedule,
        // to-schedule and submit views.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, "field 'mCurrentSchedule' and method 'onViewClicked'");
        target.mCurrentSchedule = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, "field 'mCurrentSchedule'", RelativeLayout.class);
        currentScheduleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mScheduleToTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_to_time, "field 'mScheduleToTime'", TextView.class);
        target.mScheduleSubjectToTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_subject_to_time, "field 'mScheduleSubjectToTime'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.to_schedule, "field 'mToSchedule' and method 'onViewClicked'");
        target.mToSchedule = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.to_schedule, "field 'mToSchedule'", RelativeLayout.class);
        toScheduleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSwapScheduleReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.swap_schedule_reason, "field 'mSwapScheduleReason'", EditText.class);
        target.mSwapScheduleRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.swap_schedule_recycler, "field 'mSwapScheduleRecycler'", RecyclerView.class);
        target.mScheduleToge = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_toge, "field 'mScheduleToge'", SwitchButton.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScheduleSwapAppointActivity target = this.target;
        // Clearing target first makes any later unbind fail fast instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the activity holds, so its fields are null after unbind.
        target.mBack = null;
        target.mTitle = null;
        target.mScheduleTime = null;
        target.mScheduleSubjectTime = null;
        target.mCurrentSchedule = null;
        target.mScheduleToTime = null;
        target.mScheduleSubjectToTime = null;
        target.mToSchedule = null;
        target.mSwapScheduleReason = null;
        target.mSwapScheduleRecycler = null;
        target.mScheduleToge = null;
        target.mSubmit = null;

        // Listeners are detached before the saved views are released, so their clicks no longer
        // reach the activity.
        backView.setOnClickListener(null);
        backView = null;
        currentScheduleView.setOnClickListener(null);
        currentScheduleView = null;
        toScheduleView.setOnClickListener(null);
        toScheduleView = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
