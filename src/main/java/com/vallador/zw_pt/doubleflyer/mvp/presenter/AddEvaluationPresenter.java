/*
 * Presenter for the add-evaluation screen, which gathers student ids, content, score, optional
 * per-item scores, photos and one optional video into a multipart form and sends it through the
 * model. getEvaluateCatetory loads the server config first, which sets processType and showSms and
 * fills the praise and criticism lists the view reads back. Photos enter through openImages or
 * openVideo and then setNewData, which creates the adapter that submit later reads. In submit, the
 * photo branch builds the form on an IO thread because compression and file reads block; otherwise
 * the form is built on the calling thread. Either way, success posts IsUpdateStuEva on the
 * EventBus and closes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateSubmitJson;
import com.vallador.zw_pt.doubleflyer.entry.bus.IsUpdateStuEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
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
public class AddEvaluationPresenter extends BasePresenter<AddEvaluationContract.Model, AddEvaluationContract.View> {
    /**
     * Injected permission helper, passed to PermissionUtil for camera and storage requests.
     */
    private RxPermissions rxPermissions;
    private Application mApplication;
    /**
     * Created on the first setNewData call; while null, no photos are held and submit takes the
     * branch without photos.
     */
    private UploadPhotoAdapter mPhotoAdapter;
    /**
     * Zero means no subject, and the subject_id part is then left out of the form.
     */
    private int subjectId = 0;
    /**
     * Filled by getEvaluateCatetory and returned live by getPraises, so callers see and can change
     * the same list.
     */
    private List<EvaluateCategory.ItemsBean> praises = new ArrayList<>();
    private Gson mGson;

    private List<EvaluateCategory.ItemsBean> criticisms = new ArrayList<>();
    /**
     * Read only when processType is 2, to build the item_score_data JSON.
     */
    private List<EvaluateCategory.ItemsBean> submitBeans = new ArrayList<>();

    /**
     * Set from the server config in getEvaluateCatetory; until then it is 0, so the per-item
     * branch is skipped.
     */
    private int processType; //填写模式，2为按项目分值提交

    /**
     * Set from the config's isShow_bad_to flag; submit takes its own sendMsg argument.
     */
    private boolean showSms; //默认选项

    @Inject
    public AddEvaluationPresenter(AddEvaluationContract.Model mModel, AddEvaluationContract.View mBaseView, Application application, Gson mGson, RxPermissions rxPermissions) {
        super(mModel, mBaseView);
        this.mApplication = application;
        this.mGson = mGson;
        this.rxPermissions = rxPermissions;
    }


    /**
     * Replaces the list reference rather than copying, so later changes by the caller show up at
     * submit time.
     */
    public void setSubmitBeans(List<EvaluateCategory.ItemsBean> submitBeans) {
        this.submitBeans = submitBeans;
    }

    /**
     * Returns how many picture slots remain out of 9; with 3 adapter items it returns 6, and it
     * counts every item in the adapter.
     */
    public int getPhotoItem() {
        if(mPhotoAdapter == null)
            return 9;
        return 9 - mPhotoAdapter.getData().size();
    }

    /**
     * Every photo in the batch gets the same original flag, which submit later uses to decide
     * whether to compress it.
     */
    public void setNewData(List<DynamicPhoto> dynamicPhotos, boolean original) {
        for(DynamicPhoto photo : dynamicPhotos){
            photo.setOriginal(original);
        }

        if (mPhotoAdapter == null) {
            // The first batch is copied into a new list for the adapter, which is then handed to
            // the view; later batches are appended to it.
            mPhotoAdapter = new UploadPhotoAdapter(new ArrayList<>(dynamicPhotos));
            mBaseView.setAdapter(mPhotoAdapter);
        } else {
            mPhotoAdapter.addData(dynamicPhotos);
        }
    }

    /**
     * content must be non-null because it is trimmed; a blank or whitespace-only value shows a
     * toast and sends nothing.
     */
    public void submit(boolean sendMsg, String score, List<Integer> ids, String content, String videoPath) {

        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.showToast(mApplication, "评价内容不能为空");
            return;
        }

        if (mPhotoAdapter != null && mPhotoAdapter.getData().size() != 0) {
            // Runs inside Flowable.create so the blocking compression and file access happen on
            // the IO scheduler set below.
            Flowable.create((FlowableEmitter<MultipartBody> emitter) -> {
                MultipartBody.Builder builder1 = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder1.addFormDataPart("content", content);
                builder1.addFormDataPart("score", score);

                // Each student id becomes its own stu_id_list part, so three ids give three
                // repeated parts.
                for (Integer id : ids) {
                    builder1.addFormDataPart("stu_id_list", String.valueOf(id));
                }
                builder1.addFormDataPart("send_sms", String.valueOf(sendMsg));
                //科目id
                if (subjectId != 0) {
                    builder1.addFormDataPart("subject_id", String.valueOf(subjectId));
                }

                // Per-item mode sends each submit bean's id and score as a JSON array, alongside
                // the overall score.
                if(processType == 2){
                    List<EvaluateSubmitJson> data = new ArrayList<>();
                    for(EvaluateCategory.ItemsBean bean : submitBeans){
                        data.add(new EvaluateSubmitJson(bean.getId(), bean.getScore()));
                    }
                    builder1.addFormDataPart("item_score_data", new Gson().toJson(data));
                }


                //添加上传视频
                if (!TextUtils.isEmpty(videoPath)) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        String fileName = file.getName();
                        // Keeps only the last 20 characters of long names; a 25-character name
                        // keeps characters 5 to 24, and a name of exactly 20 is unchanged.
                        if (fileName.length() >= 20)
                            fileName = fileName.substring(fileName.length() - 20);

                        // The video is sent as generic binary only if the path points to an
                        // existing file; a missing file is silently skipped.
                        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        builder1.addFormDataPart("video", fileName, body);
                    }
                }



                // Only body items are uploaded, so other adapter item types are filtered out
                // before the cast to DynamicPhoto.
                Flowable.fromIterable(mPhotoAdapter.getData())
                        .filter(h -> h.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY)
                        .map(i -> (DynamicPhoto) i)
                        .map(path -> {
                            // Photos flagged original are sent as is; others go through Luban
                            // compression first, which blocks and may fail, and a failure ends the
                            // stream with an error.
                            if (path.isOriginal()) {
                                return new File(path.getPath());
                            } else {
                                return Luban.with(mApplication).get(path.getPath());
                            }
                        })
                        .blockingForEach(file -> {
                            String fileName = file.getName();
                            if (fileName.length() >= 20)
                                fileName = fileName.substring(fileName.length() - 20, fileName.length());

                            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                            builder1.addFormDataPart("pictures", fileName, body);
                        });

                Logger.d(builder1.build().boundary());
                // Exactly one form is emitted and then the stream completes, so the flatMap makes
                // a single submit call.
                emitter.onNext(builder1.build());

                emitter.onComplete();


            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.uploading));
                    }).flatMap(requestBody -> mModel.submit(requestBody))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                        @Override
                        public void next(BaseResult userBinderBean) {
                            ToastUtil.showToast(AddEvaluationPresenter.this.mApplication, "评价成功");
                            EventBus.getDefault().post(new IsUpdateStuEva());
                            AddEvaluationPresenter.this.mBaseView.finished();
                        }
                    });

        } else {
            // Without photos nothing blocks while building, so the form is assembled right here
            // and only the network call moves to IO.
            MultipartBody.Builder builder1 = new MultipartBody.Builder().setType(MultipartBody.FORM);

            builder1.addFormDataPart("content", content);
            builder1.addFormDataPart("score", score);
            for (Integer id : ids) {
                builder1.addFormDataPart("stu_id_list", String.valueOf(id));
            }

            builder1.addFormDataPart("send_sms", String.valueOf(sendMsg));

            //科目id
            if (subjectId != 0) {
                builder1.addFormDataPart("subject_id", String.valueOf(subjectId));
            }

            if(processType == 2){
                List<EvaluateSubmitJson> data = new ArrayList<>();
                for(EvaluateCategory.ItemsBean bean : submitBeans){
                    data.add(new EvaluateSubmitJson(bean.getId(), bean.getScore()));
                }
                builder1.addFormDataPart("item_score_data", new Gson().toJson(data));
            }

            //添加上传视频
            if (!TextUtils.isEmpty(videoPath)) {
                File file = new File(videoPath);
                if (file.exists()) {
                    String fileName = file.getName();
                    if (fileName.length() >= 20)
                        fileName = fileName.substring(fileName.length() - 20);

                    RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    builder1.addFormDataPart("video", fileName, body);
                }
            }


            Logger.d(builder1.build().boundary());
            mModel.submit(builder1.build())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building));
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                        @Override
                        public void next(BaseResult baseResult) {
                            EventBus.getDefault().post(new IsUpdateStuEva());
                            AddEvaluationPresenter.this.mBaseView.finished();
                        }
                    });
        }
    }

    //获取评价配置和分类数据
    public void getEvaluateCatetory() {
        // Loads the evaluation config and category items; the blocking flag passed to
        // BaseSubscriber comes from the base library.
        mModel.getEvaluateCatetory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<EvaluateCategory>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<EvaluateCategory> result) {
                        EvaluateCategory data = result.getData();

                        // processType must be set before the loop below, because it decides how
                        // each item is sorted.
                        processType = data.getConfig().getProcess_type();
                        showSms = data.getConfig().isShow_bad_to();//是否选中提醒家长默认选项

                        // Items are appended to praises and criticisms; nothing here clears them
                        // first.
                        if(!data.getItems().isEmpty()){
                            for(EvaluateCategory.ItemsBean bean : data.getItems()){
                                // A score of zero falls into the else branch along with negative
                                // scores.
                                if(bean.getScore() > 0){
                                    // In per-item mode every item goes into both lists: the
                                    // original in praises, labelled with the prefix, and a
                                    // copyCriticisms result in criticisms.
                                    if(processType == 2){
                                        bean.setShowContent("表扬："+bean.getContent());
                                        praises.add(bean);
                                        criticisms.add(bean.copyCriticisms());
                                    }else{
                                        bean.setShowContent(bean.getContent());
                                        praises.add(bean);
                                    }
                                }else{
                                    if(processType == 2){
                                        bean.setShowContent("表扬："+bean.getContent());
                                        // In per-item mode a negative score is made positive, so
                                        // -3 is stored as 3 before being added to praises.
                                        bean.setScore(Math.abs(bean.getScore()));
                                        praises.add(bean);
                                        criticisms.add(bean.copyCriticisms());
                                    }else{
                                        // Outside per-item mode, zero and negative items go only
                                        // to criticisms, with their content shown unchanged.
                                        bean.setShowContent(bean.getContent());
                                        criticisms.add(bean);
                                    }
                                }
                            }
                        }
                    }
                });

    }

    public void openImages(Activity activity, int resultCode, FragmentManager fragmentManager) {
        // If all 9 slots are used, the picker is not opened.
        if (getPhotoItem() == 0) {
            ToastUtil.showToast(activity, "图片已达上限");
            return;
        }

        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The picker allows camera capture through this app's file provider, and the
                // selection is capped at the remaining slot count, for example 6 when 3 photos are
                // held.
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
                        .forResult(resultCode);
            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                // On refusal, a dialog is shown naming the refused permission; its confirm
                // callback does nothing.
                SureDialog.getInstance(String.format("评价%s", permissions)).setOnItemSelect(() -> {
                        }
                ).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    public void openVideo(Activity activity, int resultCode, FragmentManager fragmentManager) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Only one video can be picked, and the result goes back to the activity under
                // resultCode, to be read there.
                Matisse.from(activity).
                        choose(MimeType.ofVideo()).
                        countable(true).
                        showSingleMediaType(true).
                        spanCount(4).
                        originalEnable(true).
                        theme(R.style.Matisse_Dracula).
                        captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider")).
                        maxSelectable(1).
                        maxOriginalSize(50). //视频只能上传一个50M
                        restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).
                        thumbnailScale(0.85f).
                        imageEngine(new GlideEngine()).
                        forResult(resultCode);
            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                SureDialog.getInstance(String.format("新建评价%s", permissions)).setOnItemSelect(() -> {
                        }
                ).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Lets the view read the default reminder choice that the config set.
     */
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
     * Returns the live list, not a copy.
     */
    public List<EvaluateCategory.ItemsBean> getPraises() {
        return praises;
    }

    public List<EvaluateCategory.ItemsBean> getCriticisms() {
        return criticisms;
    }

    public int getProcessType() {
        return processType;
    }
}
