/*
 * Connects a NoticeClassFragment to its list, its refresh layout and its new-notice button. The
 * constructor looks each view up by id and sends button clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and removes the click listener, and it can run
 * only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeClassFragment_ViewBinding implements Unbinder {
  private NoticeClassFragment target;

  /**
   * Keeps the button view so that unbind can remove its click listener; the fragment has no field
   * for it.
   */
  private View view7f0a06a6;

  public NoticeClassFragment_ViewBinding(final NoticeClassFragment target, View source) {
    this.target = target;

    target.classNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.class_notice_recycler, "field 'classNoticeRecycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.new_notice, "method 'onViewClicked'");
    view7f0a06a6 = view;
    // The debouncing listener drops a second tap that follows the first too quickly, so a double
    // tap opens the new-notice screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classNoticeRecycler = null;
    target.smartLayout = null;

    // Removing the listener drops the listener's reference to the fragment, so the view no longer
    // keeps the fragment alive after unbind.
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
  }
}
