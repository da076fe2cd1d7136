/*
 * Binds the views of the evaluation-entry activity's layout to that activity's fields and routes
 * clicks from nine views to its single onViewClicked(View) handler. The constructor looks up each
 * required view by id and casts it to the declared field type. Where a click is needed, it
 * attaches a debouncing click listener and keeps a private reference to that view. unbind()
 * reverses this by nulling the activity's view fields and detaching and dropping each listener. It
 * may run only once per binding.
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

public class AddEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private AddEvaluationActivity target;

  /**
   * Kept only so unbind() can remove the listener; the nine click-view fields match the nine
   * listeners attached in the constructor.
   */
  private View backClickView;

  private View criticismClickView;

  private View praiseClickView;

  private View submitClickView;

  private View openImagesClickView;

  private View videoFrameClickView;

  private View subjectClickView;

  private View openVideoClickView;

  private View uploadPhotoDeleteClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails.
   */
  public AddEvaluationActivity_ViewBinding(AddEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluationActivity_ViewBinding(final AddEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The back id comes from the R class imported at the top of this file, while every other id
    // below is qualified with the app's own R. findRequiredView throws if the id is absent and
    // puts the quoted description in the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backClickView = view;
    // Every listener forwards to the same onViewClicked, so that method must tell the sources
    // apart by view id. The debouncing base class drops a repeat click that arrives before it has
    // re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, so a missing view or a view of another type
    // fails here rather than later when the field is used.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mCriticismScore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.criticism_score, "field 'mCriticismScore'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.criticism, "field 'mCriticism' and method 'onViewClicked'");
    target.mCriticism = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.criticism, "field 'mCriticism'", LinearLayout.class);
    criticismClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPraiseScore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.praise_score, "field 'mPraiseScore'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.praise, "field 'mPraise' and method 'onViewClicked'");
    target.mPraise = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.praise, "field 'mPraise'", LinearLayout.class);
    praiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSubjectName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.subject_name, "field 'mSubjectName'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRedHint = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.red_hint, "field 'mRedHint'", TextView.class);
    // Typed as the app's own SwitchButton widget, so the view in the layout under send_sms must be
    // that class or a subclass of it.
    target.mSendSms = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.send_sms, "field 'mSendSms'", SwitchButton.class);
    target.mContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.content, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.submit, "field 'mSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckCriticism = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.check_criticism, "field 'mCheckCriticism'", CheckBox.class);
    target.mCheckPraise = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.check_praise, "field 'mCheckPraise'", CheckBox.class);
    target.mSmsContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sms_container, "field 'mSmsContainer'", RelativeLayout.class);
    // The evaluation_images list is stored in a field named mWorkImages; the quoted description
    // uses the field name, so binding errors name mWorkImages.
    target.mWorkImages = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.evaluation_images, "field 'mWorkImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.open_images, "field 'mOpenImages' and method 'onViewClicked'");
    target.mOpenImages = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.open_images, "field 'mOpenImages'", ImageView.class);
    openImagesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlVideoCover = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.fl_video_cover, "field 'mFlVideoCover'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.video_frame, "field 'mIvVideoFrame' and method 'onViewClicked'");
    target.mIvVideoFrame = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.video_frame, "field 'mIvVideoFrame'", ImageView.class);
    videoFrameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The subject, open_video and upload_photo_delete views have no field on the activity. The
    // references stored below are the only handle unbind() has on them.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.subject, "method 'onViewClicked'");
    subjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.open_video, "method 'onViewClicked'");
    openVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.upload_photo_delete, "method 'onViewClicked'");
    uploadPhotoDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method keep working with
    // the activity after the binding is marked cleared.
    AddEvaluationActivity target = this.target;
    // A second call throws instead of silently succeeding, because the click-view fields below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views of a layout that is being
    // torn down.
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

    // Each anonymous listener captures the activity, so removing it from the view breaks the
    // reference from the view back to the activity.
    backClickView.setOnClickListener(null);
    // The stored view is dropped as well, so the binding itself holds no view after unbind().
    backClickView = null;
    criticismClickView.setOnClickListener(null);
    criticismClickView = null;
    praiseClickView.setOnClickListener(null);
    praiseClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    openImagesClickView.setOnClickListener(null);
    openImagesClickView = null;
    videoFrameClickView.setOnClickListener(null);
    videoFrameClickView = null;
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
    openVideoClickView.setOnClickListener(null);
    openVideoClickView = null;
    uploadPhotoDeleteClickView.setOnClickListener(null);
    uploadPhotoDeleteClickView = null;
  }
}
