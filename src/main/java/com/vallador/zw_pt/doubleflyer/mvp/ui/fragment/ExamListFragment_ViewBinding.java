/*
 * Looks up the required rl_scores RecyclerView in the inflated layout and stores it in the
 * fragment's mRlScores. unbind() clears that field and may run only once: the cleared target makes
 * a second call throw IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ExamListFragment_ViewBinding implements Unbinder {
  private ExamListFragment target;

  @UiThread
  public ExamListFragment_ViewBinding(ExamListFragment target, View source) {
    this.target = target;

    target.mRlScores = Utils.findRequiredViewAsType(source, R.id.rl_scores, "field 'mRlScores'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlScores = null;
  }
}
