/*
 * Connects a NewTaskActivity to its layout: the constructor looks up each required view under a
 * root view, stores typed references in the activity's fields, and attaches debounced click
 * listeners that all forward to target.onViewClicked(View). Views that get a listener are also
 * kept in private fields here so unbind() can detach those listeners later. unbind() may run once;
 * it nulls the activity's fields, removes the listeners, and throws on any further call.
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
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;

public class NewTaskActivity_ViewBinding implements Unbinder {
  private NewTaskActivity target;

  /**
   * Each View field in this class holds a view that received a click listener, kept so unbind()
   * can remove it. backView, sureView, deleteVoiceView and voicePlayView mirror activity fields.
   * The last five (new_task_img, new_task_voice, new_task_time, new_task_attachment, send_obj)
   * have no field on the activity, so this is their only reference.
   */
  private View backView;

  private View sureView;

  private View deleteVoiceView;

  private View voicePlayView;

  private View newTaskImgView;

  private View newTaskVoiceView;

  private View newTaskTimeView;

  private View newTaskAttachmentView;

  private View sendObjView;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set; otherwise every required lookup fails.
   */
  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the named class; the
   * quoted text names the field or method in that error message.
   */
  public NewTaskActivity_ViewBinding(final NewTaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'back'", BackView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once. All nine listeners call the same method and pass
    // the clicked view, which is the only thing that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not remembered here,
    // because unbind() only has to null the activity field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newTaskTitle = Utils.findRequiredViewAsType(source, R.id.new_task_title, "field 'newTaskTitle'", EditText.class);
    target.newTaskDescription = Utils.findRequiredViewAsType(source, R.id.new_task_description, "field 'newTaskDescription'", EditText.class);
    target.taskImages = Utils.findRequiredViewAsType(source, R.id.task_images, "field 'taskImages'", RecyclerView.class);
    target.newTaskEndTime = Utils.findRequiredViewAsType(source, R.id.new_task_end_time, "field 'newTaskEndTime'", TextView.class);
    target.newTaskAttachment = Utils.findRequiredViewAsType(source, R.id.new_task_end_attachment, "field 'newTaskAttachment'", TextView.class);
    target.objRecycler = Utils.findRequiredViewAsType(source, R.id.obj_recycler, "field 'objRecycler'", RecyclerView.class);
    target.otherSendToge = Utils.findRequiredViewAsType(source, R.id.other_send_toge, "field 'otherSendToge'", SwitchButton.class);
    target.revertToge = Utils.findRequiredViewAsType(source, R.id.revert_toge, "field 'revertToge'", SwitchButton.class);
    target.revertNoticeToge = Utils.findRequiredViewAsType(source, R.id.revert_notice_toge, "field 'revertNoticeToge'", SwitchButton.class);
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachment_recycler, "field 'attachmentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_voice, "field 'deleteVoice' and method 'onViewClicked'");
    target.deleteVoice = Utils.castView(view, R.id.delete_voice, "field 'deleteVoice'", ImageView.class);
    deleteVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playVoice = Utils.findRequiredViewAsType(source, R.id.play_voice, "field 'playVoice'", VoicePlay.class);
    view = Utils.findRequiredView(source, R.id.voice_play, "field 'voicePlay' and method 'onViewClicked'");
    target.voicePlay = Utils.castView(view, R.id.voice_play, "field 'voicePlay'", LinearLayout.class);
    voicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views are only click sources: the activity keeps no field for them, so the
    // lookup description names only the method.
    view = Utils.findRequiredView(source, R.id.new_task_img, "method 'onViewClicked'");
    newTaskImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_task_voice, "method 'onViewClicked'");
    newTaskVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_task_time, "method 'onViewClicked'");
    newTaskTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_task_attachment, "method 'onViewClicked'");
    newTaskAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_obj, "method 'onViewClicked'");
    sendObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means it no longer holds views from this layout after
    // unbinding.
    target.back = null;
    target.title = null;
    target.sure = null;
    target.newTaskTitle = null;
    target.newTaskDescription = null;
    target.taskImages = null;
    target.newTaskEndTime = null;
    target.newTaskAttachment = null;
    target.objRecycler = null;
    target.otherSendToge = null;
    target.revertToge = null;
    target.revertNoticeToge = null;
    target.attachmentRecycler = null;
    target.deleteVoice = null;
    target.playVoice = null;
    target.voicePlay = null;

    // Removing each listener drops the anonymous listener, which captures target, from views that
    // may outlive this binding; the field is then nulled so the binding holds no view either.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    deleteVoiceView.setOnClickListener(null);
    deleteVoiceView = null;
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
    newTaskImgView.setOnClickListener(null);
    newTaskImgView = null;
    newTaskVoiceView.setOnClickListener(null);
    newTaskVoiceView = null;
    newTaskTimeView.setOnClickListener(null);
    newTaskTimeView = null;
    newTaskAttachmentView.setOnClickListener(null);
    newTaskAttachmentView = null;
    sendObjView.setOnClickListener(null);
    sendObjView = null;
  }
}
