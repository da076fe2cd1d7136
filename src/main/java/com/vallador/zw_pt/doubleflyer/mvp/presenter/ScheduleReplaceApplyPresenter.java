/*
 * Drives the schedule-replacement request screen: it loads course settings and default reviewers,
 * keeps the photo list behind an adapter, and validates the form before posting it as JSON.
 * getRoles first fetches the course config and then the role data. That fills teacherAgree, mData,
 * mApprovers and mDefaultCopy, and the view receives their display strings. submit reads
 * mApprovers and mDefaultCopy to build comma-separated ID strings, so getRoles (or setRoles for
 * the reviewers) must have run first. initImages must also run before setNewData, because
 * setNewData uses the adapter and bottom tile that initImages creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.CourseConfig;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.ScheduleReplaceJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

@ActivityScope
public class ScheduleReplaceApplyPresenter extends
        BasePresenter<ScheduleReplaceApplyContract.Model, ScheduleReplaceApplyContract.View> {

    private Application mApplication;
    /**
     * Reviewers whose IDs become auditor_ids on submit; getRoles fills it with the defaults,
     * setRoles can replace it, and getDefaultData hands it back to callers.
     */
    private List<Approver> mApprovers;
    private Gson mGson;
    private UploadPhotoBottom mBottom;
    /**
     * Backing list shared with mAdapter, so edits here show up after a notify; after initImages or
     * setNewData the bottom tile is always the last entry.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private UploadPhotoAdapter mAdapter;
    /**
     * Comma-joined reviewer IDs, rebuilt from mApprovers on every valid submit.
     */
    private String roleIds;
    private RepairApplyObj mData;
    /**
     * Default copy recipients from the last getRoles result; their IDs become cc_ids.
     */
    private List<RepairApplyObj.DefaultCcListBean> mDefaultCopy;
    private String copyIds;
    /**
     * Stays true until getRoles reads the course config, then holds whether commit_value was 0.
     */
    private boolean teacherAgree = true;

    @Inject
    public ScheduleReplaceApplyPresenter(ScheduleReplaceApplyContract.Model model, ScheduleReplaceApplyContract.View baseView, Application application, Gson gson) {
        super(model, baseView);
        this.mApplication = application;
        this.mGson = gson;
    }


    /**
     * Call once before setNewData; the adapter wraps the same list object, and the bottom tile is
     * added as its only item.
     */
    public void initImages() {
        mAdapter = new UploadPhotoAdapter(all);
        mBottom = new UploadPhotoBottom(
                R.drawable.repair_add_photo, 102);
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * Replaces every photo item with the given paths. The chain has no scheduler, so it runs on
     * the calling thread and the list is already rebuilt by the time dispose is reached. For
     * example, paths [a, b] leave all as [photo a, photo b, bottom].
     */
    public void setNewData(List<String> mSelectPaths) {
        Flowable.fromIterable(mSelectPaths)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(101);
                    photo.setPath(s);
                    return photo;
                })
                .toList()
                .subscribe(list -> {
                    // Clearing also removes the old bottom tile, so it is appended again after the
                    // photos to keep it last.
                    all.clear();
                    all.addAll(0, list);
                    all.add(mBottom);
                    mAdapter.notifyDataSetChanged();
                })
                .dispose();
    }

    /**
     * Overrides the default reviewers for the next submit; the list is stored as given.
     */
    public void setRoles(List<Approver> beans) {
        this.mApprovers = beans;
    }

    /**
     * Each check shows a toast and stops at the first failure, in this order: courses, replacement
     * teacher, reviewer name, reason. The request is built only when all four pass.
     */
    public void submit(List<ScheduleReplaceApplyRequest> request, TeacherInfo mReplaceTeacher, String reason, String mToAdminName, String agree) {
        if (request == null || request.size() == 0) {
            ToastUtil.showToast(mApplication, "请选择代课课程");
        } else if (mReplaceTeacher == null) {
            ToastUtil.showToast(mApplication, "请选择代课老师");
        }  else if (TextUtils.isEmpty(mToAdminName)) {
            ToastUtil.showToast(mApplication, "请选择审核老师");
        }else if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请选择代课原因");
        } else {
            // Joins reviewer IDs with commas and no trailing separator; this runs synchronously
            // before the JSON is built. Example: IDs 3 and 7 give "3,7", and an empty list gives
            // "".
            Flowable.fromIterable(mApprovers)
                    .map(new Function<Approver, String>() {
                        @Override
                        public String apply(Approver approver) throws Exception {
                            return String.valueOf(approver.getId());
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < strings.size(); i++) {
                                if (i == strings.size() - 1) {
                                    buffer.append(strings.get(i));
                                } else {
                                    buffer.append(strings.get(i) + ",");
                                }
                            }
                            roleIds = buffer.toString();
                        }
                    })
                    .dispose();
            // Same joining for the default copy recipients; it reads mDefaultCopy, which only
            // getRoles sets.
            Flowable.fromIterable(mDefaultCopy)
                    .map(new Function<RepairApplyObj.DefaultCcListBean, String>() {
                        @Override
                        public String apply(RepairApplyObj.DefaultCcListBean bean) throws Exception {
                            return String.valueOf(bean.getId());
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < strings.size(); i++) {
                                if (i == strings.size() - 1) {
                                    buffer.append(strings.get(i));
                                } else {
                                    buffer.append(strings.get(i) + ",");
                                }
                            }
                            copyIds = buffer.toString();
                        }
                    })
                    .dispose();


            // agree is passed through unchanged, and the teacher ID comes from the selected
            // replacement teacher.
            ScheduleReplaceJson json = new ScheduleReplaceJson();
            json.setCourse_list(request);
            json.setAgreed(agree);
            json.setApply_reason(reason);
            json.setTo_teacher_id(mReplaceTeacher.getId());
            json.setAuditor_ids(roleIds);
            json.setCc_ids(copyIds);
            submit(CommonUtils.requestBody(mGson.toJson(json)));
        }
    }

    /**
     * Sends the body on the io scheduler and shows the handling message when the subscription
     * starts. The result is delivered on the main thread, where the server message is toasted and
     * the view is finished.
     */
    private void submit(RequestBody body) {
        mModel.scheduleReplaceApply(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {


                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Delegates straight to the model.
     */
    public int getTeacherId() {
        return mModel.getTeacherId();
    }

    /**
     * Chains two requests, course config first and then the role data, so teacherAgree is set
     * before the roles request starts. A loading message appears on subscribe, and the combined
     * result reaches the view on the main thread.
     */
    public void getRoles() {
        mModel.getCourseConfig().subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(new Function<BaseResult<CourseConfig>, Flowable<BaseResult<RepairApplyObj>>>() {
                    @Override
                    public Flowable<BaseResult<RepairApplyObj>> apply(BaseResult<CourseConfig> baseResult) throws Exception {
                        // commit_value 0 gives true; any other value gives false.
                        teacherAgree = baseResult.getData().getCommit_value() == 0;
                        return mModel.getRoles();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<RepairApplyObj>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<RepairApplyObj> result) {
                        // Stores the raw result for getData, then turns each default reviewer into
                        // an Approver marked default_check true.
                        mData = result.getData();
                        mDefaultCopy = result.getData().getDefault_cc_list();
                        // A fresh list, so any reviewers set earlier through setRoles are dropped
                        // here.
                        mApprovers = new ArrayList<Approver>();
                        StringBuffer buffer = new StringBuffer();
                        // Builds the reviewer display text: each name plus the fixed default
                        // suffix, joined by commas with none after the last. For example,
                        // reviewers A and B give "A(默认),B(默认)".
                        for (int i = 0; i < result.getData().getDefault_auditor_list().size(); i++) {
                            RepairApplyObj.DefaultAuditorListBean bean = result.getData().getDefault_auditor_list().get(i);
                            Approver approver = new Approver();
                            approver.setId(bean.getId());
                            approver.setName(bean.getName());
                            approver.setDefault_check(true);
                            mApprovers.add(approver);
                            if (i == result.getData().getDefault_auditor_list().size() - 1) {
                                buffer.append(bean.getName() + "(默认)");
                            } else {
                                buffer.append(bean.getName() + "(默认),");
                            }
                        }
                        StringBuffer copyBuffer = new StringBuffer();
                        // Copy recipient names are joined plainly, for example X and Y give "X,Y";
                        // an empty list gives "".
                        for (int i = 0; i < mDefaultCopy.size(); i++) {
                            RepairApplyObj.DefaultCcListBean bean = mDefaultCopy.get(i);
                            if (i == mDefaultCopy.size() - 1) {
                                copyBuffer.append(bean.getName());
                            } else {
                                copyBuffer.append(bean.getName() + ",");
                            }
                        }
                        // The view receives the reviewer text and the copy text.
                        mBaseView.setResult(buffer.toString(), copyBuffer.toString());
                    }
                });
    }

    /**
     * Null until getRoles has delivered a result.
     */
    public RepairApplyObj getData() {
        return mData;
    }

    /**
     * Returns the same list object that submit reads, cast for passing as a Parcelable list; it is
     * null before getRoles or setRoles.
     */
    public ArrayList<? extends Parcelable> getDefaultData() {
        return (ArrayList<? extends Parcelable>) mApprovers;
    }

    /**
     * Reads true before the course config has loaded.
     */
    public boolean isTeacherAgree() {
        return teacherAgree;
    }
}
