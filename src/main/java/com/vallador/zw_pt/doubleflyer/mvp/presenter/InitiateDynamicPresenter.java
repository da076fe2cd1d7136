/*
 * Runs the screen for composing a post for a class with images or a video. The chosen media sit in
 * a list shown by UploadPhotoAdapter, the Matisse picker opens only after a camera/read permission
 * check, and everything is uploaded as one multipart form. createRecyclerBottom must run first,
 * because setNewData, getImageSize, openImages and openVideo all use mAdapter. Picked image paths
 * enter through setNewData, and saveShowBitmap produces a video's cover. initiateDynamic reads the
 * same list on an io thread, builds the form and sends it through the model; on success it posts
 * DynamicUpdate and closes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicBitmap;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumFace;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicUpdate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.InitiateDynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.FileUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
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
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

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
public class InitiateDynamicPresenter extends BasePresenter<InitiateDynamicContract.Model, InitiateDynamicContract.View> {
    private Application mApplication;
    private UploadPhotoAdapter mAdapter;
    private RxPermissions rxPermissions;
    /**
     * Media items behind the adapter; initiateDynamic uploads only its MULTI_ITEM_BODY entries,
     * cast to DynamicPhoto.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private ClassPop pop;

    @Inject
    public InitiateDynamicPresenter(InitiateDynamicContract.Model mModel, InitiateDynamicContract.View mBaseView, Application mApplication,
                                    RxPermissions rxPermissions) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Creates the adapter over all and hands it to the view; until this runs mAdapter is null, so
     * the methods that use it cannot be called before it.
     */
    public void createRecyclerBottom() {
        mAdapter = new UploadPhotoAdapter(all);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * Grabs the video's first frame and saves it to a file on an io thread, then passes the bitmap
     * and saved path together to the view on the main thread. The subscription is bound to the
     * view's lifecycle.
     */
    public void saveShowBitmap(String editVideoPath) {
        Flowable.create(new FlowableOnSubscribe<DynamicBitmap>() {
            @Override
            public void subscribe(FlowableEmitter<DynamicBitmap> e) throws Exception {
                Bitmap bitmap = FileUtils.getLocalVideoFirstFrame(editVideoPath);
                String path = FileUtils.saveBitmap(mApplication, bitmap);
                e.onNext(new DynamicBitmap(bitmap, path));
                e.onComplete();
            }

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<DynamicBitmap>() {

                    @Override
                    public void onNext(DynamicBitmap dynamicBitmap) {
                        mBaseView.ShowBitmap(dynamicBitmap);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Turns each picked path into a body item carrying the original flag, then inserts the whole
     * batch at index 0 of all and refreshes the adapter. No scheduler is set, so this runs
     * synchronously on the caller's thread and the list is updated before the method returns.
     * Example: with [x] shown, adding [a, b] gives [a, b, x].
     */
    public void setNewData(List<String> mSelectPaths, boolean isOriginal) {
        Flowable.fromIterable(mSelectPaths)
                .map(path -> {
                    DynamicPhoto photoInfo = new DynamicPhoto();
                    photoInfo.setItemType(UploadPhotoAdapter.MULTI_ITEM_BODY);
                    photoInfo.setPath(path);
                    photoInfo.setOriginal(isOriginal);
                    return photoInfo;
                })
                .toList()
                .subscribe(list -> {
                    all.addAll(0, list);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * Content that is blank after trimming gets a toast and no request. Otherwise the form is
     * built on an io thread once the chain is subscribed, and the loading text is shown at
     * subscription time. The built body then goes to the model's upload call, whose result is
     * observed on the main thread.
     */
    public void initiateDynamic(String content, int class_id, String videoPath, String video_face_image) {
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.showToast(mApplication, "发表内容不能为空");
            return;
        }
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("class_id", class_id + "");
                builder.addFormDataPart("content", content);
                // This inner chain has no scheduler, so every image is processed and added to the
                // builder before build() runs below; an error on any image is forwarded to the
                // outer emitter.
                Flowable.fromIterable(all)
                        .filter(entity -> entity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY)
                        .map(entity -> (DynamicPhoto) entity)
                        .map(photo -> {
                            // Photos marked original are sent as they are; the others go through
                            // Luban, and the compressed file it returns is what gets uploaded.
                            if (photo.isOriginal()) {
                                return new File(photo.getPath());
                            }
                            return Luban.with(mApplication).get(photo.getPath());
                        })

                        .subscribe(file -> {
                            String name = file.getName();
                            // Long names keep only their last 20 characters, so the extension
                            // survives: a 26-character name loses its first 6, and a name of
                            // exactly 20 is unchanged. The video and cover parts use the same
                            // rule.
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                        }, e::onError).isDisposed();
                // The video and cover parts are added only when the path is non-empty and the file
                // exists; otherwise the form is sent without them.
                if (!TextUtils.isEmpty(videoPath)) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        String name = file.getName();
                        name = name.length() >= 20 ? name.substring(name.length() - 20) : name;
                        builder.addFormDataPart("video", name, RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    }
                }
                if (!TextUtils.isEmpty(video_face_image)) {
                    File file = new File(video_face_image);
                    if (file.exists()) {
                        String name = file.getName();
                        name = name.length() >= 20 ? name.substring(name.length() - 20) : name;
                        builder.addFormDataPart("video_face_image", name, RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    }
                }
                e.onNext(builder.build());
                e.onComplete();
            }

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building)))
                .flatMap(new Function<MultipartBody, Flowable<BaseResult<EditorAlbumFace>>>() {
                    @Override
                    public Flowable<BaseResult<EditorAlbumFace>> apply(MultipartBody multipartBody) throws Exception {
                        return mModel.initiateDynamic(multipartBody);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<EditorAlbumFace>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<EditorAlbumFace> t) {
                        ToastUtil.showToast(mApplication, t.getMsg());
                        // After the server's message is toasted, DynamicUpdate is posted to any
                        // EventBus subscriber and then the view is finished.
                        EventBus.getDefault().post(new DynamicUpdate());
                        mBaseView.finished();
                    }


                });
    }

    /**
     * Remaining image slots out of 10, counting every adapter item: with 3 items this returns 7.
     * It is used as Matisse's maxSelectable.
     */
    public int getImageSize() {
        return 10 - mAdapter.getData().size();
    }

    public void openImages(Activity activity, int requestCode, FragmentManager fragmentManager) {
        // At 10 items a toast is shown and the picker stays closed, so maxSelectable is at least 1
        // whenever the picker opens.
        if (mAdapter.getData().size() == 10) {
            ToastUtil.showToast(activity, "图片已达上限");
            return;
        }
        // The picker opens only when PermissionUtil reports success; a rejection shows a
        // SureDialog built from the returned tips, and its confirm action does nothing.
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
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String tips) {
                SureDialog.getInstance(String.format("发动态%s", tips)).setOnItemSelect(() -> {
                }).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    public void openVideo(Activity activity, int requestCode, FragmentManager fragmentManager) {
        // Any item already in the adapter blocks video selection, and the picker below allows at
        // most one video.
        if (mAdapter.getData().size() > 0) {
            ToastUtil.showToast(activity, "不能同时上传图片和视频");
            return;
        }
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
            public void onRequestPermissionReject(String tips) {
                SureDialog.getInstance(String.format("发动态%s", tips)).setOnItemSelect(() -> {
                }).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Builds a new ClassPop on every call and shows it with the model's class list; the chosen
     * class is forwarded to the view's setClassName.
     */
    public void showClass(View circleClassLayout) {
        pop = new ClassPop(mApplication);
        pop.setListener(selectedClass -> mBaseView.setClassName(selectedClass));
        pop.show(circleClassLayout, mModel.getAllClass());
    }

    /**
     * Returns the model's first class, or null when the list is empty, so callers must handle
     * null.
     */
    public AllClass getInitFirstClass() {
        return mModel.getAllClass().size() != 0 ? mModel.getAllClass().get(0) : null;
    }

    public List<AllClass> getAllClass() {
        return mModel.getAllClass();
    }
}
