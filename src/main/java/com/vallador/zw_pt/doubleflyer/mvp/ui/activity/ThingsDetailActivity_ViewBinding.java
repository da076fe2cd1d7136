/*
 * Binds the detail screen's views into ThingsDetailActivity fields and sends clicks on the "more"
 * image and the back view to its onViewClicked. The two-argument constructor looks up every view
 * by id under the given root and throws if one is missing or of the wrong type. It also keeps the
 * clickable views, so that unbind can later null every field and detach their listeners. unbind
 * may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ThingsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ThingsDetailActivity target;

  /**
   * Keeps the "more" view so unbind can remove its click listener.
   */
  private View view7f09017e;

  private View view7f0903e1;

  public ThingsDetailActivity_ViewBinding(ThingsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ThingsDetailActivity_ViewBinding(final ThingsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'mRvImage'", RecyclerView.class);
    target.tvThingsName = Utils.findRequiredViewAsType(source, R.id.tv_things_name, "field 'tvThingsName'", TextView.class);
    target.tvThingsOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvThingsOrg'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvTotalCapacity = Utils.findRequiredViewAsType(source, R.id.tv_total_capacity, "field 'tvTotalCapacity'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The view found here serves twice: it is cast into the ivMore field and it also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.more, "field 'ivMore'", ImageView.class);
    view7f09017e = view;
    // The debouncing listener drops clicks that come in quick succession before it forwards one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assetFields = Utils.findRequiredViewAsType(source, R.id.asset_fields, "field 'assetFields'", LinearLayout.class);
    // The back view's id comes from the matisse library's R class, and only a listener is attached
    // here, with no field set.
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "method 'onViewClicked'");
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThingsDetailActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvImage = null;
    target.tvThingsName = null;
    target.tvThingsOrg = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvModel = null;
    target.tvTotalCapacity = null;
    target.tvStock = null;
    target.tvDescription = null;
    target.ivMore = null;
    target.assetFields = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
  }
}
