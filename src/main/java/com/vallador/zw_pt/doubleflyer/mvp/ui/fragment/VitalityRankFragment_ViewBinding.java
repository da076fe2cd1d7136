/*
 * Finds the list and spring views of a VitalityRankFragment in its layout and assigns them to its
 * fields, then nulls them on unbind. findRequiredViewAsType fails with the quoted field name if a
 * view is missing or of another type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

public class VitalityRankFragment_ViewBinding implements Unbinder {
  private VitalityRankFragment target;

  public VitalityRankFragment_ViewBinding(VitalityRankFragment target, View source) {
    this.target = target;

    target.mRvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'mRvBase'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SpringView.class);
  }

  @Override
  public void unbind() {
    VitalityRankFragment target = this.target;
    // The first unbind clears the target, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBase = null;
    target.mSmartLayout = null;
  }
}
