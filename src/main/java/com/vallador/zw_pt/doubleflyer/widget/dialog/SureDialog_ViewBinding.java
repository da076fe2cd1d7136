/*
 * Binds the cancel, sure and title views of SureDialog, routes clicks on both buttons to its
 * onViewClicked, and undoes all of it on unbind. The click views are kept in their own fields so
 * that unbind can remove their listeners.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class SureDialog_ViewBinding implements Unbinder {
  private SureDialog target;

  private View cancelClickView;

  private View sureClickView;

  public SureDialog_ViewBinding(final SureDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap dismisses the dialog or fires the callback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDeleteTitle = Utils.findRequiredViewAsType(source, R.id.delete_sure_title, "field 'mDeleteTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SureDialog target = this.target;
    // This throws if unbind is called twice, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.mDeleteTitle = null;

    // Clearing the listeners drops the anonymous classes that still hold the dialog.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
