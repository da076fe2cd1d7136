/*
 * Connects TaskFormAdminDetailActivity's view fields to the views in its layout by id, and routes
 * clicks on the back button and the look icon to its onViewClicked method. Every lookup is a
 * required one, so a missing or wrongly typed view fails while binding instead of leaving a null
 * field. unbind undoes all of it: it nulls each field, detaches both click listeners, and then
 * refuses to run a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class TaskFormAdminDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private TaskFormAdminDetailActivity target;

  /**
   * The back view is kept separately so unbind can remove its listener after the activity's field
   * has been nulled.
   */
  private View viewBack;

  private View viewIvFormLook;

  @UiThread
  public TaskFormAdminDetailActivity_ViewBinding(TaskFormAdminDetailActivity target) {
    // Without an explicit root view, lookups run against the window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskFormAdminDetailActivity_ViewBinding(final TaskFormAdminDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing, naming both
    // the field and the click method that need it.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    viewBack = view;
    // The debouncing listener drops extra taps that come in quick succession, so one press cannot
    // open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup checks and casts in one step; a view of another class fails here with the
    // field name in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_form_look, "field 'mIvFormLook' and method 'onViewClicked'");
    target.mIvFormLook = Utils.castView(view, R.id.iv_form_look, "field 'mIvFormLook'", ImageView.class);
    viewIvFormLook = view;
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
    target.mFormMoreNum = Utils.findRequiredViewAsType(source, R.id.form_more_num, "field 'mFormMoreNum'", TextView.class);
    target.mTvFormInitiate = Utils.findRequiredViewAsType(source, R.id.tv_form_initiate, "field 'mTvFormInitiate'", TextView.class);
    target.mTvFormInitiateName = Utils.findRequiredViewAsType(source, R.id.tv_form_initiate_name, "field 'mTvFormInitiateName'", TextView.class);
    target.mTvFormInitiateTime = Utils.findRequiredViewAsType(source, R.id.tv_form_initiate_time, "field 'mTvFormInitiateTime'", TextView.class);
    target.smsNoticeRoot = Utils.findRequiredViewAsType(source, R.id.sms_notice_root, "field 'smsNoticeRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFormAdminDetailActivity target = this.target;
    // A second unbind call fails loudly here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the cleared state is recorded before any view
    // references are dropped.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mConstraintLayout = null;
    target.mIvFormLook = null;
    target.mTvFormTitle = null;
    target.mTvFormName = null;
    target.mTvFormTime = null;
    target.mTvFormRemark = null;
    target.mTeacherRevertSmsNotice = null;
    target.mRvFormFlow = null;
    target.mFormMoreNum = null;
    target.mTvFormInitiate = null;
    target.mTvFormInitiateName = null;
    target.mTvFormInitiateTime = null;
    target.smsNoticeRoot = null;

    // The listeners are removed so that the views stop holding anonymous listeners that point back
    // at the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvFormLook.setOnClickListener(null);
    viewIvFormLook = null;
  }
}
