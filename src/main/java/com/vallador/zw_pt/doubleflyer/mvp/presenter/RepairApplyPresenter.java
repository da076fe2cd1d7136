/*
 * Drives the repair-request form: it loads repair categories, the approver and copy-recipient
 * defaults and an auditor-selection setting in one zipped request, keeps the picked photos in a
 * list shared with the upload adapter, and posts the filled form as a multipart request.
 * requestRole fills typeList, select_auditor_value, mData, mApprovers and mDefaultCopy, which
 * submitApply later reads. initImages must run before setNewData, openImages, getImageSize or
 * submitApply, because they all go through mAdapter. Photos are inserted ahead of the single
 * add-photo item so that item stays last, and a successful submit posts an UpdateListBus event and
 * tells the view to finish.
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
import com.vallador.zw_pt.doubleflyer.entry.AuthorityConfig;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.NewRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.RepairTypeList;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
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
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

/**
 * Activity-scoped presenter; mModel and mBaseView come from BasePresenter through the constructor.
 */
@ActivityScope
public class RepairApplyPresenter extends BasePresenter<RepairApplyContract.Model, RepairApplyContract.View> {

    private Application mApplication;

    private UploadPhotoAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initImages, so the adapter and this presenter see the
     * same entries: photo items (type 101) sit before the one add-photo item (type 102).
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private UploadPhotoBottom mBottom;
    /**
     * Chosen approvers; requestRole resets it to the default auditors, or to an empty list when
     * the auditor setting is not 0, and setRoles replaces it with the view's selection.
     */
    private List<Approver> mApprovers;
    private RepairApplyObj mData;
    private List<RepairApplyObj.DefaultCcListBean> mDefaultCopy;
    private String roleIds;
    private String copyIds;
    /**
     * Repair categories loaded by requestRole; an item counts as chosen when showChecked() returns
     * true.
     */
    private List<? extends ChooseInterface> typeList;
    /**
     * Auditor-selection setting from the authority config: 1 makes submitApply expand approver
     * roles into member ids, any other value sends approver ids directly.
     */
    private int select_auditor_value = 0;

    private RxPermissions rxPermissions;

