/*
 * Binds seven views of CourseManagerActivity by ID, wires the back and edit controls to its
 * onViewClicked, and undoes both on unbind. Views that carry both a field and a click handler are
 * looked up once and cast to the field type. They are also kept in their own fields so unbind can
 * later remove the listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;

public class CourseManagerActivity_ViewBinding implements Unbinder {
    private CourseManagerActivity target;

    private View backClickView;
    private View scheduleEditClickView;

    public CourseManagerActivity_ViewBinding(CourseManagerActivity target) {
        // Without an explicit root, the search runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CourseManagerActivity_ViewBinding(final CourseManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backClickView = view;
        // ButterKnife's debouncing listener drops further clicks until the main looper re-enables
        // it after the current one. It passes the clicked view on, so onViewClicked can switch on
        // its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mSearchParent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search_parent, "field 'mSearchParent'", EditText.class);
        target.mNoticeReceiveSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.notice_receive_search, "field 'mNoticeReceiveSearch'", LinearLayout.class);
        target.mContactTab = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.contact_tab, "field 'mContactTab'", SlidingTabLayout.class);
        target.mContactPager = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.contact_pager, "field 'mContactPager'", ViewPager.class);
        // Error messages name both the field and the method, so a missing schedule_edit view is
        // reported against both bindings.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_edit, "field 'mScheduleEdit' and method 'onViewClicked'");
        target.mScheduleEdit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.schedule_edit, "field 'mScheduleEdit'", ImageView.class);
        scheduleEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseManagerActivity target = this.target;
        // A second unbind throws because the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mSearchParent = null;
        target.mNoticeReceiveSearch = null;
        target.mContactTab = null;
        target.mContactPager = null;
        target.mScheduleEdit = null;

        // The listeners are anonymous classes holding the activity, so clearing them stops the
        // kept views from referencing it after unbind.
        backClickView.setOnClickListener(null);
        backClickView = null;
        scheduleEditClickView.setOnClickListener(null);
        scheduleEditClickView = null;
    }
}
