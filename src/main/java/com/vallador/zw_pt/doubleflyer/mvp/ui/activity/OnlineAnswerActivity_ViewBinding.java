/*
 * Looks up OnlineAnswerActivity's back button, title, tab strip and pager, assigns them to its
 * fields and routes back clicks to onViewClicked; unbind undoes all of this. Each lookup throws an
 * exception naming the field when the view is absent or has another type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;

public class OnlineAnswerActivity_ViewBinding implements Unbinder {
  private OnlineAnswerActivity target;

  private View view7f0a00f6;

  @UiThread
  public OnlineAnswerActivity_ViewBinding(OnlineAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAnswerActivity_ViewBinding(final OnlineAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    // The clicked view is kept in view7f0a00f6 so unbind can later remove its listener.
    view7f0a00f6 = view;
    // The debouncing listener drops repeat clicks that arrive within the same frame, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mTlOnlineAnswer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tl_online_answer, "field 'mTlOnlineAnswer'", SlidingTabLayout.class);
    target.mVpOnlineAnswer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vp_online_answer, "field 'mVpOnlineAnswer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAnswerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTlOnlineAnswer = null;
    target.mVpOnlineAnswer = null;

    // Clearing the listener removes the view's reference to the activity, which the anonymous
    // listener holds.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
