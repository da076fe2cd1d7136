/*
 * Attaches the header, required switch, name field and both buttons of a SingleLineDialog. Taps on
 * cancel and sure both go to the same onViewClicked(View), which branches on the view's id. unbind
 * may run only once: it clears the five fields, then detaches both listeners through the views
 * kept here.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;

public class SingleLineDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means already unbound, and a second call throws.
   */
  private SingleLineDialog target;

  private View cancelView;

  private View sureView;

  public SingleLineDialog_ViewBinding(final SingleLineDialog target, View source) {
    this.target = target;

    View view;
    // The header is kept as a plain View, so no type check is made for it.
    target.mHeader = Utils.findRequiredView(source, R.id.header, "field 'mHeader'");
    // findRequiredViewAsType throws if the id is missing or the view is not a SwitchButton.
    target.mSbFormRequired = Utils.findRequiredViewAsType(source, R.id.sb_form_required, "field 'mSbFormRequired'", SwitchButton.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    // Debounced, so rapid taps collapse into one call to the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleLineDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mSbFormRequired = null;
    target.mContent = null;
    target.mCancel = null;
    target.mSure = null;

    // The kept views are used because mCancel and mSure on the dialog were nulled above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
