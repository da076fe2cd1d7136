/*
 * Binds the views of the phone-replacement screen into the activity's fields and sends clicks on
 * three of them to the activity's single onViewClicked handler. Each clickable view is also kept
 * in a private field so that unbind can detach its listener. Construction looks up every view, and
 * unbind reverses it once. A second unbind throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ReplacePhoneNextActivity_ViewBinding implements Unbinder {
  private ReplacePhoneNextActivity target;

  private View viewBack;

  private View viewGetCode;

  private View viewReplacePhoneNext;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this is constructed.
   */
  public ReplacePhoneNextActivity_ViewBinding(ReplacePhoneNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneNextActivity_ViewBinding(final ReplacePhoneNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names both the
    // field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    // Kept only so unbind can clear this listener after the activity's fields have been nulled.
    viewBack = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been dispatched. All three listeners forward to the same handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one call.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mSmsCode = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sms_code, "field 'mSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.get_code, "field 'mGetCode' and method 'onViewClicked'");
    target.mGetCode = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.get_code, "field 'mGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReplacePhone = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.replace_phone, "field 'mReplacePhone'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.replace_phone_next, "field 'mReplacePhoneNext' and method 'onViewClicked'");
    target.mReplacePhoneNext = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.replace_phone_next, "field 'mReplacePhoneNext'", TextView.class);
    viewReplacePhoneNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneNextActivity target = this.target;
    // The target is nulled before the fields are cleared, so any later call hits this guard
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSmsCode = null;
    target.mGetCode = null;
    target.mReplacePhone = null;
    target.mReplacePhoneNext = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by these
    // views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewReplacePhoneNext.setOnClickListener(null);
    viewReplacePhoneNext = null;
  }
}
