/*
 * Binds the activity's view fields to views in its layout and sends clicks on six of them to
 * onViewClicked, and unbind undoes both. The one-argument constructor uses the window's decor view
 * as the search root and defers to the two-argument one. Each required lookup fails with an error
 * naming the field if the view is missing or has the wrong type. The clickable views are kept in
 * fields so unbind can remove their listeners. unbind may run once: it clears target first, and a
 * second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ThingsClaimListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private ThingsClaimListActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View backView;
  private View thingsClaimView;
  private View entryView;
  private View entryHistoryView;
  private View handleView;
  private View claimHistoryView;

  public ThingsClaimListActivity_ViewBinding(ThingsClaimListActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public ThingsClaimListActivity_ViewBinding(final ThingsClaimListActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks the found view against BackView before assigning it.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // Every DebouncingOnClickListener in this class forwards the clicked view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound by type only and gets no click listener.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.things_claim, "field 'mThingsClaim' and method 'onViewClicked'");
    target.mThingsClaim = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.things_claim, "field 'mThingsClaim'", TextView.class);
    thingsClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.entry, "field 'mEntry' and method 'onViewClicked'");
    target.mEntry = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.entry, "field 'mEntry'", LinearLayout.class);
    entryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.entry_history, "field 'mEntryHistory' and method 'onViewClicked'");
    target.mEntryHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.entry_history, "field 'mEntryHistory'", LinearLayout.class);
    entryHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge text view is bound by type only; the activity changes its text and visibility from
    // the pending count.
    target.mHandleNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.handle_num, "field 'mHandleNum'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.handle, "field 'mHandle' and method 'onViewClicked'");
    target.mHandle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.handle, "field 'mHandle'", LinearLayout.class);
    handleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.claim_history, "field 'mClaimHistory' and method 'onViewClicked'");
    target.mClaimHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.claim_history, "field 'mClaimHistory'", LinearLayout.class);
    claimHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the admin panel the activity reveals for admins and store managers.
    target.mContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.admin_container, "field 'mContainer'", LinearLayout.class);
    target.mRvThings = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_things, "field 'mRvThings'", RecyclerView.class);
    // Bound as a plain View, so no type check is made.
    target.mDivider = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    ThingsClaimListActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound even if a later step fails.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mThingsClaim = null;
    target.mEntry = null;
    target.mEntryHistory = null;
    target.mHandleNum = null;
    target.mHandle = null;
    target.mClaimHistory = null;
    target.mContainer = null;
    target.mRvThings = null;
    target.mDivider = null;

    // Removing each listener stops clicks reaching an activity whose fields are now null.
    backView.setOnClickListener(null);
    backView = null;
    thingsClaimView.setOnClickListener(null);
    thingsClaimView = null;
    entryView.setOnClickListener(null);
    entryView = null;
    entryHistoryView.setOnClickListener(null);
    entryHistoryView = null;
    handleView.setOnClickListener(null);
    handleView = null;
    claimHistoryView.setOnClickListener(null);
    claimHistoryView = null;
  }
}
