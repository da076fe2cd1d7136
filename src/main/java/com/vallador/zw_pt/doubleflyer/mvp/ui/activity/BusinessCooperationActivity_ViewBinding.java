/*
 * Binds BusinessCooperationActivity's annotated fields and its click handler to views found under
 * a root view. The constructor looks up each required id, casts it to the field's type and stores
 * it on the activity. For clickable views it attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind() reverses this by clearing the fields and detaching the listeners,
 * and it may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhihu.matisse.R;

/**
 * Holds the activity and every clickable view it bound, so that unbind can undo exactly what the
 * constructor set up.
 */
public class BusinessCooperationActivity_ViewBinding implements Unbinder {
    private BusinessCooperationActivity target;

    /**
     * viewaa through viewgg keep the seven clickable views, in binding order from back to submit,
     * so unbind can remove their listeners. The title is not kept because it gets no listener.
     */
    private View viewaa;

    private View viewbb;

    private View viewcc;

    private View viewdd;

    private View viewee;

    private View viewff;

    private View viewgg;

    /**
     * Searches the whole activity window by using its decor view as the root, so the layout must
     * already be set before this runs.
     */
    public BusinessCooperationActivity_ViewBinding(BusinessCooperationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: findRequiredView throws when the id is missing under source, and
     * castView throws when the view is not of the field's type. The quoted description strings
     * appear only in those error messages.
     */
    public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", LinearLayout.class);
        viewaa = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a rapid double tap reaches onViewClicked once. The clicked view
        // is passed through so the handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is bound by type only and gets no click listener, since onViewClicked does not
        // list it.
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.cooperation_school, "field 'mCooperationSchool' and method 'onViewClicked'");
        target.mCooperationSchool = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.cooperation_school, "field 'mCooperationSchool'", RelativeLayout.class);
        viewbb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.cooperation_training, "field 'mCooperationTraining' and method 'onViewClicked'");
        target.mCooperationTraining = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.cooperation_training, "field 'mCooperationTraining'", RelativeLayout.class);
        viewcc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.cooperation_business, "field 'mCooperationBusiness' and method 'onViewClicked'");
        target.mCooperationBusiness = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.cooperation_business, "field 'mCooperationBusiness'", RelativeLayout.class);
        viewdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.school_rank, "field 'mSchoolRank' and method 'onViewClicked'");
        target.mSchoolRank = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.school_rank, "field 'mSchoolRank'", RelativeLayout.class);
        viewee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.student_parents, "field 'mStudentParents' and method 'onViewClicked'");
        target.mStudentParents = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.student_parents, "field 'mStudentParents'", RelativeLayout.class);
        viewff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit'", TextView.class);
        viewgg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes the binding; a second call finds target null and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        BusinessCooperationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the stored target first, so any later unbind call fails at the check above.
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mCooperationSchool = null;
        target.mCooperationTraining = null;
        target.mCooperationBusiness = null;
        target.mSchoolRank = null;
        target.mStudentParents = null;
        target.mSubmit = null;

        // Detaching each listener removes the anonymous listener that holds the activity, so the
        // views no longer keep the activity reachable after unbind.
        viewaa.setOnClickListener(null);
        viewaa = null;
        viewbb.setOnClickListener(null);
        viewbb = null;
        viewcc.setOnClickListener(null);
        viewcc = null;
        viewdd.setOnClickListener(null);
        viewdd = null;
        viewee.setOnClickListener(null);
        viewee = null;
        viewff.setOnClickListener(null);
        viewff = null;
        viewgg.setOnClickListener(null);
        viewgg = null;
    }
}
