/*
 * Looks up the header holder's two text views by resource id when the binding is constructed, and
 * nulls them again on unbind. Unbind first takes and clears its own target reference, so a second
 * call finds it null.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ApplicationMineHeaderAdapter$ApplicationMineHeaderViewHolder_ViewBinding implements Unbinder {
  private ApplicationMineHeaderAdapter.ApplicationMineHeaderViewHolder target;

  public ApplicationMineHeaderAdapter$ApplicationMineHeaderViewHolder_ViewBinding(ApplicationMineHeaderAdapter.ApplicationMineHeaderViewHolder target, View source) {
    this.target = target;

    target.mineAppEditor = Utils.findRequiredViewAsType(source, R.id.mine_app_editor, "field 'mineAppEditor'", TextView.class);
    target.mineAppEditorCancel = Utils.findRequiredViewAsType(source, R.id.mine_app_editor_cancel, "field 'mineAppEditorCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicationMineHeaderAdapter.ApplicationMineHeaderViewHolder target = this.target;
    // A second unbind reaches this check because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAppEditor = null;
    target.mineAppEditorCancel = null;
  }
}
