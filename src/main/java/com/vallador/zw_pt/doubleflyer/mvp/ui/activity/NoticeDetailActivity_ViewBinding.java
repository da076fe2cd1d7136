package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SignFrameLayout;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.google.android.flexbox.FlexboxLayout;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  private View backView;

  private View lookSearchReceiveView;

  private View playVoiceView;

  private View llNoticeAttentionView;

  private View flSignatureView;

  private View submitView;

  private View readView;

  private View deleteNoticeView;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvNoticeParentType = Utils.findRequiredViewAsType(source, R.id.tv_notice_parent_type, "field 'mTvNoticeParentType'", TextView.class);
    target.mTvNoticeHelp = Utils.findRequiredViewAsType(source, R.id.tv_notice_help, "field 'mTvNoticeHelp'", TextView.class);
    target.mTvNoticeTeacherSms = Utils.findRequiredViewAsType(source, R.id.tv_notice_teacher_sms, "field 'mTvNoticeTeacherSms'", TextView.class);
    target.mTvNoticeTeacherFeedback = Utils.findRequiredViewAsType(source, R.id.tv_notice_teacher_feedback, "field 'mTvNoticeTeacherFeedback'", TextView.class);
    target.mFlTeacherLabel = Utils.findRequiredViewAsType(source, R.id.fl_teacher_label, "field 'mFlTeacherLabel'", FlexboxLayout.class);
    target.mTeacherConainer = Utils.findRequiredViewAsType(source, R.id.teacher_conainer, "field 'mTeacherConainer'", LinearLayout.class);
    target.mFlParentLabel = Utils.findRequiredViewAsType(source, R.id.fl_parent_label, "field 'mFlParentLabel'", FlexboxLayout.class);
    target.mParentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'mParentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_notice, "field 'mDeleteNotice' and method 'onViewClicked'");
    target.mDeleteNotice = Utils.castView(view, R.id.delete_notice, "field 'mDeleteNotice'", LinearLayout.class);
    deleteNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regularlySendTime = Utils.findRequiredViewAsType(source, R.id.regularly_send_time, "field 'regularlySendTime'", TextView.class);
    target.mNoticeDetailContent = Utils.findRequiredViewAsType(source, R.id.notice_detail_content, "field 'mNoticeDetailContent'", WebView.class);
    target.mVoicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'mVoicePlay'", VoicePlay.class);
    target.mTvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'mTvVoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onViewClicked'");
    target.mPlayVoice = Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", LinearLayout.class);
    playVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'mLlAttachment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notice_attention, "field 'mLlNoticeAttention' and method 'onViewClicked'");
    target.mLlNoticeAttention = Utils.castView(view, R.id.ll_notice_attention, "field 'mLlNoticeAttention'", LinearLayout.class);
    llNoticeAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_signature, "field 'mFlSignature' and method 'onViewClicked'");
    target.mFlSignature = Utils.castView(view, R.id.fl_signature, "field 'mFlSignature'", SignFrameLayout.class);
    flSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSignContainer = Utils.findRequiredViewAsType(source, R.id.ll_sign_container, "field 'mLlSignContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read, "field 'mRead' and method 'onViewClicked'");
    target.mRead = Utils.castView(view, R.id.read, "field 'mRead'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvNoticeImage = Utils.findRequiredViewAsType(source, R.id.rv_notice_image, "field 'mRvNoticeImage'", RecyclerView.class);
    target.mNoticeDetailTitle = Utils.findRequiredViewAsType(source, R.id.notice_detail_title, "field 'mNoticeDetailTitle'", TextView.class);
    target.mNoticeDetailName = Utils.findRequiredViewAsType(source, R.id.notice_detail_name, "field 'mNoticeDetailName'", TextView.class);
    target.mNoticeDetailTime = Utils.findRequiredViewAsType(source, R.id.notice_detail_time, "field 'mNoticeDetailTime'", TextView.class);
    target.mCbNoticeAttention = Utils.findRequiredViewAsType(source, R.id.cb_notice_attention, "field 'mCbNoticeAttention'", CheckBox.class);
    target.mTvAttachmentNum = Utils.findRequiredViewAsType(source, R.id.tv_attachment_num, "field 'mTvAttachmentNum'", TextView.class);
    target.mTvNoticeTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_notice_teacher_type, "field 'mTvNoticeTeacherType'", TextView.class);
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_search_receive, "field 'mLookSearchReceive' and method 'onViewClicked'");
    target.mLookSearchReceive = Utils.castView(view, R.id.look_search_receive, "field 'mLookSearchReceive'", TextView.class);
    lookSearchReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvNoticeParentType = null;
    target.mTvNoticeHelp = null;
    target.mTvNoticeTeacherSms = null;
    target.mTvNoticeTeacherFeedback = null;
    target.mFlTeacherLabel = null;
    target.mTeacherConainer = null;
    target.mFlParentLabel = null;
    target.mParentContainer = null;
    target.mDeleteNotice = null;
    target.regularlySendTime = null;
    target.mNoticeDetailContent = null;
    target.mVoicePlay = null;
    target.mTvVoiceTime = null;
    target.mPlayVoice = null;
    target.mLlAttachment = null;
    target.mLlNoticeAttention = null;
    target.mFlSignature = null;
    target.mLlSignContainer = null;
    target.mSubmit = null;
    target.mRead = null;
    target.mRvNoticeImage = null;
    target.mNoticeDetailTitle = null;
    target.mNoticeDetailName = null;
    target.mNoticeDetailTime = null;
    target.mCbNoticeAttention = null;
    target.mTvAttachmentNum = null;
    target.mTvNoticeTeacherType = null;
    target.mBack = null;
    target.mLookSearchReceive = null;

    backView.setOnClickListener(null);
    backView = null;
    lookSearchReceiveView.setOnClickListener(null);
    lookSearchReceiveView = null;
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
    llNoticeAttentionView.setOnClickListener(null);
    llNoticeAttentionView = null;
    flSignatureView.setOnClickListener(null);
    flSignatureView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    readView.setOnClickListener(null);
    readView = null;
    deleteNoticeView.setOnClickListener(null);
    deleteNoticeView = null;
  }
}
