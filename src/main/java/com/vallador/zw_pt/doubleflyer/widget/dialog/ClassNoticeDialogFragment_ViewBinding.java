/*
 * Binds a ClassNoticeDialogFragment to its inflated layout: the constructor finds the required
 * RecyclerView in source and stores it in the fragment's field, and unbind() clears that field.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ClassNoticeDialogFragment_ViewBinding implements Unbinder {
  private ClassNoticeDialogFragment target;

  @UiThread
  public ClassNoticeDialogFragment_ViewBinding(ClassNoticeDialogFragment target,
      View source) {
    this.target = target;

    target.mineClassPhoneRecycler = Utils.findRequiredViewAsType(source, R.id.mine_class_phone_recycler, "field 'mineClassPhoneRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNoticeDialogFragment target = this.target;
    // Target is nulled on the first call, so a second unbind() throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineClassPhoneRecycler = null;
  }
}
