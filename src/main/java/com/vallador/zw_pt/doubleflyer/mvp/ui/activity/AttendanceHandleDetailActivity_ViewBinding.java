/*
 * Binds the activity's view fields to views found under a layout root and sends clicks on the
 * back, sign-in-apply and view-all views to onViewClicked. The constructor must run after the
 * activity's content is set, because each required lookup throws an exception naming the field
 * when its view is missing. unbind undoes all of this by clearing every bound field and the three
 * click listeners, and a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.google.android.flexbox.FlexboxLayout;
import com.zhihu.matisse.R;

public class AttendanceHandleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private AttendanceHandleDetailActivity target;

    /**
     * Kept so that unbind can detach the listeners later.
     */
    private View backClickView;
    private View signInApplyClickView;
    private View lookAllClickView;

    public AttendanceHandleDetailActivity_ViewBinding(AttendanceHandleDetailActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceHandleDetailActivity_ViewBinding(final AttendanceHandleDetailActivity target, View source) {
        this.target = target;

        View view;
        // The imported R supplies only the back id; every other id is qualified with the app's own
        // R class.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
        backClickView = view;
        // A debouncing listener drops a click that arrives while a previous click is still
        // pending, then passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
        target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_apply, "field 'signInApply' and method 'onViewClicked'");
        target.signInApply = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sign_in_apply, "field 'signInApply'", LinearLayout.class);
        signInApplyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.attendanceTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_title, "field 'attendanceTitle'", TextView.class);
        target.attendanceTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_time, "field 'attendanceTime'", TextView.class);
        target.attendanceContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attendance_content, "field 'attendanceContent'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.look_all_attendance_list, "field 'lookAllAttendanceList' and method 'onViewClicked'");
        target.lookAllAttendanceList = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.look_all_attendance_list, "field 'lookAllAttendanceList'", TextView.class);
        lookAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.signInBehindNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_behind_num, "field 'signInBehindNum'", TextView.class);
        target.qCodeWeb = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.q_code_web, "field 'qCodeWeb'", ImageView.class);
        // Kept as a plain View, so no cast is done.
        target.divider = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.divider, "field 'divider'");
        target.mFlLabel = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.fl_label, "field 'mFlLabel'", FlexboxLayout.class);
    }

    @Override
    public void unbind() {
        AttendanceHandleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.actionBar = null;
        target.signInApply = null;
        target.attendanceTitle = null;
        target.attendanceTime = null;
        target.attendanceContent = null;
        target.lookAllAttendanceList = null;
        target.signInBehindNum = null;
        target.qCodeWeb = null;
        target.divider = null;
        target.mFlLabel = null;

        // Listeners are removed so the views stop calling into the released activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        signInApplyClickView.setOnClickListener(null);
        signInApplyClickView = null;
        lookAllClickView.setOnClickListener(null);
        lookAllClickView = null;
    }
}
