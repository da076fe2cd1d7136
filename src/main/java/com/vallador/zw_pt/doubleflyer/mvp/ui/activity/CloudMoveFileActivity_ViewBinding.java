/*
 * Connects CloudMoveFileActivity's fields to the views in a layout and routes clicks on the back
 * button, the path text and the finish button to its onViewClicked. The one-argument constructor
 * searches the activity window's decor view. unbind nulls those fields, detaches the three
 * listeners, and can run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zhihu.matisse.R;

public class CloudMoveFileActivity_ViewBinding implements Unbinder {
  private CloudMoveFileActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a00f6;

  private View view7f0a0652;

  private View view7f0a0650;

  /**
   * Uses the window's decor view as the root, so views are found anywhere in the activity's
   * content.
   */
  public CloudMoveFileActivity_ViewBinding(CloudMoveFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudMoveFileActivity_ViewBinding(final CloudMoveFileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives in quick succession,
    // so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.moveFileRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.move_file_recycler, "field 'moveFileRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.move_new_folder_text, "field 'moveNewFolderText' and method 'onViewClicked'");
    target.moveNewFolderText = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.move_new_folder_text, "field 'moveNewFolderText'", TextView.class);
    view7f0a0652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.move_finish, "field 'moveFinish' and method 'onViewClicked'");
    target.moveFinish = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.move_finish, "field 'moveFinish'", TextView.class);
    view7f0a0650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moveFileSpring = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.move_file_spring, "field 'moveFileSpring'", SpringView.class);
  }

  @Override
  public void unbind() {
    CloudMoveFileActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.moveFileRecycler = null;
    target.moveNewFolderText = null;
    target.moveFinish = null;
    target.moveFileSpring = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // click callbacks.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0652.setOnClickListener(null);
    view7f0a0652 = null;
    view7f0a0650.setOnClickListener(null);
    view7f0a0650 = null;
  }
}
