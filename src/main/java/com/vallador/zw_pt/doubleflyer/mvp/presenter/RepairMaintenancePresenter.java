/*
 * Drives the repair completion screen. It opens an image picker behind a camera and read
 * permission check, then submits the repairman's completion status, remark and photos for one
 * repair. Callers set completeStatus and repairId through the setters before submitting. With no
 * photos the form goes straight to repairmanDoneSubmit. With photos, local files are first
 * uploaded in one multipart request, and the returned paths are joined with the existing network
 * paths before the submit. On success it broadcasts three EventBus events so other presenters
 * refresh, shows a toast and finishes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.UploadedResult;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleStatusBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil;
import com.google.gson.Gson;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class RepairMaintenancePresenter extends BasePresenter<RepairMaintenanceContract.Model, RepairMaintenanceContract.View> {
    private Application mApplication;
    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    Gson mGson;
    private RxPermissions rxPermissions;
    /**
     * 0 means no completion status has been chosen; repairmanDoneSubmit sends nothing until
     * setCompleteStatus stores a non-zero value.
     */
    private int completeStatus = 0;
    /**
     * Sent as repair_id; stays 0 unless setRepairId is called before submitting.
     */
    private int repairId = 0;

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public boolean isLook() {
        return look;
    }

    public void setLook(boolean look) {

        this.look = look;
    }

    private boolean look = true;

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    @Inject
    public RepairMaintenancePresenter(RepairMaintenanceContract.Model model, RepairMaintenanceContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
        // The view passed in must be a FragmentActivity, otherwise this cast throws
        // ClassCastException while the presenter is being built.
        rxPermissions = new RxPermissions((FragmentActivity) rootView);
    }

    /**
     * This asks for camera and read permission first. If granted, it opens the picker for up to
     * num images, and the result comes back to the activity under requestCode. If refused, it shows
     * a dialog naming the denied permissions.
     */
    public void openImages(final Activity activity, int requestCode, int num, FragmentManager fm) {
        // The check runs through the shared RxPermissions instance and the view. Only the success
        // callback opens the picker, and camera captures are stored through the app's fileprovider
        // authority.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //设置 maxSelectable 最大选择图片数目
//选择上传照片
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(num)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                // The denied permission names passed back by the helper are inserted into the
                // dialog text at %s.
                String message = String.format("上传情况照片%s", permissions);
                SureDialog.getInstance(message)
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }


    public void repairmanDoneSubmit(List<DynamicPhoto> photo, String remark) {
        if (completeStatus == 0) {
            ToastUtil.show(mApplication, "请选择维修情况");
            return;
        }
        // With an empty photo list the params are sent directly, with no upload step and no
        // done_images key.
        if (photo.isEmpty()) {
            Map<String, Object> params = new HashMap<>();
            // Numbers are sent as strings, e.g. completeStatus 2 and repairId 15 become "2" and
            // "15".
            params.put("done_status", completeStatus + "");
            params.put("done_remark", remark);
            params.put("repair_id", repairId + "");
            mModel.repairmanDoneSubmit(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                @Override
                public void next(BaseResult baseList) {
                    // Subscribers in this code react to these events:
                    // RepairMaintenanceListPresenter.update reloads its list on HandleBus, and
                    // RepairPresenter.remove handles HandleStatusBus.
                    EventBus.getDefault().post(new HandleBus());
                    EventBus.getDefault().post(new UpdateListBus());
                    EventBus.getDefault().post(new HandleStatusBus(0, 0, ""));
                    ToastUtil.show(mApplication, "操作成功");
                    mBaseView.finished();
                }
            });
        } else {
            // Only photos with isNet false are attached, each as an attachment part named after
            // its file. The service, op and field_name parts travel in the same form.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("service", "repair");
            builder.addFormDataPart("op", "repairman_done_submit");
            builder.addFormDataPart("field_name", "images");
            for (DynamicPhoto string : photo) {
                if (!string.isNet()) {
                    File file = new File(string.getPath());
                    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
                    RequestBody image = RequestBody.create(MEDIA_TYPE_PNG, file);
                    builder.addFormDataPart("attachment", file.getName(), image);
                }
            }


            mModel.uploadServiceAttachment(builder.build())
                    .flatMap(new Function<BaseResult<UploadedResult>, Flowable<BaseResult>>() {
                        @Override
                        public Flowable<BaseResult> apply(BaseResult<UploadedResult> body) throws Exception {
                            Map<String, Object> params = new HashMap<>();
                            StringBuilder stringBuilder = new StringBuilder();

                            List<String> resultList = new ArrayList<>();
                            // Network photos go first, in their original order, followed by the
                            // newly uploaded images in the order the server returned them.
                            for (DynamicPhoto string1 : photo) {
                                if (string1.isNet()) {
                                    resultList.add(string1.getPath());
                                }
                            }

                            for (List<String> string : body.getData().getUploaded_result().getImages_data()) {
                                // Each uploaded entry is a list whose element at index 1 is taken
                                // as the stored path.
                                resultList.add(string.get(1));
                            }
                            // Joins without a trailing comma: network path a plus uploaded paths b
                            // and c give "a,b,c"; an empty list gives an empty string.
                            for (int i = 0; i < resultList.size(); i++) {
                                stringBuilder.append(resultList.get(i));
                                if (i != (resultList.size() - 1)) {
                                    stringBuilder.append(",");
                                }
                            }
                            params.put("done_status", completeStatus + "");
                            params.put("done_images", stringBuilder.toString());
                            params.put("done_remark", remark);
                            params.put("repair_id", repairId + "");
                            return mModel.repairmanDoneSubmit(params);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                @Override
                public void next(BaseResult baseList) {
                    EventBus.getDefault().post(new HandleBus());
                    EventBus.getDefault().post(new UpdateListBus());
                    EventBus.getDefault().post(new HandleStatusBus(0, 0, ""));
                    ToastUtil.show(mApplication, "操作成功");
                    mBaseView.finished();
                }
            });
        }
    }
}
