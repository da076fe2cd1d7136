/*
 * Builds and submits a request that pairs two lessons, each given by date, period, teacher and
 * subject, together with a reason, approvers, copy recipients and optional photos, all sent as one
 * multipart form. getRoles fetches a course config and then the role lists, filling mApprovers,
 * mDefaultCopy and teacherAgree, and setRoles can later replace the approvers picked on screen.
 * initImages must run before setNewData, getImageSize, openImages or submit, because each of them
 * reads mAdapter. submit validates input on the calling thread. On an io thread it then joins the
 * ids, compresses photos and builds the form, hands the form to the model and, on success, closes
 * the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.CourseConfig;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleContract;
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
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

@ActivityScope
public class SwapSchedulePresenter extends BasePresenter<SwapScheduleContract.Model, SwapScheduleContract.View> {

    private Application mApplication;

    private RxPermissions rxPermissions;

    private UploadPhotoBottom mBottom;
    /**
     * Shared item list handed to the adapter in initImages; picked photos go in front and the
     * add-photo placeholder stays last.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private UploadPhotoAdapter mAdapter;//图片适配器
    /**
     * Approvers sent as auditor_ids; setRoles sets this list and getRoles rebuilds it from the
     * defaults, so whichever runs last wins.
     */
    private List<Approver> mApprovers;
    private RepairApplyObj mData;
    /**
     * Default copy recipients filled by getRoles; submit joins their ids into cc_ids.
     */
    private List<RepairApplyObj.DefaultCcListBean> mDefaultCopy;
    /**
     * Comma-joined id strings built inside submit just before the form reads them.
     */
    private String roleIds;
    private String copyIds;
    /**
     * Set by getRoles to true only when the config's commit_value is 0; it stays true if that call
     * never succeeds.
     */
    private boolean teacherAgree = true;//是否允许老师操作操作 默认允许

    @Inject
    public SwapSchedulePresenter(SwapScheduleContract.Model model, SwapScheduleContract.View rootView,
            Application mApplication, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = mApplication;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Replaces the approver list outright, dropping any defaults getRoles put there; submit reads
     * whatever list is held when it runs.
     */
    public void setRoles(ArrayList<Approver> auditorIds) {
        mApprovers = auditorIds;
    }

    /**
     * 申请调课
     *
     * @param timeBefore    调前日期
     * @param scheduleCurr 调前课程
     * @param timeAfterly  调后日期
     * @param scheduleNext 调后课程
     * @param notes        原因
     */
    public void submit(Week timeBefore, ScheduleSubject scheduleCurr, Week timeAfterly, ScheduleSubject scheduleNext, String notes, boolean isPrompt, int classId) {
        // Checks run in this order and only the first failure shows a toast; the two lesson
        // objects are not checked here.
        if (timeBefore == null) {
            ToastUtil.showToast(mApplication, "请选择调整课程");
        } else if (timeAfterly == null) {
            ToastUtil.showToast(mApplication, "请选择调整到的课程");
        } else if (TextUtils.isEmpty(notes)) {
            ToastUtil.showToast(mApplication, "请填写原因");
        } else if (mApprovers == null || mApprovers.size() <= 0) {
            ToastUtil.showToast(mApplication, "请选择审核人");
        } else {
            // Everything inside runs when the chain is subscribed, on an io thread because of
            // subscribeOn below, so photo compression stays off the main thread.
            Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
                @Override
                public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                    // fromIterable, toList and subscribe complete synchronously here, so roleIds
                    // is set before the builder below reads it; dispose only releases the finished
                    // subscription.
                    Flowable.fromIterable(mApprovers).map(new Function<Approver, String>() {
                        @Override
                        public String apply(Approver approver) throws Exception {
                            return approver.getId() + "";
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> ids) throws Exception {
                            StringBuffer mBuffer = new StringBuffer();
                            // Joins ids with commas and no trailing comma: ids 3 and 7 give "3,7",
                            // a single id gives "3", and an empty list gives an empty string.
                            for (int i = 0; i < ids.size(); i++) {
                                if (i == ids.size() - 1) {
                                    mBuffer.append(ids.get(i));
                                } else {
                                    mBuffer.append(ids.get(i) + ",");
                                }
                            }
                            roleIds = mBuffer.toString();
                        }
                    }).dispose();

                    // Same synchronous join for the default copy list, producing copyIds before
                    // the form uses it.
                    Flowable.fromIterable(mDefaultCopy).map(new Function<RepairApplyObj.DefaultCcListBean, String>() {
                        @Override
                        public String apply(RepairApplyObj.DefaultCcListBean ccObj) throws Exception {
                            return ccObj.getId() + "";
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> ids) throws Exception {
                            StringBuffer mBuffer = new StringBuffer();
                            for (int i = 0; i < ids.size(); i++) {
                                if (i == ids.size() - 1) {
                                    mBuffer.append(ids.get(i));
                                } else {
                                    mBuffer.append(ids.get(i) + ",");
                                }
                            }
                            copyIds = mBuffer.toString();
                        }
                    }).dispose();

                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("class_id", classId + "");
                    builder.addFormDataPart("reason", notes);
                    builder.addFormDataPart("auditor_ids", roleIds);
                    builder.addFormDataPart("cc_ids", copyIds);
                    // The isPrompt flag is sent as "T" or "F".
                    builder.addFormDataPart("agreed", isPrompt ? "T" : "F");
                    // Date parts are joined with hyphens exactly as the Week getters return them;
                    // no padding is added here.
                    builder.addFormDataPart("date_one", String.format("%s-%s-%s", timeBefore.getYears(), timeBefore.getMonth(), timeBefore.getDate()));
                    builder.addFormDataPart("period_one", scheduleCurr.getPeriod_id() + "");
                    // The first teacher is the current user as reported by the model, while the
                    // second comes from the target lesson.
                    builder.addFormDataPart("teacher_one", mModel.getTeacherId() + "");
                    builder.addFormDataPart("subject_one", scheduleCurr.getSubject_id() + "");
                    builder.addFormDataPart("date_two", String.format("%s-%s-%s", timeAfterly.getYears(), timeAfterly.getMonth(), timeAfterly.getDate()));
                    builder.addFormDataPart("period_two", scheduleNext.getPeriod_id() + "");
                    builder.addFormDataPart("teacher_two", scheduleNext.getTeacher_id() + "");
                    builder.addFormDataPart("subject_two", scheduleNext.getSubject_id() + "");
                    // Only items of type 101, the type setNewData gives each picked photo, are
                    // uploaded, so the placeholder of type 102 added by initImages is skipped.
                    Flowable.fromIterable(mAdapter.getData()).filter(new Predicate<MultiItemEntity>() {
                        @Override
                        public boolean test(MultiItemEntity item) throws Exception {
                            return item.getItemType() == 101;
                        }
                    }).map(new Function<MultiItemEntity, DynamicPhoto>() {
                        @Override
                        public DynamicPhoto apply(MultiItemEntity item) throws Exception {
                            return (DynamicPhoto) item;
                        }
                    }).map(new Function<DynamicPhoto, File>() {
                        @Override
                        public File apply(DynamicPhoto dynamicPhoto) throws Exception {
                            // Photos picked as originals are sent unchanged; the others go through
                            // Luban, which compresses synchronously on this io thread and returns
                            // the compressed file.
                            if (dynamicPhoto.isOriginal()) {// 是原图
                                return new File(dynamicPhoto.getPath());
                            } else {// 是压缩图
                                return Luban.with(mApplication).get(dynamicPhoto.getPath());
                            }
                        }
                    }).toList().subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) throws Exception {

                            for (File file : files) {
                                String fileName = file.getName();
                                // Names of 20 or more characters keep only their last 20, so the
                                // extension survives: a 26-character name loses its first 6
                                // characters.
                                if (fileName.length() >= 20) {
                                    fileName = fileName.substring(fileName.length() - 20, fileName.length());
                                }
                                // Each file becomes its own part under the same "images" field
                                // name.
                                builder.addFormDataPart("images", fileName, RequestBody.create(MediaType.parse("image/*"), file));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure while reading or compressing a photo is passed to the
                            // outer emitter's onError.
                            e.onError(throwable);
                        }
                    }).isDisposed();
                    // The finished form is emitted once and the source completes, so flatMap
                    // issues a single swapSchedule call.
                    e.onNext(builder.build());
                    e.onComplete();
                }
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            // The loading text appears when the chain is subscribed, before the
                            // form is built.
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                        }
                    })
                    .flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
                        @Override
                        public Flowable<BaseResult> apply(MultipartBody body) throws Exception {
                            return mModel.swapSchedule(body);
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult baseResult) {
                            // On success the server's message is shown and the view is told to
                            // finish.
                            ToastUtil.showToast(mApplication, baseResult.getMsg());
                            mBaseView.finished();
                        }
                    });
        }
    }

    /**
     * 初始化图片adapter
     */
    public void initImages() {
        // Creates the adapter over the shared list and appends the add-photo placeholder, so with
        // no photos the list holds exactly one item.
        mAdapter = new UploadPhotoAdapter(all);
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, 102);
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * 设置适配器数据
     */
    public void setNewData(List<String> photos, boolean isOriginal) {
        // Conversion runs synchronously on the caller's thread, and isOriginal applies to every
        // path in the batch; the batch is inserted at index 0, ahead of earlier photos, so the
        // placeholder stays last.
        Flowable.fromIterable(photos)
                .map(new Function<String, DynamicPhoto>() {
                    @Override
                    public DynamicPhoto apply(String s) throws Exception {
                        DynamicPhoto dynamicPhoto = new DynamicPhoto();
                        dynamicPhoto.setItemType(101);
                        dynamicPhoto.setPath(s);
                        dynamicPhoto.setOriginal(isOriginal);
                        return dynamicPhoto;
                    }
                }).toList().subscribe(new Consumer<List<DynamicPhoto>>() {
            @Override
            public void accept(List<DynamicPhoto> list) throws Exception {
                all.addAll(0, list);
                mAdapter.notifyDataSetChanged();
            }
        }).dispose();

    }

    /**
     * 剩余可选择图片张数
     */
    public int getImageSize() {
        // The count includes the placeholder, so with no photos this gives 10 - 1 = 9, and with 4
        // photos it gives 10 - 5 = 5.
        return 10 - mAdapter.getData().size();
    }

    /**
     * 获取审核人
     */
    public void getRoles() {
        // The course config is fetched first and the role lists only after it arrives, so
        // teacherAgree is set before the roles reach the view.
        mModel.getCourseConfig().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<CourseConfig>, Flowable<BaseResult<RepairApplyObj>>>() {
                    @Override
                    public Flowable<BaseResult<RepairApplyObj>> apply(BaseResult<CourseConfig> baseResult) throws Exception {
                        teacherAgree = baseResult.getData().getCommit_value() == 0;
                        return mModel.getRoles();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<RepairApplyObj>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<RepairApplyObj> dataObj) {
                        mData = dataObj.getData();
                        mDefaultCopy = dataObj.getData().getDefault_cc_list();
                        // A fresh list replaces any approvers set earlier through setRoles, and
                        // each default auditor is marked as a default check.
                        mApprovers = new ArrayList<>();
                        StringBuffer defaultAuditor = new StringBuffer();//添加默认审核人
                        for (int i = 0; i < dataObj.getData().getDefault_auditor_list().size(); i++) {
                            RepairApplyObj.DefaultAuditorListBean auditorBean = dataObj.getData().getDefault_auditor_list().get(i);
                            Approver approver = new Approver();
                            approver.setId(auditorBean.getId());
                            approver.setName(auditorBean.getName());
                            approver.setDefault_check(true);
                            mApprovers.add(approver);
                            // Names are joined with commas, each carrying the "(默认)" suffix:
                            // defaults A and B give "A(默认),B(默认)".
                            if (i == dataObj.getData().getDefault_auditor_list().size() - 1) {
                                defaultAuditor.append(auditorBean.getName() + "(默认)");
                            } else {
                                defaultAuditor.append(auditorBean.getName() + "(默认),");
                            }
                        }
                        StringBuffer defaultCopy = new StringBuffer();//添加默认抄送人
                        // Copy names are joined the same way but without the suffix.
                        for (int i = 0; i < mDefaultCopy.size(); i++) {
                            RepairApplyObj.DefaultCcListBean ccBean = mDefaultCopy.get(i);
                            if (i == mDefaultCopy.size() - 1) {
                                defaultCopy.append(ccBean.getName());
                            } else {
                                defaultCopy.append(ccBean.getName() + ",");
                            }
                        }
                        // The view gets both display strings; an empty list gives an empty string.
                        mBaseView.setResult(defaultAuditor.toString(), defaultCopy.toString());
                    }
                });
    }

    public RepairApplyObj getData() {
        return mData;
    }

    /**
     * Unchecked cast of the approver list; it returns null until setRoles or getRoles has filled
     * mApprovers.
     */
    public ArrayList<? extends Parcelable> getDefaultData() {
        return (ArrayList<? extends Parcelable>) mApprovers;
    }

    public boolean isTeacherAgree() {
        return teacherAgree;
    }

    /**
     * 打开图库
     */
    public void openImages(final Activity activity, final int requestCode, final FragmentManager fm) {
        // The picker opens only after the permission request made through PermissionUtil succeeds;
        // the view and rxPermissions are passed along for that request.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                // The picker allows camera capture through the app's fileprovider authority, caps
                // selection at getImageSize(), and returns its result to the activity under
                // requestCode.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(getImageSize())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String message) {
                // On refusal a dialog shows the returned message after a fixed prefix; its confirm
                // action does nothing.
                SureDialog.getInstance(String.format("申请调课%s", message))
                        .setOnItemSelect(() -> {
                        }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }
}
