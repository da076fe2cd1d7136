/*
 * ButterKnife binding for FolderPopWindow that finds the four entry views, casts them into the
 * target's LinearLayout fields and attaches a click listener to each that calls the target's
 * onViewClicked. unbind() clears the target's fields, removes every listener and drops the stored
 * views and target, so a second unbind() call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FolderPopWindow_ViewBinding implements Unbinder {
  private FolderPopWindow target;

  /**
   * Each found view is kept here so unbind() can remove its click listener after the target's
   * fields are cleared.
   */
  private View newImgView;
  private View newFileView;
  private View newVideoView;
  private View newFolderView;

  public FolderPopWindow_ViewBinding(final FolderPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is absent
    // from the inflated layout.
    view = Utils.findRequiredView(source, R.id.new_img, "field 'newImg' and method 'onViewClicked'");
    target.newImg = Utils.castView(view, R.id.new_img, "field 'newImg'", LinearLayout.class);
    newImgView = view;
    // DebouncingOnClickListener drops a rapid repeat click, and all four entries share one handler
    // that tells them apart by the clicked view's id.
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
    // The new-folder entry gets the same handler; hiding it in show() only changes visibility, so
    // its listener stays attached.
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
  public void unbind() {
    FolderPopWindow target = this.target;
    // A null target means unbind() already ran, so repeated calls fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newImg = null;
    target.newFile = null;
    target.newVideo = null;
    target.newFolder = null;

    // Removing the listeners stops the views from calling back into the target after the fields
    // are cleared.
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
