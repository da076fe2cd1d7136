/*
 * Connects NoticeTeacherCategoryDialog to its inflated layout through ButterKnife. The constructor
 * finds each view inside source and stores it in the dialog's fields. It routes clicks on the
 * three rows, the close icon and the next button to onViewClicked. The clickable views are also
 * kept here, so unbind can detach their listeners later. unbind clears everything and may run only
 * once per instance.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class NoticeTeacherCategoryDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private NoticeTeacherCategoryDialog target;

  /**
   * view2131363223 and the four View fields after it hold the clickable views, in binding order,
   * so unbind can remove each listener.
   */
  private View view2131363223;

  private View view2131363233;

  private View view2131363272;

  private View view2131362151;

  private View view2131363525;

  public NoticeTeacherCategoryDialog_ViewBinding(final NoticeTeacherCategoryDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type, so a layout
    // without this id fails here rather than later with a null field.
    target.mCbCustomNotice = Utils.findRequiredViewAsType(source, R.id.cb_custom_notice, "field 'mCbCustomNotice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_custom, "field 'mLlCustom' and method 'onViewClicked'");
    target.mLlCustom = Utils.castView(view, R.id.ll_custom, "field 'mLlCustom'", LinearLayout.class);
    view2131363223 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbTeacherFeedbackNotice = Utils.findRequiredViewAsType(source, R.id.cb_teacher_feedback_notice, "field 'mCbTeacherFeedbackNotice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
    target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    view2131363233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbTeacherSignNotice = Utils.findRequiredViewAsType(source, R.id.cb_teacher_sign_notice, "field 'mCbTeacherSignNotice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'mLlSign' and method 'onViewClicked'");
    target.mLlSign = Utils.castView(view, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    view2131363272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    view2131362151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button has no field in the dialog; it is looked up only to attach its click
    // listener, so unbind has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view2131363525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeTeacherCategoryDialog target = this.target;
    // A second call throws instead of working on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCustomNotice = null;
    target.mLlCustom = null;
    target.mCbTeacherFeedbackNotice = null;
    target.mLlFeedback = null;
    target.mCbTeacherSignNotice = null;
    target.mLlSign = null;
    target.mCancel = null;

    // Listeners are detached so the views stop calling into a dialog whose fields are now null.
    view2131363223.setOnClickListener(null);
    view2131363223 = null;
    view2131363233.setOnClickListener(null);
    view2131363233 = null;
    view2131363272.setOnClickListener(null);
    view2131363272 = null;
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131363525.setOnClickListener(null);
    view2131363525 = null;
  }
}
