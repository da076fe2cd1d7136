/*
 * Binds GradeClassFragment's mRvGradle to the rv_gradle view inside a root view, failing if the
 * view is missing or is not a RecyclerView. Unbind sets the field to null and works once; a second
 * call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class GradeClassFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private GradeClassFragment target;

  @UiThread
  public GradeClassFragment_ViewBinding(GradeClassFragment target, View source) {
    this.target = target;

    target.mRvGradle = Utils.findRequiredViewAsType(source, R.id.rv_gradle, "field 'mRvGradle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGradle = null;
  }
}
