/*
 * Connects a CustomRecyclerDialog to its inflated layout. The constructor finds each required view
 * under source, stores it in the dialog's fields, and sends clicks on cancel and sure to the
 * dialog's onViewClicked. unbind undoes this and may run only once for each binding. The two View
 * fields keep the clickable views so their listeners can still be removed after the dialog's own
 * fields are nulled.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CustomRecyclerDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private CustomRecyclerDialog target;

  private View view2131362151;

  private View view2131364287;

  public CustomRecyclerDialog_ViewBinding(final CustomRecyclerDialog target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup throws an exception whose message names the field
    // and method, so a layout mismatch fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131362151 = view;
    // Both buttons share one handler, and the dialog tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customDialogTitle = Utils.findRequiredViewAsType(source, R.id.custom_dialog_title, "field 'customDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131364287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customTitleRecycler = Utils.findRequiredViewAsType(source, R.id.custom_title_recycler, "field 'customTitleRecycler'", RecyclerView.class);
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomRecyclerDialog target = this.target;
    // A second unbind lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.customDialogTitle = null;
    target.sure = null;
    target.customTitleRecycler = null;
    target.customHeader = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog, which they captured
    // as target.
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131364287.setOnClickListener(null);
    view2131364287 = null;
  }
}
