/*
 * Binds the student-info screen's views to the fields of a StudentInfoActivity and routes the
 * clicks of six of them to its single onViewClicked method. The constructor looks up every view by
 * id, casts it to the field's type and stores it in the activity. It keeps the raw clickable views
 * so that unbind can later detach their listeners. unbind must be called at most once after
 * binding. It clears the activity's fields first and the listeners after.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class StudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private StudentInfoActivity target;

  /**
   * The views that received click listeners are held separately so unbind can still reach them
   * after the activity's fields have been nulled.
   */
  private View notifyView;
  private View birthView;
  private View parentCallView;
  private View ivEditView;
  private View backView;
  private View submitView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below will fail.
   */
  public StudentInfoActivity_ViewBinding(StudentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentInfoActivity_ViewBinding(final StudentInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // class, and the quoted field name is used in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Clickable views are fetched as plain View and then cast in a separate step, so the uncast
    // reference can be kept for listener removal. The description names both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.tv_notify, "field 'tvNotify' and method 'onViewClicked'");
    target.tvNotify = Utils.castView(view, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    notifyView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so a fast double tap calls onViewClicked once. Every clickable view here calls the
    // same onViewClicked, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.etStudentNum = Utils.findRequiredViewAsType(source, R.id.et_student_num, "field 'etStudentNum'", EditText.class);
    target.etStudentIdNum = Utils.findRequiredViewAsType(source, R.id.et_student_id_num, "field 'etStudentIdNum'", EditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.et_birth, "field 'etBirth' and method 'onViewClicked'");
    target.etBirth = Utils.castView(view, R.id.et_birth, "field 'etBirth'", TextView.class);
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etParentName = Utils.findRequiredViewAsType(source, R.id.et_parent_name, "field 'etParentName'", EditText.class);
    target.etParentPhone = Utils.findRequiredViewAsType(source, R.id.et_parent_phone, "field 'etParentPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_parent_call, "field 'etParentCall' and method 'onViewClicked'");
    target.etParentCall = Utils.castView(view, R.id.et_parent_call, "field 'etParentCall'", TextView.class);
    parentCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onViewClicked'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button's id comes from the com.zhihu.matisse R class rather than the app's own, so
    // the layout must use that id resource.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is bound as a LinearLayout, so the layout's submit element must be that type or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", LinearLayout.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before any other work makes a repeated unbind fail
    // fast with IllegalStateException instead of touching cleared state.
    StudentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvNotify = null;
    target.etName = null;
    target.tvClass = null;
    target.etStudentNum = null;
    target.etStudentIdNum = null;
    target.rgSex = null;
    target.rbMan = null;
    target.rbMale = null;
    target.etBirth = null;
    target.etParentName = null;
    target.etParentPhone = null;
    target.etParentCall = null;
    target.llExtra = null;
    target.mIvEdit = null;
    target.mBack = null;
    target.mSubmit = null;

    // Listeners are removed through the saved views because the activity's fields were already set
    // to null above.
    notifyView.setOnClickListener(null);
    notifyView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    parentCallView.setOnClickListener(null);
    parentCallView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
