/*
 * Connects NoticeParentFeedbackDialog to its inflated layout. The constructor fills the checkbox,
 * row and cancel fields from source and sends clicks on the row, cancel and next views to
 * onViewClicked. It keeps a reference to each clickable view so that unbind can remove those
 * listeners. unbind may run only once, because it nulls target and throws if it finds target
 * already null.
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

public class NoticeParentFeedbackDialog_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private NoticeParentFeedbackDialog target;

  /**
   * Holds the ll_inform_teacher row so that unbind can still reach its listener.
   */
  private View view2131362575;

  private View view2131363141;

  private View view2131364147;

  public NoticeParentFeedbackDialog_ViewBinding(final NoticeParentFeedbackDialog target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view is not a CheckBox.
    target.mCbInformTeacher = Utils.findRequiredViewAsType(source, R.id.cb_inform_teacher, "field 'mCbInformTeacher'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_inform_teacher, "field 'mLlInformTeacher' and method 'onViewClicked'");
    target.mLlInformTeacher = Utils.castView(view, R.id.ll_inform_teacher, "field 'mLlInformTeacher'", LinearLayout.class);
    view2131362575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    view2131363141 = view;
    // The debouncing wrapper ignores clicks that follow too closely on an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next view only gets a click listener and no field, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view2131364147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeParentFeedbackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the dialog's references to the views.
    target.mCbInformTeacher = null;
    target.mLlInformTeacher = null;
    target.mCancel = null;

    // The saved references are used here because the dialog's fields are already null.
    view2131362575.setOnClickListener(null);
    view2131362575 = null;
    view2131363141.setOnClickListener(null);
    view2131363141 = null;
    view2131364147.setOnClickListener(null);
    view2131364147 = null;
  }
}
