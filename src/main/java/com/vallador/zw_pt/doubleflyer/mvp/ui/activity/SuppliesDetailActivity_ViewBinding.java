/*
 * Connects SuppliesDetailActivity's annotated fields to views found in a given root view, and
 * later clears them. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor fills each field by id and checks its type. The lookup fails
 * with an exception if an id is missing or has the wrong view type. unbind nulls the target and
 * every field, and a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;

public class SuppliesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards is the marker that the bindings were cleared.
   */
  private SuppliesDetailActivity target;

  public SuppliesDetailActivity_ViewBinding(SuppliesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuppliesDetailActivity_ViewBinding(SuppliesDetailActivity target, View source) {
    this.target = target;

    // The description string names the field so a failed lookup reports which binding broke.
    target.back = Utils.findRequiredViewAsType(source, R.id.supplies_detail_back, "field 'back'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.supplies_detail_banner, "field 'banner'", Banner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.supplies_name, "field 'name'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.supplies_record_total, "field 'total'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.supplies_detail_banner_indicator, "field 'indicator'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.supplies_record, "field 'record'", RecyclerView.class);
    target.handOverContainer = Utils.findRequiredViewAsType(source, R.id.hand_over_container, "field 'handOverContainer'", FrameLayout.class);
    target.suppliesFlex = Utils.findRequiredViewAsType(source, R.id.supplies_flex, "field 'suppliesFlex'", FlexboxLayout.class);
    target.handOver = Utils.findRequiredViewAsType(source, R.id.hand_over, "field 'handOver'", TextView.class);
  }

  @Override
  public void unbind() {
    SuppliesDetailActivity target = this.target;
    // Unbinding twice is treated as a usage error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once it is unbound.
    target.back = null;
    target.banner = null;
    target.name = null;
    target.total = null;
    target.indicator = null;
    target.record = null;
    target.handOverContainer = null;
    target.suppliesFlex = null;
    target.handOver = null;
  }
}
