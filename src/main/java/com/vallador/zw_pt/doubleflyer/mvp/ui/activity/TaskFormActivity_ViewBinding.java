/*
 * Finds the back button, title, form-manager entry and form list under a source view and stores
 * them in a TaskFormActivity. It routes clicks on back and the manager entry to onViewClicked
 * through debounced listeners. unbind() clears those fields and listeners and may run only once,
 * because a second call throws.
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

public class TaskFormActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), where null marks that the bindings were cleared.
   */
  private TaskFormActivity target;

  /**
   * Keeps the back View itself so its listener can be detached after target.mBack is nulled.
   */
  private View backClick;

  private View tvFormManagerClick;

  public TaskFormActivity_ViewBinding(TaskFormActivity target) {
    // The activity's decor view is the search root, so the content view must be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskFormActivity_ViewBinding(final TaskFormActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and castView below throws if the view is not a BackView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_form_manager, "field 'mTvFormManager' and method 'onViewClicked'");
    target.mTvFormManager = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_form_manager, "field 'mTvFormManager'", TextView.class);
    // Captured before the shared local view could be reused, keeping the reference unbind() needs.
    tvFormManagerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click binding here, and item taps are handled by the adapter listener the
    // activity installs.
    target.mRvForm = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_form, "field 'mRvForm'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskFormActivity target = this.target;
    // A second unbind() call fails here because the line below has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTvFormManager = null;
    target.mRvForm = null;

    // Listeners are removed through the stored views, which stay reachable after the activity
    // fields are nulled.
    backClick.setOnClickListener(null);
    backClick = null;
    tvFormManagerClick.setOnClickListener(null);
    tvFormManagerClick = null;
  }
}
