/*
 * Presenter for a screen that creates or edits a homework assignment from text, recorded audio, up
 * to nine photos and one video. Pickers, the recorder and a time picker feed state into shared
 * fields: the photo adapter, audioPath/audioTime and homeworkDate. submitHomework and editHomework
 * validate the form, then build a multipart body on an io thread and send it through the model. On
 * success they post a HomeWorkBus event and close the view. A draft can be saved through the model
 * and read back from the "homework_draft" file by initDraft, which restores audio, photos and form
 * fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkDraft;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.entry.bus.HomeWorkBus;
import com.vallador.zw_pt.doubleflyer.interf.MediaListener;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkAssignContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DraftDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RecordVoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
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
 * Activity-scoped presenter whose photo adapter, audio path and homework date persist between user
 * actions until the activity ends.
 */
@ActivityScope
public class WorkAssignPresenter extends BasePresenter<WorkAssignContract.Model, WorkAssignContract.View> {
    /**
     * Sent as "homework_date" on every submit and edit, so it stays an empty string unless
     * setHomeworkDate is called first.
     */
    private String homeworkDate = "";
    private Application mApplication;
    /**
     * Created lazily by setNewData or initDraft, so every reader checks it for null first.
     */
    private UploadPhotoAdapter mPhotoAdapter;
    private RxPermissions rxPermissions;
    private TimePickerView timePickerView;
    /**
     * Accepts only positive integers without a leading zero, for example "30" but not "0", "05" or
     * "1.5".
     */
    private String regex = "^[1-9]\\d*$";

