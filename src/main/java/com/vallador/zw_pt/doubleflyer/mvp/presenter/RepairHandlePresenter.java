/*
 * Drives the repair-handling screen. It loads the repair config and the repair detail, then lets
 * the user approve, reject, assign or change repairmen, edit the maintenance phone, or submit a
 * remark with photos. Each request runs on the io scheduler, is bound to the view's lifecycle and
 * is delivered on the main thread. The `config` field is set while loading the detail and is read
 * later by approve and reject, so the detail should load first. `initImages` must run before
 * `setNewData`, `getImageSize` or `submit`, because those use `mAdapter` and the shared `all`
 * list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairmanList;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.bus.ApproveBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleStatusBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EditPhoneDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MaintenancePeopleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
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
public class RepairHandlePresenter extends BasePresenter<RepairHandleContract.Model, RepairHandleContract.View> {

    /**
     * Set to null in onDestroy, so any callback that arrives after that passes a null context to
     * ResourceUtils, ToastUtil and BaseSubscriber.
     */
    private Application mApplication;

    /**
     * Created on the first showDialog call only, and its listener captures that call's id; later
     * calls show the same dialog, and it still approves the first id.
     */
    private HandleDialog mDialog;

    /**
     * Replaced on every showMaintenanceDialog call and kept here so that changeMaintenancePeople
     * can dismiss it once the reload succeeds.
     */
    private MaintenancePeopleDialog maintenancePeopleDialog;

    private UploadPhotoAdapter mAdapter;

    private UploadPhotoBottom mBottom;

    /**
     * Backing list handed to the adapter. Photos are inserted at index 0, so the add-photo item
     * added by initImages stays last.
     */
    private List<MultiItemEntity> all = new ArrayList<>();

    /**
     * The repair config's commit_value. It stays 0 until the config request in
     * getRepairHandleDetail succeeds, and approve and reject read it to choose the status they
     * post.
     */
    private int config = 0;

    @Inject
    public RepairHandlePresenter(RepairHandleContract.Model model, RepairHandleContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Chains two requests: the detail request starts only after the config response arrives, so
     * `config` is already set when refreshView runs. A failure in either request ends the chain
     * before refreshView.
     */
    public void getRepairHandleDetail(int id) {
        mModel.getRepairConfig().subscribeOn(Schedulers.io())
                        .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                        .flatMap((Function<BaseResult<RepaitConfig>, Flowable<BaseResult<JPushRepair>>>) configBaseResult -> {
                            config = configBaseResult.getData().getCommit_value();
                            return mModel.getRepairHandleDetail(id);
                        })
                        .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult<JPushRepair>>(mApplication, mBaseView) {
                            @Override
                            public void next(BaseResult<JPushRepair> baseResult) {
                                mBaseView.refreshView(baseResult.getData().getRepair_data());
                            }
                        });
    }

    public int getConfig() {
        return config;
    }

    /**
     * The id passed on later calls is ignored, because the listener is attached only when the
     * dialog is first created.
     */
    public void showDialog(FragmentManager fragmentManager,int id){
        if (mDialog == null) {
            mDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过审批", false);
            mDialog.setOnItemSelectListener((remark) -> {
                approve(id, remark);
            });
        }
        mDialog.show(fragmentManager,"HandleDialog");
    }

    /**
     * Posts the remark as admin_remark for the repair. The status sent in HandleStatusBus is 1
     * only when config is 1, and 2 otherwise; for example, config 0 gives 2.
     */
    private void approve(int id,String s){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("repair_id", "" + id);
        builder.addFormDataPart("admin_remark", s);
        mModel.approve(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication,baseResult.getMsg());
                        EventBus.getDefault().post(new HandleStatusBus(id,config != 1 ? 2 : 1,s));
                        EventBus.getDefault().post(new ApproveBus());
                        mBaseView.finished();
                    }

                    // Does not call the superclass handler, so the only reaction to a failure here
                    // is hiding the loading indicator.
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.hideLoading();
                    }
                });
    }

    /**
     * Uses the same approve endpoint as approval, but adds repair_status -1 to the form. The
     * HandleStatusBus status follows the same config rule as approve.
     */
    private void reject(int id,String s){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("repair_id", "" + id);
        builder.addFormDataPart("admin_remark", s);
        builder.addFormDataPart("repair_status", "-1");
        mModel.approve(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.handling));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication,baseResult.getMsg());
                        EventBus.getDefault().post(new HandleStatusBus(id, config != 1 ? 2 : 1,s));
                        EventBus.getDefault().post(new ApproveBus());
                        mBaseView.finished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.hideLoading();
                    }
                });
    }

    /**
     * Builds the multipart form inside Flowable.create, then sends it through mModel.submit. The
     * inner photo chain has no scheduler of its own, so it runs synchronously on the io thread,
     * and all image parts are added before builder.build().
     */
    public void submit(int id,String s){
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("repair_id", "" + id);
            builder.addFormDataPart("applicant_remark", s);
            // 101 marks a selected photo item in the adapter
            Flowable.fromIterable(mAdapter.getData())
                    .filter(entity -> entity.getItemType() == 101)
                    .map(entity -> (DynamicPhoto) entity)
                    .map(dynamicPhoto -> {
                        if (dynamicPhoto.isOriginal()){
                            return new File(dynamicPhoto.getPath());
                        }
                        return Luban.with(mApplication).get(dynamicPhoto.getPath());
                    })
                    .toList()
                    .subscribe(files -> {
                        for (File file : files) {
                            String name = file.getName();
                            // Part file names keep only their last 20 characters; for example, a
                            // 25-character name becomes substring(5, 25).
                            if (name.length() >= 20) {
                                name = name.substring(name.length() - 20, name.length());
                            }
                            builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }, e::onError).isDisposed();
            e.onNext(builder.build());
            e.onComplete();
        },BackpressureStrategy.BUFFER)
                .flatMap((Function<MultipartBody, Flowable<BaseResult>>) multipartBody -> mModel.submit(multipartBody))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication,baseResult.getMsg());
                        // Unlike approve and reject, submit always posts status 2, whatever the
                        // config is.
                        EventBus.getDefault().post(new HandleStatusBus(id,2,s));
                        EventBus.getDefault().post(new ApproveBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Creates the adapter over `all` and adds the add-photo item. Each call adds another bottom
     * item to the same list.
     */
    public void initImages(){
        mAdapter = new UploadPhotoAdapter(all);
        // 102 marks the trailing "add photo" item
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo,102);
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    public int getImageSize(){
        // Gives the number of free slots out of 10, with the add-photo item counted as one; for
        // example, 3 photos plus the bottom item leave 6.
        return 10 - mAdapter.getData().size();
    }

    /**
     * Wraps each path as a type-101 DynamicPhoto that carries the same original flag. With no
     * scheduler, the chain finishes before dispose() is called.
     */
    public void setNewData(List<String> otherMedia,boolean original){
        Flowable.fromIterable(otherMedia)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(101);
                    photo.setPath(s);
                    photo.setOriginal(original);
                    return photo;
                })
                .toList()
                .subscribe((s) -> {
                    // The new batch goes in front of earlier photos and ahead of the add-photo
                    // item.
                    all.addAll(0,s);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * When the dialog returns, builds a form with the repair id, the new remark and the chosen
     * repairman ids. With edit set, the form is sent as a change and the screen reloads; otherwise
     * it goes through the approve endpoint and the screen closes.
     */
    public void showMaintenanceDialog(FragmentManager fragmentManager,int id,List<TeacherInfo> list,boolean edit,String remark){
        maintenancePeopleDialog = new MaintenancePeopleDialog(list,remark);
        maintenancePeopleDialog.setResult((repairmanIds, newRemark) -> {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("repair_id", "" + id);
            builder.addFormDataPart("admin_remark", newRemark);
            builder.addFormDataPart("repairman_id", repairmanIds);
            if (edit){
                changeMaintenancePeople(builder.build(),id);
            } else {
                setMaintenancePeople(builder.build(),id);
            }
            return null;
        });
        maintenancePeopleDialog.show(fragmentManager,"MaintenancePeopleDialog");
    }

    /**
     * Sends the edit, then reloads the detail, so the screen stays open with fresh data. It then
     * dismisses the dialog and posts HandleStatusBus(0, 0, "").
     */
    private void changeMaintenancePeople(MultipartBody body,int id){
        mModel.editRepairman(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
                .flatMap((Function<BaseResult, Flowable<BaseResult<JPushRepair>>>) baseResult -> mModel.getRepairHandleDetail(id))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<JPushRepair> baseResult) {
                        mBaseView.refreshView(baseResult.getData().getRepair_data());
                        if (maintenancePeopleDialog != null){
                            maintenancePeopleDialog.dismissAllowingStateLoss();
                        }
                        // Uses dismissAllowingStateLoss because this runs from an async callback,
                        // after the activity may already have saved its state.
                        EventBus.getDefault().post(new HandleStatusBus(0, 0,""));
                    }
                });
    }

    /**
     * Assigns repairmen through the approve endpoint, posts status 2 with an empty remark, then
     * closes the screen.
     */
    public void setMaintenancePeople(MultipartBody body,int id){
        mModel.approve(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication,baseResult.getMsg());
                        EventBus.getDefault().post(new HandleStatusBus(id, 2,""));
                        EventBus.getDefault().post(new ApproveBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Fetches the recent repairmen, marks the one whose id equals repairman_id, then opens the
     * selection dialog with that list and the given remark.
     */
    public void getRecentSelectedRepairmanList(FragmentManager fragmentManager,int id,int repairman_id,String remark){
        mModel.getRecentSelectedRepairmanList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<RepairmanList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<RepairmanList> baseResult) {
                        // edit is true when the repair already has a repairman (a non-zero id),
                        // whether or not he is in the recent list; if he is, his entry is
                        // pre-checked.
                        boolean edit = repairman_id != 0;
                        for (TeacherInfo teacherInfo : baseResult.getData().getRepairman_list()) {
                            // Every entry whose id matches is marked; when repairman_id is 0, an
                            // entry with id 0 would also be checked.
                            if (teacherInfo.getId() == repairman_id){
                                teacherInfo.setChecked(true);
                            }
                        }
                        showMaintenanceDialog(fragmentManager,id,baseResult.getData().getRepairman_list(), edit,remark);
                    }
                });
    }

    public int getTeacherId(){
        return mModel.getTeacherId();
    }

    /**
     * The entered phone text goes to editMaintenancePhone for this repair id.
     */
    public void showEditPhoneDialog(FragmentManager supportFragmentManager, int id, String phone) {
        EditPhoneDialog editPhoneDialog = new EditPhoneDialog(phone);
        editPhoneDialog.setResult((phoneText) -> {
            editMaintenancePhone(id,phoneText);
            return null;
        });
        editPhoneDialog.show(supportFragmentManager,"EditPhoneDialog");
    }

    /**
     * Updates the phone, then reloads the detail so the screen shows the saved value. `config` is
     * not reloaded here.
     */
    private void editMaintenancePhone(int id,String phone){
        mModel.editMaintenancePhone(id,phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap((Function<BaseResult, Flowable<BaseResult<JPushRepair>>>) baseResult -> mModel.getRepairHandleDetail(id))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<JPushRepair> baseResult) {
                        mBaseView.refreshView(baseResult.getData().getRepair_data());
                    }
                });
    }

    /**
     * A new dialog is built on each call, so the listener always uses the current id.
     */
    public void showRejectDialog(FragmentManager fragmentManager, int id) {
        HandleDialog rejectDialog = HandleDialog.getDefault(R.color.background_fb607e, "确认驳回", true);
        rejectDialog.setOnItemSelectListener(remark -> reject(id,remark));
        rejectDialog.show(fragmentManager,"HandleDialog");
    }
}
