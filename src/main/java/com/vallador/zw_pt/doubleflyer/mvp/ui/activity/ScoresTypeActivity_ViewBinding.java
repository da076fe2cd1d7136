/*
 * Binds the views of ScoresTypeActivity to its fields and sends clicks on six views to its
 * onViewClicked, following the ButterKnife binding pattern. Four of those views are also stored in
 * activity fields. The student detail and class analysis rows are looked up only to attach a
 * listener, so the activity holds no field for them. Each clickable view is kept here as well, so
 * unbind can remove its listener after the activity's fields are cleared. Lookups throw if an id
 * is missing from the layout or if the view has the wrong type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ScoresTypeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind.
     */
    private ScoresTypeActivity target;

    /**
     * Views with click listeners, kept so unbind can detach them.
     */
    private View viewBack;
    private View viewHeadTeacherRemark;
    private View viewSendSms;
    private View viewLookProgress;
    private View viewStudentScoresDetail;
    private View viewClassScoresAnalysis;

    /**
     * Searches for every id from the window's decor view, the root of the whole activity layout.
     */
    public ScoresTypeActivity_ViewBinding(ScoresTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScoresTypeActivity_ViewBinding(final ScoresTypeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
        viewBack = view;
        // The debouncing listener drops further clicks until a runnable posted to the main thread
        // enables it again, so a double tap does not open a screen or a dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
        // title and llSend are bound without listeners, because the activity only changes their
        // text or visibility.
        target.llSend = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.send_sms_scores_order, "field 'llSend'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.head_teacher_remark, "field 'headTeacherRemark' and method 'onViewClicked'");
        target.headTeacherRemark = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.head_teacher_remark, "field 'headTeacherRemark'", LinearLayout.class);
        viewHeadTeacherRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_send_sms, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_send_sms, "field 'tvSend'", TextView.class);
        viewSendSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_look_sms_progress, "field 'tvLookProgress' and method 'onViewClicked'");
        target.tvLookProgress = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_look_sms_progress, "field 'tvLookProgress'", TextView.class);
        viewLookProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found only to receive clicks; the description text names just the method because no
        // field is bound for this view.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.student_scores_detail, "method 'onViewClicked'");
        viewStudentScoresDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.class_scores_analysis, "method 'onViewClicked'");
        viewClassScoresAnalysis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Allowed once; a second call throws. Clears the six activity fields and the six listeners so
     * that no view keeps the activity reachable.
     */
    @Override
    public void unbind() {
        ScoresTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.title = null;
        target.llSend = null;
        target.headTeacherRemark = null;
        target.tvSend = null;
        target.tvLookProgress = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHeadTeacherRemark.setOnClickListener(null);
        viewHeadTeacherRemark = null;
        viewSendSms.setOnClickListener(null);
        viewSendSms = null;
        viewLookProgress.setOnClickListener(null);
        viewLookProgress = null;
        viewStudentScoresDetail.setOnClickListener(null);
        viewStudentScoresDetail = null;
        viewClassScoresAnalysis.setOnClickListener(null);
        viewClassScoresAnalysis = null;
    }
}
