/*
 * Drives the screen that edits an existing evaluation. It loads the evaluation categories and
 * config, tracks the photos picked for upload, opens the image and video pickers once permission
 * is granted, and sends the edited evaluation as a multipart form. getEvaluateCatetory fills
 * processType, showSms and the praise and criticism lists. submit later reads processType and
 * submitBeans, so the categories must be loaded before a submit can carry per-item scores.
 * setNewData creates the photo adapter on first use, and whether that adapter exists decides which
 * of submit's two paths runs; a successful submit posts an EditorEva event on EventBus and tells
 * the view to finish.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateSubmitJson;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.bus.EditorEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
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
public class EditorEvaluationPresenter extends BasePresenter<EditorEvaluationContract.Model, EditorEvaluationContract.View> {
    private Application mApplication;

    /**
     * Zero means no subject is chosen, and submit then leaves the subject_id field out.
     */
    private int subjectId = 0;
    private Gson mGson;
    private RxPermissions rxPermissions;
    /**
     * Filled by getEvaluateCatetory with the options the view offers. getPraises and getCriticisms
     * hand out these same list objects.
     */
    private List<EvaluateCategory.ItemsBean> praises = new ArrayList<>();
    private List<EvaluateCategory.ItemsBean> criticisms = new ArrayList<>();
    /**
     * Each item's id and score are sent as item_score_data JSON, but only when processType is 2.
     * setSubmitBeans replaces this list as a whole.
     */
    private List<EvaluateCategory.ItemsBean> submitBeans = new ArrayList<>();
    /**
     * Null until setNewData is first called. submit sends pictures and del_pics only when it is
     * set.
     */
    private UploadPhotoAdapter mPhotoAdapter;
    /**
     * Whether the config allows sending an SMS. getEvaluateCatetory loads it, but setShowSms can
     * overwrite it at any time.
     */
    private boolean showSms;
    /**
     * Read from the category config. The value 2 turns on per-item scoring in submit and changes
     * how items are sorted into praises and criticisms.
     */
    private int processType;

    /**
     * Built through EditorEvaluationPresenter_Factory. The RxPermissions instance is later passed
     * to PermissionUtil by both pickers.
     */
    @Inject
    public EditorEvaluationPresenter(EditorEvaluationContract.Model model, EditorEvaluationContract.View rootView
            , Application application, Gson gson, RxPermissions rxPermissions) {
        super(model, rootView);
        mApplication = application;
        this.mGson = gson;
        this.rxPermissions = rxPermissions;

    }


    /**
     * Stores the caller's list object rather than a copy, so changes the caller makes to that list
     * afterwards are still seen by submit.
     */
    public void setSubmitBeans(List<EvaluateCategory.ItemsBean> submitBeans) {
        this.submitBeans = submitBeans;
    }

    /**
     * Counts how many more photos may be picked out of 9. With no adapter all 9 are free;
     * otherwise every adapter item counts, so 4 items leave 5. openImages stops at 0 and uses this
     * number as the picker's maximum.
     */
    public int getPhotoItem() {
        if (mPhotoAdapter == null) {
            return 9;
        } else {
            return 9 - mPhotoAdapter.getData().size();
        }

    }

    /**
     * Gives every new photo the same original flag, which later decides whether submit uploads the
     * file unchanged or compresses it with Luban first. The first call builds the adapter over a
     * copy of the list and hands it to the view; later calls append to that adapter.
     */
    public void setNewData(List<DynamicPhoto> newData,boolean orignal) {
        for(DynamicPhoto photo:newData){
            photo.setOriginal(orignal);
        }
        if (mPhotoAdapter == null) {
            mPhotoAdapter = new UploadPhotoAdapter(new ArrayList<>(newData));
            mBaseView.setAdapter(mPhotoAdapter);
        } else {
            mPhotoAdapter.addData(newData);
        }
    }

    /**
     * Sends the edited evaluation for the given id. Content that is blank after trimming shows a
     * toast and sends nothing, and content must not be null. With a photo adapter the form is
     * built inside a Flowable on the io thread, where compression and file reads happen. Without
     * one it is built on the calling thread and carries no picture or del_pics fields.
     */
    public void submit(boolean sendSms, String score, int id, String content, List<StudentEvaluate.RowsBean.ProcessEvaluateBean.Picture> originalPics, String localVideoPath) {

        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.showToast(mApplication, "评价内容不能为空");
            return;
        }

        // On this path originalPics must not be null. Each original picture whose id matches no
        // photo entry left in the adapter goes into delPics. For example, originals 3, 5 and 8
        // with 3 and 8 still shown give del_pics = 5.
        if (mPhotoAdapter != null) {
            List<Integer> delPics = new ArrayList<>();
            if (originalPics.size() != 0) {
                for (StudentEvaluate.RowsBean.ProcessEvaluateBean.Picture pic : originalPics) {
                    boolean isExist = false;
                    for (MultiItemEntity multiItemEntity : mPhotoAdapter.getData()) {

                        // 101 is the item type of a photo entry
                        if (multiItemEntity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY) {
                            DynamicPhoto photo = (DynamicPhoto) multiItemEntity;
                            if (photo.getId() == pic.getId()) {
                                isExist = true;
                                break;
                            }
                        }
                    }
                    if (!isExist)
                        delPics.add(pic.getId());
                }
            }
            // The body is built lazily on subscription, on the io thread. The loading dialog shows
            // on subscribe, the body is passed to mModel.editor, the chain is bound to the view's
            // lifecycle, and the result is handled on the main thread.
            Flowable.create((FlowableEmitter<RequestBody> emitter) -> {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                builder.addFormDataPart("content", content);
                builder.addFormDataPart("score", score);
                builder.addFormDataPart("send_sms", String.valueOf(sendSms));

                if (subjectId != 0)
                    builder.addFormDataPart("subject_id", String.valueOf(subjectId));

                // Adds one del_pics part per removed id, so removing two pictures repeats the
                // field twice.
                if (delPics.size() != 0) {
                    for (int picId : delPics) {
                        builder.addFormDataPart("del_pics", String.valueOf(picId));
                    }
                }

                // Per-item scores are sent only for process type 2, with one JSON entry per
                // submitBeans item holding its id and score.
                if (processType == 2) {
                    List<EvaluateSubmitJson> jsons = new ArrayList<>();
                    for (EvaluateCategory.ItemsBean itemsBean : submitBeans) {
                        EvaluateSubmitJson json = new EvaluateSubmitJson(itemsBean.getId(), itemsBean.getScore());
                        jsons.add(json);
                    }
                    builder.addFormDataPart("item_score_data", new Gson().toJson(jsons));
                }

                // An empty path sends del_video so the server drops the video. A path whose file
                // no longer exists sends neither del_video nor a new video.
                if (TextUtils.isEmpty(localVideoPath)) {
                    builder.addFormDataPart("del_video", "T");
                } else {
                    File video = new File(localVideoPath);
                    if (video.exists()) {
                        String filename = video.getName();
                        // Keeps only the last 20 characters of the name. A 26-character name loses
                        // its first 6, and names of 20 characters or fewer stay whole.
                        filename = filename.length() >= 20 ? filename.substring(filename.length() - 20) : filename;
                        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), video);
                        builder.addFormDataPart("video", filename, body);
                    }
                }


                // This inner Flowable has no scheduler, so it runs to the end on the current io
                // thread before the body is built, adding the picture parts in adapter order.
                // Photos already on the server (isNet) are skipped. Local photos are sent
                // unchanged when marked original and compressed by Luban otherwise. Any failure
                // goes to the outer emitter's onError.
                Flowable.fromIterable(mPhotoAdapter.getData())
                        .filter(multiItemEntity -> multiItemEntity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY)
                        .map(itemResult -> (DynamicPhoto) itemResult)
                        .filter(photo -> !photo.isNet())
                        .map(photo -> {
                            if (photo.isOriginal())
                                return new File(photo.getPath());
                            else
                                return Luban.with(mApplication).get(photo.getPath());
                        })
                        .subscribe((file) -> {
                            String filename = file.getName();
                            filename = filename.length() >= 20 ? filename.substring(filename.length() - 20, filename.length()) : filename;
                            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                            builder.addFormDataPart("pictures", filename, body);
                        }, emitter::onError).isDisposed();
                Logger.d(builder.build().boundary());
                // The body is emitted once and then the stream completes, so flatMap makes exactly
                // one editor request.
                emitter.onNext(builder.build());
                emitter.onComplete();
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.uploading)))
                    .flatMap(body -> mModel.editor(id, (MultipartBody) body))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult baseResult) {
                            // Listeners on EventBus learn that an evaluation was edited before the
                            // view is told to finish.
                            EventBus.getDefault().post(new EditorEva());
                            mBaseView.finished();
                        }
                    });
        } else {
            // Sends the same fields as the adapter path except pictures and del_pics, and builds
            // them synchronously before the request is subscribed on io.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            builder.addFormDataPart("content", content);
            builder.addFormDataPart("score", score);
            builder.addFormDataPart("send_sms", String.valueOf(sendSms));

            if (subjectId != 0)
                builder.addFormDataPart("subject_id", String.valueOf(subjectId));

            if (processType == 2) {
                List<EvaluateSubmitJson> jsons = new ArrayList<>();
                for (EvaluateCategory.ItemsBean itemsBean : submitBeans) {
                    EvaluateSubmitJson json = new EvaluateSubmitJson(itemsBean.getId(), itemsBean.getScore());
                    jsons.add(json);
                }
                builder.addFormDataPart("item_score_data", new Gson().toJson(jsons));
            }

            if (TextUtils.isEmpty(localVideoPath)) {
                builder.addFormDataPart("del_video", "T");
            } else {
                File video = new File(localVideoPath);
                if (video.exists()) {
                    String filename = video.getName();
                    filename = filename.length() >= 20 ? filename.substring(filename.length() - 20) : filename;
                    RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), video);
                    builder.addFormDataPart("video", filename, body);
                }
            }

            Logger.d(builder.build().boundary());
            mModel.editor(id, builder.build())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult baseResult) {
                            EventBus.getDefault().post(new EditorEva());
                            mBaseView.finished();
                        }
                    });
        }
    }

    /**
     * Loads the evaluation categories and config. Results are appended to praises and criticisms,
     * which this method does not clear, so each call adds to what is already there.
     */
    public void getEvaluateCatetory() {
        mModel.getEvaluateCatetory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<EvaluateCategory>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<EvaluateCategory> stringBaseResult) {
                        EvaluateCategory evaluateCategory = stringBaseResult.getData();
                        // Both config values are stored before the items are sorted, because the
                        // sorting below depends on processType.
                        showSms = evaluateCategory.getConfig().isShow_bad_to();
                        processType = evaluateCategory.getConfig().getProcess_type();
                        // For process type 2, every item goes into praises with a label prefix,
                        // and a copyCriticisms copy goes into criticisms. For any other type, a
                        // score above 0 goes to praises and a score of 0 or below goes to
                        // criticisms, with no prefix.
                        if (!evaluateCategory.getItems().isEmpty()) {
                            for (EvaluateCategory.ItemsBean itemsBean : evaluateCategory.getItems()) {
                                if (itemsBean.getScore() > 0) {
                                    if (processType == 2) {
                                        itemsBean.setShowContent("表扬：" + itemsBean.getContent());
                                        praises.add(itemsBean);
                                        criticisms.add(itemsBean.copyCriticisms());
                                    } else {
                                        itemsBean.setShowContent(itemsBean.getContent());
                                        praises.add(itemsBean);
                                    }
                                } else {
                                    if (processType != 2) {
                                        itemsBean.setShowContent(itemsBean.getContent());
                                        criticisms.add(itemsBean);
                                    } else {
                                        itemsBean.setShowContent("表扬：" + itemsBean.getContent());
                                        // A negative score is made positive before the copy is
                                        // taken, so -3 is stored and copied as 3.
                                        itemsBean.setScore(Math.abs(itemsBean.getScore()));
                                        praises.add(itemsBean);
                                        criticisms.add(itemsBean.copyCriticisms());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public void openImages(Activity activity, int requestCode, FragmentManager fragmentManager) {
        // At the 9-photo limit a toast is shown and the picker is not opened.
        if (getPhotoItem() == 0) {
            ToastUtil.showToast(activity, "图片已达上限");
            return;
        }
        // Needs camera and read permission. Once granted, Matisse opens for images only, with
        // capture through the app's fileprovider authority, and the result returns to the activity
        // under requestCode.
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
            public void onRequestPermissionReject(String lacknPermission) {
                // When permission is refused, a dialog names the missing permission; its confirm
                // action does nothing.
                SureDialog.getInstance(String.format("布置作业%s", lacknPermission)).setOnItemSelect(() -> {
                }).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);

    }

    /**
     * Uses the same permission flow as openImages but picks exactly one video. Capture is not
     * enabled here, and no photo limit is checked.
     */
    public void openVideo(Activity activity, int requestCode, FragmentManager fragmentManager) {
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
            public void onRequestPermissionReject(String lacknPermission) {
                SureDialog.getInstance(String.format("修改评价%s", lacknPermission)).setOnItemSelect(() -> {
                }).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);

    }


    public boolean isShowSms() {
        return showSms;
    }

    public void setShowSms(boolean showSms) {
        this.showSms = showSms;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Returns the list itself, not a copy, so callers see and make changes to the presenter's own
     * list.
     */
    public List<EvaluateCategory.ItemsBean> getPraises() {
        return praises;
    }

    public List<EvaluateCategory.ItemsBean> getCriticisms() {
        return criticisms;
    }


    /**
     * Makes the video cover visible, then loads it from the cover URL when one is given. Otherwise
     * the first frame of the network video is read on the io thread and set on the main thread,
     * and if that read fails the cover is hidden again.
     */
    public void setNetVideoCover(FrameLayout fl_video_cover, ImageView video_frame, String netVideo, String netVideoCover) {
        fl_video_cover.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(netVideoCover)) {
            CommonUtils.loadImage(video_frame, netVideoCover);
        } else {
            Flowable.create((FlowableEmitter<Bitmap> emitter) -> {
                emitter.onNext(ResourceUtils.getNetVideoFirstFrameBitmap(netVideo));
                emitter.onComplete();
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSubscriber<Bitmap>() {
                        @Override
                        public void onNext(Bitmap bitmap) {
                            video_frame.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(Throwable t) {
                            fl_video_cover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public int getProcessType() {
        return processType;
    }
}