    @Inject
    public RepairApplyPresenter(RepairApplyContract.Model model, RepairApplyContract.View rootView, Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    public void setRoles(List<Approver> approvers) {
        this.mApprovers = approvers;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void initImages() {
        // Creates the adapter over the shared list; setNewData, getImageSize and submitApply all
        // rely on it existing.
        mAdapter = new UploadPhotoAdapter(all);
        // 102: "add photo" item type
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, 102);
        all.add(mBottom);

        mBaseView.setAdapter(mAdapter);
    }

    public void setNewData(List<String> images, final boolean original) {
        if (images != null) {
            // No scheduler is given, so the mapping and the subscriber run at once on the calling
            // thread, and dispose() only ends an already finished stream.
            Flowable.fromIterable(images).map(new Function<String, DynamicPhoto>() {
                @Override
                public DynamicPhoto apply(String path) throws Exception {
                    DynamicPhoto dynamicPhoto = new DynamicPhoto();
                    // 101: photo item type
                    dynamicPhoto.setItemType(101);
                    dynamicPhoto.setPath(path);
                    dynamicPhoto.setOriginal(original);
                    return dynamicPhoto;
                }
            }).toList().subscribe(new Consumer<List<DynamicPhoto>>() {
                @Override
                public void accept(List<DynamicPhoto> photos) throws Exception {
                    // Inserting at index 0 keeps the add-photo item at the end; e.g. with one
                    // photo shown, two new paths give [new1, new2, old, add].
                    all.addAll(0, photos);
                    mAdapter.notifyDataSetChanged();
                }
            }).dispose();
        }
    }

    /**
     * True as soon as any category reports showChecked(); typeList must already be loaded.
     */
    private boolean isTypeChosen() {
        for (ChooseInterface item : typeList) {
            if (item.showChecked())
                return true;
        }
        return false;
    }

    /**
     * Id of the first checked category, or 0 when none is checked; submitApply only calls it after
     * the category check has passed for a non-empty list.
     */
    private int typeId() {
        for (ChooseInterface item : typeList) {
            if (item.showChecked())
                return item.showId();
        }
        return 0;
    }

    public void submitApply(final String title, final String replier_em, final String phone) {
        // Checks run in order and stop at the first failure with a toast: blank details after
        // trimming, no department, a phone CommonUtils rejects, then no category while categories
        // exist; title must not be null because trim() is called on it.
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入报修详情");
            return;
        }
        if (TextUtils.isEmpty(replier_em)) {
            ToastUtil.showToast(mApplication, "请选择部门");
            return;
        }
        if (!CommonUtils.isPhoneNumber(phone)){
            ToastUtil.showToast(mApplication, "请输入正确手机号");
            return;
        }
        if (typeList != null && !typeList.isEmpty() && !isTypeChosen()){
            ToastUtil.showToast(mApplication, "请选择报修类别");
            return;
        }

        // The form body is built inside Flowable.create so id joining and photo compression run on
        // the io thread set by subscribeOn; the inner Flowables have no scheduler and finish
        // synchronously within it.
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                // With setting 1, each chosen approver is matched by id against mData's role list
                // and every member of a matching role is added, then default auditors not yet
                // present are appended; e.g. role 5 with members 11 and 12 plus default auditors
                // 12 and 30 gives "11,12,30".
                if (select_auditor_value == 1){
                    List<String> ids = new ArrayList<>();
                    for (Approver item : mApprovers){
                        for (RepairApplyObj.RoleListBean bean : mData.getRole_list()){
                            if (item.getId() == bean.getId()){
                                for (RepairApplyObj.RoleListBean.MemberListBean member : bean.getMember_list()){
                                    ids.add(String.valueOf(member.getId()));
                                }
                            }
                        }
                    }
                    for (RepairApplyObj.DefaultAuditorListBean bean : mData.getDefault_auditor_list()){
                        String id = String.valueOf(bean.getId());
                        if (!ids.contains(id)){
                            ids.add(id);
                        }
                    }

                    // Joined with commas and no trailing comma; an empty id list gives an empty
                    // string.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i=0;i<ids.size();i++){
                        if (i == ids.size()-1){
                            stringBuffer.append(ids.get(i));
                        }else {
                            stringBuffer.append(ids.get(i)+",");
                        }
                    }
                    roleIds = stringBuffer.toString();
                }else {
                    // With any other setting the chosen approvers' own ids are sent, joined the
                    // same way.
                    Flowable.fromIterable(mApprovers).map(new Function<Approver, String>() {
                        @Override
                        public String apply(Approver item) throws Exception {
                            return String.valueOf(item.getId());
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i=0;i<strings.size();i++){
                                if (i == strings.size()-1){
                                    stringBuffer.append(strings.get(i));
                                }else {
                                    stringBuffer.append(strings.get(i)+",");
                                }
                            }
                            roleIds = stringBuffer.toString();
                        }
                    }).dispose();
                }

                // Copy recipients always come from the defaults loaded by requestRole.
                Flowable.fromIterable(mDefaultCopy).map(new Function<RepairApplyObj.DefaultCcListBean, String>() {
                    @Override
                    public String apply(RepairApplyObj.DefaultCcListBean item) throws Exception {
                        return String.valueOf(item.getId());
                    }
                }).toList().subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> copys) throws Exception {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i=0;i<copys.size();i++){
                            if (i == copys.size()-1){
                                stringBuffer.append(copys.get(i));
                            }else {
                                stringBuffer.append(copys.get(i)+",");
                            }
                        }
                        copyIds = stringBuffer.toString();
                    }
                }).dispose();

                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("title", title);
                builder.addFormDataPart("auditor_ids", roleIds);
                builder.addFormDataPart("cc_ids", copyIds);
                builder.addFormDataPart("phone", phone);
                // type_id is only sent when categories exist, matching the validation above.
                if (typeList != null && !typeList.isEmpty()) {
                    builder.addFormDataPart("type_id",typeId()+"");
                }

                // Only photo items (type 101) are uploaded, so the add-photo item is filtered out;
                // any error while building the files goes to the outer emitter's onError.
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
                    public File apply(DynamicPhoto photo) throws Exception {
                        // Photos picked as original are sent unchanged; others are first
                        // compressed by Luban, which works on files and is why this runs off the
                        // main thread.
                        if (photo.isOriginal()){
                            return new File(photo.getPath());
                        }else {
                            return Luban.with(mApplication).get(photo.getPath());
                        }
                    }
                }).toList().subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        for (File file : files) {
                            String fileName = file.getName();
                            // Names of 20 characters or more keep only their last 20, which keeps
                            // the extension; e.g. a 26-character name loses its first 6
                            // characters.
                            if (fileName.length()>=20){
                                fileName = fileName.substring(fileName.length()-20,fileName.length());
                            }
                            builder.addFormDataPart("images", fileName, RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }
                }, e::onError).isDisposed();
                // The body is emitted only after the photo parts are added, because the inner
                // stream completes synchronously before this line.
                e.onNext(builder.build());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                // Loading is shown when the submit stream is subscribed, before the body is built.
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building));
            }
        }).flatMap(new Function<MultipartBody, Flowable<BaseResult<NewRepair>>>() {
            @Override
            public Flowable<BaseResult<NewRepair>> apply(MultipartBody body) throws Exception {
                // Sends the finished body through the model; the lifecycle binding below ties the
                // request to the view.
                return mModel.submitApply(body);
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NewRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NewRepair> newRepairBaseResult) {
                        //发送更新报修列表事件
                        EventBus.getDefault().post(new UpdateListBus());
                        // The view is closed only after a successful result.
                        mBaseView.finished();
                    }
                });

    }

    public void openImages(final Activity activity, final int request, final FragmentManager fm) {
        // A remaining-slot count of 0 means the photo limit is reached, so the picker is not
        // opened.
        if (getImageSize() == 0) {
            ToastUtil.showToast(activity, "图片已达上限");
        } else {
            PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Matisse returns the picks to the activity under the request code;
                    // maxSelectable uses the remaining slots, so one pick cannot exceed what is
                    // free.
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
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(request);
                }

                @Override
                public void onRequestPermissionReject(String permissionText) {
                    // A refused permission only shows an informational dialog whose confirm action
                    // does nothing.
                    SureDialog.getInstance(String.format("报修申请%s", permissionText))
                            .setOnItemSelect(() -> {
                            }).show(fm, "DeleteSureDialog");
                }
            }, rxPermissions, mBaseView);
        }
    }

    /**
     * Joins approver names with commas and no trailing comma; an empty list gives an empty string.
     */
    private String getReplierName() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mApprovers.size(); i++) {
            if (i == mApprovers.size() - 1) {
                stringBuffer.append(mApprovers.get(i).getName());
            } else {
                stringBuffer.append(mApprovers.get(i).getName() + ",");
            }
        }
        return stringBuffer.toString();
    }

    public String getPhone() {
        return mModel.getTeacherPhone();
    }

    public int getImageSize() {
        // Remaining photo slots: 10 minus every adapter item, the add-photo item included, so at
        // most 9 photos fit; e.g. 3 photos plus the add item leave 6.
        return 10 - mAdapter.getData().size();
    }

    public int getSelectAuditorValue(){
        return select_auditor_value;
    }

    public void requestRole() {
        // The three requests are zipped so the combiner gets all results together; it stores
        // typeList and select_auditor_value before next() runs, so next() reads the new setting.
        Flowable.zip(
                mModel.repairTypeList(),
                mModel.requestRole(), mModel.requestAuthorityConfig(), new Function3<BaseResult<RepairTypeList>, BaseResult<RepairApplyObj>, BaseResult<AuthorityConfig>, RepairApplyObj>() {
                    @Override
                    public RepairApplyObj apply(BaseResult<RepairTypeList> repairTypeListBaseResult, BaseResult<RepairApplyObj> repairApplyObjBaseResult, BaseResult<AuthorityConfig> authorityConfigBaseResult) throws Exception {
                        typeList = repairTypeListBaseResult.getData().getType_list();
                        // Tells the view whether the category chooser has anything to show.
                        mBaseView.showTypeChoose(typeList.isEmpty());

                        select_auditor_value = authorityConfigBaseResult.getData().getSelect_auditor_value();

                        return repairApplyObjBaseResult.getData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RepairApplyObj>(mApplication, mBaseView) {
                    @Override
                    public void next(RepairApplyObj data) {
                        mData = data;
                        mDefaultCopy = data.getDefault_cc_list();
                        // Approvers are rebuilt from scratch, so a selection made earlier through
                        // setRoles is dropped.
                        mApprovers = new ArrayList<>();
                        StringBuffer stringBufferApprove = new StringBuffer();
                        // Only with setting 0 are the default auditors preselected as approvers,
                        // flagged with default_check and labelled with a default marker; otherwise
                        // the approver text stays empty.
                        if (select_auditor_value == 0){
                            for (int i = 0; i < data.getDefault_auditor_list().size(); i++) {
                                RepairApplyObj.DefaultAuditorListBean bean = data.getDefault_auditor_list().get(i);
                                Approver approver = new Approver();
                                approver.setId(bean.getId());
                                approver.setName(bean.getName());
                                approver.setDefault_check(true);
                                mApprovers.add(approver);
                                if (i == data.getDefault_auditor_list().size() - 1) {
                                    stringBufferApprove.append(bean.getName() + "(默认)");
                                } else {
                                    stringBufferApprove.append(bean.getName() + "(默认),");
                                }
                            }
                        }

                        StringBuffer stringBufferCopy = new StringBuffer();
                        for (int i = 0; i < mDefaultCopy.size(); i++) {
                            RepairApplyObj.DefaultCcListBean copyBean = mDefaultCopy.get(i);
                            if (i == mDefaultCopy.size() - 1) {
                                stringBufferCopy.append(copyBean.getName());
                            } else {
                                stringBufferCopy.append(copyBean.getName() + ",");
                            }
                        }
                        // The view receives the approver text and the comma-joined copy-recipient
                        // names.
                        mBaseView.setResult(stringBufferApprove.toString(), stringBufferCopy.toString());
                    }
                });
    }

    public RepairApplyObj getData() {
        return mData;
    }

    public ArrayList<? extends Parcelable> getDefaultData() {
        // The cast relies on mApprovers being an ArrayList, as requestRole builds it; a list given
        // to setRoles must be one too, or a ClassCastException follows.
        return (ArrayList<? extends Parcelable>) mApprovers;
    }

    public List<? extends ChooseInterface> getTypeList() {
        return typeList;
    }
}
