/*
 * Connects OnlineAnsweredActivity's fields to its layout views and sends clicks on the back button
 * and the evaluate text to onViewClicked. Both click targets share that one method and pass the
 * clicked view, so the activity tells them apart by id. The two clickable views are stored in
 * their own fields so unbind can detach their listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class OnlineAnsweredActivity_ViewBinding implements Unbinder {
  private OnlineAnsweredActivity target;

  private View viewBack;

  private View viewTvEvaluate;

  @UiThread
  public OnlineAnsweredActivity_ViewBinding(OnlineAnsweredActivity target) {
    // Without an explicit root the search starts at the decor view, so the activity's content must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAnsweredActivity_ViewBinding(final OnlineAnsweredActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done separately for clickable views, because the raw view is needed both
    // for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; its id selects the branch taken in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mQuesContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ques_container, "field 'mQuesContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    viewTvEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlEvaluate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.fl_evaluate, "field 'mFlEvaluate'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAnsweredActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mFlContainer = null;
    target.mQuesContainer = null;
    target.mTvEvaluate = null;
    target.mFlEvaluate = null;

    // Removing both listeners stops the views from keeping the activity reachable after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvEvaluate.setOnClickListener(null);
    viewTvEvaluate = null;
  }
}
