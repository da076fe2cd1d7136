/*
 * Connects a CloudTopFragment to its inflated layout. The constructor finds the four required row
 * views in source and stores each in the fragment's field. It also gives each one a debouncing
 * click listener that calls onViewClicked. The same four views are kept here, so unbind() can null
 * the fragment fields and then detach each listener. A second unbind() throws.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CloudTopFragment_ViewBinding implements Unbinder {
  private CloudTopFragment target;

  /**
   * Kept only so unbind() can reach the views after the fragment fields are nulled.
   */
  private View newImgView;
  private View newFileView;
  private View newVideoView;
  private View newFolderView;

  @UiThread
  public CloudTopFragment_ViewBinding(final CloudTopFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.new_img, "field 'newImg' and method 'onViewClicked'");
    target.newImg = Utils.castView(view, R.id.new_img, "field 'newImg'", LinearLayout.class);
    newImgView = view;
    // A rapid double tap on any row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_file, "field 'newFile' and method 'onViewClicked'");
    target.newFile = Utils.castView(view, R.id.new_file, "field 'newFile'", LinearLayout.class);
    newFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_video, "field 'newVideo' and method 'onViewClicked'");
    target.newVideo = Utils.castView(view, R.id.new_video, "field 'newVideo'", LinearLayout.class);
    newVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_folder, "field 'newFolder' and method 'onViewClicked'");
    target.newFolder = Utils.castView(view, R.id.new_folder, "field 'newFolder'", LinearLayout.class);
    newFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding cleared before any view is released.
    this.target = null;

    target.newImg = null;
    target.newFile = null;
    target.newVideo = null;
    target.newFolder = null;

    // The listeners capture the fragment, so they are removed here to release it.
    newImgView.setOnClickListener(null);
    newImgView = null;
    newFileView.setOnClickListener(null);
    newFileView = null;
    newVideoView.setOnClickListener(null);
    newVideoView = null;
    newFolderView.setOnClickListener(null);
    newFolderView = null;
  }
}
