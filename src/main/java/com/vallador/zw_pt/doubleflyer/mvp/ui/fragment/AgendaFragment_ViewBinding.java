/*
 * Binds an AgendaFragment's view fields to the views under a layout root, and loads two drawables
 * into it. Five clickable views get debounced listeners that all call the fragment's one
 * onViewClicked method. The constructor does every lookup at once, and each required lookup throws
 * if the id is missing or the view has the wrong type. unbind nulls the fragment's view fields and
 * detaches the five listeners. It works only once: a second call throws IllegalStateException. It
 * leaves downBlue and downWhite set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.PeriodRecyclerView;

/**
 * 描述: 日程
 */
public class AgendaFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AgendaFragment target;

  /**
   * The five click fields keep the views that received listeners, so unbind can detach those
   * listeners. Otherwise the views could still call into the fragment after unbinding.
   */
  private View personalCenterClick;
  private View mineCourseClick;
  private View mineScheduleClick;
  private View agendaEditClick;
  private View scheduleMonthClick;

  public AgendaFragment_ViewBinding(final AgendaFragment target, View source) {
    this.target = target;

    target.mWeekRecycler = Utils.findRequiredViewAsType(source, R.id.week_recycler, "field 'mWeekRecycler'", HorizontalScrollView.class);
    target.mPeriodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'mPeriodRecycler'", PeriodRecyclerView.class);
    target.mAgendaRecycler = Utils.findRequiredViewAsType(source, R.id.agenda_recycler, "field 'mAgendaRecycler'", RecyclerView.class);
    View view;
    // The view is fetched once and then cast, because the same instance is needed both for the
    // typed field and for the stored reference used by unbind.
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'mPersonalCenter' and method 'onViewClicked'");
    target.mPersonalCenter = Utils.castView(view, R.id.personal_center, "field 'mPersonalCenter'", CircleImageView.class);
    personalCenterClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any such listener until
    // the current one has been handled. All five handlers call the same onViewClicked, so the
    // fragment must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollBg = Utils.findRequiredViewAsType(source, R.id.scroll_bg, "field 'mScrollBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_course, "field 'mMineCourse' and method 'onViewClicked'");
    target.mMineCourse = Utils.castView(view, R.id.mine_course, "field 'mMineCourse'", LinearLayout.class);
    mineCourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_schedule, "field 'mMineSchedule' and method 'onViewClicked'");
    target.mMineSchedule = Utils.castView(view, R.id.mine_schedule, "field 'mMineSchedule'", LinearLayout.class);
    mineScheduleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agenda_edit, "field 'mAgendaEdit' and method 'onViewClicked'");
    target.mAgendaEdit = Utils.castView(view, R.id.agenda_edit, "field 'mAgendaEdit'", ImageView.class);
    agendaEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScheduleInnerWeek = Utils.findRequiredViewAsType(source, R.id.schedule_inner_week, "field 'mScheduleInnerWeek'", TextView.class);
    target.mScheduleDownImg = Utils.findRequiredViewAsType(source, R.id.schedule_down_img, "field 'mScheduleDownImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.schedule_month, "field 'mScheduleMonth' and method 'onViewClicked'");
    target.mScheduleMonth = Utils.castView(view, R.id.schedule_month, "field 'mScheduleMonth'", LinearLayout.class);
    scheduleMonthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgendaTime = Utils.findRequiredViewAsType(source, R.id.agenda_time, "field 'mAgendaTime'", RecyclerView.class);
    target.mAgendaCourseDown = Utils.findRequiredViewAsType(source, R.id.agenda_course_down, "field 'mAgendaCourseDown'", ImageView.class);
    target.mAgendaScheduleDown = Utils.findRequiredViewAsType(source, R.id.agenda_schedule_down, "field 'mAgendaScheduleDown'", ImageView.class);
    target.mTextCourse = Utils.findRequiredViewAsType(source, R.id.text_course, "field 'mTextCourse'", TextView.class);
    target.mTextSchedule = Utils.findRequiredViewAsType(source, R.id.text_schedule, "field 'mTextSchedule'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    target.mWeekFixedName = Utils.findRequiredViewAsType(source, R.id.week_fixed_name, "field 'mWeekFixedName'", TextView.class);

    // Both drawables are resolved through the source view's context. downWhite is loaded from
    // zw_down_shallow_blue.
    Context context = source.getContext();
    target.downBlue = ContextCompat.getDrawable(context, R.drawable.zw_down_blue);
    target.downWhite = ContextCompat.getDrawable(context, R.drawable.zw_down_shallow_blue);
  }

  @Override
  public void unbind() {
    AgendaFragment target = this.target;
    // The local copy is taken before this.target is nulled, so the fields below can still be
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeekRecycler = null;
    target.mPeriodRecycler = null;
    target.mAgendaRecycler = null;
    target.mPersonalCenter = null;
    target.mScrollBg = null;
    target.mMineCourse = null;
    target.mMineSchedule = null;
    target.mAgendaEdit = null;
    target.mScheduleInnerWeek = null;
    target.mScheduleDownImg = null;
    target.mScheduleMonth = null;
    target.mAgendaTime = null;
    target.mAgendaCourseDown = null;
    target.mAgendaScheduleDown = null;
    target.mTextCourse = null;
    target.mTextSchedule = null;
    target.mActionBar = null;
    target.mWeekFixedName = null;

    // Each listener is removed before its stored view reference is dropped.
    personalCenterClick.setOnClickListener(null);
    personalCenterClick = null;
    mineCourseClick.setOnClickListener(null);
    mineCourseClick = null;
    mineScheduleClick.setOnClickListener(null);
    mineScheduleClick = null;
    agendaEditClick.setOnClickListener(null);
    agendaEditClick = null;
    scheduleMonthClick.setOnClickListener(null);
    scheduleMonthClick = null;
  }
}
