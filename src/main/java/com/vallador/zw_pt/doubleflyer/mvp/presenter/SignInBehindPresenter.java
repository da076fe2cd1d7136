/*
 * Presents a form for a sign-in or attendance make-up request with attached photos, and sends it
 * as a multipart upload. initImages must run first, because it builds the photo adapter with an
 * add-photo tile and every other method reads mAdapter. openImages checks the remaining photo
 * allowance, asks for permissions through PermissionUtil and opens the Matisse picker; setNewData
 * then turns the chosen paths into photo items. Each submit method checks its input, builds the
 * form on an IO thread, compresses non-original photos with Luban and calls the model. On success
 * it posts EventBus events, shows the server message and tells the view to finish.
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
import com.vallador.zw_pt.doubleflyer.entry.SignInBehind;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindContract;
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

/**
 * One instance per activity scope; it holds the photo list that the picker, the adapter and the
 * three submit paths all share.
 */
@ActivityScope
public class SignInBehindPresenter extends BasePresenter<SignInBehindContract.Model, SignInBehindContract.View> {
    private Application mApplication;
    private UploadPhotoAdapter mAdapter;
    /**
     * Items behind the photo adapter: picked photos (type 101) come first and the add-photo tile
     * (type 102) stays last, because setNewData inserts at index 0.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private UploadPhotoBottom mBottom;
    private int mIamgeSize;
    private RxPermissions rxPermissions;

    /**
     * Injected. The Application is used for toasts, string resources and Luban compression;
     * rxPermissions is passed on to PermissionUtil when the picker opens.
     */
    @Inject
    public SignInBehindPresenter(SignInBehindContract.Model model, SignInBehindContract.View rootView
            , Application application, RxPermissions rxPermissions) {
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
     * Sends a new request keyed by conference_id with the reason and photos. On success it
     * rebuilds a SignInBehindDetail from the reply and broadcasts it. reason must not be null,
     * because trim() is called on it before the empty check.
     */
    public void submitSignIn(int mId, String reason, int position) {
        if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请输入补签原因");
            return;
        }
        // The form is built inside Flowable.create so that photo compression runs on the IO thread
        // chosen by subscribeOn, not on the caller's thread.
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("conference_id", mId + "");
            builder.addFormDataPart("apply_reason", reason);
            // This inner chain has no scheduler and so runs synchronously: every image part is
            // added to builder before build() below. dispose() only releases the subscription once
            // it has finished.
            Flowable.fromIterable(mAdapter.getData())
                    .filter(item -> item.getItemType() == 101)
                    .map(item -> ((DynamicPhoto) item))
                    .map(photo -> {
                        // Photos picked with the original option are uploaded untouched. Others go
                        // through Luban, which produces a compressed copy and returns that file.
                        if (photo.isOriginal()) {
                            return new File(photo.getPath());
                        }
                        return Luban.with(mApplication).get(photo.getPath());
                    })
                    .toList()
                    .subscribe(files -> {
                        for (File file : files) {
                            String name = file.getName();
                            // Keeps only the last 20 characters of a long file name, so the
                            // extension survives. A 25-character name keeps characters 5 to 24.
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            // Every photo uses the same part name, images, so the server receives
                            // them as repeated fields.
                            builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }, e::onError).dispose();

            // Emits exactly one body and then completes; flatMap turns it into a single call to
            // the model.
            e.onNext(builder.build());
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .flatMap((Function<MultipartBody, Flowable<BaseResult<SignInBehind>>>) multipartBody -> mModel.submitSignIn(multipartBody))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SignInBehind>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SignInBehind> result) {
                        // Two events are posted: first a plain list-refresh signal, then the
                        // detail built from the reply.
                        EventBus.getDefault().post(new UpdateListBus());
                        SignInBehindDetail detail = new SignInBehindDetail();
                        detail.setApply_id(result.getData().getApply_id());
                        detail.setApply_reason(reason);
                        List<SignInBehindDetail.ImageUrlListBean> list = new ArrayList<>();
                        // Each returned URL fills both image_url and thumbnail_url, because the
                        // reply gives one URL per image.
                        for (int i = 0; i < result.getData().getNew_image_list().size(); i++) {
                            SignInBehindDetail.ImageUrlListBean bean = new SignInBehindDetail.ImageUrlListBean();
                            bean.setImage_url(result.getData().getNew_image_list().get(i).getUrl());
                            bean.setThumbnail_url(result.getData().getNew_image_list().get(i).getUrl());
                            list.add(bean);
                        }
                        detail.setImage_url_list(list);
                        EventBus.getDefault().post(detail);
                        ToastUtil.showToast(mApplication, result.getMsg());
                        // finished is called last, after both events have been posted and the
                        // toast shown.
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Follows the same flow as submitSignIn, but the form is keyed by apply_id instead of
     * conference_id and also carries an old_image_ids field.
     */
    public void editApplySignIn(int mId, String reason, int position) {
        if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请输入补签原因");
            return;
        }
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("apply_id", mId + "");
            builder.addFormDataPart("apply_reason", reason);
            builder.addFormDataPart("old_image_ids", "");
            Flowable.fromIterable(mAdapter.getData())
                    .filter(item -> item.getItemType() == 101)
                    .map(item -> ((DynamicPhoto) item))
                    .map(photo -> {
                        if (photo.isOriginal()) {
                            return new File(photo.getPath());
                        }
                        return Luban.with(mApplication).get(photo.getPath());
                    })
                    .toList()
                    .subscribe(files -> {
                        for (File file : files) {
                            String name = file.getName();
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }, e::onError).dispose();

            e.onNext(builder.build());
            e.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .flatMap((Function<MultipartBody, Flowable<BaseResult<SignInBehind>>>) multipartBody -> mModel.editApplySignIn(multipartBody))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SignInBehind>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SignInBehind> result) {
                        EventBus.getDefault().post(new UpdateListBus());
                        SignInBehindDetail detail = new SignInBehindDetail();
                        // The reply is not read for an id here, so the posted detail carries
                        // apply_id 0.
                        detail.setApply_id(0);
                        detail.setApply_reason(reason);
                        List<SignInBehindDetail.ImageUrlListBean> list = new ArrayList<>();
                        for (int i = 0; i < result.getData().getNew_image_list().size(); i++) {
                            SignInBehindDetail.ImageUrlListBean bean = new SignInBehindDetail.ImageUrlListBean();
                            bean.setImage_url(result.getData().getNew_image_list().get(i).getUrl());
                            bean.setThumbnail_url(result.getData().getNew_image_list().get(i).getUrl());
                            list.add(bean);
                        }
                        detail.setImage_url_list(list);
                        EventBus.getDefault().post(detail);
                        ToastUtil.showToast(mApplication, result.getMsg());
                        mBaseView.finished();
                    }
                });
    }


    /**
     * Requests an attendance make-up for one date. Both reason and time are required, and they are
     * checked in that order, so only the first missing field is reported.
     */
    public void attendanceSupplement(String date, int attendance_type, String reason, String time) {
        if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请输入补签原因");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showToast(mApplication, "请选择补签时间");
            return;
        }
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("date", date);
            builder.addFormDataPart("attendance_type", attendance_type + "");
            builder.addFormDataPart("content", reason);
            // The name of the time field depends on the type: 1 sends arrival_time and any other
            // value sends leave_time. For example, type 2 with time 18:00 sends leave_time=18:00.
            builder.addFormDataPart(attendance_type == 1 ? "arrival_time" : "leave_time", time);
            Flowable.fromIterable(mAdapter.getData())
                    .filter(item -> item.getItemType() == 101)
                    .map(item -> ((DynamicPhoto) item))
                    .map(photo -> {
                        if (photo.isOriginal()) {
                            return new File(photo.getPath());
                        }
                        return Luban.with(mApplication).get(photo.getPath());
                    })
                    .toList()
                    .subscribe(files -> {
                        for (File file : files) {
                            String name = file.getName();
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            // Photos here are sent under the part name attachment, not images.
                            builder.addFormDataPart("attachment", name, RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }, e::onError).dispose();
            e.onNext(builder.build());
            e.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .flatMap((Function<MultipartBody, Flowable<BaseResult>>) multipartBody -> mModel.attendanceSupplement(multipartBody))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // Only a list refresh is posted, since this reply is not turned into a
                        // detail event.
                        EventBus.getDefault().post(new UpdateListBus());
                        ToastUtil.showToast(mApplication, result.getMsg());
                        mBaseView.finished();
                    }
                });
    }


    /**
     * Opens the photo picker for up to the remaining allowance. status selects the limit used by
     * getImageSize. When no slots are left, a toast is shown and no permission is requested.
     */
    public void openImages(Activity activity, int requestCode, FragmentManager fm, int status) {
        if (getImageSize(status) == 0) {
            ToastUtil.showToast(activity, "图片已达上限");
            return;
        }
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Matisse delivers the selection to the activity's result callback under
                // requestCode. maxSelectable is computed again here, from the current item count.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true,
                                activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(getImageSize(status))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }

            // On rejection, a confirm dialog names the refused permissions, and its selection
            // callback is empty.
            @Override
            public void onRequestPermissionReject(String permissions) {
                SureDialog.getInstance(String.format("布置作业%s", permissions))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Must run before any other method that touches mAdapter. The add-photo tile is the only item
     * at the start, so the list is never empty.
     */
    public void initImages() {
        mAdapter = new UploadPhotoAdapter(all, 2);
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, 102);
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * Turns picked paths into type-101 photo items that carry the original flag, and inserts them
     * at the front so the add tile stays last. It runs synchronously; an empty list adds nothing
     * but still refreshes the adapter.
     */
    public void setNewData(List<String> mSelectPaths, boolean original) {
        Flowable.fromIterable(mSelectPaths)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(101);
                    photo.setPath(s);
                    photo.setOriginal(original);
                    return photo;
                }).toList()
                .subscribe(list -> {
                    all.addAll(0, list);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * Counts remaining slots. Status -1 allows 10 adapter items and any other status allows 2. The
     * count includes the add tile, so with no photos status -1 leaves 9 and any other status
     * leaves 1. With one photo and status 0, the result is 0.
     */
    public int getImageSize(int status) {
        if (status == -1) {
            return 10 - mAdapter.getData().size();
        }
        return 2 - mAdapter.getData().size();
    }

}
