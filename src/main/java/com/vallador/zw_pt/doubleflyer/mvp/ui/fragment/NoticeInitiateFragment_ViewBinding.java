/*
 * Binds NoticeInitiateFragment's two view fields from an inflated layout and clears them again.
 * The constructor looks up each id and throws if a view is missing or has the wrong type. unbind
 * nulls both fields and may run only once, because the first call clears target and a second call
 * then throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeInitiateFragment_ViewBinding implements Unbinder {
  private NoticeInitiateFragment target;

  public NoticeInitiateFragment_ViewBinding(NoticeInitiateFragment target, View source) {
    this.target = target;

    target.noticeReceiveRecycler = Utils.findRequiredViewAsType(source, R.id.notice_receive_recycler, "field 'noticeReceiveRecycler'", RecyclerView.class);
    target.noticeSpring = Utils.findRequiredViewAsType(source, R.id.notice_spring, "field 'noticeSpring'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeInitiateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeReceiveRecycler = null;
    target.noticeSpring = null;
  }
}
