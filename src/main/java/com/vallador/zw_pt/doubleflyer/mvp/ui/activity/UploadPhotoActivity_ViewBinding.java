/*
 * Finds UploadPhotoActivity's views under a root view, stores them in its fields, and routes
 * clicks on the cancel, send and album category views to onViewClicked(View). Every lookup is
 * required, so the layout must contain all seven ids. unbind() clears those fields and the three
 * click listeners, and it can run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class UploadPhotoActivity_ViewBinding implements Unbinder {
  private UploadPhotoActivity target;

  /**
   * The three click views are kept so unbind() can remove exactly the listeners added here.
   */
  private View mCancelClickView;

  private View mSendClickView;

  private View mChooseAlbumCategoryClickView;

  public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UploadPhotoActivity_ViewBinding(final UploadPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the exception thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    mCancelClickView = view;
    // Each debounced listener passes the clicked view itself, so onViewClicked tells the three
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", TextView.class);
    mSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one step.
    target.mDynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'mDynamicContent'", EditText.class);
    target.mUploadFaceUrl = Utils.findRequiredViewAsType(source, R.id.upload_face_url, "field 'mUploadFaceUrl'", ImageView.class);
    target.mAlbumName = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'mAlbumName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_album_category, "field 'mChooseAlbumCategory' and method 'onViewClicked'");
    target.mChooseAlbumCategory = Utils.castView(view, R.id.choose_album_category, "field 'mChooseAlbumCategory'", LinearLayout.class);
    mChooseAlbumCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.upload_photo_recycler, "field 'mUploadPhotoRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UploadPhotoActivity target = this.target;
    // Calling unbind() twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mSend = null;
    target.mDynamicContent = null;
    target.mUploadFaceUrl = null;
    target.mAlbumName = null;
    target.mChooseAlbumCategory = null;
    target.mUploadPhotoRecycler = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    mCancelClickView.setOnClickListener(null);
    mCancelClickView = null;
    mSendClickView.setOnClickListener(null);
    mSendClickView = null;
    mChooseAlbumCategoryClickView.setOnClickListener(null);
    mChooseAlbumCategoryClickView = null;
  }
}
