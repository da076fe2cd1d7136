/*
 * Links SendClassScoresDialog to its layout: the constructor finds the title and both buttons in
 * the source view and assigns them to the dialog's fields. Both buttons forward clicks to
 * onViewClicked through DebouncingOnClickListener, which ignores taps that come too quickly one
 * after another. unbind undoes all of this.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class SendClassScoresDialog_ViewBinding implements Unbinder {
  private SendClassScoresDialog target;

  /**
   * The cancel and send views are held here so unbind can remove their click listeners.
   */
  private View view5be1;

  private View view6e47;

  @UiThread
  public SendClassScoresDialog_ViewBinding(final SendClassScoresDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_cancel; the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
    view5be1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.tv_send, "field 'mSure'", TextView.class);
    view6e47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so only its field is assigned.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.delete_sure_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SendClassScoresDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mSure = null;
    target.mTitle = null;

    // Removing the listeners drops their references to the dialog, so the views no longer hold it.
    view5be1.setOnClickListener(null);
    view5be1 = null;
    view6e47.setOnClickListener(null);
    view6e47 = null;
  }
}
