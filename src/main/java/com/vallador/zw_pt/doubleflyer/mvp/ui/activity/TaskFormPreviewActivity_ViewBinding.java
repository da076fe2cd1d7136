/*
 * Connects TaskFormPreviewActivity's view fields and click handler to views found under a source
 * view, and disconnects them again in unbind. The single-argument constructor uses the activity
 * window's decor view as the source. Clicks on back and submit go through a debouncing listener to
 * onViewClicked. Both clicked views are kept so unbind can remove their listeners, and unbind
 * works only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class TaskFormPreviewActivity_ViewBinding implements Unbinder {
  private TaskFormPreviewActivity target;

  private View backClickView;

  private View submitClickView;

  public TaskFormPreviewActivity_ViewBinding(TaskFormPreviewActivity target) {
    // Starts the lookup from the window's decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskFormPreviewActivity_ViewBinding(final TaskFormPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on back or submit is not
    // handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPreview = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_preview, "field 'mRvPreview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskFormPreviewActivity target = this.target;
    // A second unbind fails here instead of clearing fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSubmit = null;
    target.mRvPreview = null;

    // Listeners are removed so the views no longer refer to the activity once it is released.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
