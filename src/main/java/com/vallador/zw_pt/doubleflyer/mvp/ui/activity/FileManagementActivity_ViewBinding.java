/*
 * Connects FileManagementActivity's view fields to the views in its layout and routes clicks on
 * back, upload, auto_upload and sure to onViewClicked. The constructor looks up each view by id
 * under a root view, casts it and stores it on the activity. unbind reverses that work by clearing
 * the fields and listeners, and it can run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

public class FileManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FileManagementActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View backViewRef;
  private View uploadViewRef;
  private View autoUploadViewRef;
  private View mSureViewRef;

  public FileManagementActivity_ViewBinding(FileManagementActivity target) {
    // Without an explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public FileManagementActivity_ViewBinding(final FileManagementActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class makes this throw, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backViewRef = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to their field types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'mRecycler'", RecyclerView.class);
    target.fileManageSpring = Utils.findRequiredViewAsType(source, R.id.file_manage_spring, "field 'fileManageSpring'", SpringView.class);
    target.uploadDir = Utils.findRequiredViewAsType(source, R.id.upload_dir, "field 'uploadDir'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", TextView.class);
    uploadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_upload, "field 'autoUpload' and method 'onViewClicked'");
    target.autoUpload = Utils.castView(view, R.id.auto_upload, "field 'autoUpload'", LinearLayout.class);
    autoUploadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", TextView.class);
    mSureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", CardView.class);
  }

  @Override
  public void unbind() {
    FileManagementActivity target = this.target;
    // A second unbind fails here instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mRecycler = null;
    target.fileManageSpring = null;
    target.uploadDir = null;
    target.upload = null;
    target.autoUpload = null;
    target.mSure = null;
    target.mBottom = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    uploadViewRef.setOnClickListener(null);
    uploadViewRef = null;
    autoUploadViewRef.setOnClickListener(null);
    autoUploadViewRef = null;
    mSureViewRef.setOnClickListener(null);
    mSureViewRef = null;
  }
}
