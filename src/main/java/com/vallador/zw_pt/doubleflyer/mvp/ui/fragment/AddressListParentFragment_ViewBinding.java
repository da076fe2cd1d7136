/*
 * ButterKnife binding for the fragment's contact list. The constructor finds the RecyclerView in
 * the given view and assigns it, and unbind clears it again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class AddressListParentFragment_ViewBinding implements Unbinder {
  private AddressListParentFragment target;

  public AddressListParentFragment_ViewBinding(AddressListParentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.mContactRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'mContactRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressListParentFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactRecycler = null;
  }
}
