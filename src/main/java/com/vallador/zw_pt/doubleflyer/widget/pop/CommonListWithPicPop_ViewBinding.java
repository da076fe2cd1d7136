/*
 * ButterKnife binding that finds the pop_rcy RecyclerView in the inflated view and assigns it to
 * CommonListWithPicPop.popRcy. unbind() nulls that field and the stored target, so calling
 * unbind() a second time throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CommonListWithPicPop_ViewBinding implements Unbinder {
  private CommonListWithPicPop target;

  public CommonListWithPicPop_ViewBinding(CommonListWithPicPop target, View source) {
    this.target = target;

    target.popRcy = Utils.findRequiredViewAsType(source, R.id.pop_rcy, "field 'popRcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonListWithPicPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popRcy = null;
  }
}
