/*
 * Connects EditorEvaluationActivity's fields to views in its layout and routes clicks on nine
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a root view, casts it to the field's declared type and stores each clickable view in a
 * private field here. Later, unbind uses those fields to detach the listeners and nulls every view
 * field it set on the activity. Binding must happen after the layout is in place, and unbind may
 * run only once per instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.zhihu.matisse.R;

public class EditorEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private EditorEvaluationActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; subject, open_video and
   * upload_photo_delete have no activity field, so these references are the only handle on them.
   */
  private View backView;
  private View criticismView;
  private View praiseView;
  private View submitView;
  private View openImagesView;
  private View videoFrameView;
  private View subjectView;
  private View openVideoView;
  private View uploadPhotoDeleteView;

  public EditorEvaluationActivity_ViewBinding(EditorEvaluationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public EditorEvaluationActivity_ViewBinding(final EditorEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent, so a layout missing any of these ids fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks the found view against BackView and throws with the field description if the
    // layout declares a different view type.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // Every listener forwards to the same onViewClicked, which must tell the views apart by id.
    // The debouncing wrapper ignores a click that arrives before the previous one has been fully
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and cast in one step
    // and registers no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mCriticismScore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.criticism_score, "field 'mCriticismScore'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.criticism, "field 'mCriticism' and method 'onViewClicked'");
    target.mCriticism = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.criticism, "field 'mCriticism'", LinearLayout.class);
    criticismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPraiseScore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.praise_score, "field 'mPraiseScore'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.praise, "field 'mPraise' and method 'onViewClicked'");
    target.mPraise = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.praise, "field 'mPraise'", LinearLayout.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSubjectName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.subject_name, "field 'mSubjectName'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRedHint = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.red_hint, "field 'mRedHint'", TextView.class);
    target.mSendSms = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.send_sms, "field 'mSendSms'", SwitchButton.class);
    target.mContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.content, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckCriticism = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.check_criticism, "field 'mCheckCriticism'", CheckBox.class);
    target.mCheckPraise = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.check_praise, "field 'mCheckPraise'", CheckBox.class);
    target.mSmsContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sms_container, "field 'mSmsContainer'", RelativeLayout.class);
    target.mWorkImages = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.evaluation_images, "field 'mWorkImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.open_images, "field 'mOpenImages' and method 'onViewClicked'");
    target.mOpenImages = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.open_images, "field 'mOpenImages'", ImageView.class);
    openImagesView = view;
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
    // These three views get a click handler but no activity field, so only the local reference
    // lets unbind reach them.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.subject, "method 'onViewClicked'");
    subjectView = view;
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
    EditorEvaluationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object itself stays reachable.
    target.mBack = null;
    target.mTitle = null;
    target.mCriticismScore = null;
    target.mCriticism = null;
    target.mPraiseScore = null;
    target.mPraise = null;
    target.mSubjectName = null;
    target.mTvHint = null;
    target.mRedHint = null;
    target.mSendSms = null;
    target.mContent = null;
    target.mSubmit = null;
    target.mCheckCriticism = null;
    target.mCheckPraise = null;
    target.mSmsContainer = null;
    target.mWorkImages = null;
    target.mOpenImages = null;
    target.mFlVideoCover = null;
    target.mIvVideoFrame = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target and would otherwise keep the activity reachable through its view.
    backView.setOnClickListener(null);
    backView = null;
    criticismView.setOnClickListener(null);
    criticismView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    openImagesView.setOnClickListener(null);
    openImagesView = null;
    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    openVideoView.setOnClickListener(null);
    openVideoView = null;
    uploadPhotoDeleteView.setOnClickListener(null);
    uploadPhotoDeleteView = null;
  }
}
