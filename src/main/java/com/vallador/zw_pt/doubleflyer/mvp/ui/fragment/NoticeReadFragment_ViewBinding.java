/*
 * Binds NoticeReadFragment's receiver grid and send button by id, and throws if either view is
 * missing or has another type. unbind nulls both fields and throws on a second call, because the
 * first call already clears target.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;

public class NoticeReadFragment_ViewBinding implements Unbinder {
  private NoticeReadFragment target;

  public NoticeReadFragment_ViewBinding(NoticeReadFragment target, View source) {
    this.target = target;

    target.mRvReceiver = Utils.findRequiredViewAsType(source, R.id.rv_receiver, "field 'mRvReceiver'", RecyclerView.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    NoticeReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReceiver = null;
    target.mSend = null;
  }
}
