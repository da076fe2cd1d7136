/*
 * Binds FInfoFragment's annotated view fields to views found under a layout root and sends clicks
 * on four of them to onViewClicked, then reverses this in unbind. The constructor fails if any
 * required view is missing or has the wrong class. Each clickable view is also held in a private
 * field so unbind can remove its debouncing listener. unbind may run only once; a second call
 * throws IllegalStateException because target has already been cleared.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FInfoFragment_ViewBinding implements Unbinder {
  private FInfoFragment target;

  private View personalCenterView;

  private View scanView;

  private View editView;

  private View waitApproveLayoutView;

  public FInfoFragment_ViewBinding(final FInfoFragment target, View source) {
    this.target = target;

    // homeInfoRecycler, smartLayout and mToWaitApprove take no clicks, so they use the single-step
    // typed lookup and need no listener cleanup.
    target.homeInfoRecycler = Utils.findRequiredViewAsType(source, R.id.home_info_recycler, "field 'homeInfoRecycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'mPersonalCenter' and method 'onViewClicked'");
    target.mPersonalCenter = Utils.castView(view, R.id.personal_center, "field 'mPersonalCenter'", CircleImageView.class);
    personalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "field 'mScan' and method 'onViewClicked'");
    target.mScan = Utils.castView(view, R.id.scan, "field 'mScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner's listener lets onViewClicked open the approval list for a result, whose returned
    // count updates the banner.
    view = Utils.findRequiredView(source, R.id.ll_wait_approve, "field 'mWaitApproveLayout' and method 'onViewClicked'");
    target.mWaitApproveLayout = Utils.castView(view, R.id.ll_wait_approve, "field 'mWaitApproveLayout'", LinearLayout.class);
    waitApproveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToWaitApprove = Utils.findRequiredViewAsType(source, R.id.to_wait_approve, "field 'mToWaitApprove'", TextView.class);
  }

  @Override
  public void unbind() {
    FInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeInfoRecycler = null;
    target.smartLayout = null;
    target.mPersonalCenter = null;
    target.mScan = null;
    target.edit = null;
    target.mWaitApproveLayout = null;
    target.mToWaitApprove = null;

    // Only the four views that were given listeners are detached; the other bound views never had
    // one from this binding.
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    editView.setOnClickListener(null);
    editView = null;
    waitApproveLayoutView.setOnClickListener(null);
    waitApproveLayoutView = null;
  }
}
