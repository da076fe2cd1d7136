/*
 * Finds the close view of the watch-record dialog, throwing if the layout lacks it, and routes its
 * debounced taps to onViewClicked; unbind detaches the listener and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ResWacthRecordDialog_ViewBinding implements Unbinder {
  private ResWacthRecordDialog target;

  private View closeView;

  public ResWacthRecordDialog_ViewBinding(final ResWacthRecordDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes any second unbind fail here rather than touch the released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
