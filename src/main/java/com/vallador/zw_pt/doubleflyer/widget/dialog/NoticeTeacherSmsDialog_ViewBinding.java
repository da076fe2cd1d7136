/*
 * Binds NoticeTeacherSmsDialog's checkbox, SMS row and close icon into its fields with
 * ButterKnife. It sends clicks on the row, the close icon and the next button to onViewClicked.
 * The three clickable views are kept, so unbind can detach their listeners after it clears the
 * dialog's fields. unbind throws if it is called twice.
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

public class NoticeTeacherSmsDialog_ViewBinding implements Unbinder {
  private NoticeTeacherSmsDialog target;

  private View view2131363241;

  private View view2131362151;

  private View view2131363525;

  public NoticeTeacherSmsDialog_ViewBinding(final NoticeTeacherSmsDialog target, View source) {
    this.target = target;

    View view;
    // Only the surrounding row gets a click listener; the checkbox is bound so the dialog can read
    // and set its state.
    target.mCbInformTeacher = Utils.findRequiredViewAsType(source, R.id.cb_inform_teacher, "field 'mCbInformTeacher'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_inform_teacher, "field 'mLlInformTeacher' and method 'onViewClicked'");
    target.mLlInformTeacher = Utils.castView(view, R.id.ll_inform_teacher, "field 'mLlInformTeacher'", LinearLayout.class);
    view2131363241 = view;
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
    // next is bound only for its click, so no dialog field is set for it or cleared later.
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
    NoticeTeacherSmsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbInformTeacher = null;
    target.mLlInformTeacher = null;
    target.mCancel = null;

    // Listeners are detached so the views stop calling a dialog whose fields are now null.
    view2131363241.setOnClickListener(null);
    view2131363241 = null;
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131363525.setOnClickListener(null);
    view2131363525 = null;
  }
}
