/*
 * Connects SuppliesHandOverActivity's annotated fields to views found in a given root view, and
 * clears them on unbind. The imported R is the Matisse library's, used only for the back button.
 * Every other id is written out with the app's own R class. Each lookup requires the view to exist
 * with the right type, and unbind fails if it is called twice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class SuppliesHandOverActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value means the bindings are already gone.
   */
  private SuppliesHandOverActivity target;

  public SuppliesHandOverActivity_ViewBinding(SuppliesHandOverActivity target) {
    // The decor view is used as the root, so every bound id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SuppliesHandOverActivity_ViewBinding(SuppliesHandOverActivity target, View source) {
    this.target = target;

    // This id comes from the library's R, matching the annotation on the activity's back field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackView.class);
    // The app's R is written out in full here because the short name R refers to the library's
    // class in this file.
    target.handOverTo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.hand_over_to, "field 'handOverTo'", LinearLayout.class);
    target.teacher = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.hand_over_teacher, "field 'teacher'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.hand_over_sub, "field 'sub'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.hand_over_add, "field 'add'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.next, "field 'next'", TextView.class);
    target.handOverNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.hand_over_num, "field 'handOverNum'", TextView.class);
    target.handOverTotal = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.hand_over_total, "field 'handOverTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SuppliesHandOverActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these fields lets the view tree be collected while the activity object stays
    // referenced.
    target.back = null;
    target.handOverTo = null;
    target.teacher = null;
    target.sub = null;
    target.add = null;
    target.next = null;
    target.handOverNum = null;
    target.handOverTotal = null;
  }
}
