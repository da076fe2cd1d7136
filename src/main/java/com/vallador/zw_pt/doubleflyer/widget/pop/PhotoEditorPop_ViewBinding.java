/*
 * Wires the three action views of PhotoEditorPop's layout to its onViewClicked handler and
 * detaches them on unbind. No view is stored on the popup; the views are kept here only so unbind
 * can remove their listeners.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class PhotoEditorPop_ViewBinding implements Unbinder {
  private PhotoEditorPop target;

  private View deleteClickView;

  private View saveClickView;

  private View detailsClickView;

  public PhotoEditorPop_ViewBinding(final PhotoEditorPop target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the handler that needed it.
    view = Utils.findRequiredView(source, R.id.photo_editor_delete, "method 'onViewClicked'");
    deleteClickView = view;
    // Debouncing drops a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_editor_save, "method 'onViewClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_editor_details, "method 'onViewClicked'");
    detailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases their captured reference to the popup.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    detailsClickView.setOnClickListener(null);
    detailsClickView = null;
  }
}
