/*
 * Binds the task-detail activity's views into its fields and routes clicks on four of them to its
 * single onViewClicked handler. unbind undoes all of this. The constructor looks up each view by
 * id under a root view, checks its type and assigns it to a field. For the four clickable views it
 * also keeps the view in a field of its own, because unbind needs those views to remove the
 * listeners. unbind may be called only once per binding, after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.zhihu.matisse.R;

/**
 * Holds the activity only from construction until unbind. The four View fields below keep the
 * clickable views reachable after the activity's own fields have been cleared.
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  private View backView;

  private View editView;

  private View playVoiceView;

  private View revertTaskView;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * window hierarchy. If the content view has not been set yet, the first required lookup throws.
   */
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent, with the description
    // string in the message, so a layout missing this view fails here rather than later with a
    // null field. This id is taken from the imported R class, while the other lookups use the
    // app's fully qualified R.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not a BackView, so a type mismatch between layout and
    // field surfaces at bind time.
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // The debouncing listener ignores further clicks until its re-enable step, posted to the main
    // thread, has run, so a rapid double tap reaches onViewClicked once. The handler receives the
    // clicked view and must tell the four sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no listener.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.restTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rest_time, "field 'restTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.edit, "field 'edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_name, "field 'taskName'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_time, "field 'taskTime'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskPhotoRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_photo_recycler, "field 'taskPhotoRecycler'", RecyclerView.class);
    target.voicePlay = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.voice_play, "field 'voicePlay'", VoicePlay.class);
    target.taskListVoiceTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_list_voice_time, "field 'taskListVoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.play_voice, "field 'playVoice' and method 'onViewClicked'");
    target.playVoice = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.play_voice, "field 'playVoice'", LinearLayout.class);
    playVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attachmentTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attachment_title, "field 'attachmentTitle'", TextView.class);
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attachment_recycler, "field 'attachmentRecycler'", RecyclerView.class);
    target.attentionTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attention_title, "field 'attentionTitle'", TextView.class);
    target.isSendOther = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.is_send_other, "field 'isSendOther'", TextView.class);
    target.revertHasAttachment = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.revert_has_attachment, "field 'revertHasAttachment'", TextView.class);
    target.teacherRevertSmsNotice = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.teacher_revert_sms_notice, "field 'teacherRevertSmsNotice'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.end_time, "field 'endTime'", CountdownView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.revert_task, "field 'revertTask' and method 'onViewClicked'");
    target.revertTask = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.revert_task, "field 'revertTask'", TextView.class);
    revertTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textEndTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_end_time, "field 'textEndTime'", TextView.class);
    target.llReplayContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_replay_content, "field 'llReplayContent'", LinearLayout.class);
    target.tvReplayContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_replay_content, "field 'tvReplayContent'", TextView.class);
    target.tvReplayAttachmentTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_replay_attachment_title, "field 'tvReplayAttachmentTitle'", TextView.class);
    // The RecyclerView with the replay attachment recycler id is stored in the field named
    // replayAttachmentTitle, so code reading that field gets a list view, not a TextView.
    target.replayAttachmentTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.replay_attachment_recycler, "field 'replayAttachmentTitle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    // Because target is set to null on the first call, a second call throws here instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches these fields sees null, so it must
    // not run once the binding is released.
    target.back = null;
    target.title = null;
    target.restTime = null;
    target.edit = null;
    target.taskTitle = null;
    target.taskName = null;
    target.taskTime = null;
    target.taskContent = null;
    target.taskPhotoRecycler = null;
    target.voicePlay = null;
    target.taskListVoiceTime = null;
    target.playVoice = null;
    target.attachmentTitle = null;
    target.attachmentRecycler = null;
    target.attentionTitle = null;
    target.isSendOther = null;
    target.revertHasAttachment = null;
    target.teacherRevertSmsNotice = null;
    target.endTime = null;
    target.revertTask = null;
    target.textEndTime = null;
    target.llReplayContent = null;
    target.tvReplayContent = null;
    target.tvReplayAttachmentTitle = null;
    target.replayAttachmentTitle = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity. The saved view fields are needed here because the activity's matching
    // fields were already set to null above.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
    revertTaskView.setOnClickListener(null);
    revertTaskView = null;
  }
}
