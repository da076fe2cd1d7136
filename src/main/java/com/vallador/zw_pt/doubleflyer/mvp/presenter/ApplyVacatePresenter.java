/*
 * Drives a leave-request form: it loads the leave configuration and the default approvers and CC
 * list, keeps the chosen start and end times, keeps a photo grid, and builds multipart bodies that
 * the model submits as a new request or as a change to an existing one. The shared list `all`
 * backs the photo adapter. Photos are inserted at its head and the add-photo tile stays last.
 * initImages must run before setNewData, getImageSize or either submit method, because those read
 * mAdapter. initCategory fills mApprovers and mDefaultCopy, which submitApply turns into
 * comma-joined id fields. After either submit succeeds, an empty Vacate.DataListBean is posted on
 * EventBus and the view is finished.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.LeaveConfig;
import com.vallador.zw_pt.doubleflyer.entry.NewVacate;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplyVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplyVacateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.VacateDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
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
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

/**
 * One instance per activity scope, so the picked times, photos and approver lists live as long as
 * the form.
 */
@ActivityScope
public class ApplyVacatePresenter extends BasePresenter<ApplyVacateContract.Model, ApplyVacateContract.View> {

    /**
     * Backing list shared by reference with mAdapter, so adding to it and then calling
     * notifyDataSetChanged updates the grid without handing over a new list.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    /**
     * Created by initImages; every later photo or upload method reads its data, so those calls
     * fail if initImages has not run.
     */
    private UploadPhotoAdapter mAdapter;
    /**
     * Add-photo tile appended after any photos; new photos go in at index 0, so this tile stays
     * the last item.
     */
    private UploadPhotoBottom mBottom;
    private VacateDialog mDialog;
    private Application mApplication;
    /**
     * Injected permission helper passed to PermissionUtil when the camera and storage permissions
     * are requested.
     */
    private RxPermissions rxPermissions;

    @Inject
    public ApplyVacatePresenter(ApplyVacateContract.Model model, ApplyVacateContract.View view,
                                Application application, RxPermissions rxPermissions) {
        super(model, view);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the Application reference after the base teardown means any callback that fires
        // afterwards and shows a toast gets a null context.
        this.mApplication = null;
    }

