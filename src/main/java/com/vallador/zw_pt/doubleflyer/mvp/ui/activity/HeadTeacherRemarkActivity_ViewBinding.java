/*
 * Connects HeadTeacherRemarkActivity's back button and remark list to views found under a root
 * view, and sends back-button clicks to the activity's onViewClicked. unbind clears those fields
 * and the click listener. It can run only once: the stored target is nulled on the first call, so
 * a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class HeadTeacherRemarkActivity_ViewBinding implements Unbinder {
  private HeadTeacherRemarkActivity target;

  private View backView;

  public HeadTeacherRemarkActivity_ViewBinding(HeadTeacherRemarkActivity target) {
    // With no root view given, the activity window's decor view is searched, so both ids must be
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HeadTeacherRemarkActivity_ViewBinding(final HeadTeacherRemarkActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvRemark = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_remark, "field 'mRvRemark'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeadTeacherRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRvRemark = null;

    // The listener holds a reference to the activity, so it is detached here to stop the view
    // keeping the finished activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
