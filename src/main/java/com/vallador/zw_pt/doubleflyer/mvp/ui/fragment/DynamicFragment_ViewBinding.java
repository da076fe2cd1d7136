/*
 * Binds DynamicFragment's views from an inflated layout and routes four views' clicks to the
 * fragment's onViewClicked. The constructor looks up each required view by id, stores typed
 * references in the fragment's fields and attaches a debouncing listener. The clickable views are
 * also kept here so that unbind() can detach them. unbind() clears the fragment fields and the
 * listeners, and it may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * These four views are kept only so that unbind() can remove their click listeners.
   */
  private View auditInnerView;

  private View vitalityRankView;

  private View albumView;

  private View dynamicView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error message.
    target.mDynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_recycler, "field 'mDynamicRecycler'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    target.mToAuditNum = Utils.findRequiredViewAsType(source, R.id.to_audit_num, "field 'mToAuditNum'", TextView.class);
    target.func = Utils.findRequiredViewAsType(source, R.id.dynamic_func, "field 'func'", LinearLayout.class);
    // to_audit is both a field and a click target, so it is looked up once and then cast, and one
    // View serves both.
    view = Utils.findRequiredView(source, R.id.to_audit, "field 'auditInner' and method 'onViewClicked'");
    target.auditInner = Utils.castView(view, R.id.to_audit, "field 'auditInner'", ConstraintLayout.class);
    auditInnerView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_vitality_rank, "field 'vitalityRank' and method 'onViewClicked'");
    target.vitalityRank = Utils.castView(view, R.id.month_vitality_rank, "field 'vitalityRank'", TextView.class);
    vitalityRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // album and dynamic are only click targets; no fragment field receives them, so only the local
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.album, "method 'onViewClicked'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic, "method 'onViewClicked'");
    dynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // target is set to null just below, so a second unbind() sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicRecycler = null;
    target.mSmartLayout = null;
    target.mToAuditNum = null;
    target.func = null;
    target.auditInner = null;
    target.vitalityRank = null;

    // Removing the listeners drops each anonymous listener's reference to the fragment.
    auditInnerView.setOnClickListener(null);
    auditInnerView = null;
    vitalityRankView.setOnClickListener(null);
    vitalityRankView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    dynamicView.setOnClickListener(null);
    dynamicView = null;
  }
}
