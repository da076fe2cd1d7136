/*
 * Connects a MessageBoardFragment to the views of its inflated layout and releases them again. The
 * constructor finds the list and the refresh layout by id and stores them in the fragment's
 * fields. unbind clears those fields and can run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageBoardFragment_ViewBinding implements Unbinder {
  private MessageBoardFragment target;

  public MessageBoardFragment_ViewBinding(MessageBoardFragment target, View source) {
    this.target = target;

    // A required lookup: if the layout has no view with this id, or it has the wrong type, it
    // throws, and the message names the field.
    target.mRcy = Utils.findRequiredViewAsType(source, R.id.notice_receive_recycler, "field 'mRcy'", RecyclerView.class);
    target.noticeSpring = Utils.findRequiredViewAsType(source, R.id.notice_spring, "field 'noticeSpring'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageBoardFragment target = this.target;
    // A second unbind throws instead of failing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcy = null;
    target.noticeSpring = null;
  }
}
