/*
 * Binds FinishFragment's two RecyclerView fields to views inside a given root view and clears them
 * again. The constructor looks up each id and fails at once if the view is missing or of the wrong
 * type. Unbind may run only once; a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FinishFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind, which sets it to null so that a repeat call is detected.
   */
  private FinishFragment target;

  @UiThread
  public FinishFragment_ViewBinding(FinishFragment target, View source) {
    this.target = target;

    target.mFinishRecycler = Utils.findRequiredViewAsType(source, R.id.finish_recycler, "field 'mFinishRecycler'", RecyclerView.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishRecycler = null;
    target.mRvFilter = null;
  }
}
