/*
 * Connects CourseMessageActivity's annotated fields to the views in its layout and routes clicks
 * on the back and save views to onViewClicked. The one-argument constructor binds against the
 * activity's window decor view, and the two-argument one looks up each id under the given root. A
 * required view that is missing or of the wrong type raises an error naming the field. unbind
 * clears every field and both listeners and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class CourseMessageActivity_ViewBinding implements Unbinder {
  private CourseMessageActivity target;

  /**
   * The two clickable views are kept so unbind can detach the listeners set on them.
   */
  private View backView;
  private View saveView;

  public CourseMessageActivity_ViewBinding(CourseMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseMessageActivity_ViewBinding(final CourseMessageActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is not found.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.save, "field 'mSave' and method 'onViewClicked'");
    target.mSave = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.save, "field 'mSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSubjectName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.subject_name, "field 'mSubjectName'", TextView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.class_name, "field 'mClassName'", TextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.course_time, "field 'mCourseTime'", TextView.class);
    // mWeekName is bound like the others even though the activity never sets its text.
    target.mWeekName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.week_name, "field 'mWeekName'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.remark, "field 'mRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    CourseMessageActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSave = null;
    target.mSubjectName = null;
    target.mClassName = null;
    target.mCourseTime = null;
    target.mWeekName = null;
    target.mRemark = null;

    // Removing the listeners stops these views from keeping a reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
