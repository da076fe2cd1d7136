/*
 * Connects a CloudBottomFragment to its inflated layout. The constructor looks up each required
 * view in source and stores it in the matching fragment field. For the eleven clickable views it
 * also installs a listener that forwards to the fragment's onViewClicked. It keeps those clickable
 * views in this object's own fields, so unbind() can detach their listeners after it has nulled
 * every fragment field. Binding and unbinding happen once each: a second unbind() throws.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CloudBottomFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(); null here marks the binding as
   * cleared.
   */
  private CloudBottomFragment target;

  /**
   * Views that received a click listener, kept so unbind() can remove each listener; the image
   * views and the name text get no listener, so they have no such field.
   */
  private View shareView;
  private View togetherShareView;
  private View deleteView;
  private View moveView;
  private View fileInfoView;
  private View labelView;
  private View collectionView;
  private View renameView;
  private View logView;
  private View bottomView;
  private View batchDownloadView;

  @UiThread
  public CloudBottomFragment_ViewBinding(final CloudBottomFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast to its field type, remembered and
    // given its listener.
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a LinearLayout; the description string only names the field in that error.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    // The debouncing listener ignores a second click that arrives before the main thread runs its
    // re-enabling post, so a fast double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.log, "field 'log' and method 'onViewClicked'");
    target.log = Utils.castView(view, R.id.log, "field 'log'", LinearLayout.class);
    logView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card itself is clickable too, so taps on its background reach onViewClicked with the
    // card as the view.
    view = Utils.findRequiredView(source, R.id.bottom, "field 'bottom' and method 'onViewClicked'");
    target.bottom = Utils.castView(view, R.id.bottom, "field 'bottom'", CardView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons are bound without listeners; the fragment only changes their enabled state.
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", ImageView.class);
    target.togetherShareImage = Utils.findRequiredViewAsType(source, R.id.together_share_image, "field 'togetherShareImage'", ImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.delete_image, "field 'deleteImage'", ImageView.class);
    target.moveImage = Utils.findRequiredViewAsType(source, R.id.move_image, "field 'moveImage'", ImageView.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.download_image, "field 'downloadImage'", ImageView.class);
    // Batch download is bound after the first five icons; the lookup order matters only for which
    // error appears first in a broken layout.
    view = Utils.findRequiredView(source, R.id.batch_download, "field 'batchDownload' and method 'onViewClicked'");
    target.batchDownload = Utils.castView(view, R.id.batch_download, "field 'batchDownload'", LinearLayout.class);
    batchDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectionImage = Utils.findRequiredViewAsType(source, R.id.collection_image, "field 'collectionImage'", ImageView.class);
    target.renameImage = Utils.findRequiredViewAsType(source, R.id.rename_img, "field 'renameImage'", ImageView.class);
    target.logImage = Utils.findRequiredViewAsType(source, R.id.log_image, "field 'logImage'", ImageView.class);
    target.fileInfoImage = Utils.findRequiredViewAsType(source, R.id.file_info_image, "field 'fileInfoImage'", ImageView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", ImageView.class);
    // mFileName is looked up as a TextView; the fragment fills it in initData.
    target.mFileName = Utils.findRequiredViewAsType(source, R.id.file_name_fragment, "field 'mFileName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudBottomFragment target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // fragment's views, while any later call sees the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so the tree can be
    // collected while the fragment lives on.
    target.share = null;
    target.togetherShare = null;
    target.delete = null;
    target.move = null;
    target.fileInfo = null;
    target.label = null;
    target.collection = null;
    target.rename = null;
    target.log = null;
    target.bottom = null;
    target.shareImage = null;
    target.togetherShareImage = null;
    target.deleteImage = null;
    target.moveImage = null;
    target.downloadImage = null;
    target.batchDownload = null;
    target.collectionImage = null;
    target.renameImage = null;
    target.logImage = null;
    target.fileInfoImage = null;
    target.labelImage = null;
    target.mFileName = null;

    // Listeners are removed from the remembered views, which still hold anonymous classes that
    // capture the fragment.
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
    labelView.setOnClickListener(null);
    labelView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    renameView.setOnClickListener(null);
    renameView = null;
    logView.setOnClickListener(null);
    logView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    batchDownloadView.setOnClickListener(null);
    batchDownloadView = null;
  }
}
