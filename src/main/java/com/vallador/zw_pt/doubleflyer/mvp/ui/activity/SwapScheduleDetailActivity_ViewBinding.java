/*
 * Wires the views of the swap-schedule detail screen into the activity's fields and sends clicks
 * on the back, pass and reject views to the activity's onViewClicked. The two-argument constructor
 * looks up each id under the given root view and casts it to the field's type. The one-argument
 * constructor uses the activity window's decor view as that root. The three clickable views are
 * also kept here so unbind can detach their listeners after it has cleared the activity's fields.
 * unbind may run only once per binding.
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
import com.zhihu.matisse.R;

public class SwapScheduleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so that a second unbind call is detected and
     * throws.
     */
    private SwapScheduleDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener; the activity keeps its own reference to
     * the cast view in mBack.
     */
    private View backView;
    private View passView;
    private View rejectView;

    public SwapScheduleDetailActivity_ViewBinding(SwapScheduleDetailActivity target) {
        // Binding against the decor view means each id is searched for in the whole window
        // hierarchy, not only in the content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SwapScheduleDetailActivity_ViewBinding(final SwapScheduleDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string is used in that
        // error to name the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backView = view;
        // ButterKnife's debouncing listener stops a quick burst of taps on the bound views from
        // being delivered as several calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onViewClicked, so the activity has to
                // tell them apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step; it is used for views
        // that need no listener.
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'mPass' and method 'onViewClicked'");
        target.mPass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'mPass'", TextView.class);
        passView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'mReject' and method 'onViewClicked'");
        target.mReject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'mReject'", TextView.class);
        rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStatus = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.status, "field 'mStatus'", TextView.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
        target.mScheduleSrcName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_src_name, "field 'mScheduleSrcName'", TextView.class);
        target.mScheduleSrcTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_src_time, "field 'mScheduleSrcTime'", TextView.class);
        target.mScheduleSrcSubject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_src_subject, "field 'mScheduleSrcSubject'", TextView.class);
        target.mScheduleDesName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_des_name, "field 'mScheduleDesName'", TextView.class);
        target.mScheduleDesTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_des_time, "field 'mScheduleDesTime'", TextView.class);
        target.mScheduleDesSubject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_des_subject, "field 'mScheduleDesSubject'", TextView.class);
        target.mSwapScheduleReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.swap_schedule_reason, "field 'mSwapScheduleReason'", TextView.class);
        target.mScheduleImages = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_images, "field 'mScheduleImages'", RecyclerView.class);
        target.mSwapSchedule = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.swap_schedule, "field 'mSwapSchedule'", LinearLayout.class);
        target.mRemarkRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.remark_recycler, "field 'mRemarkRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwapScheduleDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its target before clearing fields, so a repeated unbind throws
        // IllegalStateException instead of touching an activity that is already unbound.
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mPass = null;
        target.mReject = null;
        target.mStatus = null;
        target.mActionBar = null;
        target.mScheduleSrcName = null;
        target.mScheduleSrcTime = null;
        target.mScheduleSrcSubject = null;
        target.mScheduleDesName = null;
        target.mScheduleDesTime = null;
        target.mScheduleDesSubject = null;
        target.mSwapScheduleReason = null;
        target.mScheduleImages = null;
        target.mSwapSchedule = null;
        target.mRemarkRecycler = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // still referring to it after unbind.
        backView.setOnClickListener(null);
        backView = null;
        passView.setOnClickListener(null);
        passView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
    }
}
