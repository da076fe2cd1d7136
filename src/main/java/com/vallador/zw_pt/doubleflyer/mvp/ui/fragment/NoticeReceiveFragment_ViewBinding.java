/*
 * Finds the recycler and the refresh layout in the inflated view and assigns them to the
 * fragment's fields. unbind clears both fields, so the fragment no longer holds those views.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeReceiveFragment_ViewBinding implements Unbinder {
  private NoticeReceiveFragment target;

  public NoticeReceiveFragment_ViewBinding(NoticeReceiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without either view fails here rather than at first use.
    target.noticeReceiveRecycler = Utils.findRequiredViewAsType(source, R.id.notice_receive_recycler, "field 'noticeReceiveRecycler'", RecyclerView.class);
    target.noticeSpring = Utils.findRequiredViewAsType(source, R.id.notice_spring, "field 'noticeSpring'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeReceiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeReceiveRecycler = null;
    target.noticeSpring = null;
  }
}
