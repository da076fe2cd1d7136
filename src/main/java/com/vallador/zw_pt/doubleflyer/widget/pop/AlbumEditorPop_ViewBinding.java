package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * Binds the three entries of the album editor pop and sends their clicks to onViewClicked.
 */
public class AlbumEditorPop_ViewBinding implements Unbinder {
  private AlbumEditorPop target;

  private View editorAlbumInfo;

  private View adminAlbum;

  private View uploadPhoto;

  public AlbumEditorPop_ViewBinding(final AlbumEditorPop target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no editor_album_info; each lookup below behaves the same way.
    view = Utils.findRequiredView(source, R.id.editor_album_info, "field 'editorAlbumInfo' and method 'onViewClicked'");
    target.editorAlbumInfo = Utils.castView(view, R.id.editor_album_info, "field 'editorAlbumInfo'", LinearLayout.class);
    editorAlbumInfo = view;
    // Debouncing drops rapid repeat taps, so one tap makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_album, "field 'adminAlbum' and method 'onViewClicked'");
    target.adminAlbum = Utils.castView(view, R.id.admin_album, "field 'adminAlbum'", LinearLayout.class);
    adminAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_photo, "field 'uploadPhoto' and method 'onViewClicked'");
    target.uploadPhoto = Utils.castView(view, R.id.upload_photo, "field 'uploadPhoto'", LinearLayout.class);
    uploadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumEditorPop target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editorAlbumInfo = null;
    target.adminAlbum = null;
    target.uploadPhoto = null;

    // Listeners are removed so the views stop referencing the target.
    editorAlbumInfo.setOnClickListener(null);
    editorAlbumInfo = null;
    adminAlbum.setOnClickListener(null);
    adminAlbum = null;
    uploadPhoto.setOnClickListener(null);
    uploadPhoto = null;
  }
}
