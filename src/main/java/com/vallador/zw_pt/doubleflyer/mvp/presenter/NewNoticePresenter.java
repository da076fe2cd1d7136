/*
 * Builds and submits a new notice: the user adds photos, one recorded voice clip, file attachments
 * and a list of receivers (teachers and parents), and all of it is packed into a single multipart
 * form. Receiver settings move through a chain of dialogs that write into the shared NoticeJson
 * held in mJson and then open a teacher or parent picker activity. The picker results come back
 * through showLabelTeacher and showLabelParent, which rebuild the sectioned contactAdapter. Until
 * getNoticeConfirm succeeds, sendSms stays false and parents stays null, so the SMS and
 * sign-category dialogs are skipped. submit checks the input, then runs initParams on an io
 * thread; initParams reads both adapters, the voice file and mJson.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ISendObj;
import com.vallador.zw_pt.doubleflyer.entry.NoticeCategory;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.entry.SmsSchoolItem;
import com.vallador.zw_pt.doubleflyer.entry.SmsSchoolList;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.json.ParentReceiverJson;
import com.vallador.zw_pt.doubleflyer.entry.json.TeacherReceiverJson;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeJson;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSendObjSection;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeType;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeTypeListener;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeSendObjAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeCategoryDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeFeedbackDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeParentCategoryDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeParentFeedbackDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeParentSmsDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeSignDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeTeacherCategoryDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NoticeTeacherSmsDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RecordVoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SendObjDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

/**
 * Activity-scoped presenter that is also the MediaPlayer prepared and completion listener, so
 * playback events for mPlayer come back to this object.
 */
