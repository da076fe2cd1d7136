/*
 * Binds the views of a HomeworkReadOverDetailActivity layout to the activity's fields, sends
 * clicks on seven of them to the activity's single onViewClicked handler, and undoes all of this
 * in unbind. The one-argument constructor searches from the window's decor view, so it must run
 * after the activity has set its content view. Every lookup is required, so a missing id or a view
 * of the wrong type throws during construction instead of leaving a null field. Views that get a
 * click listener are also kept in private fields, so that unbind can detach those listeners after
 * it clears the target's fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.R;

public class HomeworkReadOverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until unbind runs; unbind sets it to null to mark the bindings as
   * cleared, and a second unbind is refused.
   */
  private HomeworkReadOverDetailActivity target;

  /**
   * These seven views are kept only so unbind can remove their click listeners; the target's own
   * fields are cleared separately.
   */
  private View backView;
  private View sureView;
  private View previousView;
  private View nextView;
  private View recordDeleteView;
  private View videoFrameView;
  private View uploadPhotoDeleteView;

  public HomeworkReadOverDetailActivity_ViewBinding(HomeworkReadOverDetailActivity target) {
    // The decor view is the root of the whole window, so lookups here find every view that
    // setContentView has inflated.
    this(target, target.getWindow().getDecorView());
  }

  public HomeworkReadOverDetailActivity_ViewBinding(final HomeworkReadOverDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing or the
    // cast in the next step fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // The debouncing listener ignores a click that arrives before clicking is re-enabled on the
    // main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method, so the activity must tell the
        // buttons apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra reference to them
    // is kept here.
    target.mTvWorkStu = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_work_stu, "field 'mTvWorkStu'", TextView.class);
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    target.mFlParentScore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.fl_parent_score, "field 'mFlParentScore'", FrameLayout.class);
    target.mFlTeacherApprove = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.fl_teacher_approve, "field 'mFlTeacherApprove'", FrameLayout.class);
    target.mOuter = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.outer, "field 'mOuter'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_previous, "field 'mTvPrevious' and method 'onViewClicked'");
    target.mTvPrevious = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_previous, "field 'mTvPrevious'", TextView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_next, "field 'mTvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScroll = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.mWorkImages = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.work_images, "field 'mWorkImages'", RecyclerView.class);
    target.mMediaPlayer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.media_player, "field 'mMediaPlayer'", VoiceLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_record_delete, "field 'mTvRecordDelete' and method 'onViewClicked'");
    target.mTvRecordDelete = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_record_delete, "field 'mTvRecordDelete'", TextView.class);
    recordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlVoiceContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_voice_container, "field 'mLlVoiceContainer'", LinearLayout.class);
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
    target.llTeacherRead = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_teacher_read, "field 'llTeacherRead'", LinearLayout.class);
    target.tlDetail = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tl_detail, "field 'tlDetail'", TabLayout.class);
    target.rcyWorkReply = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rcy_student_work, "field 'rcyWorkReply'", RecyclerView.class);
    target.shallStuRecommit = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.shall_stu_recommit, "field 'shallStuRecommit'", CheckBox.class);
    target.llBottom = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_bottom_func, "field 'llBottom'", LinearLayout.class);
    // This view gets only a click listener and no field on the target, so unbind just removes its
    // listener.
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
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    HomeworkReadOverDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds any view of the bound layout after
    // unbind.
    target.mBack = null;
    target.mSure = null;
    target.mTvWorkStu = null;
    target.mTvWorkTime = null;
    target.mFlParentScore = null;
    target.mFlTeacherApprove = null;
    target.mOuter = null;
    target.mTvPrevious = null;
    target.mTvNext = null;
    target.mScroll = null;
    target.mWorkImages = null;
    target.mMediaPlayer = null;
    target.mTvRecordDelete = null;
    target.mLlVoiceContainer = null;
    target.mFlVideoCover = null;
    target.mIvVideoFrame = null;
    target.llTeacherRead = null;
    target.tlDetail = null;
    target.rcyWorkReply = null;
    target.shallStuRecommit = null;
    target.llBottom = null;

    // The anonymous listeners keep a reference to the target, so they are removed here before the
    // view references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    recordDeleteView.setOnClickListener(null);
    recordDeleteView = null;
    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
    uploadPhotoDeleteView.setOnClickListener(null);
    uploadPhotoDeleteView = null;
  }
}
