/*
 * Binds EditorAlbumActivity's five view fields and sends clicks on cancel, save, delete and the
 * cover-source view to its onViewClicked. Each view is looked up by id in the given root and cast
 * to its field's type, failing at construction if an id is missing or the type is wrong; the four
 * clickable views are kept so unbind can detach their listeners. unbind clears the fields and
 * listeners once and throws if called again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class EditorAlbumActivity_ViewBinding implements Unbinder {
  private EditorAlbumActivity target;

  private View cancelView;

  private View saveView;

  private View deleteView;

  private View wayView;

  public EditorAlbumActivity_ViewBinding(EditorAlbumActivity target) {
    // Defaults to the window's decor view, which must already hold the inflated layout, so this
    // has to run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditorAlbumActivity_ViewBinding(final EditorAlbumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.editor_album_cancel, "field 'editorAlbumCancel' and method 'onViewClicked'");
    target.editorAlbumCancel = Utils.castView(view, R.id.editor_album_cancel, "field 'editorAlbumCancel'", TextView.class);
    cancelView = view;
    // Every listener forwards to the one onViewClicked, which tells the views apart by id; the
    // debouncing base suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_album_save, "field 'editorAlbumSave' and method 'onViewClicked'");
    target.editorAlbumSave = Utils.castView(view, R.id.editor_album_save, "field 'editorAlbumSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editorAlbumName = Utils.findRequiredViewAsType(source, R.id.editor_album_name, "field 'editorAlbumName'", EditText.class);
    target.editorAlbumDescription = Utils.findRequiredViewAsType(source, R.id.editor_album_description, "field 'editorAlbumDescription'", EditText.class);
    target.editorAlbumCover = Utils.findRequiredViewAsType(source, R.id.editor_album_cover, "field 'editorAlbumCover'", ImageView.class);
    // Delete and the cover-source view have no field on the activity; they are bound only for
    // their clicks, so only the View reference is kept here.
    view = Utils.findRequiredView(source, R.id.editor_album_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_album_way, "method 'onViewClicked'");
    wayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditorAlbumActivity target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes a second call
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editorAlbumCancel = null;
    target.editorAlbumSave = null;
    target.editorAlbumName = null;
    target.editorAlbumDescription = null;
    target.editorAlbumCover = null;

    // Each listener captured the activity, so detaching them releases those references along with
    // the fields.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    wayView.setOnClickListener(null);
    wayView = null;
  }
}
