/*
 * Binds the record, edit and delete TextViews of ResEditPop's layout to its fields and routes
 * their clicks to onViewClicked; unbind reverses both. Each view is looked up once and used for
 * the field, the listener and the reference unbind needs.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ResEditPop_ViewBinding implements Unbinder {
  private ResEditPop target;

  private View recordClickView;

  private View editClickView;

  private View deleteClickView;

  public ResEditPop_ViewBinding(final ResEditPop target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and castView throws if the view is not a TextView; the
    // description strings name the field and handler in those errors.
    view = Utils.findRequiredView(source, R.id.record, "field 'mRecord' and method 'onViewClicked'");
    target.mRecord = Utils.castView(view, R.id.record, "field 'mRecord'", TextView.class);
    recordClickView = view;
    // Debouncing keeps a double tap from calling onViewClicked twice; edit and delete get
    // listeners even when ResEditPop later hides them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onViewClicked'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResEditPop target = this.target;
    // A second call throws; otherwise the local copy lets the fields be cleared after the binding
    // drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecord = null;
    target.mEdit = null;
    target.mDelete = null;

    // Detaching the listeners stops clicks from reaching the released popup.
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
