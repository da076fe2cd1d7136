/*
 * Connects MonthVitalityRankDialog's annotated fields and click handler to views found under a
 * given root view, and undoes that in unbind. The constructor looks up each required view by id
 * and casts it to the declared type. For iv_more and iv_close it also keeps the view in a field
 * and installs a listener that forwards to onViewClicked. unbind clears the dialog's fields and
 * both listeners, so the views no longer point back to the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class MonthVitalityRankDialog_ViewBinding implements Unbinder {
  private MonthVitalityRankDialog target;

  /**
   * This is kept only so unbind can remove the click listener from the iv_more view. view7f0a0503
   * does the same for iv_close.
   */
  private View view7f0a0519;

  private View view7f0a0503;

  @UiThread
  public MonthVitalityRankDialog_ViewBinding(final MonthVitalityRankDialog target, View source) {
    this.target = target;

    View view;
    target.mVitalityContainer = Utils.findRequiredViewAsType(source, R.id.vitality_container, "field 'mVitalityContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view7f0a0519 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which hands
    // the clicked view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view7f0a0503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vitalityTitle = Utils.findRequiredViewAsType(source, R.id.month_vitality_title, "field 'vitalityTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthVitalityRankDialog target = this.target;
    // A second unbind fails here instead of working on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVitalityContainer = null;
    target.mIvMore = null;
    target.mIvClose = null;
    target.vitalityTitle = null;

    view7f0a0519.setOnClickListener(null);
    view7f0a0519 = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
  }
}
