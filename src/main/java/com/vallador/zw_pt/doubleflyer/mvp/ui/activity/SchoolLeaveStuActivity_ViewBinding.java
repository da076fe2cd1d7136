/*
 * Binds SchoolLeaveStuActivity's annotated view fields to views looked up by id, and clears them
 * again in unbind. The single-argument constructor searches the activity window's decor view. Each
 * lookup uses Utils.findRequiredViewAsType, which fails with the field name in its message when
 * the view is missing or has another type. The back button is found through the R class imported
 * from com.zhihu.matisse, and every other view through the app's own R class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.alex.drop.DropDownMenu;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;

public class SchoolLeaveStuActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and set to null there, which is how a second unbind call is detected.
   */
  private SchoolLeaveStuActivity target;

  public SchoolLeaveStuActivity_ViewBinding(SchoolLeaveStuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolLeaveStuActivity_ViewBinding(SchoolLeaveStuActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.mTlBase = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tl_base, "field 'mTlBase'", SlidingTabLayout.class);
    target.mVpBase = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vp_base, "field 'mVpBase'", ViewPager.class);
    target.btnDate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.btnDate, "field 'btnDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivDownUp = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.iv_down_up, "field 'ivDownUp'", ImageView.class);
    target.mDrop = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.drop, "field 'mDrop'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    SchoolLeaveStuActivity target = this.target;
    // A repeated unbind throws instead of silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields, so the activity is no longer
    // reachable from this object.
    this.target = null;

    target.mBack = null;
    target.mTlBase = null;
    target.mVpBase = null;
    target.btnDate = null;
    target.tvDate = null;
    target.ivDownUp = null;
    target.mDrop = null;
  }
}
