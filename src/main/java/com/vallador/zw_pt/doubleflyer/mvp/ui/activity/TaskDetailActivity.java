/*
 * Shows one task's details and lets the user play its voice note, open its images and attachments,
 * and start a reply. onCreate reads a task bean and an optional id from the launching intent.
 * initData then either asks the presenter for the task by id or renders the passed bean straight
 * away; both paths end in refreshView(), which fills every view from allTask. The mPlayer field is
 * shared by the click handler, playVoice, the MediaPlayer callbacks and onStop, and the VoicePlay
 * widget's animation is started and stopped alongside it. A TaskRevertBus event hides the reply
 * button.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Attachment;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.entry.bus.TaskRevertBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachReceiveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both MediaPlayer listener interfaces so this one activity instance can be set as the
 * callback on each new player it creates.
 */
public class TaskDetailActivity extends WEActivity<TaskDetailPresenter> implements TaskDetailContract.View, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.task_title)
    TextView taskTitle;
    @BindView(R.id.task_name)
    TextView taskName;
    @BindView(R.id.end_time)
    CountdownView endTime;
    @BindView(R.id.rest_time)
    LinearLayout restTime;
    @BindView(R.id.task_time)
    TextView taskTime;
    @BindView(R.id.task_content)
    TextView taskContent;
    @BindView(R.id.task_photo_recycler)
    RecyclerView taskPhotoRecycler;
    @BindView(R.id.play_voice)
    LinearLayout playVoice;
    @BindView(R.id.task_list_voice_time)
    TextView taskListVoiceTime;
    @BindView(R.id.revert_task)
    TextView revertTask;
    @BindView(R.id.attachment_title)
    TextView attachmentTitle;
    @BindView(R.id.attachment_recycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.teacher_revert_sms_notice)
    TextView teacherRevertSmsNotice;
    @BindView(R.id.is_send_other)
    TextView isSendOther;
    @BindView(R.id.revert_has_attachment)
    TextView revertHasAttachment;
    @BindView(R.id.text_end_time)
    TextView textEndTime;

    @BindView(R.id.attention_title)
    TextView attentionTitle;
    @BindView(R.id.tv_replay_content)
    TextView tvReplayContent;
    @BindView(R.id.voice_play)
    VoicePlay voicePlay;
    @BindView(R.id.tv_replay_attachment_title)
    TextView tvReplayAttachmentTitle;
    @BindView(R.id.replay_attachment_recycler)
    RecyclerView replayAttachmentTitle;
    @BindView(R.id.ll_replay_content)
    LinearLayout llReplayContent;


    /**
     * Holds -1 when the intent carries no "id"; initData treats that as "render the bean from the
     * intent instead of fetching".
     */
    private int mId;
    /**
     * Read by refreshView and every click branch, so it must be non-null before either runs; it
     * comes from the intent or is replaced by refreshView(taskInfo).
     */
    private TaskAll.DataListBean allTask;
    /**
     * Null whenever no player is held; a new MediaPlayer is built for each play attempt and
     * released on stop, completion or failure.
     */
    private MediaPlayer mPlayer;
    private Context mContext;
    /**
     * Created on first showLoading and then reused for later calls.
     */
    private LoadingDialog mDialog;
    /**
     * Kept as a field because the item-click listener is attached after the subscribe callback
     * builds the adapter.
     */
    private AttachReceiveAdapter mReplayAttachAdapter;
    private AttachReceiveAdapter mAttachAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getExtras() is dereferenced without a check, so launching this activity without any
        // extras throws here.
        Bundle extras = getIntent().getExtras();
        allTask = (TaskAll.DataListBean) extras.getParcelable("all_task");
        // A missing "id" extra yields -1, which selects the bean-only path in initData.
        mId = extras.getInt("id", -1);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @Override
    protected void requestRefresh() {
        // Reloads the task by the stored id.
        mPresenter.getTaskDetail(mId);
    }


    @Override
    public void initData() {

        // With a real id the detail is requested from the presenter; otherwise the bean passed in
        // the intent is rendered directly.
        if (mId != -1) {
            mPresenter.getTaskDetail(mId);
        } else {
            refreshView();
        }
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }


    @OnClick({R.id.back, R.id.play_voice, R.id.revert_task, R.id.edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.play_voice:
                // Tapping while audio plays acts as a stop toggle: the animation stops and the
                // player is stopped, released and cleared, so the next tap starts over.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    voicePlay.onDestroy();
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                    return;
                }
                // An idle player left from an earlier attempt is released before being replaced.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
                // Play the cached audio file if present, otherwise download it first
                File file = new File(CommonUtils.audioPath(this) + CommonUtils.bath64Encrypting(allTask.getAudio_url()));
                if (file.exists()) {
                    playVoice(file);
                } else {
                    // Nothing plays in this branch; only the URL is handed to the presenter.
                    mPresenter.downloadAudio(allTask.getAudio_url());
                }
                break;
            case R.id.revert_task:
                // Passes the task id, the reply-attachment flag and the deadline to the reply
                // screen.
                Intent intent = new Intent(this, TaskRevertActivity.class);
                intent.putExtra("task_id", allTask.getId());
                intent.putExtra("isAttach", allTask.getReply_attachment());
                intent.putExtra("dead_time",allTask.getDeadline());
                jumpActivity(intent);
                break;
        }
    }


    @Override
    public void playVoice(File file) {
        try {
            // If audio is already playing, the player is swapped for a fresh one with the same
            // listeners; otherwise the player built by the click handler is reused.
            if (mPlayer != null && mPlayer.isPlaying()) {
                voicePlay.onDestroy();
                mPlayer.stop();
                mPlayer.release();
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            }
            // If mPlayer is null here, the resulting NullPointerException is caught below like any
            // other failure.
            mPlayer.setDataSource(file.getPath());
            // prepare() is synchronous; start() is only called from onPrepared, so playback
            // depends on the prepared callback.
            mPlayer.prepare();
        } catch (IOException e) {
            // Every catch branch ends in releaseFailedPlayer, so a failed attempt leaves no player
            // behind.
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("msg", "IllegalStateException");
            releaseFailedPlayer();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (SecurityException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (NullPointerException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        }
    }

    /**
     * Releases and nulls the player so the next tap builds a new one, then shows a short toast
     * saying voice playback failed.
     */
    private void releaseFailedPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        Toast.makeText(this, "语音播放失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshView(TaskAll.DataListBean taskInfo) {
        // Replaces the current bean with the loaded one before re-rendering.
        allTask = taskInfo;
        refreshView();
    }

    private void refreshView() {
        // between is the milliseconds left until the deadline; for example -5000 takes the ended
        // branch, hiding the countdown, while 60000 starts a one-minute countdown.
        long between = CommonUtils.betweenTimeMillis(allTask.getDeadline());
        if (between <= 0) {
            textEndTime.setText("已结束");
            endTime.setVisibility(View.GONE);
        } else {
            endTime.start(between);
        }
        taskTitle.setText(allTask.getName());
        // Shows the reply button only when reply data exists with id 0 and the deadline has not
        // passed; the reply-content check below can still override this.
        if (allTask.getReply_data() != null && allTask.getReply_data().getId() == 0 && between > 0) {
            revertTask.setVisibility(View.VISIBLE);
        }
        taskName.setText(allTask.getPublisher_name());
        taskTime.setText("创建于" + allTask.getPublish_time());
        taskContent.setText(allTask.getDescription());

        // The audio URL must be non-null; an empty string means no voice note, so the play row
        // stays in its layout state.
        if (!allTask.getAudio_url().equals("")) {
            playVoice.setVisibility(View.VISIBLE);
            // Seconds followed by two apostrophes, e.g. 12 becomes "12''".
            taskListVoiceTime.setText(allTask.getAudio_seconds() + "''");
        }
        // Counts file attachments, not images; it gates the attachment section further down.
        int imgsSize = allTask.getAttachment_url_list().size();

        if (allTask.getReply_data() != null) {
            // Empty reply content hides the reply panel and shows the reply button regardless of
            // the deadline; non-empty content shows the reply text and hides the button.
            if (TextUtils.isEmpty(allTask.getReply_data().getReply_content())) {
                llReplayContent.setVisibility(View.GONE);
                revertTask.setVisibility(View.VISIBLE);
            } else {
                llReplayContent.setVisibility(View.VISIBLE);
                revertTask.setVisibility(View.GONE);
                tvReplayContent.setText(allTask.getReply_data().getReply_content());
            }
            if (allTask.getReply_data().getReply_attachment_list().size() > 0) {
                tvReplayAttachmentTitle.setVisibility(View.VISIBLE);
                tvReplayAttachmentTitle.setText(allTask.getReply_data().getReply_attachment_list().size() + "个回复附件");
                // fromIterable with no scheduler emits synchronously on this thread, so the
                // subscribe callback has assigned mReplayAttachAdapter before the next statement
                // uses it; dispose() then runs on an already completed stream.
                Flowable
                        .fromIterable(allTask.getReply_data().getReply_attachment_list())
                        .map(new Function<TaskAll.DataListBean.ReplyDataBean.ReplyAttachmentListBean, Attachment>() {
                            @Override
                            public Attachment apply(TaskAll.DataListBean.ReplyDataBean.ReplyAttachmentListBean result) throws Exception {
                                return new Attachment(result.getName(), result.getAttachment_url());
                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<Attachment>>() {
                            @Override
                            public void accept(List<Attachment> attachments) throws Exception {
                                mReplayAttachAdapter = new AttachReceiveAdapter(R.layout.item_detail_attachment_layout, attachments);
                                replayAttachmentTitle.setLayoutManager(new LinearLayoutManager(TaskDetailActivity.this));
                                replayAttachmentTitle.setAdapter(mReplayAttachAdapter);

                            }
                        }).dispose();
                // Opening goes through CommonUtils.openAttachment with the attachment's name and
                // URL plus the fragment manager.
                mReplayAttachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Attachment attachment = mReplayAttachAdapter.getItem(position);
                        CommonUtils.openAttachment(attachment.getName(), TaskDetailActivity.this, attachment.getUrl(), getSupportFragmentManager());
                    }
                });
            }
        } else {
            llReplayContent.setVisibility(View.GONE);
        }
        // The flag value "F" renders the "no" text into the HTML string; any other value renders
        // "yes". The two flags below follow the same rule.
        if (allTask.getReply_sms_notice().equals("F")) {
            teacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "否")));
        } else {
            teacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "是")));
        }

        if (allTask.getForwardable().equals("F")) {
            isSendOther.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.is_send_other, "否")));
        } else {
            isSendOther.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.is_send_other, "是")));
        }

        if (allTask.getReply_attachment().equals("F")) {
            revertHasAttachment.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.revert_has_attachment, "否")));
        } else {
            revertHasAttachment.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.revert_has_attachment, "是")));
        }
        // Runs even when the image list is empty, which gives the grid an empty adapter; each
        // image becomes an ImageInfo holding its thumbnail and full-size URL.
        Flowable
                .fromIterable(allTask.getImage_url_list())
                .map(bean -> {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                    imageInfo.setBigImageUrl(bean.getImage_url());
                    return imageInfo;
                })
                .toList()
                .subscribe(new Consumer<List<ImageInfo>>() {
                    @Override
                    public void accept(List<ImageInfo> imageInfos) throws Exception {
                        // Four columns per row, so nine images fill three rows, the last holding
                        // one.
                        taskPhotoRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
                        RepairImageAdapter repairImageAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, imageInfos);
                        repairImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Before opening the preview, each item's on-screen size and
                                // window position are written into its ImageInfo, so the preview
                                // gets every thumbnail's bounds and not only the tapped one's.
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    ImageInfo imageInfo = (ImageInfo) adapter.getData().get(i);
                                    View itemView = adapter.getViewByPosition(taskPhotoRecycler, i, R.id.repair_image);
                                    if (itemView != null) {
                                        imageInfo.imageViewWidth = itemView.getWidth();
                                        imageInfo.imageViewHeight = itemView.getHeight();

                                        int[] location = new int[2];
                                        itemView.getLocationInWindow(location);
                                        imageInfo.imageViewX = location[0];
                                        imageInfo.imageViewY = location[1];
                                    } else {
                                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(TaskDetailActivity.this);
                                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(TaskDetailActivity.this);
                                        imageInfo.imageViewX = 0;
                                        imageInfo.imageViewY = 0;
                                    }
                                }
                                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                                Bundle bundle = new Bundle();
                                // The adapter's own data list is cast to Serializable and sent
                                // along with the tapped position.
                                bundle.putSerializable("IMAGE_INFO", (Serializable) adapter.getData());
                                bundle.putInt("CURRENT_ITEM", position);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(0, 0);
                            }
                        });
                        taskPhotoRecycler.setAdapter(repairImageAdapter);
                    }
                }).dispose();

        // The header shows the count, e.g. 3 attachments gives "3个附件".
        if (imgsSize > 0) {
            attachmentTitle.setVisibility(View.VISIBLE);
            attachmentTitle.setText(imgsSize + "个附件");
            // Synchronous like the reply list above, so mAttachAdapter exists when its click
            // listener is set.
            Flowable
                    .fromIterable(allTask.getAttachment_url_list())
                    .map(new Function<TaskAll.DataListBean.AttachmentUrlListBean, Attachment>() {
                        @Override
                        public Attachment apply(TaskAll.DataListBean.AttachmentUrlListBean result) throws Exception {
                            return new Attachment(result.getName(), result.getAttachment_url());
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<Attachment>>() {
                        @Override
                        public void accept(List<Attachment> attachments) throws Exception {
                            mAttachAdapter = new AttachReceiveAdapter(R.layout.item_detail_attachment_layout, attachments);
                            attachmentRecycler.setLayoutManager(new LinearLayoutManager(TaskDetailActivity.this));
                            attachmentRecycler.setAdapter(mAttachAdapter);

                        }
                    }).dispose();
            mAttachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Attachment attachment = mAttachAdapter.getItem(position);
                    CommonUtils.openAttachment(attachment.getName(), TaskDetailActivity.this, attachment.getUrl(), getSupportFragmentManager());
                }
            });
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases the player only if the widget still reports playing, and stops its animation at
        // the same moment.
        if (voicePlay != null && voicePlay.isPlaying) {
            voicePlay.onDestroy();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The prepared callback is the only place playback and the widget animation start.
        mPlayer.start();
        if (voicePlay != null) {
            voicePlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any playing audio when the activity leaves the screen, so sound does not continue
        // in the background.
        if (mPlayer != null && mPlayer.isPlaying()) {
            voicePlay.onDestroy();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true subscribes this activity to the event bus, which is what lets hideReply
        // receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideReply(TaskRevertBus revert) {
        revertTask.setVisibility(View.GONE);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_detail;
    }

}
