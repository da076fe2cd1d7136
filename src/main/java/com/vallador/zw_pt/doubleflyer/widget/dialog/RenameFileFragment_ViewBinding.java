/*
 * Binds the rename dialog's cancel and sure texts, name input and suffix label to its fields, and
 * routes debounced taps on both buttons to onViewClicked with the tapped view. unbind clears the
 * fields and the listeners, and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class RenameFileFragment_ViewBinding implements Unbinder {
  private RenameFileFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to detach the listeners.
   */
  private View cancelView;
  private View sureView;

  public RenameFileFragment_ViewBinding(final RenameFileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    // The view is found first and then cast, so one lookup serves both the field and the click
    // listener; castView throws if the view is not a TextView.
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newFolderName = Utils.findRequiredViewAsType(source, R.id.new_folder_name, "field 'newFolderName'", EditText.class);
    target.tvSuffixName = Utils.findRequiredViewAsType(source, R.id.suffixName, "field 'tvSuffixName'", TextView.class);
  }

  @Override
  public void unbind() {
    RenameFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.newFolderName = null;
    target.tvSuffixName = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
