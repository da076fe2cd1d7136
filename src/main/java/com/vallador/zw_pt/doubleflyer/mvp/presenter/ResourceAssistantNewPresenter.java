/*
 * Backs the screen that creates or edits a resource: it loads resource types into a picker, checks
 * the form fields, builds a multipart upload and sends it through the model, and opens a
 * single-image chooser once permission is granted. addRes and alterRes run the same pipeline. A
 * Flowable builds the MultipartBody on the io scheduler, flatMap hands it to the model, and the
 * result is observed on the main thread. There a success shows a toast, posts UpdateListBus on
 * EventBus and calls finished() on the view. mClient arrives by field injection after the
 * constructor returns, so showType can only run after injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ResType;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantNewContract;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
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
public class ResourceAssistantNewPresenter extends BasePresenter<ResourceAssistantNewContract.Model, ResourceAssistantNewContract.View> {

    /**
     * Set by the members injector right after construction; showType reads it, so it is null until
     * that injection has run.
     */
    @Inject
    CacheClient mClient;

    Application mApplication;
    /**
     * Passed to PermissionUtil in openImages for the permission request made before the image
     * chooser opens.
     */
    private RxPermissions rxPermissions;

    @Inject
    public ResourceAssistantNewPresenter(ResourceAssistantNewContract.Model model,
                                         ResourceAssistantNewContract.View view,
                                         Application application, RxPermissions rxPermissions) {
        super(model, view);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    /**
     * 显示资源类型
     *
     * @param activity
     */
    public void showType(Activity activity) {
        // Loads the type list on the io scheduler and shows the loading text when subscribed. The
        // result is delivered on the main thread because the picker is built in next().
        mClient.getResType().subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<ResType>>(mApplication, mBaseView) {

                    @Override
                    public void next(List<ResType> result) {
                        // Names are added in the same order as result, so the picker's first-level
                        // index maps straight back to result; e.g. picking the third name gives
                        // options1 == 2 and result.get(2).
                        List list = new ArrayList();

                        for (ResType resType : result) {
                            list.add(resType.getName());
                        }
                        OptionsPickerView view = PickerUtil.optionPicker(activity, new OptionsPickerView.Builder(activity, (options1, options2, options3, v) -> {
                            // Only the first picker level is used; options2 and options3 are
                            // ignored.
                            ResType bean = result.get(options1);

                            mBaseView.setType(bean);
                        }));
                        view.setPicker(list);
                        view.show();


                    }
                });

    }


    /**
     * Validates the form and then uploads a new resource. type_id == -1 means no type was chosen
     * and stops the call, while subject_id == -1 only omits the subject part. A null class_ids
     * stops the call, but an empty string passes. dynamicPhoto may be null, in which case no img
     * part is sent.
     */
    public void addRes(String resName, int type_id, String class_ids, String description, int subject_id, DynamicPhoto
            dynamicPhoto) {
        // Each failed check shows a toast and returns before any Flowable is created, so nothing
        // reaches the model.
        if (TextUtils.isEmpty(resName)) {
            ToastUtil.showToast(mApplication, "请输入资源主题");
            return;
        }
        if (type_id == -1) {
            ToastUtil.showToast(mApplication, "请选择资源类型");
            return;
        }
        if (class_ids == null) {
            ToastUtil.showToast(mApplication, "请选择班级");
            return;
        }

        Flowable.create(new FlowableOnSubscribe<RequestBody>() {
                    @Override
                    public void subscribe(FlowableEmitter<RequestBody> e) throws Exception {
                        RequestBody requestBody = null;
                        MultipartBody.Builder builder = new MultipartBody.Builder();

                        if (null != dynamicPhoto) {
                            File file = null;

                            // Original images are sent unchanged; otherwise Luban compresses the
                            // file synchronously, which is why this work sits inside the Flowable
                            // subscribed on the io scheduler.
                            if (dynamicPhoto.isOriginal()) {
                                file = new File(dynamicPhoto.getPath());
                            } else {
                                file = Luban.with(mApplication).get(dynamicPhoto.getPath());
                            }
                            String name = file.getName();
                            // Keeps only the last 20 characters of the file name as the upload
                            // name, so the extension is kept. For example, a 26-character name
                            // loses its first 6 characters, and a name of exactly 20 is left as it
                            // was.
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            builder.addFormDataPart("img", name, requestBody);
                        }
                        // name, type_id and class_ids are always sent, while description and
                        // subject_id are added only when they carry a value.
                        builder.addFormDataPart("name", resName);
                        builder.addFormDataPart("type_id", "" + type_id);
                        builder.addFormDataPart("class_ids", class_ids);
                        if (!TextUtils.isEmpty(description)) {
                            builder.addFormDataPart("description", description);
                        }
                        if (subject_id != -1) {
                            builder.addFormDataPart("subject_id", "" + subject_id);
                        }
                        // Emits one body and then completes, so flatMap makes exactly one model
                        // call per addRes.
                        e.onNext(builder.build());
                        e.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(requestBody -> mModel.addRes((MultipartBody) requestBody))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    // Runs on the main thread after the model call succeeds. It posts
                    // UpdateListBus for any registered subscribers before closing the screen
                    // through finished().
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, "新建成功");
                        EventBus.getDefault().post(new UpdateListBus());

                        mBaseView.finished();

                    }
                });
    }

    /**
     * Same checks and multipart building as addRes, plus a resource_info_id part holding id; the
     * body goes to mModel.alterRes instead.
     */
    public void alterRes(int id, String resName, int type_id, String class_ids, String description, int subject_id, DynamicPhoto dynamicPhoto) {
        if (TextUtils.isEmpty(resName)) {
            ToastUtil.showToast(mApplication, "请输入资源主题");
            return;
        }
        if (type_id == -1) {
            ToastUtil.showToast(mApplication, "请选择资源类型");
            return;
        }
        if (class_ids == null) {
            ToastUtil.showToast(mApplication, "请选择班级");
            return;
        }

        Flowable.create(new FlowableOnSubscribe<RequestBody>() {
                    @Override
                    public void subscribe(FlowableEmitter<RequestBody> e) throws Exception {
                        RequestBody requestBody = null;
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        if (null != dynamicPhoto) {

                            File file = null;

                            if (dynamicPhoto.isOriginal()) {
                                file = new File(dynamicPhoto.getPath());
                            } else {
                                file = Luban.with(mApplication).get(dynamicPhoto.getPath());
                            }
                            String name = file.getName();
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            builder.addFormDataPart("img", name, requestBody);
                        }
                        // resource_info_id names the record being edited; it is the only part that
                        // addRes does not send.
                        builder.addFormDataPart("resource_info_id", "" + id);
                        builder.addFormDataPart("name", resName);
                        builder.addFormDataPart("type_id", "" + type_id);
                        builder.addFormDataPart("class_ids", class_ids);
                        if (!TextUtils.isEmpty(description)) {
                            builder.addFormDataPart("description", description);
                        }
                        if (subject_id != -1) {
                            builder.addFormDataPart("subject_id", "" + subject_id);
                        }
                        e.onNext(builder.build());
                        e.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(requestBody -> mModel.alterRes((MultipartBody) requestBody))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // Success handling matches addRes apart from the toast text.
                        ToastUtil.showToast(mApplication, "修改成功");
                        EventBus.getDefault().post(new UpdateListBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * requestCode is passed to forResult as the request code. The chosen image comes back to the
     * activity under that code.
     */
    public void openImages(Activity activity, int requestCode, FragmentManager fm) {
        // Matisse launches only from the success callback. On rejection, a dialog shows the
        // rejected permission text and its select action does nothing.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Sets up a single pick (maxSelectable 1, images only) with camera capture. The
                // capture is written through the FileProvider authority packageName +
                // ".fileprovider", which the app must declare for capture to work.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)//有序选择图片
                        .showSingleMediaType(true)//无法同时选择视频和图片
                        .capture(true)//开启照相功能
                        .spanCount(4)//每行显示数量
                        .originalEnable(true)//是否开启原图功能
                        .theme(R.style.Matisse_Dracula)//显示主题
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(1)//选择图片的最大数量
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)//缩放
                        .imageEngine(new GlideEngine())//选择图片加载引擎
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                // The dialog's select callback is empty, so showing the message is its only
                // effect.
                SureDialog.getInstance(String.format("上传资源%s", permissions))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);

    }
}
