/*
 * Drives the form for requesting that one scheduled lesson be swapped with another, with optional
 * photo attachments. initImages creates the shared list all and the adapter over it, seeded with a
 * trailing add-photo footer. openImages asks for permission through PermissionUtil and opens the
 * Matisse picker, limited by getImageSize, and setNewData inserts the picked paths ahead of the
 * footer. submit checks the chosen lessons and the reason, then builds a multipart body on the io
 * scheduler, compressing non-original photos with Luban. It posts the body through the model and,
 * on success, posts UpdateListBus and finishes the view. initImages must run first, since the
 * other photo methods use mAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleSwapAppointContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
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
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

@ActivityScope
public class ScheduleSwapAppointPresenter extends BasePresenter<ScheduleSwapAppointContract.Model, ScheduleSwapAppointContract.View> {

    private Application mApplication;

    private UploadPhotoAdapter mAdapter;
    /**
     * Backing list given to the adapter. Photos are inserted at index 0, so the footer always
     * stays the last entry.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private UploadPhotoBottom mBottom;

    private RxPermissions rxPermissions;

    @Inject
    public ScheduleSwapAppointPresenter(ScheduleSwapAppointContract.Model mModel, ScheduleSwapAppointContract.View mBaseView, Application application, RxPermissions rxPermissions) {
        super(mModel, mBaseView);
        mApplication = application;
        this.rxPermissions = rxPermissions;

    }

    public void initImages() {
        mAdapter = new UploadPhotoAdapter(all);
        // 102: item type of the "add photo" footer
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, 102);
        // The footer is added after the adapter is built; this still shows because the adapter was
        // constructed over this same list.
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * Maps each path to a DynamicPhoto of item type 101 carrying the original flag. There is no
     * scheduler here, so toList and subscribe finish on the calling thread before dispose runs. An
     * empty path list inserts nothing but still refreshes the list.
     */
    public void setNewData(List<String> path, boolean original) {
        Flowable.fromIterable(path)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    // 101: item type of a selected photo
                    photo.setItemType(101);
                    photo.setPath(s);
                    photo.setOriginal(original);
                    return photo;
                })
                .toList()
                .subscribe(strings -> {
                    all.addAll(0,strings);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * The adapter data includes the footer, so the count is 9 minus the photos already chosen. For
     * example, 0 photos gives 10 - 1 = 9, and 3 photos give 10 - 4 = 6.
     */
    public int getImageSize() {
        return 10 - mAdapter.getData().size();
    }

    /**
     * The checks run in order: adjusted lesson, target lesson, then non-blank reason. The first
     * one that fails shows a toast and nothing is sent.
     */
    public void submit(int schedule_id, String reason, Week mCurrentTime, ScheduleSubject mCurrentSubject, Week mToTime, ScheduleSubject mToSubject, boolean checked) {
        if (mCurrentSubject == null) {
            ToastUtil.showToast(mApplication, "请选择调整课程");
        } else if (mToSubject == null) {
            ToastUtil.showToast(mApplication, "请选择目标课程");
        } else if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请输入申请理由");
        } else {
            // Because of subscribeOn(Schedulers.io()), this builder body, including file access
            // and compression, runs off the main thread.
            Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // A size above 1 means at least one photo exists besides the footer.
                if (mAdapter != null && mAdapter.getData().size() > 1) {
                    for (MultiItemEntity entity : mAdapter.getData()) {
                        // Only photo entries are uploaded; the type-102 footer is skipped.
                        if (entity.getItemType() == 101) {
                            DynamicPhoto photo = (DynamicPhoto) entity;
                            File file;
                            // Originals are sent as picked. Other photos go through Luban's
                            // synchronous get, which returns the compressed file to upload.
                            if (photo.isOriginal()) {
                                file = new File(photo.getPath());
                            } else {
                                file = Luban.with(mApplication).get(photo.getPath());
                            }

                            // keep only the last 20 characters of long file names
                            String name = file.getName();
                            // For example, a 30-character name keeps characters 10 to 29, the last
                            // 20. A name of exactly 20 characters is left as it was.
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            builder.addFormDataPart("images", name,
                                    RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }
                }
                builder.addFormDataPart("class_id",String.valueOf(schedule_id));
                builder.addFormDataPart("reason", reason);
                // Year, month and day are joined with hyphens using their plain string form, with
                // no zero padding added.
                builder.addFormDataPart("date_one",String.format("%s-%s-%s",mCurrentTime.getYears(),mCurrentTime.getMonth(),mCurrentTime.getDate()));
                builder.addFormDataPart("period_one",String.valueOf(mCurrentSubject.getPeriod_id()));
                builder.addFormDataPart("teacher_one",String.valueOf(mCurrentSubject.getTeacher_id()));
                builder.addFormDataPart("subject_one",String.valueOf(mCurrentSubject.getSubject_id()));
                builder.addFormDataPart("date_two",String.format("%s-%s-%s",mToTime.getYears(),mToTime.getMonth(),mToTime.getDate()));
                builder.addFormDataPart("period_two",String.valueOf(mToSubject.getPeriod_id()));
                builder.addFormDataPart("teacher_two",String.valueOf(mToSubject.getTeacher_id()));
                builder.addFormDataPart("subject_two",String.valueOf(mToSubject.getSubject_id()));
                // Sent as the text "true" or "false".
                builder.addFormDataPart("need_notify",String.valueOf(checked));
                // Emits exactly one body and then completes, so the flatMap below makes a single
                // request.
                e.onNext(builder.build());
                e.onComplete();
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription ->
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .flatMap((Function<MultipartBody, Flowable<BaseResult>>) body -> mModel.appointSwapSchedule(body))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult value) {
                            // Other screens listening on the default EventBus can reload their
                            // lists; the view then closes.
                            EventBus.getDefault().post(new UpdateListBus());
                            mBaseView.finished();
                        }

                    });

        }
    }

    /**
     * PermissionUtil runs the permission request using rxPermissions and the view. The picker
     * result is delivered to the activity under the request code code. The capture authority is
     * the package name plus ".fileprovider", which must match a FileProvider the app declares.
     */
    public void openImages(Activity activity, int code, FragmentManager manager) {
            PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Matisse.from(activity)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .showSingleMediaType(true)
                            .capture(true)
                            .originalEnable(true)
                            .spanCount(4)
                            .theme(R.style.Matisse_Dracula)
                            .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                            .maxSelectable(getImageSize())
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(code);
                }

                @Override
                public void onRequestPermissionReject(String rejectPermission) {
                    // On rejection, a SureDialog is shown whose text includes the rejected
                    // permission and whose confirm action does nothing. It is shown under the tag
                    // "DeleteSureDialog".
                    SureDialog.getInstance(String.format("管理调课%s",rejectPermission)).setOnItemSelect(() -> {

                    }).show(manager,"DeleteSureDialog");
                }
            }, rxPermissions, mBaseView);

    }
}
