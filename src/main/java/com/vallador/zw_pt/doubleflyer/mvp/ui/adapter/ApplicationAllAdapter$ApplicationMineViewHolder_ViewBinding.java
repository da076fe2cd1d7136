/*
 * Connects an ApplicationAllAdapter view holder to its three views. The constructor looks up the
 * application icon, the name text and the add icon by id in the item view and assigns them to the
 * holder's fields. unbind nulls all three.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ApplicationAllAdapter$ApplicationMineViewHolder_ViewBinding implements Unbinder {
  private ApplicationAllAdapter.ApplicationMineViewHolder target;

  public ApplicationAllAdapter$ApplicationMineViewHolder_ViewBinding(
      ApplicationAllAdapter.ApplicationMineViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the item view or the view has a different type.
    target.applicationImg = Utils.findRequiredViewAsType(source, R.id.application_img, "field 'applicationImg'", ImageView.class);
    target.applicationName = Utils.findRequiredViewAsType(source, R.id.application_name, "field 'applicationName'", TextView.class);
    target.applicationAdd = Utils.findRequiredViewAsType(source, R.id.application_add, "field 'applicationAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplicationAllAdapter.ApplicationMineViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applicationImg = null;
    target.applicationName = null;
    target.applicationAdd = null;
  }
}
