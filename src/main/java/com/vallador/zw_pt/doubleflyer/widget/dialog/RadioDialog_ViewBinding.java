/*
 * Fills RadioDialog's seven view fields from the inflated layout and routes clicks on the add row,
 * cancel and confirm views to onViewClicked. Each click view is kept in its own field so unbind
 * can detach its listener later. unbind also nulls the dialog's fields and throws if it is called
 * a second time.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;

public class RadioDialog_ViewBinding implements Unbinder {
  private RadioDialog target;

  private View llAddCheckboxClick;
  private View cancelClick;
  private View sureClick;

  @UiThread
  public RadioDialog_ViewBinding(final RadioDialog target, View source) {
    this.target = target;

    // mHeader is looked up as a plain View, so any view type with this id is accepted. The other
    // lookups must match their declared types.
    target.mHeader = Utils.findRequiredView(source, R.id.header, "field 'mHeader'");
    target.mSbFormRequired = Utils.findRequiredViewAsType(source, R.id.sb_form_required, "field 'mSbFormRequired'", SwitchButton.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", RecyclerView.class);
    View view;
    // The add row, cancel and confirm all follow the same pattern: find the view, cast it into the
    // dialog field, remember it, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_add_checkbox, "field 'mLlAddCheckbox' and method 'onViewClicked'");
    target.mLlAddCheckbox = Utils.castView(view, R.id.ll_add_checkbox, "field 'mLlAddCheckbox'", LinearLayout.class);
    llAddCheckboxClick = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling the previous one. This way a double tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", TextView.class);
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioDialog target = this.target;
    // target is null here only when unbind is repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mSbFormRequired = null;
    target.mContent = null;
    target.mLlContainer = null;
    target.mLlAddCheckbox = null;
    target.mCancel = null;
    target.mSure = null;

    // Detaching the listeners releases the anonymous classes that hold the dialog, so these views
    // no longer call into it.
    llAddCheckboxClick.setOnClickListener(null);
    llAddCheckboxClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
  }
}
