/*
 * Binds the permission screen's list, button and tip text to fields of a PermissionActivity, and
 * routes taps on the button to onViewClicked; unbind undoes both. The constructor that takes only
 * the activity searches from the window's decor view, so it must run after setContentView.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View viewBtnGetPermission;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so a field is never left null.
    target.rcyPermission = Utils.findRequiredViewAsType(source, R.id.permission_rcy, "field 'rcyPermission'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_get_permission, "field 'btnGetPermission' and method 'onViewClicked'");
    target.btnGetPermission = Utils.castView(view, R.id.btn_get_permission, "field 'btnGetPermission'", TextView.class);
    viewBtnGetPermission = view;
    // The debouncing listener drops taps that follow too closely on an earlier one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPermission = null;
    target.btnGetPermission = null;
    target.tvTip = null;

    // The listener is removed through the kept view reference, because the target's field was
    // already cleared above.
    viewBtnGetPermission.setOnClickListener(null);
    viewBtnGetPermission = null;
  }
}
