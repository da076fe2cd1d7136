/*
 * Binds DownloadRecordSpecialActivity's views to their layout ids and routes clicks on the back
 * view to onViewClicked. The constructor looks up each required view by id and casts it, failing
 * if one is missing or has the wrong type. unbind reverses this once: it clears the fields and the
 * click listener, and throws if called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;

public class DownloadRecordSpecialActivity_ViewBinding implements Unbinder {
  private DownloadRecordSpecialActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view7f0a00f6;

  public DownloadRecordSpecialActivity_ViewBinding(DownloadRecordSpecialActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadRecordSpecialActivity_ViewBinding(final DownloadRecordSpecialActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // Debounced so that taps arriving in quick succession produce one onViewClicked call, not
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mTlBase = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tl_base, "field 'mTlBase'", SlidingTabLayout.class);
    target.mVpBase = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vp_base, "field 'mVpBase'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DownloadRecordSpecialActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTlBase = null;
    target.mVpBase = null;

    // Removes the listener so the back view no longer holds a reference back to the activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
