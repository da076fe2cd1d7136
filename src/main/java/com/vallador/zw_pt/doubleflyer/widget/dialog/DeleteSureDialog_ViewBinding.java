/*
 * Connects DeleteSureDialog's five view fields to the layout under source and sends clicks on
 * cancel and sure to onViewClicked, which dismisses in both cases. The two View fields keep the
 * clickable views so unbind can remove their listeners after the dialog's fields are nulled. A
 * binding can be used once: a second unbind throws.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DeleteSureDialog_ViewBinding implements Unbinder {
  private DeleteSureDialog target;

  private View view2131362151;

  private View view2131364287;

  public DeleteSureDialog_ViewBinding(final DeleteSureDialog target, View source) {
    this.target = target;

    View view;
    // header is declared as a plain View, so it is found without a cast.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131362151 = view;
    // Debounced, so a fast double tap on sure cannot run the callback twice before the dialog
    // closes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131364287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icWarning = Utils.findRequiredViewAsType(source, R.id.ic_warning, "field 'icWarning'", ImageView.class);
    target.mDeleteTitle = Utils.findRequiredViewAsType(source, R.id.delete_sure_title, "field 'mDeleteTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteSureDialog target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.cancel = null;
    target.sure = null;
    target.icWarning = null;
    target.mDeleteTitle = null;

    // Done through the kept references, since the dialog's cancel and sure fields were just set to
    // null.
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131364287.setOnClickListener(null);
    view2131364287 = null;
  }
}
