/*
 * Looks up the activity's date header, bottom container and top bar by id and assigns them to its
 * fields, failing if a required view is missing or has the wrong type. unbind clears all three
 * fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckBarView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckDateView;

public class StudentDayCheckAdminHomeActivity_ViewBinding implements Unbinder {
    private StudentDayCheckAdminHomeActivity target;

    public StudentDayCheckAdminHomeActivity_ViewBinding(StudentDayCheckAdminHomeActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public StudentDayCheckAdminHomeActivity_ViewBinding(StudentDayCheckAdminHomeActivity target, View source) {
        this.target = target;

        target.date = Utils.findRequiredViewAsType(source, R.id.day_check_date, "field 'date'", DayCheckDateView.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.day_check_bottom, "field 'bottom'", FrameLayout.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.day_check_bar, "field 'bar'", DayCheckBarView.class);
    }

    @Override
    public void unbind() {
        StudentDayCheckAdminHomeActivity target = this.target;
        // target is set to null after the first unbind, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date = null;
        target.bottom = null;
        target.bar = null;
    }
}
