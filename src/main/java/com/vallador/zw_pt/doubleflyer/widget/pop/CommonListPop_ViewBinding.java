/*
 * ButterKnife binding that finds the pop_rcy RecyclerView in the inflated view and stores it in
 * CommonListPop.popRcy. unbind() clears that field and drops the target, so a second unbind() call
 * throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CommonListPop_ViewBinding implements Unbinder {
  private CommonListPop target;

  public CommonListPop_ViewBinding(CommonListPop target, View source) {
    this.target = target;

    target.popRcy = Utils.findRequiredViewAsType(source, R.id.pop_rcy, "field 'popRcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonListPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popRcy = null;
  }
}
