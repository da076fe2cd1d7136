/*
 * Binds the department recycler and the total container to the fragment's fields when the view is
 * created. It clears both fields again in unbind. Each lookup throws if its view id is absent from
 * the layout.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class DepartSelectFragment_ViewBinding implements Unbinder {
  private DepartSelectFragment target;

  public DepartSelectFragment_ViewBinding(DepartSelectFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.contact_depart_recycler, "field 'mRecycler'", RecyclerView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DepartSelectFragment target = this.target;
    // A second unbind call throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.total = null;
  }
}
