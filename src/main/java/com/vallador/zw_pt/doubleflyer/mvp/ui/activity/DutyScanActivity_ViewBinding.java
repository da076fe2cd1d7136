/*
 * Binds the scan screen's view fields and click handling. The constructor finds each view by id
 * under `source`, casts it to the field's type and stores it on the activity. The three clickable
 * views (back, right title and sign-in area) forward their clicks to `onViewClicked` through
 * debouncing listeners. `unbind` reverses all of this exactly once: it nulls the fields, detaches
 * the listeners, and throws on a second call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class DutyScanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; its null state doubles as the "already cleared"
   * flag.
   */
  private DutyScanActivity target;

  /**
   * The clickable views are kept here so `unbind` can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View backView;

  private View rightTitleView;

  private View signInView;

  public DutyScanActivity_ViewBinding(DutyScanActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DutyScanActivity_ViewBinding(final DutyScanActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's `findRequiredView` throws when the id is absent, using this description string
    // in the error message, so a layout missing a bound id fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back or on the history
    // link acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `findRequiredViewAsType` does the lookup and the type check in one step, for views that need
    // no listener.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sign_in_behind, "field 'signIn' and method 'onViewClicked'");
    target.signIn = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sign_in_behind, "field 'signIn'", LinearLayout.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideLine = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.guide_line, "field 'guideLine'", Guideline.class);
    target.mScanContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.scan_container, "field 'mScanContainer'", ZXingView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    DutyScanActivity target = this.target;
    // A second `unbind` call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightTitle = null;
    target.signIn = null;
    target.guideLine = null;
    target.mScanContainer = null;
    target.tvDate = null;

    // Removing the listeners lets the views stop referencing the activity through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
