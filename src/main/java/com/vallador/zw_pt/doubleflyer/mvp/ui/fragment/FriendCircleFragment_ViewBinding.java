/*
 * Wires FriendCircleFragment's six view fields to the inflated layout and connects three of those
 * views to its onViewClicked. Each required view is looked up by id and checked for type, and the
 * lookup fails at once if the view is missing. The three clickable views are kept in fields so
 * that unbind can detach their listeners and also null the fragment's references. Unbind may run
 * only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendCircleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the bindings as cleared.
   */
  private FriendCircleFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the two fields below serve the same
   * purpose.
   */
  private View dynamicView;

  private View uploadAlbumView;

  private View toAuditView;

  @UiThread
  public FriendCircleFragment_ViewBinding(final FriendCircleFragment target, View source) {
    this.target = target;

    target.mDynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_recycler, "field 'mDynamicRecycler'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
    View view;
    // The message names both the field and the method, and it appears in the exception if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.dynamic, "field 'mDynamic' and method 'onViewClicked'");
    target.mDynamic = Utils.castView(view, R.id.dynamic, "field 'mDynamic'", LinearLayout.class);
    dynamicView = view;
    // Debouncing drops rapid repeat taps, so a double tap opens only one screen. All three
    // listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_album, "field 'mUploadAlbum' and method 'onViewClicked'");
    target.mUploadAlbum = Utils.castView(view, R.id.upload_album, "field 'mUploadAlbum'", LinearLayout.class);
    uploadAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToAuditNum = Utils.findRequiredViewAsType(source, R.id.to_audit_num, "field 'mToAuditNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_audit, "field 'mToAudit' and method 'onViewClicked'");
    target.mToAudit = Utils.castView(view, R.id.to_audit, "field 'mToAudit'", LinearLayout.class);
    toAuditView = view;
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
    FriendCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicRecycler = null;
    target.mSmartLayout = null;
    target.mDynamic = null;
    target.mUploadAlbum = null;
    target.mToAuditNum = null;
    target.mToAudit = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // captures the fragment.
    dynamicView.setOnClickListener(null);
    dynamicView = null;
    uploadAlbumView.setOnClickListener(null);
    uploadAlbumView = null;
    toAuditView.setOnClickListener(null);
    toAuditView = null;
  }
}
