/*
 * Presenter for a task-creation screen. It gathers the form, the selected recipients, an optional
 * recorded voice note, photos and file attachments, and submits them as one multipart form
 * request. Recipients, photos and attachments each live in a list adapter that is created on first
 * data and handed to the view. newTask reads those adapters back, so they are the state shared
 * between the picker methods and submission. The record dialog callback sets voicePath and
 * voiceTime; newTask and playVoice read them, deleteVoice clears them, and onDestroy removes the
 * file. Playback keeps at most one MediaPlayer, released on completion, on a second tap, or in
 * onStop.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.bus.NewTaskBus;
import com.vallador.zw_pt.doubleflyer.entry.json.TaskNewJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewTaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RecordVoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

/**
 * Activity-scoped. It also serves as the MediaPlayer prepared and completion listener, so
 * playVoice registers this instance on every new player.
 */
@ActivityScope
public class NewTaskPresenter extends BasePresenter<NewTaskContract.Model, NewTaskContract.View> implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private Application mApplication;
    private Gson mGson;
    private RxPermissions rxPermissions;
    private TimePickerView timePickerView;
    /**
     * Form flags are sent as the strings "T" or "F", not booleans. They are set from the form on
     * each call to newTask.
     */
    private String send = "F";
    private String rever = "F";
    private String notice = "F";
    /**
     * Selected recipients. Null until showLabel first runs, and newTask refuses to submit while it
     * is null or empty.
     */
    private NoticeContactAdapter adapter;
    /**
     * These four id lists are rebuilt on every submission from the recipient adapter, split by
     * contact type: 0 into teachers, 1 into roles, 2 into deps, 3 into groups.
     */
    private List<Integer> deps;
    private List<Integer> groups;
    private List<Integer> roles;
    private List<Integer> teachers;
    private RecordVoiceDialog mVoiceDialog;
    private boolean hasFile;
    /**
     * Full path of the current recording. It is null or empty when there is none.
     */
    private String voicePath;
    /**
     * Recording length in whole seconds, as a string. It is sent as audio_seconds and is "0" when
     * nothing is recorded.
     */
    private String voiceTime = "0";
    private MediaPlayer mPlayer;
    /**
     * Photo adapter whose data is the same list object as all, so appending to all changes the
     * adapter directly. Photo items have item type 101 and are DynamicPhoto instances.
     */
    private UploadPhotoAdapter mAdapter;
    private AttachmentAdapter mAttachmentAdapter;
    private List<MultiItemEntity> all;

    @Inject
    public NewTaskPresenter(NewTaskContract.Model model, NewTaskContract.View rootView, Application application, Gson gson, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(voicePath)) {
            // voicePath already holds the full path of the recording
            File file = new File(voicePath);
            if (file.exists()) {
                file.delete();
            }
        }
        // Methods that use mApplication must not run after this.
        this.mApplication = null;
    }


    /**
     * The first call creates the backing list and photo adapter and gives the adapter to the view.
     * Each path becomes a DynamicPhoto of type 101 carrying isOriginal. The chain runs
     * synchronously on the calling thread, so the append finishes before dispose.
     */
    public void setNewData(List<String> list, boolean isOriginal) {
        if (all == null) {
            all = new ArrayList<>();
            mAdapter = new UploadPhotoAdapter(all);
            mBaseView.setAdapter(mAdapter);
        }
        Flowable.fromIterable(list)
                .map(s -> {
                    DynamicPhoto dynamicPhoto = new DynamicPhoto();
                    dynamicPhoto.setItemType(101);
                    dynamicPhoto.setPath(s);
                    dynamicPhoto.setOriginal(isOriginal);
                    return dynamicPhoto;
                }).toList()
                .subscribe(dynamicPhotos -> {
                    // The insert index is the current item count, so new photos are appended. For
                    // example, with 2 existing and 3 new photos, the new ones land at indices 2 to
                    // 4.
                    all.addAll(mAdapter.getData().size(), dynamicPhotos);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * 时间Dialog
     */
    public void showTimeDialog(NewTaskActivity activity) {
        // The picker range runs from now to the same calendar day four years ahead. The chosen
        // Date goes to the view's setEndTime.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        // Stored in a field because the custom layout's button listeners below need to reach the
        // picker after it is built.
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBaseView.setEndTime(date);
            }
        }).setContentSize(20).isCenterLabel(false)
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                .setOutSideCancelable(false).setRangDate(startDate, endDate)
                .isDialog(false).setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, view -> {
                    TextView cancel = view.findViewById(R.id.iv_cancel);
                    TextView tv_finish = view.findViewById(R.id.tv_finish);
                    tv_finish.setOnClickListener(v -> {
                        // returnData delivers the current selection to onTimeSelect before the
                        // picker closes. Cancel only dismisses, so the end time stays unchanged.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    cancel.setOnClickListener(v -> {
                        timePickerView.dismiss();
                    });
                }).build();
        timePickerView.show();
    }

    public List<Contact.SingleContact> getContacts() {
        return (adapter == null) ? null : adapter.getData();
    }

    /**
     * @param list 传过来将这个加入数据中
     */
    public void showLabel(List<Contact.SingleContact> list) {
        // The adapter is created and registered with the view only once. setNewData then replaces
        // its contents, so each call swaps the recipient list rather than adding to it.
        if (adapter == null) {
            adapter = new NoticeContactAdapter(R.layout.item_flow_layout, list);
            mBaseView.setContactAdapter(adapter);
        }
        adapter.setNewData(list);
    }

    /**
     * 新建任务
     *
     * @param title        标题
     * @param description  描述
     * @param data         截止时间
     * @param isSendOther  是否转发
     * @param isRever      是否回复附加
     * @param isReverNotice 是否回复短信通知
     */
    public void newTask(String title, String description, String data, boolean isSendOther, boolean isRever, boolean isReverNotice) {
        // Checks run in this order: title, deadline, recipients, then content. title and
        // description must not be null because they are trimmed.
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showToast(mApplication, "请输入截止时间");
            return;
        }
        if (adapter == null || adapter.getData().size() == 0) {
            ToastUtil.showToast(mApplication, "请选择发送对象");
            return;
        }
        // Content passes if the description is non-blank, a voice path is set, or the photo
        // adapter holds any item.
        if (TextUtils.isEmpty(description.trim())) {
            if (TextUtils.isEmpty(voicePath)) {
                if (mAdapter == null || mAdapter.getData().size() <= 0) {
                    ToastUtil.showToast(mApplication, "请文字，语音，图片三选其一");
                    return;
                }
            }
        }

        // The body is built inside Flowable.create and subscribed on the io scheduler, so photo
        // compression and file reading stay off the main thread.
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<MultipartBody> emitter) throws Exception {
                deps = new ArrayList<>();
                groups = new ArrayList<>();
                roles = new ArrayList<>();
                teachers = new ArrayList<>();
                // Each pass filters the selected contacts to one type and collects their ids. The
                // lists are synchronous, so they are complete before TaskNewJson reads them.
                Flowable.fromIterable(adapter.getData())
                        .filter(contact -> contact.getType() == 0)
                        .map(contact -> contact.getId()).toList()
                        .subscribe(integers -> teachers.addAll(integers)).dispose();
                Flowable.fromIterable(adapter.getData())
                        .filter(contact -> contact.getType() == 2)
                        .map(contact -> contact.getId()).toList()
                        .subscribe(integers -> deps.addAll(integers)).dispose();
                Flowable.fromIterable(adapter.getData())
                        .filter(contact -> contact.getType() == 1)
                        .map(contact -> contact.getId()).toList()
                        .subscribe(integers -> roles.addAll(integers)).dispose();
                Flowable.fromIterable(adapter.getData())
                        .filter(contact -> contact.getType() == 3)
                        .map(contact -> contact.getId()).toList()
                        .subscribe(integers -> groups.addAll(integers)).dispose();
                TaskNewJson taskNewJson = new TaskNewJson();
                taskNewJson.setDept_id_list(deps);
                taskNewJson.setGroup_id_list(groups);
                taskNewJson.setRole_id_list(roles);
                taskNewJson.setTeacher_id_list(teachers);
                Log.e("msg", mGson.toJson(taskNewJson));
                send = isSendOther ? "T" : "F";
                rever = isRever ? "T" : "F";
                notice = isReverNotice ? "T" : "F";
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                builder.addFormDataPart("name", title);
                builder.addFormDataPart("description", description);
                builder.addFormDataPart("deadline", data);
                builder.addFormDataPart("forwardable", send);
                builder.addFormDataPart("reply_attachment", rever);
                builder.addFormDataPart("reply_sms_notice", notice);
                builder.addFormDataPart("audio_seconds", voiceTime);
                // receiver carries the four id lists as JSON.
                builder.addFormDataPart("receiver", mGson.toJson(taskNewJson));
                // The voice part is added only if the recorded file still exists. audio_seconds is
                // sent either way.
                if (!TextUtils.isEmpty(voicePath)) {
                    File file = new File(voicePath);
                    if (file.exists()) {
                        hasFile = true;
                        builder.addFormDataPart("audio_description", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    }
                }
                if (mAdapter != null) {
                    // Only type-101 items are sent. Photos flagged original go as-is; others are
                    // compressed with Luban before upload. A failure is passed to emitter.onError.
                    Flowable.fromIterable(mAdapter.getData())
                            .filter(multiItemEntity -> multiItemEntity.getItemType() == 101)
                            .map(multiItemEntity -> {
                                return (DynamicPhoto) multiItemEntity;
                            }).map(dynamicPhoto -> {
                        if (dynamicPhoto.isOriginal()) {
                            return new File(dynamicPhoto.getPath());
                        }
                        return Luban.with(mApplication).get(dynamicPhoto.getPath());
                    }).toList().subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) throws Exception {
                            for (File file1 : files) {
                                String name = file1.getName();
                                // File names are cut to their last 20 characters, which keeps the
                                // extension. A 25-character name keeps characters 5 through 24.
                                if (name.length() >= 20) {
                                    name = name.substring(name.length() - 20, name.length());
                                }
                                builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file1));
                            }
                        }
                    }, throwable -> emitter.onError(throwable)).dispose();
                }
                if (mAttachmentAdapter != null) {
                    // Every attachment path becomes its own "attachments" part, uploaded as raw
                    // octet-stream.
                    Flowable.fromIterable(mAttachmentAdapter.getData())
                            .map(s -> new File(s)).toList()
                            .subscribe(files -> {
                                if (files.size() > 0) {
                                    for (File file1 : files) {
                                        builder.addFormDataPart("attachments", file1.getName(),
                                                RequestBody.create(MediaType.parse("application/octet-stream"), file1));
                                    }
                                }
                            }).isDisposed();
                }
                // One finished body is emitted. flatMap hands it to the model's newTask request.
                emitter.onNext(builder.build());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // The loading indicator appears as soon as the chain is subscribed, before the
                    // body is built.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building));
                })
                .flatMap(multipartBody -> mModel.newTask(multipartBody))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult result) {
                        // On success it shows the server message, posts NewTaskBus on the default
                        // EventBus for any subscribers, and closes the screen. Errors are left to
                        // BaseSubscriber.
                        ToastUtil.showToast(mApplication, result.getMsg());
                        EventBus.getDefault().post(new NewTaskBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * 显示麦克风dialog
     */
    public void showVoice(FragmentManager fragmentManager) {
        // The recording dialog opens only after the audio permission is granted. A refusal shows a
        // confirm dialog with the reason appended to a fixed prefix, and its confirm action does
        // nothing.
        PermissionUtil.recordVoice(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                showDialog();
            }

            @Override
            public void onRequestPermissionReject(String s) {
                SureDialog.getInstance(String.format("新建任务%s", s))
                        .setOnItemSelect(() -> {
                        }).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    public void openImages(FragmentManager fragmentManager) {
        // Same flow as showVoice, but for the camera and read permission. On success the view
        // opens its image picker.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openImages();
            }

            @Override
            public void onRequestPermissionReject(String s) {
                SureDialog.getInstance(String.format("新建任务%s", s))
                        .setOnItemSelect(() -> {
                        }).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    private void showDialog() {

        // mBaseView is cast to BaseActivity to get the fragment manager, so the view must be a
        // BaseActivity.
        mVoiceDialog = new RecordVoiceDialog();
        mVoiceDialog.setPath(new RecordVoiceDialog.OnFilePath() {
            @Override
            public void getFilePath(String name, int lenght) {
                // Any earlier recording is deleted first, so at most one voice file is kept.
                if (voicePath != null && !voicePath.equals("")) {
                    File file = new File(voicePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                voicePath = CommonUtils.audioPath(mApplication) + name;
                // The length arrives in milliseconds and integer division truncates it. For
                // example, 4500 becomes "4".
                voiceTime = lenght / 1000 + "";
                mBaseView.showVoiceView();

            }
        });
        mVoiceDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "RecordVoiceDialog");
    }

    /**
     * The first call creates the adapter with these paths and registers it with the view. Later
     * calls append to it.
     */
    public void showAttachment(List<String> paths) {
        if (mAttachmentAdapter == null) {
            mAttachmentAdapter = new AttachmentAdapter(R.layout.item_attacment_file_layout, paths);
            mBaseView.setAttachmentAdapter(mAttachmentAdapter);
        } else {
            mAttachmentAdapter.addData(paths);
        }
    }

    public boolean deleteVoice() {
        // The voice state is cleared before the delete, so the presenter forgets the recording
        // even when the delete fails. The return value is File.delete's result.
        File file = new File(TextUtils.isEmpty(voicePath) ? "" : voicePath);
        voicePath = "";
        voiceTime = "0";
        return file.delete();
    }

    public void playVoice() {
        // Acts as a toggle: tapping while playing stops and frees the player instead of restarting
        // it.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mBaseView.stopVoiceAnim();
            mPlayer = null;
            return;
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
        // A new player is used for every playback. It is prepared synchronously; playback and the
        // animation start in onPrepared, not here.
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        File file = new File(voicePath);
        // If the file is missing, nothing is prepared and the new player stays idle until the next
        // call.
        if (file.exists()) {
            try {
                mPlayer.setDataSource(file.getPath());
                mPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPlayer.start();
        mBaseView.StartVoiceAnim();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mPlayer.release();
        mBaseView.stopVoiceAnim();
        mPlayer = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops when the screen stops. A player that is not playing is left for playVoice
        // to release.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mBaseView.stopVoiceAnim();
            mPlayer = null;
        }
    }

    /**
     * Free photo slots out of a maximum of 9, counting every item in the photo adapter. For
     * example, 4 photos leave 5.
     */
    public int getImageSize() {
        if (mAdapter == null) {
            return 9;
        } else {
            return 9 - mAdapter.getData().size();
        }
    }
}
