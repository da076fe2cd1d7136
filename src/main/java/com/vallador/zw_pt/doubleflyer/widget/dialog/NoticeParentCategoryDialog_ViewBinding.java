/*
 * Connects NoticeParentCategoryDialog to its inflated layout. The constructor looks up each
 * required view in source, stores it in the dialog's fields, and sends clicks on the three rows
 * and on the next and cancel views to onViewClicked. It keeps its own reference to each clickable
 * view so that unbind can detach those listeners after the dialog's fields are cleared. unbind may
 * run only once; a null target marks bindings that are already cleared.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class NoticeParentCategoryDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call sees null and throws.
   */
  private NoticeParentCategoryDialog target;

  /**
   * Holds the ll_custom view so that unbind can remove its listener after the dialog's field has
   * been nulled.
   */
  private View view2131362464;

  /**
   * Holds the ll_feedback view, for the same reason.
   */
  private View view2131362575;

  /**
   * Holds the ll_sign view, for the same reason.
   */
  private View view2131362688;

  /**
   * Holds the next view, for the same reason.
   */
  private View view2131364147;

  /**
   * Holds the cancel view, for the same reason.
   */
  private View view2131363141;

  public NoticeParentCategoryDialog_ViewBinding(final NoticeParentCategoryDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if source has no view with the id or the view has the wrong type, so
    // a layout missing any of these views fails here and not later with a null field.
    target.mCbCustomNotice = Utils.findRequiredViewAsType(source, R.id.cb_custom_notice, "field 'mCbCustomNotice'", CheckBox.class);
    // The text argument only names the field and method in the error message raised when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.ll_custom, "field 'mLlCustom' and method 'onViewClicked'");
    target.mLlCustom = Utils.castView(view, R.id.ll_custom, "field 'mLlCustom'", LinearLayout.class);
    view2131362464 = view;
    // A debouncing listener ignores clicks that follow too closely on an accepted one, which helps
    // keep a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbTeacherFeedbackNotice = Utils.findRequiredViewAsType(source, R.id.cb_teacher_feedback_notice, "field 'mCbTeacherFeedbackNotice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
    target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    view2131362575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbTeacherSignNotice = Utils.findRequiredViewAsType(source, R.id.cb_teacher_sign_notice, "field 'mCbTeacherSignNotice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'mLlSign' and method 'onViewClicked'");
    target.mLlSign = Utils.castView(view, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    view2131362688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next and cancel views are stored in fields and also wired to the click handler, the same
    // as the rows.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    view2131364147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    view2131363141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeParentCategoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to the views.
    target.mCbCustomNotice = null;
    target.mLlCustom = null;
    target.mCbTeacherFeedbackNotice = null;
    target.mLlFeedback = null;
    target.mCbTeacherSignNotice = null;
    target.mLlSign = null;
    target.mNext = null;
    target.mCancel = null;

    // Listeners are removed through the saved references, because the dialog's own fields are
    // already null at this point.
    view2131362464.setOnClickListener(null);
    view2131362464 = null;
    view2131362575.setOnClickListener(null);
    view2131362575 = null;
    view2131362688.setOnClickListener(null);
    view2131362688 = null;
    view2131364147.setOnClickListener(null);
    view2131364147 = null;
    view2131363141.setOnClickListener(null);
    view2131363141 = null;
  }
}
