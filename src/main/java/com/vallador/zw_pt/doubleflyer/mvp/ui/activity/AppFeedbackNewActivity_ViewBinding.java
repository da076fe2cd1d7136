/*
 * Connects the feedback activity's fields and click handler to its views. The title, action bar,
 * two text inputs and the recycler are looked up by id with a type check, and a missing view
 * throws. The back and submit views send their clicks to onViewClicked through a debouncing
 * listener. unbind may run only once: it clears the fields and detaches the listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class AppFeedbackNewActivity_ViewBinding implements Unbinder {
  private AppFeedbackNewActivity target;

  private View backView;

  private View submitView;

  public AppFeedbackNewActivity_ViewBinding(AppFeedbackNewActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AppFeedbackNewActivity_ViewBinding(final AppFeedbackNewActivity target, View source) {
    this.target = target;

    View view;
    // The back view fills a field and also carries a click listener, so its lookup names both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    // Kept only so unbind can remove its click listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    target.feedbackPhone = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.feedback_phone, "field 'feedbackPhone'", EditText.class);
    target.feedbackRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.feedback_recycler, "field 'feedbackRecycler'", RecyclerView.class);
    // The submit view is bound only for its click and sets no field in the activity.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppFeedbackNewActivity target = this.target;
    // target is nulled below, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionBar = null;
    target.feedbackContent = null;
    target.feedbackPhone = null;
    target.feedbackRecycler = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
