/*
 * Drives the screen that opens a new live broadcast, from choosing and cropping a cover image to
 * sending the request and starting the stream. openImages asks for camera and storage permission
 * and then opens a single-image picker. startCropActivity crops the picked image to a 7:3 cover.
 * liveApply checks the inputs and uploads title, description and cover as a multipart form. It
 * then fetches the new live's details and opens the streaming screen with its id and publish URL.
 * mApplication is shared by all these steps and is cleared in onDestroy, so none of them should be
 * called after that.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SWCameraStreamingActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

@ActivityScope
public class LiveApplyPresenter extends BasePresenter<LiveApplyContract.Model, LiveApplyContract.View> {

    private Application mApplication;

    private RxPermissions rxPermissions;

    @Inject
    public LiveApplyPresenter(LiveApplyContract.Model mModel, LiveApplyContract.View mBaseView, Application mApplication, RxPermissions rxPermissions) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Inputs are checked in a fixed order: title (after trimming), then cover, then description.
     * Only the first failing check shows a toast, and no request is sent in that case.
     */
    public void liveApply(String title, String description, DynamicPhoto photo) {
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入标题");
        } else if (photo == null) {
            ToastUtil.showToast(mApplication, "请选择封面");
        } else if (TextUtils.isEmpty(description)) {
            ToastUtil.showToast(mApplication, "请输入简介");
        } else {
            // The multipart body is built inside Flowable.create, which runs on the io scheduler
            // because of subscribeOn, so any Luban compression is also kept off the main thread.
            // addLive and getLiveDetail then run one after the other: the second request needs the
            // live_id returned by the first.
            Flowable.create(emitter -> {
                RequestBody requestBody;
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("title", title);
                builder.addFormDataPart("description", description);
                File file;
                // An image the user marked as original is uploaded as it is; any other image is
                // first compressed by Luban, which returns a new File.
                if (photo.isOriginal()) {
                    file = new File(photo.getPath());
                } else {
                    file = Luban.with(mApplication).get(photo.getPath());
                }
                requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                String name = file.getName();
                // keep at most the last 20 characters of the file name
                int maxName = name.length();
                int start = 0;
                // Example: a 25-character name gives start = 5, so characters 5 to 24 are kept; a
                // 12-character name keeps start = 0 and the whole name is sent.
                if (maxName >= 20) {
                    start = maxName - 20;
                }
                String short_name = name.substring(start, maxName);
                builder.addFormDataPart("cover", short_name, requestBody);
                // Exactly one body is emitted, followed by completion, so the flatMap chain runs
                // once for each liveApply call.
                emitter.onNext(builder.build());
                emitter.onComplete();
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                    .flatMap(requestBody -> mModel.addLive((MultipartBody) requestBody))
                    .flatMap(liveApplyBaseResult -> mModel.getLiveDetail(liveApplyBaseResult.getData().getLive_id()))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<LiveDetail>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<LiveDetail> liveDetailBaseResult) {
                            // The stream id and the RTMP publish URL come from the detail
                            // response, not from the apply response. Posting UpdateListBus before
                            // leaving lets a subscribed list presenter reload its first page.
                            LiveDetail data = liveDetailBaseResult.getData();

                            Intent intent = new Intent(mApplication, SWCameraStreamingActivity.class);
                            intent.putExtra("id", data.getId());
                            intent.putExtra("stream_publish_url", data.getRtmp_publish_url());
                            EventBus.getDefault().post(new UpdateListBus());
                            mBaseView.jumpActivity(intent);
                            mBaseView.finished();
                        }
                    });
        }
    }

    /**
     * resultCode is passed to the picker as its request code, so the caller must match it in
     * onActivityResult. The picker allows exactly one image and can also take a photo, storing it
     * through the FileProvider authority packageName + ".fileprovider".
     */
    public void openImages(Activity activity, int resultCode, FragmentManager fm) {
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
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(resultCode);
            }

            // On refusal, the permission text from PermissionUtil is added to the dialog title.
            // The dialog's confirm callback does nothing more than close it.
            @Override
            public void onRequestPermissionReject(String permissionText) {
                String title = String.format("新开直播%s", permissionText);
                SureDialog.getInstance(title).setOnItemSelect(() -> {

                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * The crop result goes to a new cache file named after the current time in milliseconds, so
     * each call writes to a different file. The 7:3 aspect ratio fixes the cover shape, and the
     * three gesture values set what is allowed on each of uCrop's tabs.
     */
    public void startCropActivity(Uri uri, LiveApplyActivity activity) {
        UCrop of = UCrop.of(uri, Uri.fromFile(new File(mApplication.getCacheDir(), System.currentTimeMillis() + ".png")));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(Color.BLACK);
        options.setToolbarWidgetColor(Color.WHITE);
        options.setStatusBarColor(Color.BLACK);
        of.withOptions(options);
        of.withAspectRatio(7, 3);
        of.start(activity);
    }

    /**
     * mApplication is set to null after the base cleanup, so any later call that shows a toast or
     * reads a resource through it will fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
