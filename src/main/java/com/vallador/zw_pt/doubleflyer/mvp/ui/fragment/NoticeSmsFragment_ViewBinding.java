/*
 * Binds the receiver recycler and the floating send button from the inflated view into
 * NoticeSmsFragment, and clears both references on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;

public class NoticeSmsFragment_ViewBinding implements Unbinder {
  private NoticeSmsFragment target;

  public NoticeSmsFragment_ViewBinding(NoticeSmsFragment target, View source) {
    this.target = target;

    target.mRvReceiver = Utils.findRequiredViewAsType(source, R.id.rv_receiver, "field 'mRvReceiver'", RecyclerView.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    NoticeSmsFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReceiver = null;
    target.mSend = null;
  }
}
