/*
 * Wires AlbumDetailActivity's view fields to views found by id under a source view, and sends
 * clicks on the back and editor views to onViewClicked. unbind reverses this: it clears every
 * field and listener, and it may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  private AlbumDetailActivity target;

  private View backView;
  private View editorView;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed to the required-lookup helpers name the field, and the method
   * where there is one, to report when a view is missing or has the wrong type.
   */
  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mAlbumDetailsTitle = Utils.findRequiredViewAsType(source, R.id.album_details_title, "field 'mAlbumDetailsTitle'", TextView.class);
    target.mAlbumDetailsPhotoTotalNum = Utils.findRequiredViewAsType(source, R.id.album_details_photo_total_num, "field 'mAlbumDetailsPhotoTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'back'", BackView.class);
    // The clickable views are kept so unbind can detach their listeners later.
    backView = view;
    // Both clickable views call the same onViewClicked, which tells them apart by view id. The
    // debouncing listener filters out repeat clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.album_details_editor, "field 'mAlbumDetailsEditor' and method 'onViewClicked'");
    target.mAlbumDetailsEditor = Utils.castView(view, R.id.album_details_editor, "field 'mAlbumDetailsEditor'", ImageView.class);
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAlbumDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.album_details_toolbar, "field 'mAlbumDetailsToolbar'", Toolbar.class);
    target.mAlbumCollToolbarLayout = Utils.findRequiredViewAsType(source, R.id.album_coll_toolbar_layout, "field 'mAlbumCollToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAlbumDetailsAppbarLayout = Utils.findRequiredViewAsType(source, R.id.album_details_appbar_layout, "field 'mAlbumDetailsAppbarLayout'", AppBarLayout.class);
    target.mAlbumDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.album_details_recycler, "field 'mAlbumDetailsRecycler'", RecyclerView.class);
    target.mAlbumFace = Utils.findRequiredViewAsType(source, R.id.album_face, "field 'mAlbumFace'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the activity.
    this.target = null;

    target.mAlbumDetailsTitle = null;
    target.mAlbumDetailsPhotoTotalNum = null;
    target.back = null;
    target.title = null;
    target.mAlbumDetailsEditor = null;
    target.mAlbumDetailsToolbar = null;
    target.mAlbumCollToolbarLayout = null;
    target.mAlbumDetailsAppbarLayout = null;
    target.mAlbumDetailsRecycler = null;
    target.mAlbumFace = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    editorView.setOnClickListener(null);
    editorView = null;
  }
}
