/*
 * Connects SwapScheduleActivity's view fields and click handler to a view hierarchy and
 * disconnects them again. The constructor looks up each required view in the source view, casts
 * it, and stores it in the matching field on the target. Six views also get a debouncing click
 * listener that forwards to onViewClicked, and those views are kept in this binding's own fields.
 * unbind then uses those fields to remove the listeners after nulling every view field on the
 * target. The binding holds the target only until unbind, and a second unbind throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;

public class SwapScheduleActivity_ViewBinding implements Unbinder {
  private SwapScheduleActivity target;

  /**
   * Views that carry click listeners, held here so unbind can detach each listener.
   */
  private View view2131364296;

  private View view2131362401;

  private View view2131364501;

  private View view2131364241;

  private View view2131364242;

  private View view2131362038;

  public SwapScheduleActivity_ViewBinding(SwapScheduleActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SwapScheduleActivity_ViewBinding(final SwapScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.scheduleTime = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'scheduleTime'", TextView.class);
    target.scheduleSubjectTime = Utils.findRequiredViewAsType(source, R.id.schedule_subject_time, "field 'scheduleSubjectTime'", TextView.class);
    target.scheduleToTime = Utils.findRequiredViewAsType(source, R.id.schedule_to_time, "field 'scheduleToTime'", TextView.class);
    target.scheduleSubjectToTime = Utils.findRequiredViewAsType(source, R.id.schedule_subject_to_time, "field 'scheduleSubjectToTime'", TextView.class);
    target.scheduleToge = Utils.findRequiredViewAsType(source, R.id.schedule_toge, "field 'scheduleToge'", SwitchButton.class);
    target.swapScheduleReason = Utils.findRequiredViewAsType(source, R.id.swap_schedule_reason, "field 'swapScheduleReason'", EditText.class);
    target.swapScheduleRecycler = Utils.findRequiredViewAsType(source, R.id.swap_schedule_recycler, "field 'swapScheduleRecycler'", RecyclerView.class);
    target.swapScheduleApprove = Utils.findRequiredViewAsType(source, R.id.swap_schedule_approver, "field 'swapScheduleApprove'", TextView.class);
    // The swap_schedule view is both stored as a field and wired to onViewClicked, so a single
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.swap_schedule, "field 'swapSchedule' and method 'onViewClicked'");
    target.swapSchedule = Utils.castView(view, R.id.swap_schedule, "field 'swapSchedule'", LinearLayout.class);
    view2131364296 = view;
    // Each listener forwards to the same onViewClicked, where the switch on the view id picks the
    // action; the debouncing base class handles the click timing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_schedule, "field 'mCurrentSchedule' and method 'onViewClicked'");
    target.mCurrentSchedule = Utils.castView(view, R.id.current_schedule, "field 'mCurrentSchedule'", RelativeLayout.class);
    view2131362401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mArrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'mArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.to_schedule, "field 'mToSchedule' and method 'onViewClicked'");
    target.mToSchedule = Utils.castView(view, R.id.to_schedule, "field 'mToSchedule'", RelativeLayout.class);
    view2131364501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_agree, "field 'mSubmitAgree' and method 'onViewClicked'");
    target.mSubmitAgree = Utils.castView(view, R.id.submit_agree, "field 'mSubmitAgree'", TextView.class);
    view2131364241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_approve, "field 'mSubmitApprove' and method 'onViewClicked'");
    target.mSubmitApprove = Utils.castView(view, R.id.submit_approve, "field 'mSubmitApprove'", TextView.class);
    view2131364242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSwapCourseCopy = Utils.findRequiredViewAsType(source, R.id.tv_swap_course_copy, "field 'mTvSwapCourseCopy'", TextView.class);
    // The back view has no field on the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwapScheduleActivity target = this.target;
    // A second unbind fails here before touching any field, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.scheduleTime = null;
    target.scheduleSubjectTime = null;
    target.scheduleToTime = null;
    target.scheduleSubjectToTime = null;
    target.scheduleToge = null;
    target.swapScheduleReason = null;
    target.swapScheduleRecycler = null;
    target.swapScheduleApprove = null;
    target.swapSchedule = null;
    target.mCurrentSchedule = null;
    target.mArrow2 = null;
    target.mToSchedule = null;
    target.mSubmitAgree = null;
    target.mSubmitApprove = null;
    target.mTvSwapCourseCopy = null;

    // Listeners are detached so the views no longer hold references back to the activity through
    // the forwarding callbacks.
    view2131364296.setOnClickListener(null);
    view2131364296 = null;
    view2131362401.setOnClickListener(null);
    view2131362401 = null;
    view2131364501.setOnClickListener(null);
    view2131364501 = null;
    view2131364241.setOnClickListener(null);
    view2131364241 = null;
    view2131364242.setOnClickListener(null);
    view2131364242 = null;
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
