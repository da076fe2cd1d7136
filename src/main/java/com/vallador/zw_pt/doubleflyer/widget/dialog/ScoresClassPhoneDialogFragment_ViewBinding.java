/*
 * Finds the parents' phone list in the inflated view and stores it on the dialog, throwing
 * IllegalStateException if the id is absent or the view is not a RecyclerView; unbind clears the
 * field.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ScoresClassPhoneDialogFragment_ViewBinding implements Unbinder {
  private ScoresClassPhoneDialogFragment target;

  public ScoresClassPhoneDialogFragment_ViewBinding(ScoresClassPhoneDialogFragment target,
      View source) {
    this.target = target;

    target.mineClassPhoneRecycler = Utils.findRequiredViewAsType(source, R.id.mine_class_phone_recycler, "field 'mineClassPhoneRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScoresClassPhoneDialogFragment target = this.target;
    // Since target is nulled right after this check, only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineClassPhoneRecycler = null;
  }
}
