/*
 * Connects the views of SiteRejectDialog's layout to its fields and wires four of them, the two
 * reason rows and the cancel and sure buttons, to the dialog's single onViewClicked handler. The
 * constructor does every lookup at once against the given source view. unbind reverses this by
 * nulling the dialog's fields and detaching the click listeners, and it may run only once per
 * binding.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class SiteRejectDialog_ViewBinding implements Unbinder {
  private SiteRejectDialog target;

  /**
   * The four clickable views are kept here so that unbind can detach their listeners. The dialog's
   * own view fields are cleared separately.
   */
  private View firstClickView;

  private View secondClickView;

  private View rejectClickView;

  private View passClickView;

  public SiteRejectDialog_ViewBinding(final SiteRejectDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvReasonFirst = Utils.findRequiredViewAsType(source, R.id.tv_reason_first, "field 'mTvReasonFirst'", TextView.class);
    target.mCkReasonFirst = Utils.findRequiredViewAsType(source, R.id.ck_reason_first, "field 'mCkReasonFirst'", CheckBox.class);
    target.mTvReasonSecond = Utils.findRequiredViewAsType(source, R.id.tv_reason_second, "field 'mTvReasonSecond'", TextView.class);
    target.mCkReasonSecond = Utils.findRequiredViewAsType(source, R.id.ck_reason_second, "field 'mCkReasonSecond'", CheckBox.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the field in
    // the error message. The view is then cast for the dialog field and also stored as a click
    // view.
    view = Utils.findRequiredView(source, R.id.first, "field 'mFirst' and method 'onViewClicked'");
    target.mFirst = Utils.castView(view, R.id.first, "field 'mFirst'", LinearLayout.class);
    firstClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "field 'mSecond' and method 'onViewClicked'");
    target.mSecond = Utils.castView(view, R.id.second, "field 'mSecond'", LinearLayout.class);
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'mEtInputReason'", EditText.class);
    // mReject is bound to the cancel id and mPass to the sure id. All four listeners call the same
    // onViewClicked, so the dialog has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mReject' and method 'onViewClicked'");
    target.mReject = Utils.castView(view, R.id.cancel, "field 'mReject'", TextView.class);
    rejectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mPass' and method 'onViewClicked'");
    target.mPass = Utils.castView(view, R.id.sure, "field 'mPass'", TextView.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteRejectDialog target = this.target;
    // A second unbind throws, because the first call nulls target right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvReasonFirst = null;
    target.mCkReasonFirst = null;
    target.mTvReasonSecond = null;
    target.mCkReasonSecond = null;
    target.mFirst = null;
    target.mSecond = null;
    target.mEtInputReason = null;
    target.mReject = null;
    target.mPass = null;

    // Removing the listeners drops the anonymous classes that still hold the dialog, so the views
    // stop keeping it reachable.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
  }
}
