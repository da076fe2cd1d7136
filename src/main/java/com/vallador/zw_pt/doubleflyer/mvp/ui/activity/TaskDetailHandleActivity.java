/*
 * Shows one managed task's details and the replies to it, and plays the task's voice note. The
 * task comes either as a parcelable in the launch extras or, when an "id" extra is given, from the
 * presenter's getTaskAdminDetail, which leads to refreshView(DataListBean). refreshView fills the
 * header, image grid and attachment list from mManageTask, then asks the presenter for replies,
 * which come back through setAdapter. One MediaPlayer in mPlayer is shared by the play toggle,
 * playVoice, the completion callback and onStop. A reply opens TaskSubmitDetailActivity for a
 * result, and that result is passed back to the presenter's update.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.entry.TaskNoHandle;
import com.vallador.zw_pt.doubleflyer.entry.TaskReplyList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskDetailHandlePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachReceiveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskReplyListAdapter;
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
import java.util.ArrayList;
import java.util.List;

public class TaskDetailHandleActivity extends WEActivity<TaskDetailHandlePresenter> implements TaskDetailHandleContract.View, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * Request code for opening a reply's detail screen; onActivityResult acts only on results that
     * carry this code.
     */
    public static final int HANDLE_TASK_CODE = 101;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.down_divider)
    View downDivider;
    @BindView(R.id.task_title)
    TextView taskTitle;
    @BindView(R.id.task_content)
    TextView taskContent;
    @BindView(R.id.attachment_title)
    TextView attachmentTitle;
    @BindView(R.id.attachment_recycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.task_name)
    TextView taskName;
    @BindView(R.id.task_time)
    TextView taskTime;
    @BindView(R.id.task_photo_recycler)
    RecyclerView taskPhotoRecycler;
    @BindView(R.id.task_more_num)
    TextView taskMoreNum;
    @BindView(R.id.task_people)
    TextView taskPeople;
    @BindView(R.id.task_initiate)
    TextView taskInitiate;
    @BindView(R.id.task_initiate_name)
    TextView taskInitiateName;
    @BindView(R.id.task_initiate_time)
    TextView taskInitiateTime;
    @BindView(R.id.task_people_recycler)
    RecyclerView taskPeopleRecycler;
    @BindView(R.id.end_time)
    CountdownView endTime;
    @BindView(R.id.attention_title)
    TextView attentionTitle;
    @BindView(R.id.rest_time)
    LinearLayout restTime;
    @BindView(R.id.play_voice)
    LinearLayout playVoice;
    @BindView(R.id.teacher_revert_sms_notice)
    TextView teacherRevertSmsNotice;
    @BindView(R.id.is_send_other)
    TextView isSendOther;
    @BindView(R.id.revert_has_attachment)
    TextView revertHasAttachment;
    @BindView(R.id.task_list_voice_time)
    TextView taskListVoiceTime;
    @BindView(R.id.voice_play)
    VoicePlay voicePlay;
    private LoadingDialog mDialog;
    private AttachReceiveAdapter mAttachAdapter;
    /**
     * Task id from the launch extras; -1 means none was given, so the parcelable task is shown as
     * it is.
     */
    private int id;
    private TaskManageAll.DataListBean mManageTask;
    /**
     * The single player shared by the play toggle, playVoice, onCompletion and onStop; null when
     * nothing is loaded.
     */
    private MediaPlayer mPlayer;
    private File file;
    /**
     * Holds the activity as a Context so the anonymous listeners below can start activities and
     * build layout managers with it.
     */
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry extras: the "manage_task" parcelable and, if wanted, an
        // "id"; getExtras() is used without a null check.
        Bundle extras = getIntent().getExtras();
        mManageTask = extras.getParcelable("manage_task");
        id = extras.getInt("id", -1);
        mContext = this;
        // The extras are read before super.onCreate, so id and mManageTask are already set if the
        // base class's setup calls initData or initView.
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // An id of -1 means no id was passed, so the task already in the extras is drawn at once
        // with no network call.
        if (id != -1) {
            mPresenter.getTaskAdminDetail(id);
        } else {
            refreshView();
        }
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
        // Pull-to-refresh or retry always reloads by id, even when the screen was opened with only
        // a parcelable.
        mPresenter.getTaskAdminDetail(id);
    }


    @Override
    public void showLoading(String content) {
        // The loading dialog is made lazily and then reused on each later show.
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void refreshView() {
        // The countdown starts from the milliseconds between now and the deadline, as computed by
        // CommonUtils.betweenTimeMillis.
        endTime.start(CommonUtils.betweenTimeMillis(mManageTask.getDeadline()));
        // getAudio_url must not be null here, since equals is called on it; the visibility set
        // here is overridden by the audio_seconds check below.
        if (!mManageTask.getAudio_url().equals("")) {
            playVoice.setVisibility(View.VISIBLE);
            // Shows the duration with two apostrophes; for example, 12 seconds becomes "12''".
            taskListVoiceTime.setText(mManageTask.getAudio_seconds() + "''");
        }
        taskTitle.setText(mManageTask.getName());
        taskContent.setText(mManageTask.getDescription());
        taskName.setText(mManageTask.getPublisher_name());
        taskTime.setText("创建于" + mManageTask.getPublish_time());
        // The length of the voice note has the final say: a task with a URL but 0 seconds keeps
        // the play button hidden.
        if (mManageTask.getAudio_seconds() == 0) {
            playVoice.setVisibility(View.GONE);
        } else {
            playVoice.setVisibility(View.VISIBLE);
        }
        // Each of the three flags fills the same string resource with "是" (yes) or "否" (no), and
        // the result is rendered as HTML.
        if (!mManageTask.isReply_sms_notice()) {
            teacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "否")));
        } else {
            teacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "是")));
        }

        if (!mManageTask.isForwardable()) {
            isSendOther.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.is_send_other, "否")));
        } else {
            isSendOther.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.is_send_other, "是")));
        }
        if (!mManageTask.isReply_attachment()) {
            revertHasAttachment.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.revert_has_attachment, "否")));
        } else {
            revertHasAttachment.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.revert_has_attachment, "是")));
        }

        // No scheduler is set on this Flowable, so the mapping and the Consumer run on the calling
        // thread before subscribe returns; dispose() is then called on a finished subscription.
        Flowable.fromIterable(mManageTask.getImage_url_list()).map(new Function<TaskManageAll.DataListBean.ImageUrlListBean, ImageInfo>() {
            @Override
            public ImageInfo apply(TaskManageAll.DataListBean.ImageUrlListBean bean) throws Exception {
                ImageInfo image = new ImageInfo();
                image.setThumbnailUrl(bean.getThumbnail_url());
                image.setBigImageUrl(bean.getImage_url());
                return image;
            }
        }).toList().subscribe(new Consumer<List<ImageInfo>>() {
            @Override
            public void accept(List<ImageInfo> images) throws Exception {
                // Four-column grid; each image entry keeps a thumbnail URL for the cell and the
                // full image URL for the preview.
                taskPhotoRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
                RepairImageAdapter adapter = new RepairImageAdapter(R.layout.item_repair_image_layout, images);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Before the preview opens, every image records its cell's size and window
                        // position, so the preview can start from where the image was. A cell with
                        // no view, such as one scrolled off screen, falls back to the full screen
                        // size at 0,0.
                        for (int i = 0; i < adapter.getData().size(); i++) {

                            ImageInfo info = (ImageInfo) adapter.getData().get(i);
                            View v = adapter.getViewByPosition(taskPhotoRecycler, i, R.id.repair_image);
                            if (v != null) {
                                info.imageViewWidth = v.getWidth();
                                info.imageViewHeight = v.getHeight();
                                int[] points = new int[2];
                                v.getLocationInWindow(points);
                                info.imageViewX = points[0];
                                info.imageViewY = points[1];
                            } else {
                                info.imageViewWidth = CommonUtils.getScreenWidth(TaskDetailHandleActivity.this);
                                info.imageViewHeight = CommonUtils.getScreenHeight(TaskDetailHandleActivity.this);
                                info.imageViewX = 0;
                                info.imageViewY = 0;
                            }
                        }

                        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole adapter list is passed as one Serializable, together with the
                        // index of the image that was tapped.
                        bundle.putSerializable("IMAGE_INFO", (Serializable) adapter.getData());
                        bundle.putInt("CURRENT_ITEM", position);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(0, 0);

                    }
                });
                taskPhotoRecycler.setAdapter(adapter);
            }
        }).dispose();

        // The attachment title and list are filled only when there is at least one attachment; the
        // header reads, for example, "3个附件" for three.
        if (mManageTask.getAttachment_url_list().size()>0){
            attachmentTitle.setVisibility(View.VISIBLE);
            attachmentTitle.setText(mManageTask.getAttachment_url_list().size()+"个附件");
            // This runs synchronously like the image list above, so mAttachAdapter is already
            // assigned when its click listener is set below.
            Flowable.fromIterable(mManageTask.getAttachment_url_list()).map(new Function<TaskManageAll.DataListBean.AttachmentUrlListBean, Attachment>() {
                @Override
                public Attachment apply(TaskManageAll.DataListBean.AttachmentUrlListBean bean) throws Exception {
                    return new Attachment(bean.getName(), bean.getAttachment_url());
                }
            }).toList().subscribe(new Consumer<List<Attachment>>() {
                @Override
                public void accept(List<Attachment> attachments) throws Exception {
                    mAttachAdapter = new AttachReceiveAdapter(R.layout.item_detail_attachment_layout, attachments);
                    attachmentRecycler.setLayoutManager(new LinearLayoutManager(TaskDetailHandleActivity.this));
                    attachmentRecycler.setAdapter(mAttachAdapter);
                }
            }).dispose();
            mAttachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Attachment item = mAttachAdapter.getItem(position);
                    // Opening the file is handed to CommonUtils.openAttachment with the
                    // attachment's name, its URL and the fragment manager.
                    CommonUtils.openAttachment(item.getName(), TaskDetailHandleActivity.this, item.getUrl(), getSupportFragmentManager());
                }
            });

        }
        // Replies are always requested last, after the task fields are drawn; the presenter
        // delivers them through setAdapter.
        mPresenter.requestTaskReply(mManageTask.getId());

    }

    @Override
    public void setAdapter(TaskReplyListAdapter mAdapter) {
        // The divider and the reply count are hidden when the reply list is empty.
        downDivider.setVisibility(mAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        taskMoreNum.setVisibility(mAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        taskInitiateName.setText(mManageTask.getPublisher_name() + " " + "创建任务");
        taskInitiateTime.setText(mManageTask.getPublish_time());
        // The avatar text is the last two characters of the publisher's name; see subString.
        taskInitiate.setText(subString(mManageTask.getPublisher_name()));

        // Turns off nested scrolling on the image grid, so it does not scroll on its own.
        taskPhotoRecycler.setNestedScrollingEnabled(false);

        taskPeopleRecycler.setLayoutManager(new LinearLayoutManager(this));
        taskPeopleRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        taskPeopleRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskReplyList.ReplyListBean item = mAdapter.getItem(position);
                // Rows with an id of 0 do nothing when tapped; every other row opens the reply's
                // detail screen.
                if (item.getId() != 0) {
                    Intent intent = new Intent(TaskDetailHandleActivity.this, TaskSubmitDetailActivity.class);
                    // Copies the reply into the TaskNoHandle bean that the detail screen reads.
                    // The status string is parsed with Integer.valueOf, so a value that is not a
                    // number throws NumberFormatException.
                    TaskNoHandle.DataListBean data = new TaskNoHandle.DataListBean();
                    data.setReply_id(item.getId());
                    data.setReplier_name(item.getName());
                    data.setStatus(Integer.valueOf(item.getStatus()));
                    data.setDescription(item.getReply_content());
                    List<TaskNoHandle.DataListBean.ReplyAttachmentListBean> attachment_list = new ArrayList<>();
                    for (TaskReplyList.ReplyListBean.ReplyAttachmentListBean attach : item.getReply_attachment_list()) {
                        TaskNoHandle.DataListBean.ReplyAttachmentListBean replyAttachment = new TaskNoHandle.DataListBean.ReplyAttachmentListBean();
                        replyAttachment.setAttachment_url(attach.getAttachment_url());
                        replyAttachment.setName(attach.getName());
                        attachment_list.add(replyAttachment);
                    }
                    data.setReply_attachment_list(attachment_list);
                    data.setReply_time(item.getReply_time());
                    data.setReply_content(item.getReply_content());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("addEvaluation", data);
                    // The row position goes with the request, so the result can say which reply to
                    // update.
                    bundle.putInt("position", position);
                    bundle.putInt("status", data.getStatus());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, HANDLE_TASK_CODE);
                }

            }
        });

    }


    @OnClick({R.id.back, R.id.play_voice, R.id.edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.play_voice:
                // The play button toggles: if audio is already playing, the button stops it,
                // releases the player, ends the VoicePlay animation and stops there.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    voicePlay.onDestroy();
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                    break;
                }
                // A player that was loaded but is not playing, for example after a failed prepare,
                // is released before a new one is made.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(TaskDetailHandleActivity.this);
                mPlayer.setOnCompletionListener(TaskDetailHandleActivity.this);
                // The cached audio file's name comes from CommonUtils.bath64Encrypting applied to
                // the audio URL, placed under CommonUtils.audioPath, so each URL maps to a fixed
                // local file.
                file = new File(CommonUtils.audioPath(this) + CommonUtils.bath64Encrypting(mManageTask.getAudio_url()));
                if (file.exists()) {
                    playVoice(file);
                } else {
                    // On a cache miss the presenter's downloadAudio is called with the URL; the
                    // method returns without playing anything itself.
                    mPresenter.downloadAudio(mManageTask.getAudio_url());
                }
                break;
            case R.id.edit:
                Intent intent = new Intent(this, NewTaskActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("task", mManageTask);
                intent.putExtras(bundle);
                jumpActivity(intent);
                break;
        }
    }

    @Override
    public void playVoice(File file) {
        try {
            // If something is already playing, it is swapped for a new player with the same
            // listeners; otherwise the player made by the click handler is used.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            }
            mPlayer.setDataSource(file.getPath());
            // prepare() is synchronous; playback and the VoicePlay animation start in onPrepared,
            // which is registered as the listener.
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException deletes the cached file, so the next tap downloads it again instead
            // of reusing a bad copy; the toast says that voice playback failed.
            file.delete();
            Toast.makeText(this, "语音播放失败", Toast.LENGTH_SHORT).show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("msg", "IllegalStateException");

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshView(TaskManageAll.DataListBean mission_data) {
        // Replaces the task in use with the presenter's copy before drawing, so refreshView and
        // the edit action both use the reloaded data.
        mManageTask = mission_data;
        refreshView();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is released only while the VoicePlay animation is running; after release,
        // mPlayer is null, so the next tap builds a new player.
        if (voicePlay != null && voicePlay.isPlaying) {
            voicePlay.onDestroy();
            mPlayer.release();
            mPlayer = null;
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback and the wave animation start together once the source is ready.
        mPlayer.start();
        if (voicePlay != null) {
            voicePlay.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops and releases any audio that is playing; a player that was
        // loaded but never started is kept.
        if (mPlayer != null && mPlayer.isPlaying()) {
            voicePlay.onDestroy();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for HANDLE_TASK_CODE is handled. Position and status default to
        // -1 if missing, and the remark may be null; all three are passed to the presenter's
        // update.
        if (resultCode == RESULT_OK){
            if (requestCode==HANDLE_TASK_CODE){
                int position = data.getIntExtra("position", -1);
                int status = data.getIntExtra("status", -1);
                String remark = data.getStringExtra("remark");
                mPresenter.update(position,status,remark);
            }
        }
    }

    private String subString(String leftName) {
        // Keeps the last two characters; for example, "ABCD" gives "CD", and names of two
        // characters or fewer are returned unchanged. A null name throws.
        if (leftName.length() > 2)
            return leftName.substring(leftName.length() - 2, leftName.length());
        return leftName;
    }

    @Override
    protected int initView() {
        // Layout resource that the base class inflates for this screen.
        return R.layout.activity_task_detail_handle;
    }

    @Override
    public void jumpActivity(Intent intent) {
        // Starts activities through UiUtils rather than this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

}