    @Inject
    public WorkAssignPresenter(WorkAssignContract.Model model, WorkAssignContract.View rootView, Application application
            , RxPermissions rxPermissions) {
        // The presenter must not be used after onDestroy, because nearly every method later reads
        // mApplication, which onDestroy sets to null.
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Counts the free photo slots out of nine, including every item in the adapter, not just
     * photos; with three items it returns 6, and with no adapter it returns 9.
     */
    public int getPhotoItem() {
        if (mPhotoAdapter == null) return 9;
        return 9 - mPhotoAdapter.getData().size();
    }

    /**
     * The original flag set here decides later whether submitParams uploads the file as is or
     * compresses it with Luban first.
     */
    public void setNewData(List<DynamicPhoto> photos, boolean original) {
        for (DynamicPhoto photo : photos) {
            photo.setOriginal(original);
        }
        // The first batch creates the adapter and hands it to the view; later batches append to
        // that same adapter.
        if (mPhotoAdapter == null) {
            List<MultiItemEntity> list = new ArrayList<>();
            list.addAll(photos);
            mPhotoAdapter = new UploadPhotoAdapter(list);
            mBaseView.setAdapter(mPhotoAdapter);
        } else {
            mPhotoAdapter.addData(photos);
        }
    }

    /**
     * 语音
     */
    private MediaSingleton media;

    /**
     * The recording dialog opens only after the record permission is granted.
     */
    public void showAudioDialog(FragmentManager fm) {
        PermissionUtil.recordVoice(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                RecordVoiceDialog dialog = new RecordVoiceDialog();
                dialog.setPath((path, time) -> {
                    // Keeps the full path, which is the audio directory plus the returned file
                    // name, so submit, delete and draft saving can all reach the file.
                    audioPath = CommonUtils.audioPath(mApplication) + path;
                    // Integer division of the reported time, so 2500 becomes 2; audioTime is
                    // stored in that unit and sent as "audio_seconds".
                    audioTime = time / 1000;
                    mBaseView.saveVoice(CommonUtils.audioPath(mApplication) + path, audioTime);
                });
                dialog.show(fm, "RecordVoiceDialog");
            }

            @Override
            public void onRequestPermissionReject(String permissionList) {
                // When permission is refused, confirming this dialog closes the whole screen.
                SureDialog.getInstance(String.format("布置作业%s", permissionList))
                        .setOnItemSelect(() -> mBaseView.finished())
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Empty or null means there is no audio; both submit paths and the draft skip audio in that
     * case.
     */
    private String audioPath;
    private int audioTime;

    /**
     * 注册
     */
    public void register() {
        // Runs only once per presenter, so calling register again does not replace the listener on
        // the shared MediaSingleton.
        if (media == null) {
            media = MediaSingleton.getInstance();
            media.setPosListener(new MediaListener() {
                @Override
                public void callback(int pos, int pro, int type) {
                    mBaseView.setMediaProgress(pro);
                    // Progress is forwarded on every callback; the status then picks the play or
                    // stop icon.
                    if (type == MediaSingleton.STATUS_PAUSE) {
                        mBaseView.setPlayImg();
                    } else if (type == MediaSingleton.STATUS_PLAYING) {
                        mBaseView.setStopImg();
                    } else if (type == MediaSingleton.STATUS_COMPLETE) {
                        //完成
                        mBaseView.setMediaProgress(0);
                        mBaseView.setPlayImg();
                        mBaseView.setComplete();
                    }
                }
            });
        }
    }

    /**
     * 删除音频
     */
    public void deleteAudio() {
        // Requires that audio was recorded or restored first, because new File needs a non-null
        // audioPath.
        File file = new File(audioPath);
        if (file.exists()) {
            file.delete();
        }
        // Tears down the shared player so playback of the deleted file stops.
        MediaSingleton.getInstance().onDestroy();
        // Clearing both fields makes submit, edit and draft saving treat the form as having no
        // audio.
        audioPath = "";
        audioTime = 0;
    }

    /**
     * 显示时间选择框
     */
    public void showTimeDialog(Activity activity, Calendar selectedDate) {
        // The range runs from now to the same month and day four years ahead; set leaves the time
        // of day taken from now.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        //时间选择器
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                mBaseView.setEndTime(date);
            }
        }).setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isDialog(false)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, v -> {
                    // The custom layout supplies its own buttons; the field timePickerView, not a
                    // local variable, lets these click handlers reach the picker built by this
                    // expression.
                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(view -> {
                        // Finish calls returnData before dismiss, while cancel only dismisses.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    ivCancel.setOnClickListener(view -> timePickerView.dismiss());
                })
                .build();
        timePickerView.show();
    }

    /**
     * 接收时间
     */
    public void setHomeworkDate(String date) {
        homeworkDate = date;
    }

    /**
     * 判断是否为正整数
     *
     * @param str 传入的字符串
     * @return 是正整数返回true, 否则返回false
     */
    private boolean isNumber(String str) {
        // For example, "45" returns true and "abc" returns false; callers only check non-empty
        // strings.
        if (str.matches(regex)) {
            return true;
        }
        return false;
    }

    /**
     * Validation stops at the first failure with a toast, in this order: some content, then a
     * deadline, then a well-formed expected time. content must not be null because it is trimmed.
     */
    public void editHomework(int homework_id, String content, String deadline, boolean is_online, String videoPath, String expected_completion_time) {
        if (TextUtils.isEmpty(content.trim()) && TextUtils.isEmpty(audioPath)) {
            // The form passes if at least one of these is present: trimmed text, audio, any
            // adapter item or a video path.
            if ((mPhotoAdapter == null || mPhotoAdapter.getData().size() <= 0) && TextUtils.isEmpty(videoPath)) {
                ToastUtil.showToast(mApplication, "请输入详情或录制语音或选择图片或上传视频");
                return;
            }
        }
        if (TextUtils.isEmpty(deadline)) {
            ToastUtil.showToast(mApplication, "请选择截止时间");
            return;
        }
        // An empty expected time is allowed and is simply not sent.
        if (!TextUtils.isEmpty(expected_completion_time) && !isNumber(expected_completion_time)) {
            ToastUtil.showToast(mApplication, "请填写正确时间格式");
            return;
        }
        // Builds the body inside the stream so file reads and image compression run on the io
        // thread rather than the main thread.
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            e.onNext(editParams(homework_id, content, deadline, is_online, videoPath, expected_completion_time));
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap((Function<MultipartBody, Flowable<BaseResult>>) body -> mModel.editWork(body))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, "作业发布成功");
                        // Posts a HomeWorkBus event to subscribers before the screen closes.
                        EventBus.getDefault().post(new HomeWorkBus());
                        mBaseView.finished();
                    }
                });
    }


    /**
     * 提交作业
     */
    public void submitHomework(String content, Subject subject, List<Subject> classData, String deadline, boolean is_online, String videoPath, String expected_completion_time) {
        // Same checks as editHomework, with a subject and at least one class also required; the
        // class check runs after the subject check.
        if (TextUtils.isEmpty(content.trim()) && TextUtils.isEmpty(audioPath)) {
            if ((mPhotoAdapter == null || mPhotoAdapter.getData().size() <= 0) && TextUtils.isEmpty(videoPath)) {
                ToastUtil.showToast(mApplication, "请输入详情或录制语音或选择图片或上传视频");
                return;
            }
        }
        if (subject == null) {
            ToastUtil.showToast(mApplication, "请选择科目");
            return;
        }
        if (classData == null || classData.size() <= 0) {
            ToastUtil.showToast(mApplication, "请选择班级");
            return;
        }
        if (TextUtils.isEmpty(deadline)) {
            ToastUtil.showToast(mApplication, "请选择截止时间");
            return;
        }
        if (!TextUtils.isEmpty(expected_completion_time) && !isNumber(expected_completion_time)) {
            ToastUtil.showToast(mApplication, "请填写正确时间格式");
            return;
        }
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            // subject is known to be non-null here because of the check above.
            e.onNext(submitParams(content, subject.getId(), classData, deadline, is_online, videoPath, expected_completion_time));
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap((Function<MultipartBody, Flowable<BaseResult>>) body -> mModel.assignWork(body))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, "作业发布成功");
                        EventBus.getDefault().post(new HomeWorkBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Form fields go in first; image parts come next, then audio, then the video, all appended to
     * the same builder.
     */
    private MultipartBody submitParams(String content, int subject_id, List<Subject> classData, String deadline, boolean is_online, String videoPath, String expected_completion_time) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("homework_date", homeworkDate);
        builder.addFormDataPart("subject_id", "" + subject_id);
        // Appends ":00" to whatever deadline string the view passes in.
        builder.addFormDataPart("deadline", deadline + ":00");
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("is_online", "" + is_online);
        // Class ids are sent as a single comma-joined field.
        builder.addFormDataPart("class_ids_str", getClassIdStr(classData));
        if (!TextUtils.isEmpty(expected_completion_time)) {
            builder.addFormDataPart("expected_completion_time", expected_completion_time);
        }
        if (mPhotoAdapter != null) {
            // This Flowable has no scheduler, so it runs synchronously on the calling io thread.
            // blockingGet returns only after every image part is added, so build() still sees all
            // images, and a failed compression is thrown on to the stream. Only items of type 101
            // are cast to DynamicPhoto and uploaded. Photos not marked original are compressed by
            // Luban first.
            Flowable.fromIterable(mPhotoAdapter.getData())
                    .filter(multiItemEntity -> multiItemEntity.getItemType() == 101)
                    .map(multiItemEntity -> (DynamicPhoto) multiItemEntity)
                    .map(dynamicPhoto -> {
                        if (dynamicPhoto.isOriginal()) {
                            return new File(dynamicPhoto.getPath());
                        }
                        return Luban.with(mApplication).get(dynamicPhoto.getPath());
                    }).toList().doOnSuccess(files -> {
                for (File file : files) {
                    String name = file.getName();
                    // Keeps only the last 20 characters of long names, so a 25-character name
                    // loses its first 5 characters; a name of exactly 20 stays the same.
                    if (name.length() >= 20) {
                        name = name.substring(name.length() - 20, name.length());
                    }
                    builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                }
            }).blockingGet();
        }
        // Audio is sent only if the path is set and the file still exists; "audio_seconds" is
        // added only together with it.
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            if (file.exists()) {
                builder.addFormDataPart("audio", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                builder.addFormDataPart("audio_seconds", "" + audioTime);
            }
        }
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            // A missing video file is skipped silently, not reported.
            if (file.exists()) {
                String fileName = file.getName();
                // Same 20-character tail rule as the image names.
                if (fileName.length() >= 20) {
                    fileName = fileName.substring(fileName.length() - 20);
                }
                builder.addFormDataPart("video", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        return builder.build();
    }

    /**
     * Builds the same body as submitParams, but with "homework_id" in place of the subject and
     * class fields.
     */
    private MultipartBody editParams(int homework_id, String content, String deadline, boolean is_online, String videoPath, String expected_completion_time) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("homework_date", homeworkDate);
        builder.addFormDataPart("homework_id", "" + homework_id);
        builder.addFormDataPart("deadline", deadline + ":00");
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("is_online", "" + is_online);
        if (!TextUtils.isEmpty(expected_completion_time)) {
            builder.addFormDataPart("expected_completion_time", expected_completion_time);
        }
        if (mPhotoAdapter != null) {
            // Uses the same synchronous compression and image-part loop as submitParams, so every
            // image is added before build.
            Flowable.fromIterable(mPhotoAdapter.getData())
                    .filter(multiItemEntity -> multiItemEntity.getItemType() == 101)
                    .map(multiItemEntity -> (DynamicPhoto) multiItemEntity)
                    .map(dynamicPhoto -> {
                        if (dynamicPhoto.isOriginal()) {
                            return new File(dynamicPhoto.getPath());
                        }
                        return Luban.with(mApplication).get(dynamicPhoto.getPath());
                    }).toList().doOnSuccess(files -> {
                for (File file : files) {
                    String name = file.getName();
                    if (name.length() >= 20) {
                        name = name.substring(name.length() - 20, name.length());
                    }
                    builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                }
            }).blockingGet();
        }
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            if (file.exists()) {
                builder.addFormDataPart("audio", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                builder.addFormDataPart("audio_seconds", "" + audioTime);
            }
        }
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            if (file.exists()) {
                String fileName = file.getName();
                if (fileName.length() >= 20) {
                    fileName = fileName.substring(fileName.length() - 20);
                }
                builder.addFormDataPart("video", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        return builder.build();
    }


    /**
     * Joins the class ids with commas: ids 3, 7 and 12 give "3,7,12", and an empty list gives "".
     */
    private String getClassIdStr(List<Subject> classData) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < classData.size(); i++) {
            Subject subject = classData.get(i);
            if (i == (classData.size() - 1)) {
                stringBuffer.append(subject.getId());
            } else {
                stringBuffer.append(subject.getId());
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns true only when text, audio, photo items, subject, classes and deadline are all
     * empty; the video is not checked.
     */
    public boolean isNull(String content, Subject subject, List<Subject> classData, String deadline) {
        if (TextUtils.isEmpty(content.trim()) && TextUtils.isEmpty(audioPath) &&
                (mPhotoAdapter == null || mPhotoAdapter.getData().size() <= 0)
                && subject == null && (classData == null || classData.size() <= 0) && TextUtils.isEmpty(deadline)) {
            return true;
        }
        return false;
    }

    public void showDraftDialog(FragmentManager fm, String content, Subject subject, List<Subject> classData, String date, boolean online) {
        DraftDialog draftDialog = new DraftDialog();
        draftDialog.setListener(new ViewInterface() {
            @Override
            public void callback(View view) {
                // The cancel button deletes any saved draft and closes the screen; the sure button
                // saves a new draft and closes it.
                switch (view.getId()) {
                    case R.id.cancel:
                        deleteDraft();
                        mBaseView.finished();
                        break;
                    case R.id.sure:
                        HomeworkDraft homeworkDraft = new HomeworkDraft();
                        homeworkDraft.setPhotos(new ArrayList<>());
                        homeworkDraft.setContent(content);
                        homeworkDraft.setSubject(subject);
                        homeworkDraft.setClasses(classData);
                        homeworkDraft.setDate(date);
                        homeworkDraft.setOnline(online);
                        // Only items of type 101 are kept as draft photos.
                        if (mPhotoAdapter != null && mPhotoAdapter.getData().size() > 0) {
                            for (MultiItemEntity entity : mPhotoAdapter.getData()) {
                                if (entity.getItemType() == 101) {
                                    DynamicPhoto photo = (DynamicPhoto) entity;
                                    homeworkDraft.getPhotos().add(photo);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(audioPath)) {
                            // Stores just the file name after the last "/", for example "a.amr"
                            // from ".../audio/a.amr"; initDraft rebuilds the path under the app
                            // files "audio" folder.
                            homeworkDraft.setAudio(audioPath.substring(audioPath.lastIndexOf("/") + 1, audioPath.length()));
                            homeworkDraft.setTime(audioTime);
                        }
                        mModel.saveDraft(homeworkDraft);
                        mBaseView.finished();
                        break;
                }
            }
        });
        draftDialog.show(fm, "DraftDialog");
    }

    private void deleteDraft() {
        // Same file that initDraft reads from.
        File file = new File(mApplication.getFilesDir().getAbsolutePath(), "homework_draft");
        if (file.exists()) {
            file.delete();
        }
    }


    public void openImages(Activity activity, int requestCode, FragmentManager fm) {
        // Stops before asking for permission when all nine slots are taken.
        if (getPhotoItem() == 0) {
            ToastUtil.showToast(activity, "图片已达上限");
            return;
        }
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(getPhotoItem())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String permissionList) {
                // Unlike the audio path, confirming here does nothing and the screen stays open.
                SureDialog.getInstance(String.format("布置作业%s", permissionList))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Unlike openImages, this has no slot check and no camera capture; it allows one video, and
     * maxOriginalSize 50 limits the original-size option.
     */
    public void openVideo(Activity activity, int requestCode, FragmentManager fm) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Matisse.from(activity)
                        .choose(MimeType.ofVideo())
                        .countable(true)
                        .showSingleMediaType(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(1)
                        .maxOriginalSize(50)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String permissionList) {
                SureDialog.getInstance(String.format("布置作业%s", permissionList))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * 初始化作业内容
     */
    public void initDraft() {
        // Does nothing when no draft file exists; read or class errors are only printed and leave
        // the form partly filled.
        File file = new File(mApplication.getFilesDir().getAbsolutePath(), "homework_draft");
        if (file.exists()) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                HomeworkDraft draft = (HomeworkDraft) ois.readObject();
                String audio = draft.getAudio();
                if (!TextUtils.isEmpty(audio)) {
                    // Audio is restored only if the file is still in the files "audio" folder;
                    // restoring sets audioPath and audioTime so a later submit includes it.
                    File audioFile = new File(mApplication.getFilesDir().getPath() + File.separator + "audio" + File.separator + audio);
                    if (audioFile.exists()) {
                        audioPath = audioFile.getPath();
                        audioTime = draft.getTime();
                        mBaseView.saveVoice(audioPath, draft.getTime());
                    }
                }
                List<DynamicPhoto> photos = draft.getPhotos();
                if (photos != null && photos.size() > 0) {
                    List<MultiItemEntity> list = new ArrayList<>();
                    list.addAll(photos);
                    // Builds a new adapter, which replaces any adapter setNewData created earlier.
                    mPhotoAdapter = new UploadPhotoAdapter(list);
                    mBaseView.setAdapter(mPhotoAdapter);
                }
                if (!TextUtils.isEmpty(draft.getContent())) {
                    mBaseView.setContentText(draft.getContent());
                }
                Subject subject = draft.getSubject();
                if (subject != null) {
                    mBaseView.setSubject(subject);
                }
                List<Subject> classes = draft.getClasses();
                if (classes != null && classes.size() > 0) {
                    mBaseView.setClassData(classes);
                }
                // The online flag is always applied, even when the other fields are empty.
                mBaseView.setOnlineChecked(draft.isOnline());
                if (!TextUtils.isEmpty(draft.getDate())) {
                    mBaseView.setDateText(draft.getDate());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closes the object stream first, then the underlying file stream; each is
                    // closed only if it was opened.
                    if (ois != null) ois.close();
                    if (fis != null) fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
