/*
 * Connects a PermissionPop to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by id in the source view and stores it in the matching field of
 * the target. For eight rows it also installs a click listener that forwards every click to
 * target.onViewClicked, which tells the rows apart by the clicked view. Those rows are kept in
 * this object's own fields so unbind can remove the listeners; unbind may be called only once, and
 * it leaves all the target's bound fields null.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class PermissionPop_ViewBinding implements Unbinder {
  /**
   * The popup being bound; unbind sets it to null and uses that to detect a second call.
   */
  private PermissionPop target;

  /**
   * Each ...ClickView field holds a row that received a click listener, kept only so unbind can
   * detach it; views bound purely as fields have no such copy.
   */
  private View shareClickView;

  private View togetherShareClickView;

  private View deleteClickView;

  private View moveClickView;

  private View fileInfoClickView;

  private View batchDownloadClickView;

  private View labelClickView;

  private View collectionClickView;

  /**
   * The lookups run in order. If an id is absent from source, findRequiredView throws at that
   * point with the description string naming the field and method, leaving the target partly
   * bound.
   */
  public PermissionPop_ViewBinding(final PermissionPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    // castView fails with the field description if the view is not a LinearLayout; the field and
    // the click handler share one lookup, so the tree is not searched twice.
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareClickView = view;
    // The debouncing listener drops a quick repeat tap, so a double tap does not run onViewClicked
    // twice; all eight rows share this single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.together_share, "field 'togetherShare' and method 'onViewClicked'");
    target.togetherShare = Utils.castView(view, R.id.together_share, "field 'togetherShare'", LinearLayout.class);
    togetherShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", LinearLayout.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move, "field 'move' and method 'onViewClicked'");
    target.move = Utils.castView(view, R.id.move, "field 'move'", LinearLayout.class);
    moveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_info, "field 'fileInfo' and method 'onViewClicked'");
    target.fileInfo = Utils.castView(view, R.id.file_info, "field 'fileInfo'", LinearLayout.class);
    fileInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_download, "field 'batchDownload' and method 'onViewClicked'");
    target.batchDownload = Utils.castView(view, R.id.batch_download, "field 'batchDownload'", LinearLayout.class);
    batchDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label, "field 'label' and method 'onViewClicked'");
    target.label = Utils.castView(view, R.id.label, "field 'label'", LinearLayout.class);
    labelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", LinearLayout.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only assigned with a type check: rename is a LinearLayout row but
    // gets no click listener, bottom is a CardView, and the rest are ImageViews.
    target.rename = Utils.findRequiredViewAsType(source, R.id.rename, "field 'rename'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", CardView.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.download_image, "field 'downloadImage'", ImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", ImageView.class);
    target.togetherShareImage = Utils.findRequiredViewAsType(source, R.id.together_share_image, "field 'togetherShareImage'", ImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.delete_image, "field 'deleteImage'", ImageView.class);
    target.moveImage = Utils.findRequiredViewAsType(source, R.id.move_image, "field 'moveImage'", ImageView.class);
    target.collectionImage = Utils.findRequiredViewAsType(source, R.id.collection_image, "field 'collectionImage'", ImageView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", ImageView.class);
    target.fileInfoImage = Utils.findRequiredViewAsType(source, R.id.file_info_image, "field 'fileInfoImage'", ImageView.class);
    target.renameImage = Utils.findRequiredViewAsType(source, R.id.rename_img, "field 'renameImage'", ImageView.class);
  }

  /**
   * Clears the binding; a second call finds target null and throws IllegalStateException instead
   * of touching the views again.
   */
  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the clean-up below can still reach
    // it.
    PermissionPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the target, including views that had no
    // listener.
    target.share = null;
    target.togetherShare = null;
    target.delete = null;
    target.move = null;
    target.fileInfo = null;
    target.batchDownload = null;
    target.label = null;
    target.collection = null;
    target.rename = null;
    target.bottom = null;
    target.downloadImage = null;
    target.shareImage = null;
    target.togetherShareImage = null;
    target.deleteImage = null;
    target.moveImage = null;
    target.collectionImage = null;
    target.labelImage = null;
    target.fileInfoImage = null;
    target.renameImage = null;

    // Removes the listeners from the eight clickable rows, because each listener captures the
    // target and would otherwise keep calling onViewClicked.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    togetherShareClickView.setOnClickListener(null);
    togetherShareClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    moveClickView.setOnClickListener(null);
    moveClickView = null;
    fileInfoClickView.setOnClickListener(null);
    fileInfoClickView = null;
    batchDownloadClickView.setOnClickListener(null);
    batchDownloadClickView = null;
    labelClickView.setOnClickListener(null);
    labelClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
  }
}
