/*
 * Wires FolderCreateFragment's cancel and sure views and its name field from the inflated layout,
 * sending both button clicks to onViewClicked through debouncing listeners. unbind clears the
 * three fields and detaches both listeners, and may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FolderCreateFragment_ViewBinding implements Unbinder {
  private FolderCreateFragment target;

  private View view7f0a0167;

  private View view7f0a09bf;

  public FolderCreateFragment_ViewBinding(final FolderCreateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing button shows up when the
    // view is bound rather than on the first click.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view7f0a09bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field takes no clicks, so only the typed lookup is needed and nothing is kept for
    // unbind.
    target.newFolderName = Utils.findRequiredViewAsType(source, R.id.new_folder_name, "field 'newFolderName'", EditText.class);
  }

  @Override
  public void unbind() {
    FolderCreateFragment target = this.target;
    // Guards against a second call, which would otherwise reach listener fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.newFolderName = null;

    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
  }
}
