/*
 * Looks up each view of the task-detail screen by id under a source view, stores it in a field of
 * the target activity, and hooks the back, edit and playVoice views to target.onViewClicked. A
 * missing id or wrong view type throws at bind time, so the target's layout must contain all of
 * these ids. The constructor fills the target's fields and the three click fields. unbind() later
 * empties both, so the pair must be called in that order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Binds the views of TaskDetailHandleActivity and wires back, playVoice and edit to
 * target.onViewClicked. unbind() releases all of them and may run only once.
 */
public class TaskDetailHandleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its already-cleared
   * marker.
   */
  private TaskDetailHandleActivity target;

  /**
   * Holds the same View that becomes target.back, kept in this object so its listener can still be
   * removed once the activity field is nulled.
   */
  private View backClick;

  private View playVoiceClick;

  private View editClick;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs,
   * or the first required lookup throws.
   */
  public TaskDetailHandleActivity_ViewBinding(TaskDetailHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailHandleActivity_ViewBinding(final TaskDetailHandleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // The view is cast to BackView only after lookup, and castView throws if the inflated view has
    // another type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClick = view;
    // ButterKnife's debouncing listener drops a click that arrives before its re-enable post has
    // run on the main thread, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back, playVoice and edit share this handler, so onViewClicked must tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.end_time, "field 'endTime'", CountdownView.class);
    target.restTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rest_time, "field 'restTime'", LinearLayout.class);
    // The shared local view is reused, so editClick must take it before the next lookup overwrites
    // it.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.edit, "field 'edit'", TextView.class);
    editClick = view;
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
    // Bound like back and edit, with its View kept in playVoiceClick for unbind().
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.play_voice, "field 'playVoice' and method 'onViewClicked'");
    target.playVoice = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.play_voice, "field 'playVoice'", LinearLayout.class);
    playVoiceClick = view;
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
    target.taskPeople = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_people, "field 'taskPeople'", TextView.class);
    target.taskPeopleRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_people_recycler, "field 'taskPeopleRecycler'", RecyclerView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.taskMoreNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_more_num, "field 'taskMoreNum'", TextView.class);
    target.taskInitiate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_initiate, "field 'taskInitiate'", TextView.class);
    // The divider needs no cast because the target field is a plain View.
    target.downDivider = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.down_divider, "field 'downDivider'");
    target.taskInitiateName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_initiate_name, "field 'taskInitiateName'", TextView.class);
    target.taskInitiateTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_initiate_time, "field 'taskInitiateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before any other work, so a second
    // unbind() call fails at the check below instead of touching fields again.
    TaskDetailHandleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the inflated views.
    target.back = null;
    target.title = null;
    target.endTime = null;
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
    target.taskPeople = null;
    target.taskPeopleRecycler = null;
    target.actionBar = null;
    target.taskMoreNum = null;
    target.taskInitiate = null;
    target.downDivider = null;
    target.taskInitiateName = null;
    target.taskInitiateTime = null;

    // Listeners are detached only after the fields are cleared. This works because the clicked
    // views are still reachable through backClick, playVoiceClick and editClick.
    backClick.setOnClickListener(null);
    backClick = null;
    playVoiceClick.setOnClickListener(null);
    playVoiceClick = null;
    editClick.setOnClickListener(null);
    editClick = null;
  }
}
