/*
 * Connects an ApplicationMineAdapter view holder to its three views. The constructor looks up the
 * application icon, the name text and the delete icon by id in the item view and assigns them to
 * the holder's fields. unbind nulls all three.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ApplicationMineAdapter$ApplicationMineViewHolder_ViewBinding implements Unbinder {
  private ApplicationMineAdapter.ApplicationMineViewHolder target;

  public ApplicationMineAdapter$ApplicationMineViewHolder_ViewBinding(
      ApplicationMineAdapter.ApplicationMineViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the item view or the view has a different type.
    target.applicationImg = Utils.findRequiredViewAsType(source, R.id.application_img, "field 'applicationImg'", ImageView.class);
    target.applicationName = Utils.findRequiredViewAsType(source, R.id.application_name, "field 'applicationName'", TextView.class);
    target.applicationDelete = Utils.findRequiredViewAsType(source, R.id.application_delete, "field 'applicationDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplicationMineAdapter.ApplicationMineViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applicationImg = null;
    target.applicationName = null;
    target.applicationDelete = null;
  }
}
