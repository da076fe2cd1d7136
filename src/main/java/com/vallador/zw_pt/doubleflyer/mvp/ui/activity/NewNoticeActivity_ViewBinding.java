/*
 * Binds NewNoticeActivity's fields to the views in its layout and sends clicks on nine of those
 * views to the activity's single onViewClicked method. The constructor finds each view by id
 * inside a source view and checks its type. It stores the view in the activity, and for clickable
 * views it also installs a debouncing listener. This object keeps its own references to the
 * clickable views so that unbind can later detach their listeners. unbind may run only once; after
 * it, the activity's bound fields and this object's view references are all null.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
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
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.zhihu.matisse.R;

public class NewNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks that unbind has already
     * run.
     */
    private NewNoticeActivity target;

    /**
     * Each of these holds a clickable view so unbind can remove the listener set on it.
     * mNewNoticeAttachmentView is the only one with no matching field in the activity.
     */
    private View mBackView;
    private View mDeleteVoiceView;
    private View mVoicePlayView;
    private View mNewNoticeImgView;
    private View mNewNoticeVoiceView;
    private View mRegularlySendRootView;
    private View mSendObjView;
    private View mSendView;
    private View mNewNoticeAttachmentView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise every required lookup below fails.
     */
    public NewNoticeActivity_ViewBinding(NewNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains all the ids looked up below. Lookups run in the order
     * written, so the first missing id stops binding.
     */
    public NewNoticeActivity_ViewBinding(final NewNoticeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with the description text in its message,
        // when the id is absent. A layout missing one of these views therefore fails here instead
        // of leaving a null field to fail later.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        // castView throws if the found view is not a BackView, so a layout that puts another view
        // type under this id also fails at bind time.
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        mBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run its
        // pending re-enable step, so a double tap calls onViewClicked only once. The flag is
        // shared by all such listeners, so quick taps on two different views also collapse into
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view on, so the activity tells the buttons
                // apart by p0's id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, for views that
        // need a field but no click handler.
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mNewNoticeTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.new_notice_title, "field 'mNewNoticeTitle'", EditText.class);
        target.mSendContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.send_content, "field 'mSendContent'", EditText.class);
        target.mRvNoticeNewImg = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_notice_new_img, "field 'mRvNoticeNewImg'", RecyclerView.class);
        target.mPlayVoice = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.play_voice, "field 'mPlayVoice'", VoicePlay.class);
        target.mTvVoiceTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_voice_time, "field 'mTvVoiceTime'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.delete_voice, "field 'mDeleteVoice' and method 'onViewClicked'");
        target.mDeleteVoice = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.delete_voice, "field 'mDeleteVoice'", ImageView.class);
        mDeleteVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.voice_play, "field 'mVoicePlay' and method 'onViewClicked'");
        target.mVoicePlay = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.voice_play, "field 'mVoicePlay'", LinearLayout.class);
        mVoicePlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.new_notice_img, "field 'mNewNoticeImg' and method 'onViewClicked'");
        target.mNewNoticeImg = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.new_notice_img, "field 'mNewNoticeImg'", ImageView.class);
        mNewNoticeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.new_notice_voice, "field 'mNewNoticeVoice' and method 'onViewClicked'");
        target.mNewNoticeVoice = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.new_notice_voice, "field 'mNewNoticeVoice'", ImageView.class);
        mNewNoticeVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.send_obj, "field 'mSendObj' and method 'onViewClicked'");
        target.mSendObj = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.send_obj, "field 'mSendObj'", RelativeLayout.class);
        mSendObjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same required lookup as above; a layout without this recycler fails binding here.
        target.mNoticeFlowRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.notice_flow_recycler, "field 'mNoticeFlowRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.send, "field 'mSend' and method 'onViewClicked'");
        target.mSend = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.send, "field 'mSend'", TextView.class);
        mSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAttachmentNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_attachment_num, "field 'mTvAttachmentNum'", TextView.class);
        target.mRvNoticeAttachment = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_notice_attachment, "field 'mRvNoticeAttachment'", RecyclerView.class);
        target.regularlySendSwitch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.notice_regularly_send, "field 'regularlySendSwitch'", SwitchButton.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.regularly_send_root, "field 'regularlySendRoot' and method 'onViewClicked'");
        target.regularlySendRoot = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.regularly_send_root, "field 'regularlySendRoot'", LinearLayout.class);
        mRegularlySendRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.regularlySendTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.regularly_send_time, "field 'regularlySendTime'", TextView.class);
        // Bound for its click only: the description names just the method, and the activity gets
        // no field for this view.
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.new_notice_attachment, "method 'onViewClicked'");
        mNewNoticeAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewNoticeActivity target = this.target;
        // A second call to unbind ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the view tree be collected even while the
        // activity object itself is still referenced.
        target.mBack = null;
        target.mTitle = null;
        target.mNewNoticeTitle = null;
        target.mSendContent = null;
        target.mRvNoticeNewImg = null;
        target.mPlayVoice = null;
        target.mTvVoiceTime = null;
        target.mDeleteVoice = null;
        target.mVoicePlay = null;
        target.mNewNoticeImg = null;
        target.mNewNoticeVoice = null;
        target.mSendObj = null;
        target.mNoticeFlowRecycler = null;
        target.mSend = null;
        target.mTvAttachmentNum = null;
        target.mRvNoticeAttachment = null;
        target.regularlySendSwitch = null;
        target.regularlySendRoot = null;
        target.regularlySendTime = null;

        // Each listener captures target, so removing it from its view drops that link to the
        // activity before the stored view is released.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mDeleteVoiceView.setOnClickListener(null);
        mDeleteVoiceView = null;
        mVoicePlayView.setOnClickListener(null);
        mVoicePlayView = null;
        mNewNoticeImgView.setOnClickListener(null);
        mNewNoticeImgView = null;
        mNewNoticeVoiceView.setOnClickListener(null);
        mNewNoticeVoiceView = null;
        mSendObjView.setOnClickListener(null);
        mSendObjView = null;
        mSendView.setOnClickListener(null);
        mSendView = null;
        mRegularlySendRootView.setOnClickListener(null);
        mRegularlySendRootView = null;
        mNewNoticeAttachmentView.setOnClickListener(null);
        mNewNoticeAttachmentView = null;
    }
}
