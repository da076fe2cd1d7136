/*
 * Drives the screen for entering an item purchase request. requestRole fetches the default
 * auditors and copy recipients, shows them as text and keeps them in fields, and setRoles lets the
 * screen replace the auditor list. submit validates the form, packs it with those IDs and any
 * local photos into a multipart body, and sends it through the model. The auditor and copy lists
 * are state shared between requestRole and submit, so submitting before requestRole has delivered
 * (and without setRoles) sends empty ID strings. openImages puts the photo picker behind a
 * camera/read permission request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyInputContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
public class ThingsApplyInputPresenter extends BasePresenter<ThingsApplyInputContract.Model, ThingsApplyInputContract.View> {
    private Application mApplication;
    /**
     * Built from the view in the constructor; openImages uses it to request permissions.
     */
    private RxPermissions rxPermissions;
    private RepairApplyObj mData;
    /**
     * Copy recipients from the last requestRole result; submit turns their IDs into cc_ids.
     */
    private List<RepairApplyObj.DefaultCcListBean> mDefaultCopy;
    /**
     * Auditors shown as defaults by requestRole or replaced through setRoles; submit turns their
     * IDs into auditor_ids.
     */
    private List<Approver> mApprovers;
    /**
     * Comma-joined auditor and copy IDs from the last submit, for example "3,7".
     */
    private String roleIds;
    private String copyIds;

    @Inject
    public ThingsApplyInputPresenter(ThingsApplyInputContract.Model model, ThingsApplyInputContract.View rootView,Application application) {
        super(model, rootView);
        mApplication=application;
        // The cast requires the injected view to be a FragmentActivity; any other view type fails
        // here with a ClassCastException.
        rxPermissions=new RxPermissions((FragmentActivity) rootView);
    }

    public void requestRole() {
        // doOnSubscribe sits below subscribeOn, so the loading indicator is shown on the
        // subscribing thread while the request itself runs on the io scheduler; results come back
        // on the main thread.
        mModel.requestRole()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<RepairApplyObj>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<RepairApplyObj> objectBaseResult) {
                        mData=objectBaseResult.getData();
                        mDefaultCopy = objectBaseResult.getData().getDefault_cc_list();
                        // A fresh list is made on every call, so repeated calls replace the
                        // auditors rather than add to them; each entry is marked default_check
                        // true.
                        mApprovers=new ArrayList<>();
                        StringBuffer approver=new StringBuffer();
                        for (int i = 0; i < objectBaseResult.getData().getDefault_auditor_list().size(); i++) {
                            RepairApplyObj.DefaultAuditorListBean auditorListBean = objectBaseResult.getData().getDefault_auditor_list().get(i);
                            Approver roleBean=new Approver();
                            roleBean.setId(auditorListBean.getId());
                            roleBean.setName(auditorListBean.getName());
                            roleBean.setDefault_check(true);
                            mApprovers.add(roleBean);
                            // The last name gets no trailing comma: auditors A and B give
                            // "A(默认),B(默认)", and an empty list gives an empty string.
                            if (i == objectBaseResult.getData().getDefault_auditor_list().size() - 1) {
                                approver.append(auditorListBean.getName() + "(默认)");
                            } else {
                                approver.append(auditorListBean.getName() + "(默认),");
                            }
                        }

                        StringBuffer ccRole=new StringBuffer();
                        // Same join without the suffix: copy recipients C and D give "C,D".
                        for (int i = 0; i < mDefaultCopy.size(); i++) {
                            RepairApplyObj.DefaultCcListBean defaultCcListBean = mDefaultCopy.get(i);
                            if (i == mDefaultCopy.size() - 1) {
                                ccRole.append(defaultCcListBean.getName());
                            } else {
                                ccRole.append(defaultCcListBean.getName() + ",");
                            }
                        }
                        mBaseView.setResult(approver.toString(), ccRole.toString());

                    }
                });
    }

    public RepairApplyObj getData(){
        return mData;
    }

    /**
     * The unchecked cast works for the ArrayList that requestRole builds; a list given to setRoles
     * must also be an ArrayList, and the result is null before either has run.
     */
    public ArrayList<? extends Parcelable> getDefaultData() {
        return  (ArrayList<? extends Parcelable>) mApprovers;
    }

    public void openImages(FragmentManager fm,final int num ){
        // The view is asked to open the picker with num only after the permission is granted; on
        // rejection a dialog names the refused permissions, and its confirm action does nothing.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openImages(num);
            }

            @Override
            public void onRequestPermissionReject(String failPermissions) {
                SureDialog.getInstance(String.format("采购申请%s", failPermissions))
                        .setOnItemSelect(() -> {

                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * roles also change what submit sends.
     */
    public void setRoles(List<Approver> roles) {
        mApprovers = roles;
    }

    public void submit(String name,String applyUnit,String itemNumber,String itemUnit,String applyReason, List<DynamicPhoto> mPhotos){
        // Checks run in this order and stop at the first failure with a toast; name is tested as
        // given, while the other three are trimmed first and so must be non-null.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mApplication, "请输入物品名称");
            return;
        }
        if (TextUtils.isEmpty(applyUnit.trim())){
            ToastUtil.showToast(mApplication,"请输入申请班级或单位");
            return;
        }
        if (TextUtils.isEmpty(itemNumber.trim())){
            ToastUtil.showToast(mApplication,"请输入申请物品数量");
            return;
        }
        if (TextUtils.isEmpty(itemUnit.trim())){
            ToastUtil.showToast(mApplication,"请输入数量单位");
            return;
        }
        // Everything inside this emitter, including photo compression, runs on the io thread
        // because of the subscribeOn below; the single built body is then passed to the model's
        // thingsApply.
        Flowable.create((FlowableOnSubscribe<MultipartBody>) emitter -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("item_name",name);
            builder.addFormDataPart("item_unit",itemUnit);
            builder.addFormDataPart("item_number",itemNumber);
            builder.addFormDataPart("apply_unit",applyUnit);
            builder.addFormDataPart("apply_reason",applyReason + "");
            // fromIterable without a scheduler delivers synchronously, so the subscribe callback
            // has added auditor_ids to the builder before dispose and before build. IDs 3 and 7
            // become "3,7", and an empty or null list still adds an empty auditor_ids part.
            Flowable.fromIterable(mApprovers == null ? new ArrayList<Approver>() : mApprovers)
                    .map(roleBean -> String.valueOf(roleBean.getId()))
                    .toList()
                    .subscribe(list -> {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                sb.append(list.get(i));
                            } else {
                                sb.append(list.get(i) + ",");
                            }
                        }
                        roleIds = sb.toString();
                        builder.addFormDataPart("auditor_ids", roleIds);
                    })
                    .dispose();

            // Same synchronous join for the copy recipients, written into cc_ids.
            Flowable.fromIterable(mDefaultCopy == null ? new ArrayList<RepairApplyObj.DefaultCcListBean>() : mDefaultCopy)
                    .map(ccListBean -> String.valueOf(ccListBean.getId()))
                    .toList()
                    .subscribe(list -> {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                sb.append(list.get(i));
                            } else {
                                sb.append(list.get(i) + ",");
                            }
                        }
                        copyIds = sb.toString();
                        builder.addFormDataPart("cc_ids", copyIds);
                    })
                    .dispose();
            // mPhotos must be non-null; an empty list adds no images part.
            if (!mPhotos.isEmpty()) {
                Flowable.fromIterable(mPhotos)
                        .filter(dynamicPhoto -> !dynamicPhoto.isNet())
                        .map(dynamicPhoto -> {
                            if (dynamicPhoto.isOriginal()) {
                                return new File(dynamicPhoto.getPath());
                            } else {
                                return Luban.with(mApplication).get(dynamicPhoto.getPath());
                            }

                        })
                        .toList()
                        .subscribe(files -> {
                            for (File file : files
                            ) {
                                // keep at most the last 20 characters of the file name
                                String fileName = file.getName();
                                // For example, a 24-character name keeps characters 4 to 23, and a
                                // name of exactly 20 characters is kept whole.
                                if (fileName.length() >= 20) {
                                    fileName = fileName.substring(fileName.length() - 20, fileName.length());
                                }
                                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                                builder.addFormDataPart("images", fileName, fileBody);
                            }
                        }, emitter::onError)
                        .dispose();
            }
            emitter.onNext(builder.build());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .flatMap(multipartBody -> mModel.thingsApply(multipartBody))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // On success the screen is told to finish, and an UpdateListBus event is
                        // posted on the default EventBus so subscribers can reload their lists.
                        mBaseView.finished();
                        EventBus.getDefault().post(new UpdateListBus());
                    }
                });

    }
}
