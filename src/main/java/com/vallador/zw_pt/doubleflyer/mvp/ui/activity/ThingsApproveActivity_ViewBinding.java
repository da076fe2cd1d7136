/*
 * Connects ThingsApproveActivity's annotated fields to views in its layout and sends clicks from
 * six views to onViewClicked, in ButterKnife's binding style. The constructor looks up each view
 * by id, casts it to the field's type and keeps every clickable view so that unbind can later
 * detach its listener. unbind clears the fields and listeners, and may run once only.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.ScreeningView;
import com.vallador.zw_pt.doubleflyer.widget.SearchView;

public class ThingsApproveActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private ThingsApproveActivity target;

  /**
   * These six references exist only so that unbind can remove their click listeners; reject and
   * pass have no field in the activity.
   */
  private View mBackView;
  private View mHistoryView;
  private View mAllCheckedView;
  private View mScreeningView;
  private View mRejectView;
  private View mPassView;

  public ThingsApproveActivity_ViewBinding(ThingsApproveActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ThingsApproveActivity_ViewBinding(final ThingsApproveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    mBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history, "field 'mHistory' and method 'onViewClicked'");
    target.mHistory = Utils.castView(view, R.id.history, "field 'mHistory'", TextView.class);
    mHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'mRcy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_checked, "field 'llALlChecked' and method 'onViewClicked'");
    target.llALlChecked = Utils.castView(view, R.id.ll_all_checked, "field 'llALlChecked'", LinearLayout.class);
    mAllCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.ck_things, "field 'cbAll'", CheckBox.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_claim_handle_bottom, "field 'llHandle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.screening, "field 'mScreening' and method 'onViewClicked'");
    target.mScreening = Utils.castView(view, R.id.screening, "field 'mScreening'", ScreeningView.class);
    mScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", SearchView.class);
    // Reject and pass are looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onViewClicked'");
    mRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    mPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThingsApproveActivity target = this.target;
    // A second unbind fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views once it is unbound.
    target.mBack = null;
    target.mTitle = null;
    target.mHistory = null;
    target.mRcy = null;
    target.llALlChecked = null;
    target.cbAll = null;
    target.llHandle = null;
    target.mScreening = null;
    target.mSearch = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mHistoryView.setOnClickListener(null);
    mHistoryView = null;
    mAllCheckedView.setOnClickListener(null);
    mAllCheckedView = null;
    mScreeningView.setOnClickListener(null);
    mScreeningView = null;
    mRejectView.setOnClickListener(null);
    mRejectView = null;
    mPassView.setOnClickListener(null);
    mPassView = null;
  }
}
