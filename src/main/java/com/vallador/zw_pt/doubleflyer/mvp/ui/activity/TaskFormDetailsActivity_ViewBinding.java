/*
 * Connects TaskFormDetailsActivity's annotated fields and its onViewClicked handler to views under
 * a source view, and later undoes that. The constructor looks up each view by id, requires that it
 * exists and has the declared type, and stores it in the activity's field. The back button, the
 * look icon and the status label also get a debounced click listener that forwards to
 * onViewClicked. unbind clears those fields and listeners and may run only once per instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class TaskFormDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private TaskFormDetailsActivity target;

  /**
   * Views that got click listeners are kept in these fields so unbind can detach them.
   */
  private View view2131362038;

  private View view2131363086;

  private View view2131364631;

  public TaskFormDetailsActivity_ViewBinding(TaskFormDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TaskFormDetailsActivity_ViewBinding(final TaskFormDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    view2131362038 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onViewClicked is not run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_form_look, "field 'mIvFormLook' and method 'onViewClicked'");
    target.mIvFormLook = Utils.castView(view, R.id.iv_form_look, "field 'mIvFormLook'", ImageView.class);
    view2131363086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFormTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_title, "field 'mTvFormTitle'", TextView.class);
    target.mTvFormName = Utils.findRequiredViewAsType(source, R.id.tv_form_name, "field 'mTvFormName'", TextView.class);
    target.mTvFormTime = Utils.findRequiredViewAsType(source, R.id.tv_form_time, "field 'mTvFormTime'", TextView.class);
    target.mTvFormRemark = Utils.findRequiredViewAsType(source, R.id.tv_form_remark, "field 'mTvFormRemark'", TextView.class);
    target.mTeacherRevertSmsNotice = Utils.findRequiredViewAsType(source, R.id.teacher_revert_sms_notice, "field 'mTeacherRevertSmsNotice'", TextView.class);
    target.mRvFormFlow = Utils.findRequiredViewAsType(source, R.id.rv_form_flow, "field 'mRvFormFlow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_form_status, "field 'mTvFormStatus' and method 'onViewClicked'");
    target.mTvFormStatus = Utils.castView(view, R.id.tv_form_status, "field 'mTvFormStatus'", TextView.class);
    view2131364631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smsNoticeRoot = Utils.findRequiredViewAsType(source, R.id.sms_notice_root, "field 'smsNoticeRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskFormDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mIvFormLook = null;
    target.mTvFormTitle = null;
    target.mTvFormName = null;
    target.mTvFormTime = null;
    target.mTvFormRemark = null;
    target.mTeacherRevertSmsNotice = null;
    target.mRvFormFlow = null;
    target.mTvFormStatus = null;
    target.smsNoticeRoot = null;

    // Removing listeners stops the views from calling back into an activity that is being torn
    // down.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131363086.setOnClickListener(null);
    view2131363086 = null;
    view2131364631.setOnClickListener(null);
    view2131364631 = null;
  }
}
