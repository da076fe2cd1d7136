/*
 * Connects InitiateDynamicActivity's fields to views in its layout and sends clicks on seven of
 * those views to the activity's single onViewClicked(View) handler, which tells them apart by id.
 * The constructor looks up every view it needs, casts it to the field's type, stores it in the
 * activity and attaches a debouncing click listener. The same seven clicked views are also kept
 * here so that unbind() can remove their listeners. Call unbind() exactly once, after the
 * constructor has run; it clears the activity's fields and detaches the listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class InitiateDynamicActivity_ViewBinding implements Unbinder {
  private InitiateDynamicActivity target;

  /**
   * Each clickable view is kept so unbind() can remove its listener; views that are only read into
   * fields are not stored here.
   */
  private View backView;

  private View sendView;

  private View circleClassLayoutView;

  private View videoFrameView;

  private View openImagesView;

  private View openVideoView;

  private View uploadPhotoDeleteView;

  public InitiateDynamicActivity_ViewBinding(InitiateDynamicActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InitiateDynamicActivity_ViewBinding(final InitiateDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // appears in that error message. The back id is resolved through the imported R class, while
    // the other ids use the application's fully qualified R.
    view = Utils.findRequiredView(source, R.id.back, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.back, "field 'mCancel'", BackView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.send, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.send, "field 'mSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast, with no click handling; a view of the wrong type
    // fails here rather than later in the activity.
    target.mDynamicContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.dynamic_content, "field 'mDynamicContent'", EditText.class);
    target.mInitiateDynamicRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.initiate_dynamic_recycler, "field 'mInitiateDynamicRecycler'", RecyclerView.class);
    target.circleClassName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.circle_class_name, "field 'circleClassName'", TextView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.iv_down, "field 'mIvDown'", ImageView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.circle_class_layout, "field 'circleClassLayout' and method 'onViewClicked'");
    target.circleClassLayout = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.circle_class_layout, "field 'circleClassLayout'", LinearLayout.class);
    circleClassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlVideoCover = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.fl_video_cover, "field 'mFlVideoCover'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.video_frame, "field 'mIvVideoFrame' and method 'onViewClicked'");
    target.mIvVideoFrame = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.video_frame, "field 'mIvVideoFrame'", ImageView.class);
    videoFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Open images, open video and photo delete are bound only for clicks, so the activity has no
    // field for them and they are not cleared in unbind().
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.open_images, "method 'onViewClicked'");
    openImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.open_video, "method 'onViewClicked'");
    openVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.upload_photo_delete, "method 'onViewClicked'");
    uploadPhotoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InitiateDynamicActivity target = this.target;
    // A second unbind() call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind(), the activity's view fields are null, so any code that runs later must not
    // use them without checking.
    target.mCancel = null;
    target.mSend = null;
    target.mDynamicContent = null;
    target.mInitiateDynamicRecycler = null;
    target.circleClassName = null;
    target.mIvDown = null;
    target.circleClassLayout = null;
    target.mFlVideoCover = null;
    target.mIvVideoFrame = null;

    // The anonymous listeners hold a reference to the activity, so detaching them lets the views
    // stop keeping it alive.
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    circleClassLayoutView.setOnClickListener(null);
    circleClassLayoutView = null;
    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
    openImagesView.setOnClickListener(null);
    openImagesView = null;
    openVideoView.setOnClickListener(null);
    openVideoView = null;
    uploadPhotoDeleteView.setOnClickListener(null);
    uploadPhotoDeleteView = null;
  }
}