    /**
     * Edit mode: the images already on the server become DynamicPhoto items marked as net, and
     * setPath holds the remote URL. Later, changeApply sends these URLs back as old_images instead
     * of uploading the files again.
     */
    public void initImages(List<Vacate.DataListBean.ImageUrlListBean> image_url_list) {
        mAdapter = new UploadPhotoAdapter(all);
        // With no scheduler, the chain runs synchronously on the calling thread, so `all` already
        // holds the photos when dispose is called and before the bottom tile is appended.
        Flowable.fromIterable(image_url_list)
                .map(bean -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(UploadPhotoAdapter.MULTI_ITEM_BODY);
                    photo.setPath(bean.getImage_url());
                    photo.setThumbnail_url(bean.getThumbnail_url());
                    photo.setNet(true);
                    return photo;
                }).toList().subscribe(list -> all.addAll(0, list)).dispose();
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, UploadPhotoAdapter.MULTI_ITEM_BOTTOM);
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * Create mode: the grid starts with only the add-photo tile.
     */
    public void initImages() {
        mAdapter = new UploadPhotoAdapter(all);
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, UploadPhotoAdapter.MULTI_ITEM_BOTTOM);
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * Asks for the camera and read permissions and opens the picker only when they are granted. A
     * rejection shows a confirm dialog whose text includes the rejected permission names and whose
     * button does nothing.
     */
    public void openImages(FragmentManager fm) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openImages();
            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                SureDialog.getInstance(String.format("申请请假%s", permissions))
                        .setOnItemSelect(()->{})
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Chosen leave bounds. They are written by the picker callback and by saveTime, and read back
     * to seed the picker and to check that the end comes after the start.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Kept as a field so the select callback and the custom cancel and finish buttons can dismiss
     * the picker they belong to.
     */
    private TimePickerView timePickerView;

    // 1: the start of the selectable range is limited to the preset date
    private int ask_leave_start_time_type = 0;

    /**
     * Last result of the roles request in initCategory, exposed through getData.
     */
    private RepairApplyObj mData;

    /**
     * Builds and shows a fresh picker each time. It opens on the current end time, or on the start
     * time when no end is set. A start picker opens on the saved start, or on now when there is
     * none. When ask_leave_start_time_type is 1, that same opening date also becomes the earliest
     * selectable date, and no latest date is set.
     */
    public void showTimeDialog(ApplyVacateActivity activity, boolean isEnd) {
        Calendar calendar = Calendar.getInstance();
        if (isEnd) {
            if (endTime != null) {
                calendar.setTime(endTime);
            } else {
                calendar.setTime(startTime);
            }
        } else {
            if (startTime != null) {
                calendar.setTime(startTime);
            }
        }
        Calendar startDate = null;
        // With any other type value startDate stays null, so the range has no lower bound.
        if (ask_leave_start_time_type == 1) {
            startDate = Calendar.getInstance();
            startDate.setTime(calendar.getTime());
        }
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a start that is not strictly before the current end clears the end. For
                // example, with the end at 10:00, a new start of 10:00 gives a difference of 0, so
                // the end view and field are both reset and the user has to pick the end again.
                if (!isEnd) {
                    if (endTime != null) {
                        if (endTime.getTime() - date.getTime() <= 0) {
                            mBaseView.setStartTime(date);
                            mBaseView.setEndTimeNull();
                            endTime = null;
                            startTime = date;
                            timePickerView.dismiss();
                            return;
                        }
                    }
                    mBaseView.setStartTime(date);
                    startTime = date;
                    timePickerView.dismiss();
                } else {
                    // The end must be strictly after the start: 09:00 against a 09:00 start gives
                    // 0, which is rejected with a toast. The early return skips dismiss, so the
                    // picker stays open for another try. This branch expects startTime to be set.
                    if (date.getTime() - startTime.getTime() <= 0) {
                        ToastUtil.showToast(mApplication, "结束时间必须大于开始时间");
                        return;
                    }
                    endTime = date;
                    mBaseView.setEndTime(date);
                    timePickerView.dismiss();
                }
            }
        }).setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(calendar)
                .setRangDate(startDate, null)
                .isDialog(false)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, view -> {
                    // The custom layout replaces the built-in buttons. The finish button hands the
                    // current selection to returnData, which leads to the select callback above,
                    // and cancel only dismisses.
                    TextView tvCancel = (TextView) view.findViewById(R.id.iv_cancel);
                    TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(view1 -> {
                        timePickerView.returnData();
                    });
                    tvCancel.setOnClickListener(view12 -> timePickerView.dismiss());
                }).build();
        timePickerView.show();
    }

    /**
     * Replaces the approvers that initCategory built. submitApply reads the list stored here, so
     * the ids sent are those of the last call.
     */
    public void setRoles(ArrayList<Approver> roles) {
        this.mApprovers = roles;
    }

    /**
     * Wraps newly picked local paths as body items and records whether each should be uploaded
     * uncompressed. The items are inserted ahead of existing photos, so the add-photo tile stays
     * last. The chain runs synchronously, so the adapter is refreshed before dispose.
     */
    public void setNewData(List<String> mSelectPaths, boolean original) {
        Flowable.fromIterable(mSelectPaths)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(UploadPhotoAdapter.MULTI_ITEM_BODY);
                    photo.setPath(s);
                    photo.setOriginal(original);
                    return photo;
                })
                .toList().subscribe(list -> {
            // Index 0 keeps the bottom tile at the end of the list.
            all.addAll(0, list);
            mAdapter.notifyDataSetChanged();
        }).dispose();
    }

    /**
     * Resubmits an edited leave identified by id. Server images are kept by URL, and only local
     * photos are uploaded. On success it posts the refresh event and finishes the view, just as
     * submitApply does.
     */
    public void changeApply(int id, String changeReason, String reason, String category, String startTime, String endTime, String days) {
        // The checks run in this order, and the first empty field shows a toast and stops; only
        // the end time's emptiness is checked among the two times. Trimming makes an input of only
        // spaces count as empty.
        if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请输入请假理由");
            return;
        }
        if (TextUtils.isEmpty(changeReason.trim())) {
            ToastUtil.showToast(mApplication, "请输入修改请假理由");
            return;
        }
        if (TextUtils.isEmpty(category)) {
            ToastUtil.showToast(mApplication, "请输入请假类型");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast(mApplication, "请输入时间");
            return;
        }
        if (TextUtils.isEmpty(days.trim())) {
            ToastUtil.showToast(mApplication, "请输入请假天数");
            return;
        }
        // Builds the body inside subscribe so that image compression runs on the io thread chosen
        // by subscribeOn below, not on the caller's thread.
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {

            @Override
            public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("leave_id", id + "");
                builder.addFormDataPart("leave_type", category);
                builder.addFormDataPart("start_time", startTime);
                builder.addFormDataPart("end_time", endTime);
                builder.addFormDataPart("total_days", days);
                builder.addFormDataPart("apply_reason", reason);
                builder.addFormDataPart("change_apply_reason", changeReason);
                // Comma-joins the URLs of photos that came from the server, for example "u1,u2".
                // With no server photos, the old_images part is sent as an empty string.
                StringBuilder old_images = new StringBuilder();
                for (MultiItemEntity entity : mAdapter.getData()) {
                    if (entity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY) {
                        DynamicPhoto dynamicPhoto = (DynamicPhoto) entity;
                        if (dynamicPhoto.isNet()) {
                            if (old_images.length() > 0) {
                                old_images.append(",");
                            }
                            old_images.append(dynamicPhoto.getPath());
                        }
                    }
                }
                Log.e("msg", "old image  " + old_images.toString() + " -----   id= " + id);
                builder.addFormDataPart("old_images", old_images.toString());
                // Only local photos are uploaded. This inner chain runs synchronously inside
                // subscribe, so all image parts are added to the builder before build is called
                // below.
                Flowable.fromIterable(mAdapter.getData())
                        .filter(new Predicate<MultiItemEntity>() {
                            @Override
                            public boolean test(MultiItemEntity entity) throws Exception {
                                return entity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY;
                            }
                        })
                        .map(new Function<MultiItemEntity, DynamicPhoto>() {
                            @Override
                            public DynamicPhoto apply(MultiItemEntity entity) throws Exception {
                                return (DynamicPhoto) entity;
                            }
                        })
                        .filter(dynamicPhoto -> !dynamicPhoto.isNet())
                        .map(new Function<DynamicPhoto, File>() {
                            @Override
                            public File apply(DynamicPhoto dynamicPhoto) throws Exception {
                                // Photos not marked original go through Luban, and its result file
                                // is uploaded. Originals are sent from their own path.
                                if (!dynamicPhoto.isOriginal()) {
                                    File file = Luban.with(mApplication).get(dynamicPhoto.getPath());
                                    return file;
                                } else {
                                    return new File(dynamicPhoto.getPath());
                                }

                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<File>>() {
                            @Override
                            public void accept(List<File> files) throws Exception {
                                for (File file : files) {
                                    String name = file.getName();
                                    // Long file names keep only their last 20 characters. For
                                    // example, "photo_0000000000001.jpeg" (24 characters) becomes
                                    // "o_0000000000001.jpeg", so the extension survives. A name of
                                    // exactly 20 characters is unchanged.
                                    if (name.length() >= 20) {
                                        name = name.substring(name.length() - 20, name.length());
                                    }
                                    builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                                }
                            }
                        }, e::onError).isDisposed();
                // If the image chain failed, e.onError has already ended the stream, and RxJava's
                // emitter drops this onNext and onComplete.
                e.onNext(builder.build());
                e.onComplete();
            }

        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Shows the loading view when the stream is subscribed, before the body is
                        // built and sent.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.editor_ing));
                    }
                })
                .flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
                    @Override
                    public Flowable<BaseResult> apply(MultipartBody multipartBody) throws Exception {
                        // Sends the built body through the model's change call. Errors and the
                        // loading state are left to BaseSubscriber.
                        return mModel.changeVacate(multipartBody);
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // An empty DataListBean is posted as a signal, presumably for a list
                        // screen to reload, and then the form closes.
                        Vacate.DataListBean dataListBean = new Vacate.DataListBean();
                        EventBus.getDefault().post(dataListBean);
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Approvers whose ids become auditor_ids. initCategory fills them with the server defaults,
     * and setRoles can replace them.
     */
    private List<Approver> mApprovers;
    private List<RepairApplyObj.DefaultCcListBean> mDefaultCopy;
    /**
     * Comma-joined id strings built inside submitApply just before the form parts are added.
     */
    private String roleIds;
    private String copyIds;

    /**
     * Creates a new leave request. It needs initCategory to have filled mApprovers and
     * mDefaultCopy, and it uploads every photo item in the grid.
     */
    public void submitApply(
            String reason,
            String category, String startTime, String endTime, String days, String who) {
        // The checks run in order, and the first empty field shows a toast and returns. Here the
        // department argument `who` must also be non-empty, but its value is not sent.
        if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请输入请假理由");
            return;
        }
        if (TextUtils.isEmpty(category)) {
            ToastUtil.showToast(mApplication, "请输入请假类型");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast(mApplication, "请输入时间");
            return;
        }
        if (TextUtils.isEmpty(days.trim())) {
            ToastUtil.showToast(mApplication, "请输入请假天数");
            return;
        }
        if (TextUtils.isEmpty(who)) {
            ToastUtil.showToast(mApplication, "请选择提交部门");
            return;
        }
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {

            @Override
            public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                // Joins the approver ids with commas and no trailing separator. For ids 3, 7 and
                // 12, the loop appends "3,", then "7,", then "12", giving "3,7,12". An empty list
                // gives "".
                Flowable.fromIterable(mApprovers)
                        .map(approver -> String.valueOf(approver.getId()))
                        .toList()
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> strings) throws Exception {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < strings.size(); i++) {
                                    if (i == strings.size() - 1) {
                                        stringBuffer.append(strings.get(i));
                                    } else {
                                        stringBuffer.append(strings.get(i) + ",");
                                    }
                                }
                                roleIds = stringBuffer.toString();
                            }
                        }).isDisposed();

                // Same join for the default CC list, stored in copyIds.
                Flowable.fromIterable(mDefaultCopy)
                        .map(approver -> String.valueOf(approver.getId()))
                        .toList()
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> strings) throws Exception {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < strings.size(); i++) {
                                    if (i == strings.size() - 1) {
                                        stringBuffer.append(strings.get(i));
                                    } else {
                                        stringBuffer.append(strings.get(i) + ",");
                                    }
                                }
                                copyIds = stringBuffer.toString();
                            }
                        }).isDisposed();

                // roleIds and copyIds were set synchronously by the two chains above, so they are
                // ready here.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("leave_type", category);
                builder.addFormDataPart("start_time", startTime);
                builder.addFormDataPart("end_time", endTime);
                builder.addFormDataPart("total_days", days);
                builder.addFormDataPart("auditor_ids", roleIds);
                builder.addFormDataPart("cc_ids", copyIds);
                builder.addFormDataPart("apply_reason", reason);
                // Unlike changeApply, there is no isNet filter here. Every body item is
                // compressed, or sent as is when marked original, and its name is trimmed to its
                // last 20 characters.
                Flowable.fromIterable(mAdapter.getData())
                        .filter(new Predicate<MultiItemEntity>() {
                            @Override
                            public boolean test(MultiItemEntity entity) throws Exception {
                                return entity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY;
                            }
                        })
                        .map(new Function<MultiItemEntity, DynamicPhoto>() {
                            @Override
                            public DynamicPhoto apply(MultiItemEntity entity) throws Exception {
                                return (DynamicPhoto) entity;
                            }
                        })
                        .map(new Function<DynamicPhoto, File>() {
                            @Override
                            public File apply(DynamicPhoto dynamicPhoto) throws Exception {
                                if (!dynamicPhoto.isOriginal()) {
                                    File file = Luban.with(mApplication).get(dynamicPhoto.getPath());
                                    return file;
                                } else {
                                    return new File(dynamicPhoto.getPath());
                                }

                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<File>>() {
                            @Override
                            public void accept(List<File> files) throws Exception {
                                for (File file : files) {
                                    String name = file.getName();
                                    if (name.length() >= 20) {
                                        name = name.substring(name.length() - 20, name.length());
                                    }
                                    builder.addFormDataPart("images", name, RequestBody.create(MediaType.parse("image/*"), file));
                                }

                            }
                        }, e::onError).isDisposed();
                // As in changeApply, after an image error these calls are dropped because the
                // emitter has already ended.
                e.onNext(builder.build());
                e.onComplete();
            }

        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building));
                    }
                })
                .flatMap(new Function<MultipartBody, Flowable<BaseResult<NewVacate>>>() {
                    @Override
                    public Flowable<BaseResult<NewVacate>> apply(MultipartBody multipartBody) throws Exception {
                        return mModel.submit(multipartBody);
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NewVacate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NewVacate> result) {
                        // On success it posts the same empty refresh event and closes the form.
                        // The returned NewVacate is not read.
                        Vacate.DataListBean dataListBean = new Vacate.DataListBean();
                        EventBus.getDefault().post(dataListBean);
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Null until the roles request in initCategory has delivered.
     */
    public RepairApplyObj getData() {
        return mData;
    }

    /**
     * Remaining picker slots counted against 10 items, and the add-photo tile counts as one. With
     * 3 photos the list holds 4 items, so 10 - 4 = 6.
     */
    public int getImageSize() {
        return 10 - mAdapter.getData().size();
    }

    /**
     * Two requests run in sequence: the leave configuration first, then the default roles. The
     * start-time rule is stored before the roles arrive, and the view then gets the display
     * strings for approvers and CC.
     */
    public void initCategory() {
        mModel.leaveConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(new Function<BaseResult<LeaveConfig>, Flowable<BaseResult<RepairApplyObj>>>() {
                    @Override
                    public Flowable<BaseResult<RepairApplyObj>> apply(BaseResult<LeaveConfig> leaveConfigBaseResult) throws Exception {
                        // Read by showTimeDialog: a value of 1 makes the picker's opening date its
                        // lower bound.
                        ask_leave_start_time_type = leaveConfigBaseResult.getData().getAsk_leave_start_time_type();
                        return mModel.getVacateRoles();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<RepairApplyObj>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<RepairApplyObj> result) {
                        // Stores the server result and the CC list, then rebuilds mApprovers from
                        // the default auditors. This drops any earlier setRoles choice.
                        mData = result.getData();
                        mDefaultCopy = result.getData().getDefault_cc_list();
                        // Each default auditor becomes an Approver with default_check set, so the
                        // approver picker can show it as a default entry.
                        mApprovers = new ArrayList<>();
                        StringBuffer approverIds = new StringBuffer();
                        for (int i = 0; i < result.getData().getDefault_auditor_list().size(); i++) {
                            RepairApplyObj.DefaultAuditorListBean defaultCcListBean = result.getData().getDefault_auditor_list().get(i);
                            Approver approver = new Approver();
                            approver.setId(defaultCcListBean.getId());
                            approver.setName(defaultCcListBean.getName());
                            approver.setDefault_check(true);
                            mApprovers.add(approver);
                            // Builds a comma-separated display string in which each name carries
                            // the "(默认)" suffix, for example "A(默认),B(默认)". The last entry gets no
                            // comma.
                            if (i == result.getData().getDefault_auditor_list().size() - 1) {
                                approverIds.append(defaultCcListBean.getName() + "(默认)");
                            } else {
                                approverIds.append(defaultCcListBean.getName() + "(默认)" + ",");
                            }
                        }
                        StringBuffer copyNames = new StringBuffer();
                        // CC names are joined plainly with commas and no suffix. An empty list
                        // gives "".
                        for (int i = 0; i < mDefaultCopy.size(); i++) {
                            RepairApplyObj.DefaultCcListBean defaultCcListBean = mDefaultCopy.get(i);
                            if (i == mDefaultCopy.size() - 1) {
                                copyNames.append(defaultCcListBean.getName());
                            } else {
                                copyNames.append(defaultCcListBean.getName() + ",");
                            }
                        }
                        // approverIds holds names, not ids. The ids are sent later through roleIds
                        // in submitApply.
                        mBaseView.setResult(approverIds.toString(), copyNames.toString());
                    }
                });
    }

    /**
     * Hands the current approvers to the view as a Parcelable list. The unchecked cast relies on
     * mApprovers being an ArrayList, as both initCategory and setRoles give it.
     */
    public ArrayList<? extends Parcelable> getDefaultData() {
        return (ArrayList<? extends Parcelable>) mApprovers;
    }


    /**
     * Restores the times of an existing leave. The strings are parsed by
     * CommonUtils.getDateByYMDHMS. Both fields are overwritten even when parsing yields null, but
     * only non-null dates are pushed to the view.
     */
    public void saveTime(String start_time, String end_time) {
        startTime = CommonUtils.getDateByYMDHMS(start_time);
        endTime = CommonUtils.getDateByYMDHMS(end_time);
        if (startTime != null) {
            mBaseView.setStartTime(startTime);
        }
        if (endTime != null) {
            mBaseView.setEndTime(endTime);
        }
    }
}
