/*
 * Binds the activity's date, bottom and bar fields to the views with matching ids and clears them
 * again on unbind. Either constructor must run after the layout is set, since each lookup needs
 * the view to exist.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckBarView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckDateView;

public class StudentDayCheckTeacherHomeActivity_ViewBinding implements Unbinder {
  private StudentDayCheckTeacherHomeActivity target;

  public StudentDayCheckTeacherHomeActivity_ViewBinding(StudentDayCheckTeacherHomeActivity target) {
    // The window's decor view is used as the root to search for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  public StudentDayCheckTeacherHomeActivity_ViewBinding(StudentDayCheckTeacherHomeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.date = Utils.findRequiredViewAsType(source, R.id.day_check_date, "field 'date'", DayCheckDateView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.day_check_bottom, "field 'bottom'", FrameLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.day_check_bar, "field 'bar'", DayCheckBarView.class);
  }

  @Override
  public void unbind() {
    StudentDayCheckTeacherHomeActivity target = this.target;
    // A second unbind throws because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.bottom = null;
    target.bar = null;
  }
}