@ActivityScope
public class NewNoticePresenter extends BasePresenter<NewNoticeContract.Model, NewNoticeContract.View> implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private Application mApplication;
    private Gson mGson;
    private RxPermissions rxPermissions;
    /**
     * Photo list adapter; created on the first call to setNewData, so null means no photo has been
     * picked yet.
     */
    private UploadPhotoAdapter mAdapter;
    /**
     * Attachment path adapter; created on the first call to showAttachment and read by initParams
     * when it is non-null.
     */
    private AttachmentAdapter mAttachmentAdapter;


    private RecordVoiceDialog mVoiceDialog;
    /**
     * Non-null only between playVoice creating a player and that player being stopped, completed
     * or released in onDestroy.
     */
    private MediaPlayer mPlayer;
    /**
     * File name relative to CommonUtils.audioPath; every use joins the two, and an empty or null
     * value means there is no recorded clip.
     */
    private String voicePath;
    /**
     * Length of the clip in whole seconds, kept as text because initParams sends it as the
     * audio_seconds form value.
     */
    private String voiceTime;
    /**
     * Sectioned receiver list: a header row per group (teachers first, then parents) followed by
     * that group's receiver rows. It stays null until the first picker result arrives.
     */
    private NoticeSendObjAdapter contactAdapter;

    /**
     * Parent entries from the notice-confirm categories. Null until getNoticeConfirm succeeds;
     * when it is non-empty, parent notice type 3 goes through the sign-category dialog.
     */
    private List<NoticeCategory.DataListBean> parents;
    /**
     * Collects every notice setting chosen in the dialogs; initParams turns these values into form
     * fields.
     */
    private NoticeJson mJson;

    /**
     * Set to true by getNoticeConfirm when the current school is in the SMS school list. While it
     * is false, both SMS dialogs are bypassed and their routing runs directly.
     */
    private boolean sendSms = false;


    /**
     * Created by injection; mJson starts as a fresh NoticeJson, so its getters give defaults
     * before any dialog has run.
     */
    @Inject
    public NewNoticePresenter(NewNoticeContract.Model model, NewNoticeContract.View rootView, Application application, Gson gson, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
        this.rxPermissions = rxPermissions;
        mJson = new NoticeJson();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy so its native resources are freed even if
        // playback is still running.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
        // Cleared after super.onDestroy; later calls that build audio paths or toasts from
        // mApplication depend on it being set.
        this.mApplication = null;
    }

    /**
     * Remaining photo slots out of 9: with no adapter all 9 are free, and with 3 photos held it
     * returns 6.
     */
    public int getImageSize() {
        if (mAdapter == null) {
            return 9;
        } else {
            return 9 - mAdapter.getData().size();
        }
    }

    /**
     * Wraps each picked path in a DynamicPhoto of item type 101 carrying the original flag. No
     * scheduler is involved, so the chain runs synchronously inside subscribe and dispose only
     * tidies up afterwards. The first batch creates the adapter and hands it to the view; later
     * batches are appended to it.
     */
    public void setNewData(List<String> mSelectPaths, boolean isOriginal) {
        Flowable.fromIterable(mSelectPaths)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(101);
                    photo.setPath(s);
                    photo.setOriginal(isOriginal);
                    return photo;
                })
                .map(photo -> (MultiItemEntity) photo)
                .toList()
                .subscribe(list -> {
                    if (mAdapter == null) {
                        mAdapter = new UploadPhotoAdapter(list);
                        mBaseView.setImageAdapter(mAdapter);
                    } else {
                        mAdapter.addData(list);
                    }
                }).dispose();

    }

    /**
     * Asks for record permission; on success it opens the recording dialog. On rejection it shows
     * a confirm dialog naming the denied permission, and its confirm action does nothing.
     */
    public void showVoice(FragmentManager fm) {
        PermissionUtil.recordVoice(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                showDialog(fm);
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                SureDialog.getInstance(String.format("新建通知%s", permission)).setOnItemSelect(() -> {
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Asks for the camera and read permissions before the view opens the image picker; rejection
     * is handled the same way as in showVoice.
     */
    public void openImages(FragmentManager fm) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openImages();
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                SureDialog.getInstance(String.format("新建通知%s", permission)).setOnItemSelect(() -> {
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }


    /**
     * Creates a new RecordVoiceDialog on each call, so no state from an earlier recording session
     * carries over.
     */
    private void showDialog(FragmentManager fm) {
        mVoiceDialog = new RecordVoiceDialog();
        mVoiceDialog.setPath(new RecordVoiceDialog.OnFilePath() {
            @Override
            public void getFilePath(String path, int time) {
                // Deletes the previous clip's file before taking the new path, so at most one
                // recording is kept on disk.
                if (!TextUtils.isEmpty(voicePath)) {
                    File file = new File(CommonUtils.audioPath(mApplication) + voicePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                voicePath = path;
                // The dialog reports time in milliseconds; integer division keeps whole seconds,
                // so 4500 becomes "4".
                voiceTime = "" + (time / 1000);
                mBaseView.showVoiceView(true);
                mBaseView.setVoiceTime(voiceTime);
            }
        });
        mVoiceDialog.show(fm, "RecordVoiceDialog");
    }


    /**
     * 删除语音
     */
    public boolean deleteVoice() {
        // The path is built before the fields are cleared. The result is File.delete's return
        // value, which is false when the file does not exist.
        File file = new File(CommonUtils.audioPath(mApplication) + voicePath);
        voicePath = "";
        voiceTime = "0";
        return file.delete();
    }


    /**
     * 播放语音
     */
    public void playVoice() {
        // Works as a toggle: a call during playback stops it, releases the player and ends the
        // animation.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mBaseView.stopVoiceAnim();
            mPlayer = null;
        } else {
            // A player that exists but is not playing (for example, prepared without starting) is
            // released before a new one is made.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            File file = new File(CommonUtils.audioPath(mApplication) + voicePath);
            // When the file is missing, the new player is never prepared, so onPrepared does not
            // fire and no playback or animation starts.
            if (file.exists()) {
                try {
                    mPlayer.setDataSource(file.getPath());
                    // prepare is synchronous; once it returns, the prepared listener set above
                    // calls onPrepared, which starts playback.
                    mPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPlayer.start();
        mBaseView.StartVoiceAnim();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mPlayer.release();
        mBaseView.stopVoiceAnim();
        mPlayer = null;
    }


    /**
     * Opens the send-object dialog. Each button either starts the settings dialog chain, when no
     * receivers of that kind exist yet, or reopens the picker with the current receivers
     * preselected.
     */
    public void showDialog(FragmentManager fm, NewNoticeActivity activity) {
        SendObjDialog objDialog = new SendObjDialog();
        objDialog.setViewInterface(view -> {
            switch (view.getId()) {
                case R.id.tv_add_teacher:
                    // With no receiver list yet, the teacher chain starts in create mode (isNext
                    // true) and is seeded from the teacher settings in mJson.
                    if (contactAdapter == null) {
                        NoticeType type = new NoticeType();
                        type.setType(mJson.getTeacher_notice_type());
                        type.setSms(mJson.is_teacher_sms());
                        showTeacherCategoryDialog(fm, type, true, 0);
                    } else {
                        // Picks out the teacher rows: header rows are dropped and the remaining
                        // rows are kept where isTeacher is true. The chain is synchronous, so
                        // onSuccess runs before subscribe returns.
                        Flowable.fromIterable(contactAdapter.getData())
                                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                                .filter(iSendObj -> iSendObj.isTeacher())
                                .map(iSendObj -> (Contact.SingleContact) iSendObj)
                                .toList()
                                .subscribe(new SingleObserver<List<Contact.SingleContact>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(List<Contact.SingleContact> singleContacts) {
                                        // Existing teachers are passed to the department picker as
                                        // a preselection; an empty result falls back to the
                                        // category dialog as if no list existed.
                                        if (singleContacts.size() > 0) {
                                            startDepartmentActivity((ArrayList<Contact.SingleContact>) singleContacts, activity);
                                        } else {
                                            NoticeType type = new NoticeType();
                                            type.setType(mJson.getTeacher_notice_type());
                                            type.setSms(mJson.is_teacher_sms());
                                            showTeacherCategoryDialog(fm, type, true, 0);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }
                    break;
                case R.id.tv_add_parent:
                    // Same as the teacher branch, except the parent seed also carries the
                    // class-teacher-help flag from mJson.
                    if (contactAdapter == null) {
                        NoticeType type = new NoticeType();
                        type.setType(mJson.getParent_notice_type());
                        type.setSms(mJson.is_parent_sms());
                        type.setAssist(mJson.is_class_teacher_help());
                        showParentCategoryDialog(fm, type, true, 0);
                    } else {
                        // Picks out the parent rows, meaning every non-header row whose isTeacher
                        // is false, for preselection in the parent picker.
                        Flowable.fromIterable(contactAdapter.getData())
                                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                                .filter(iSendObj -> !iSendObj.isTeacher())
                                .map(iSendObj -> (ParentSend) iSendObj)
                                .toList()
                                .subscribe(new SingleObserver<List<ParentSend>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(List<ParentSend> parentSends) {
                                        if (parentSends.size() > 0) {
                                            startParentActivity((ArrayList<ParentSend>) parentSends, activity);
                                        } else {
                                            NoticeType type = new NoticeType();
                                            type.setType(mJson.getParent_notice_type());
                                            type.setSms(mJson.is_parent_sms());
                                            type.setAssist(mJson.is_class_teacher_help());
                                            showParentCategoryDialog(fm, type, true, 0);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }


                    break;
            }
        });
        objDialog.show(fm, "SendObjDialog");
    }

    /**
     * isNext true is the create flow, which moves on to the next dialog; false edits the header
     * row at position in place. In the create flow, type 3 goes to the sign-category dialog only
     * when parents is non-empty; every other case goes to the SMS step.
     */
    public void showParentCategoryDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        NoticeParentCategoryDialog dialog = NoticeParentCategoryDialog.getInstance(type, isNext);
        dialog.setParent(new NoticeTypeListener() {
            @Override
            public void callback(NoticeType type, boolean isNext) {
                if (isNext) {
                    if (type.getType() == 3) {
                        if (parents == null || parents.isEmpty()) {
                            showParentSmsDialog(fm, type, isNext, position);
                        } else {
                            showParentSignCategoryDialog(fm, type, isNext, position);
                        }
                    } else {
                        showParentSmsDialog(fm, type, isNext, position);
                    }
                } else {
                    // mJson takes the assist flag as the dialog returned it. The flag set just
                    // below (false for type 1, true otherwise) reaches only the adapter row.
                    updateParentNoticeJson(type);
                    if (type.getType() == 1) {
                        type.setAssist(false);
                    } else {
                        type.setAssist(true);
                    }
                    contactAdapter.updateItem(position, type);
                }
            }
        });
        dialog.show(fm, "NoticeParentCategoryDialog");
    }

    /**
     * Copies the four parent settings from a dialog result into mJson; the confirm id and name are
     * stored separately, by the sign-category dialog.
     */
    private void updateParentNoticeJson(NoticeType type) {
        mJson.setParent_notice_type(type.getType());
        mJson.setIs_class_teacher_help(type.isAssist());
        mJson.setIs_parent_sms(type.isSms());
        mJson.setNeed_parent_proposal(type.isFeedback());
    }

    /**
     * Copies only the teacher type and SMS flag, which are the two teacher settings initParams
     * sends.
     */
    private void updateTeacherNoticeJson(NoticeType type) {
        mJson.setTeacher_notice_type(type.getType());
        mJson.setIs_teacher_sms(type.isSms());
    }

    /**
     * When SMS is not enabled for the school, no dialog is shown and the incoming type is routed
     * at once, exactly as the dialog callback below would route it.
     */
    public void showParentSmsDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        if (!sendSms) {
            if (isNext) {
                // Create-flow routing: type 1 stores its settings and opens the parent picker, 2
                // goes to the feedback dialog, 3 goes to the sign dialog, and any other value does
                // nothing. The cast needs the view to be a NewNoticeActivity.
                switch (type.getType()) {
                    case 1:
                        mJson.setParent_notice_type(type.getType());
                        mJson.setIs_parent_sms(type.isSms());
                        startParentActivity(null, (NewNoticeActivity) mBaseView);
                        break;
                    case 2:
                        showParentFeedbackDialog(fm, type, isNext, position);
                        break;
                    case 3:
                        showParentSignDialog(fm, type, isNext, position);
                        break;
                }
            } else {
                // Edit mode writes the settings and refreshes the header row at position without
                // opening a picker.
                updateParentNoticeJson(type);
                contactAdapter.updateItem(position, type);
            }
        } else {
            NoticeParentSmsDialog dialog = NoticeParentSmsDialog.getInstance(type, isNext);
            dialog.setParent(new NoticeTypeListener() {
                @Override
                public void callback(NoticeType type, boolean isNext) {
                    if (isNext) {
                        switch (type.getType()) {
                            case 1:
                                mJson.setParent_notice_type(type.getType());
                                mJson.setIs_parent_sms(type.isSms());
                                startParentActivity(null, (NewNoticeActivity) mBaseView);
                                break;
                            case 2:
                                showParentFeedbackDialog(fm, type, isNext, position);
                                break;
                            case 3:
                                showParentSignDialog(fm, type, isNext, position);
                                break;
                        }
                    } else {
                        updateParentNoticeJson(type);
                        contactAdapter.updateItem(position, type);
                    }
                }
            });
            dialog.show(fm, "NoticeParentSmsDialog");
        }
    }

    /**
     * Last step of the type 2 chain: in create mode it stores type, SMS, assist and feedback in
     * mJson and opens the parent picker.
     */
    public void showParentFeedbackDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        NoticeFeedbackDialog dialog = NoticeFeedbackDialog.getInstance(type, isNext);
        dialog.setParent(new NoticeTypeListener() {
            @Override
            public void callback(NoticeType type, boolean isNext) {
                if (isNext) {
                    mJson.setParent_notice_type(type.getType());
                    mJson.setIs_parent_sms(type.isSms());
                    mJson.setIs_class_teacher_help(type.isAssist());
                    mJson.setNeed_parent_proposal(type.isFeedback());
                    startParentActivity(null, (NewNoticeActivity) mBaseView);
                } else {
                    updateParentNoticeJson(type);
                    contactAdapter.updateItem(position, type);
                }
            }
        });
        dialog.show(fm, "NoticeFeedbackDialog");
    }

    /**
     * Last step of the type 3 chain, handled the same way as the feedback dialog: it stores the
     * four parent settings and opens the parent picker.
     */
    public void showParentSignDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        NoticeSignDialog dialog = NoticeSignDialog.getInstance(type, isNext);
        dialog.setParent(new NoticeTypeListener() {
            @Override
            public void callback(NoticeType type, boolean isNext) {
                if (isNext) {
                    mJson.setParent_notice_type(type.getType());
                    mJson.setIs_parent_sms(type.isSms());
                    mJson.setIs_class_teacher_help(type.isAssist());
                    mJson.setNeed_parent_proposal(type.isFeedback());
                    startParentActivity(null, (NewNoticeActivity) mBaseView);
                } else {
                    updateParentNoticeJson(type);
                    contactAdapter.updateItem(position, type);
                }
            }
        });
        dialog.show(fm, "NoticeSignDialog");
    }

    /**
     * Step after the sign category is chosen: in create mode it moves on to the SMS step with
     * position 0, which routes again on the returned type.
     */
    public void showParentSignFeedbackDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        NoticeParentFeedbackDialog dialog = NoticeParentFeedbackDialog.getInstance(type, isNext);
        dialog.setParent(new NoticeTypeListener() {
            @Override
            public void callback(NoticeType type, boolean isNext) {
                if (isNext) {
                    showParentSmsDialog(fm, type, isNext, 0);
                } else {
                    updateParentNoticeJson(type);
                    contactAdapter.updateItem(position, type);
                }
            }
        });
        dialog.show(fm, "NoticeSignDialog");
    }

    /**
     * Lets the user pick one of the parent confirm categories loaded by getNoticeConfirm. Only the
     * create path is handled; with isNext false the callback does nothing.
     */
    public void showParentSignCategoryDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        NoticeCategoryDialog dialog = NoticeCategoryDialog.getInstance(type, parents, isNext);
        dialog.setParent(new NoticeTypeListener() {
            @Override
            public void callback(NoticeType type, boolean isNext) {
                if (isNext) {
                    // The chosen category's id and name go into mJson here, because
                    // updateParentNoticeJson does not copy them. initParams sends the id only when
                    // it is non-zero.
                    mJson.setParent_notice_confirm_id(type.getParent_notice_confirm_id());
                    mJson.setParent_notice_confirm_name(type.getParent_notice_confirm_name());
                    showParentSignFeedbackDialog(fm, type, isNext, 0);
                }
            }
        });
        dialog.show(fm, "NoticeSignDialog");
    }

    /**
     * Teacher chain start: create mode moves on to the SMS step, and edit mode updates mJson and
     * the teacher header at position.
     */
    public void showTeacherCategoryDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        NoticeTeacherCategoryDialog dialog = NoticeTeacherCategoryDialog.getInstance(type, isNext);
        dialog.setTeacher(new NoticeTypeListener() {
            @Override
            public void callback(NoticeType type, boolean isNext) {
                if (isNext) {
                    showTeacherSmsDialog(fm, type, isNext, position);
                } else {
                    updateTeacherNoticeJson(type);
                    contactAdapter.updateItem(position, type);
                }
            }
        });
        dialog.show(fm, "NoticeTeacherCategoryDialog");
    }

    /**
     * Mirrors showParentSmsDialog for teachers, with no type routing: with SMS off it stores the
     * settings straight away and opens the department picker.
     */
    public void showTeacherSmsDialog(FragmentManager fm, NoticeType type, boolean isNext, int position) {
        if (!sendSms) {
            if (isNext) {
                mJson.setTeacher_notice_type(type.getType());
                mJson.setIs_teacher_sms(type.isSms());
                startDepartmentActivity(null, (NewNoticeActivity) mBaseView);
            } else {
                updateTeacherNoticeJson(type);
                contactAdapter.updateItem(position, type);
            }
        } else {
            NoticeTeacherSmsDialog dialog = NoticeTeacherSmsDialog.getInstance(type, isNext);
            dialog.setTeacher(new NoticeTypeListener() {
                @Override
                public void callback(NoticeType type, boolean isNext) {
                    if (isNext) {
                        mJson.setTeacher_notice_type(type.getType());
                        mJson.setIs_teacher_sms(type.isSms());
                        startDepartmentActivity(null, (NewNoticeActivity) mBaseView);
                    } else {
                        updateTeacherNoticeJson(type);
                        contactAdapter.updateItem(position, type);
                    }
                }
            });
            dialog.show(fm, "NoticeTeacherCategoryDialog");

        }
    }

    /**
     * A null list opens the picker with nothing preselected. The result comes back to the activity
     * under PEOPLE_CODE_NOTICE.
     */
    private void startParentActivity(ArrayList<? extends Parcelable> parAccounts, NewNoticeActivity activity) {
        Intent intent = new Intent(mApplication, ParentNoticePeopleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "notice");
        bundle.putParcelableArrayList("parent", parAccounts);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, NewNoticeActivity.PEOPLE_CODE_NOTICE);
    }

    /**
     * Same as startParentActivity but for the teacher and department picker, using the "contact"
     * key; both pickers share one request code.
     */
    private void startDepartmentActivity(ArrayList<? extends Parcelable> singleContacts, NewNoticeActivity activity) {
        Intent intent = new Intent(mApplication, DepartmentContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("contact", singleContacts);
        bundle.putString("type", "notice");
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, NewNoticeActivity.PEOPLE_CODE_NOTICE);
    }


    /**
     * Applies a teacher picker result. On the first call it builds the list with a teacher header;
     * on later calls it keeps the current parent rows and replaces the whole teacher section with
     * contacts, so nothing is merged.
     */
    public void showLabelTeacher(List<Contact.SingleContact> contacts) {
        if (contactAdapter == null) {
            List<NoticeSendObjSection> list = new ArrayList<>();
            NoticeType type = new NoticeType();
            type.setSms(mJson.is_teacher_sms());
            type.setTeacher(true);
            type.setType(mJson.getTeacher_notice_type());
            list.add(new NoticeSendObjSection(true, "教师", type));
            for (Contact.SingleContact contact : contacts) {
                list.add(new NoticeSendObjSection(contact));
            }
            contactAdapter = new NoticeSendObjAdapter(R.layout.item_unify_send_obj, R.layout.item_notice_teacher_header, list);
            // The teacher count is kept on the adapter next to the rows; later rebuilds set it
            // again before setNewData.
            contactAdapter.setTeacherNum(contacts.size());
            mBaseView.setContactAdapter(contactAdapter);
        } else {
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                    .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                    .filter(iSendObj -> !iSendObj.isTeacher())
                    .map(iSendObj -> (ParentSend) iSendObj)
                    .toList()
                    .subscribe(new SingleObserver<List<ParentSend>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<ParentSend> parents) {
                            List<NoticeSendObjSection> list = new ArrayList<>();
                            NoticeType type = new NoticeType();
                            type.setSms(mJson.is_teacher_sms());
                            type.setType(mJson.getTeacher_notice_type());
                            type.setTeacher(true);
                            list.add(new NoticeSendObjSection(true, "教师", type));
                            contactAdapter.setTeacherNum(contacts.size());
                            for (Contact.SingleContact contact : contacts) {
                                list.add(new NoticeSendObjSection(contact));
                            }
                            if (parents.size() > 0) {
                                NoticeType tp = new NoticeType();
                                tp.setSms(mJson.is_parent_sms());
                                tp.setAssist(mJson.is_class_teacher_help());
                                tp.setType(mJson.getParent_notice_type());
                                tp.setTeacher(false);
                                list.add(new NoticeSendObjSection(true, "家长", tp));
                                contactAdapter.setParentNum(parents.size());
                                for (ParentSend parent : parents) {
                                    list.add(new NoticeSendObjSection(parent));
                                }
                            }
                            // setNewData swaps in the rebuilt list, so the header rows reflect
                            // mJson as it is now, not what they showed before.
                            contactAdapter.setNewData(list);

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Applies a parent picker result, mirroring showLabelTeacher. The parent section is always
     * present here, and the teacher section is kept only when teacher rows already existed.
     */
    public void showLabelParent(List<ParentSend> parents) {
        if (contactAdapter == null) {
            List<NoticeSendObjSection> list = new ArrayList<>();
            NoticeType tp = new NoticeType();
            tp.setSms(mJson.is_parent_sms());
            tp.setType(mJson.getParent_notice_type());
            tp.setAssist(mJson.is_class_teacher_help());
            // The first-time header also carries feedback and the confirm id and name from mJson.
            // The rebuilt header below carries feedback but not the confirm fields.
            tp.setFeedback(mJson.isNeed_parent_proposal());
            tp.setParent_notice_confirm_id(mJson.getParent_notice_confirm_id());
            tp.setParent_notice_confirm_name(mJson.getParent_notice_confirm_name());
            tp.setTeacher(false);
            list.add(new NoticeSendObjSection(true, "家长", tp));
            for (ParentSend parent : parents) {
                list.add(new NoticeSendObjSection(parent));
            }
            contactAdapter = new NoticeSendObjAdapter(R.layout.item_unify_send_obj, R.layout.item_notice_teacher_header, list);
            contactAdapter.setParentNum(parents.size());
            mBaseView.setContactAdapter(contactAdapter);
        } else {
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                    .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                    .filter(iSendObj -> iSendObj.isTeacher())
                    .map(iSendObj -> (Contact.SingleContact) iSendObj)
                    .toList()
                    .subscribe(new SingleObserver<List<Contact.SingleContact>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<Contact.SingleContact> singleContacts) {
                            List<NoticeSendObjSection> list = new ArrayList<>();
                            if (singleContacts.size() > 0) {
                                NoticeType type = new NoticeType();
                                type.setSms(mJson.is_teacher_sms());
                                type.setType(mJson.getTeacher_notice_type());
                                type.setTeacher(true);
                                list.add(new NoticeSendObjSection(true, "教师", type));
                                contactAdapter.setTeacherNum(singleContacts.size());
                                for (Contact.SingleContact contact : singleContacts) {
                                    list.add(new NoticeSendObjSection(contact));
                                }
                            }
                            NoticeType tp = new NoticeType();
                            tp.setSms(mJson.is_parent_sms());
                            tp.setTeacher(false);
                            tp.setType(mJson.getParent_notice_type());
                            tp.setAssist(mJson.is_class_teacher_help());
                            tp.setFeedback(mJson.isNeed_parent_proposal());
                            list.add(new NoticeSendObjSection(true, "家长", tp));
                            for (ParentSend parent : parents) {
                                list.add(new NoticeSendObjSection(parent));
                            }
                            contactAdapter.setParentNum(parents.size());
                            contactAdapter.setNewData(list);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns: title, content, at
     * least one receiver row, then the schedule time. title and content must be non-null for trim.
     */
    public void submit(String title, String content, boolean scheduleSwitch, String scheduleTime) {
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入通知标题");
            return;
        }

        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.showToast(mApplication, "请输入通知内容");
            return;
        }

        // Only picked receivers count; header rows alone mean nobody is picked.
        if (contactAdapter == null || Flowable.fromIterable(contactAdapter.getData()).filter(item -> !item.isHeader).count().blockingGet() <= 0) {
            ToastUtil.showToast(mApplication, "请选择发送对象");
            return;
        }

        if (scheduleSwitch && TextUtils.isEmpty(scheduleTime)) {
            ToastUtil.showToast(mApplication, "请选择定时发布时间");
            return;
        }

        // With scheduling on, the time gets ":00" appended before the check, the same suffix
        // initParams sends; a zero result from betweenTimeMillis is rejected.
        if (scheduleSwitch && CommonUtils.betweenTimeMillis(scheduleTime + ":00") == 0) {
            ToastUtil.showToast(mApplication, "定时发布时间必须大于当前时间");
            return;
        }


        // The form body is built inside the stream so that file reads and image compression in
        // initParams run on the io thread, not the main thread.
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(FlowableEmitter<MultipartBody> emitter) throws Exception {
                emitter.onNext(initParams(title, content, scheduleTime));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // This is placed after subscribeOn, so the loading view is shown on the
                        // thread that subscribes, not on the io thread.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
                    @Override
                    public Flowable<BaseResult> apply(MultipartBody multipartBody) throws Exception {
                        // The built body is sent through the model; the lifecycle binding then
                        // drops the result if the view goes away first.
                        return mModel.submitNotice(multipartBody);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // On success it posts UpdateListBus on the EventBus so listening screens
                        // can refresh, then closes this screen. Failures go to BaseSubscriber.
                        ToastUtil.showToast(mApplication, "新建成功");
                        EventBus.getDefault().post(new UpdateListBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Assembles the whole submission from mJson, the voice file, both adapters and contactAdapter.
     * contactAdapter is non-null here because submit returns early when it is null.
     */
    private MultipartBody initParams(String title, String content, String scheduleTime) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("content", content);
        // The schedule field is sent only when a time was chosen, with seconds appended in the
        // same way as the check in submit.
        if (!TextUtils.isEmpty(scheduleTime)) {
            builder.addFormDataPart("sms_alarm_time", scheduleTime + ":00");
        }
        builder.addFormDataPart("teacher_notice_type", mJson.getTeacher_notice_type() + "");
        builder.addFormDataPart("parent_notice_type", mJson.getParent_notice_type() + "");
        // Booleans added by string concatenation are sent as "true" or "false", while
        // need_parent_proposal is sent as "T" or "F".
        builder.addFormDataPart("is_teacher_sms", mJson.is_teacher_sms() + "");
        builder.addFormDataPart("is_parent_sms", mJson.is_parent_sms() + "");
        builder.addFormDataPart("is_class_teacher_help", mJson.is_class_teacher_help() + "");
        builder.addFormDataPart("need_parent_proposal", mJson.isNeed_parent_proposal() ? "T" : "F");
        // A zero confirm id means no sign category was chosen, so the field is left out.
        if (mJson.getParent_notice_confirm_id() != 0) {
            builder.addFormDataPart("parent_notice_confirm_id", "" + mJson.getParent_notice_confirm_id());
        }
        // The clip and its length are attached only when the file still exists on disk; otherwise
        // both fields are left out.
        if (!TextUtils.isEmpty(voicePath)) {
            File file = new File(CommonUtils.audioPath(mApplication) + voicePath);
            if (file.exists()) {
                builder.addFormDataPart("audio", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
                builder.addFormDataPart("audio_seconds", voiceTime);
            }
        }
        if (mAttachmentAdapter != null) {
            // Each attachment path becomes its own "attachment" part with a generic binary type.
            // The chain is synchronous, so the parts are added before the method goes on.
            Flowable.fromIterable(mAttachmentAdapter.getData())
                    .map(new Function<String, File>() {
                        @Override
                        public File apply(String s) throws Exception {
                            return new File(s);
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) throws Exception {
                            if (files.size() > 0) {
                                for (File file : files) {
                                    builder.addFormDataPart("attachment", file.getName(),
                                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                                }
                            }
                        }
                    })
                    .isDisposed();

        }
        if (mAdapter != null) {
            // Only rows of item type 101 are uploaded; setNewData gives every picked photo that
            // type. Photos not marked original are compressed with Luban.get, which runs
            // synchronously here and returns the compressed file. blockingGet throws a failed
            // compression on to the submit stream.
            Flowable.fromIterable(mAdapter.getData())
                    .filter(multiItemEntity -> multiItemEntity.getItemType() == 101)
                    .map(multiItemEntity -> (DynamicPhoto) multiItemEntity)
                    .map(photo -> {
                        if (photo.isOriginal()) {
                            return new File(photo.getPath());
                        } else {
                            return Luban.with(mApplication).get(photo.getPath());
                        }
                    }).toList()
                    .doOnSuccess((Consumer<List<File>>) list -> {
                        if (list.size() > 0) {
                            for (File file : list) {
                                String name = file.getName();
                                // Only the last 20 characters of a long name are kept: a
                                // 25-character name drops its first 5 characters, and a
                                // 12-character name is kept unchanged.
                                if (name.length() >= 20)
                                    name = name.substring(name.length() - 20, name.length());
                                builder.addFormDataPart("images", name,
                                        RequestBody.create(MediaType.parse("image/*"), file));
                            }
                        }
                    }).blockingGet();
        }
        // receiver types: 0 teacher, 1 role, 2 department, 3 teacher group,
        // 4 parent group, 5 student, 6 class, 7 grade
        final TeacherReceiverJson teacherReceiverJson = new TeacherReceiverJson();
        // Eight synchronous passes over the rows; each collects the ids of one receiver type into
        // the list for that type. Type 0 fills the teacher id list.
        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 0)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    teacherReceiverJson.setTeacher_id_list(list);
                }).dispose();

        // Type 2 rows fill the department id list of the teacher receiver JSON.
        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 2)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    teacherReceiverJson.setDept_id_list(list);
                }).dispose();

        // Type 1 rows fill the role id list.
        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 1)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    teacherReceiverJson.setRole_id_list(list);
                }).dispose();

        // Type 3 rows fill the teacher group id list.
        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 3)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    teacherReceiverJson.setGroup_id_list(list);
                }).dispose();

        // Types 4 to 7 go into a separate parent receiver object, which is sent as its own form
        // field.
        final ParentReceiverJson parentReceiverJson = new ParentReceiverJson();
        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 4)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    parentReceiverJson.setGroup_id_list(list);
                }).dispose();

        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 5)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    parentReceiverJson.setStudent_id_list(list);
                }).dispose();

        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 6)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    parentReceiverJson.setClass_id_list(list);
                }).dispose();


        Flowable.fromIterable(contactAdapter.getData())
                .filter(noticeSendObjSection -> !noticeSendObjSection.isHeader)
                .map(noticeSendObjSection -> (ISendObj) noticeSendObjSection.t)
                .filter(iSendObj -> iSendObj.getType() == 7)
                .map(iSendObj -> iSendObj.getId())
                .toList()
                .subscribe(list -> {
                    parentReceiverJson.setGrade_id_list(list);
                }).dispose();

        // Both receiver objects are serialized with Gson into form fields; an id list that was
        // never set is serialized however Gson handles a null field.
        builder.addFormDataPart("receiver", mGson.toJson(teacherReceiverJson));
        builder.addFormDataPart("parent_receiver", mGson.toJson(parentReceiverJson));
        return builder.build();
    }


    /**
     * The first call creates the adapter and gives it to the view; later calls append to it. The
     * count shown is the adapter's total, not just the new paths.
     */
    public void showAttachment(List<String> paths) {
        if (mAttachmentAdapter == null) {
            mAttachmentAdapter = new AttachmentAdapter(R.layout.item_attacment_file_layout, paths);
            mBaseView.setAttachmentAdapter(mAttachmentAdapter);
        } else {
            mAttachmentAdapter.addData(paths);
        }
        mBaseView.showAttachmentNum(mAttachmentAdapter.getItemCount());
    }

    /**
     * Stores the checkbox's SMS choice and resets the parent notice type to 1 with class-teacher
     * help off.
     */
    public void initNoticeSms(boolean isChecked) {
        this.mJson.setIs_parent_sms(isChecked);
        mJson.setParent_notice_type(1);
        mJson.setIs_class_teacher_help(false);
    }

    public void getNoticeConfirm() {
        // Two requests in sequence: the SMS school config decides sendSms, then the notice-confirm
        // categories are fetched inside the same flatMap.
        mModel.getSmsSchoolConfig().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<SmsSchoolList>, Flowable<BaseResult<NoticeCategory>>>() {
                    @Override
                    public Flowable<BaseResult<NoticeCategory>> apply(BaseResult<SmsSchoolList> smsSchoolListBaseResult) throws Exception {
                        // sendSms is set to true on a match and is never set back to false here,
                        // so one match lasts for the life of the presenter.
                        int currentSchoolId = mModel.getSchoolId();
                        for (SmsSchoolItem item : smsSchoolListBaseResult.getData().getSchool_list()) {
                            if (item.getId() == currentSchoolId) {
                                sendSms = true;
                                break;
                            }
                        }
                        return mModel.getNoticeConfirm();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<BaseResult<NoticeCategory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NoticeCategory> result) {
                        // parents is replaced on each successful call and keeps only categories
                        // whose receiver_type is "parent".
                        parents = new ArrayList<>();
                        for (NoticeCategory.DataListBean dataListBean : result.getData().getData_list()) {
                            if (dataListBean.getReceiver_type().equals("parent"))
                                parents.add(dataListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Returns true when there are no parent confirm categories, that is when parents is null or
     * empty.
     */
    public boolean getParent() {
        return (parents == null || parents.size() <= 0);
    }

    /**
     * Asks for external storage permission before the view opens the attachment picker; rejection
     * shows a confirm dialog that does nothing.
     */
    public void openAttachment(FragmentManager fm) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openAttachment();
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                SureDialog.getInstance(String.format("上传附件%s", permission)).setOnItemSelect(() -> {
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Lets the view know whether the school is on the SMS list, as found by getNoticeConfirm.
     */
    public boolean isSendSms() {
        return sendSms;
    }
}
