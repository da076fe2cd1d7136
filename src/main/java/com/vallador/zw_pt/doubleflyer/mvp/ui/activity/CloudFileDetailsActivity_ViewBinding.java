/*
 * Binds CloudFileDetailsActivity to its inflated views. The constructor finds the four detail text
 * views, the title, the label recycler and the back view by id, and stores them on the activity.
 * Back also gets a debounced listener that calls onViewClicked. unbind nulls every stored field
 * and removes the listener, and throws if it is called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class CloudFileDetailsActivity_ViewBinding implements Unbinder {
  private CloudFileDetailsActivity target;

  /**
   * Holds the back view so its listener can be removed during unbind.
   */
  private View view2131362038;

  public CloudFileDetailsActivity_ViewBinding(CloudFileDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudFileDetailsActivity_ViewBinding(final CloudFileDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.detailsFileName = Utils.findRequiredViewAsType(source, R.id.details_file_name, "field 'detailsFileName'", TextView.class);
    target.detailsFileTime = Utils.findRequiredViewAsType(source, R.id.details_file_time, "field 'detailsFileTime'", TextView.class);
    target.detailsFileSize = Utils.findRequiredViewAsType(source, R.id.details_file_size, "field 'detailsFileSize'", TextView.class);
    target.detailsFilePath = Utils.findRequiredViewAsType(source, R.id.details_file_path, "field 'detailsFilePath'", TextView.class);
    // The back view is looked up once, cast to BackView for the field, and reused as the click
    // source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fileLabelRecycler = Utils.findRequiredViewAsType(source, R.id.file_label_recycler, "field 'fileLabelRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CloudFileDetailsActivity target = this.target;
    // target is cleared before the fields, so the state check catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsFileName = null;
    target.detailsFileTime = null;
    target.detailsFileSize = null;
    target.detailsFilePath = null;
    target.back = null;
    target.title = null;
    target.fileLabelRecycler = null;

    // Removing the listener stops later clicks from reaching an activity whose views were cleared.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
