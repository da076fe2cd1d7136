/*
 * Connects a PermissionDialog to its inflated layout. The constructor looks up each required view
 * by id and stores it in the dialog's fields. It also gives the action rows a click listener that
 * forwards to the dialog's onViewClicked, and unbind reverses all of this. The dialog's fields and
 * this object's private view references are shared state that the constructor sets up before any
 * click arrives. unbind clears it, and a second unbind throws, so the owner must call it exactly
 * once per binding.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * Each clickable row needs two things here: a field on the dialog, and a private reference kept
 * for teardown.
 */
public class PermissionDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PermissionDialog target;

  /**
   * Kept apart from target.share so unbind can still remove the listener after the dialog's fields
   * have been nulled. The other view fields below do the same job for their rows.
   */
  private View shareView;

  private View togetherShareView;

  private View deleteView;

  private View moveView;

  private View fileInfoView;

  private View batchDownloadView;

  private View labelView;

  private View collectionView;

  private View renameView;

  /**
   * Each lookup throws an exception naming the field when source lacks the id or the view has the
   * wrong type, so a layout missing any of these ids cannot produce a half-bound dialog.
   */
  public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable row repeats the same four steps: look up, cast, remember, listen. Every row
    // routes to the same onViewClicked, which must tell rows apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous click has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.together_share, "field 'togetherShare' and method 'onViewClicked'");
    target.togetherShare = Utils.castView(view, R.id.together_share, "field 'togetherShare'", LinearLayout.class);
    togetherShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move, "field 'move' and method 'onViewClicked'");
    target.move = Utils.castView(view, R.id.move, "field 'move'", LinearLayout.class);
    moveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_info, "field 'fileInfo' and method 'onViewClicked'");
    target.fileInfo = Utils.castView(view, R.id.file_info, "field 'fileInfo'", LinearLayout.class);
    fileInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_download, "field 'batchDownload' and method 'onViewClicked'");
    target.batchDownload = Utils.castView(view, R.id.batch_download, "field 'batchDownload'", LinearLayout.class);
    batchDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label, "field 'label' and method 'onViewClicked'");
    target.label = Utils.castView(view, R.id.label, "field 'label'", LinearLayout.class);
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rename, "field 'rename' and method 'onViewClicked'");
    target.rename = Utils.castView(view, R.id.rename, "field 'rename'", LinearLayout.class);
    renameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners. Taps on them, including the log row, never reach
    // onViewClicked through this binding.
    target.log = Utils.findRequiredViewAsType(source, R.id.log, "field 'log'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", CardView.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.download_image, "field 'downloadImage'", ImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", ImageView.class);
    target.togetherShareImage = Utils.findRequiredViewAsType(source, R.id.together_share_image, "field 'togetherShareImage'", ImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.delete_image, "field 'deleteImage'", ImageView.class);
    target.moveImage = Utils.findRequiredViewAsType(source, R.id.move_image, "field 'moveImage'", ImageView.class);
    target.collectionImage = Utils.findRequiredViewAsType(source, R.id.collection_image, "field 'collectionImage'", ImageView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", ImageView.class);
    target.fileInfoImage = Utils.findRequiredViewAsType(source, R.id.file_info_image, "field 'fileInfoImage'", ImageView.class);
    target.renameImg = Utils.findRequiredViewAsType(source, R.id.rename_img, "field 'renameImg'", ImageView.class);
    target.logImg = Utils.findRequiredViewAsType(source, R.id.log_image, "field 'logImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared first, so any later unbind fails fast with the
    // exception below instead of repeating the teardown.
    PermissionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields stops it from holding its views, so they can be collected when
    // the dialog outlives its layout.
    target.share = null;
    target.togetherShare = null;
    target.delete = null;
    target.move = null;
    target.fileInfo = null;
    target.batchDownload = null;
    target.label = null;
    target.collection = null;
    target.rename = null;
    target.log = null;
    target.bottom = null;
    target.downloadImage = null;
    target.shareImage = null;
    target.togetherShareImage = null;
    target.deleteImage = null;
    target.moveImage = null;
    target.collectionImage = null;
    target.labelImage = null;
    target.fileInfoImage = null;
    target.renameImg = null;
    target.logImg = null;

    // The anonymous listeners capture the dialog as target. Detaching them breaks the reference
    // from each view back to the dialog.
    shareView.setOnClickListener(null);
    shareView = null;
    togetherShareView.setOnClickListener(null);
    togetherShareView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    moveView.setOnClickListener(null);
    moveView = null;
    fileInfoView.setOnClickListener(null);
    fileInfoView = null;
    batchDownloadView.setOnClickListener(null);
    batchDownloadView = null;
    labelView.setOnClickListener(null);
    labelView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    renameView.setOnClickListener(null);
    renameView = null;
  }
}
