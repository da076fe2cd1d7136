/*
 * Connects the fields of ScheduleReplaceApplyActivity to views looked up under a source view, and
 * sends clicks on six of those views to its onViewClicked. The constructor does all the lookups
 * and listener setup, and unbind undoes them once. R in this file is the imported library class,
 * so the app's own ids are written with their full package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.zhihu.matisse.R;

public class ScheduleReplaceApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ScheduleReplaceApplyActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after it has cleared
   * the target's fields.
   */
  private View mBackView;
  private View mCurrentScheduleView;
  private View mChooseTeacherView;
  private View mChooseAdminView;
  private View mSubmitAgreeView;
  private View mSubmitApproveView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public ScheduleReplaceApplyActivity_ViewBinding(ScheduleReplaceApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleReplaceApplyActivity_ViewBinding(final ScheduleReplaceApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so
    // a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one step and are not kept for
    // unbind.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, "field 'mCurrentSchedule' and method 'onViewClicked'");
    target.mCurrentSchedule = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, "field 'mCurrentSchedule'", ConstraintLayout.class);
    mCurrentScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToTeacherName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_teacher_name, "field 'mToTeacherName'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.choose_teacher, "field 'mChooseTeacher' and method 'onViewClicked'");
    target.mChooseTeacher = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.choose_teacher, "field 'mChooseTeacher'", LinearLayout.class);
    mChooseTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToTeacherAgree = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_teacher_agree, "field 'mToTeacherAgree'", SwitchButton.class);
    target.mToAdminName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.to_admin_name, "field 'mToAdminName'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.choose_admin, "field 'mChooseAdmin' and method 'onViewClicked'");
    target.mChooseAdmin = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.choose_admin, "field 'mChooseAdmin'", LinearLayout.class);
    mChooseAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScheduleScheduleReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.schedule_schedule_reason, "field 'mScheduleScheduleReason'", EditText.class);
    target.mTvSwapCourseCopy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_swap_course_copy, "field 'mTvSwapCourseCopy'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit_agree, "field 'mSubmitAgree' and method 'onViewClicked'");
    target.mSubmitAgree = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit_agree, "field 'mSubmitAgree'", TextView.class);
    mSubmitAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit_approve, "field 'mSubmitApprove' and method 'onViewClicked'");
    target.mSubmitApprove = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit_approve, "field 'mSubmitApprove'", TextView.class);
    mSubmitApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCourseView = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_course_view, "field 'llCourseView'", LinearLayout.class);
  }

  /**
   * Clears every bound field on the target and detaches the six click listeners.
   */
  @Override
  public void unbind() {
    ScheduleReplaceApplyActivity target = this.target;
    // Throws IllegalStateException on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mCurrentSchedule = null;
    target.mToTeacherName = null;
    target.mChooseTeacher = null;
    target.mToTeacherAgree = null;
    target.mToAdminName = null;
    target.mChooseAdmin = null;
    target.mScheduleScheduleReason = null;
    target.mTvSwapCourseCopy = null;
    target.mSubmitAgree = null;
    target.mSubmitApprove = null;
    target.llCourseView = null;

    // Setting the listeners to null drops the anonymous listeners' reference to the target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCurrentScheduleView.setOnClickListener(null);
    mCurrentScheduleView = null;
    mChooseTeacherView.setOnClickListener(null);
    mChooseTeacherView = null;
    mChooseAdminView.setOnClickListener(null);
    mChooseAdminView = null;
    mSubmitAgreeView.setOnClickListener(null);
    mSubmitAgreeView = null;
    mSubmitApproveView.setOnClickListener(null);
    mSubmitApproveView = null;
  }
}
