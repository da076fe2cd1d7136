/*
 * Drives a screen for creating a vote: it checks the form, builds one multipart request, submits
 * it through the model, then posts a list-refresh event and closes the view. Chosen recipients sit
 * in one sectioned adapter with "教师" and "家长" header rows. showLabelTeacher and showLabelParent
 * rebuild that adapter while keeping the other group's rows, and showDialog and
 * startDepartmentActivity hand the current choice to picker activities started for result. Photos
 * sit in mImageAdapter, the deadline sits in endTime, and submitVote reads both shared fields, so
 * they must be filled before isNull starts submission.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.ISendObj;
import com.vallador.zw_pt.doubleflyer.entry.MaxItemSelect;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.entry.SendObjSection;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.entry.WorkPhoto;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.json.ParentReceiverJson;
import com.vallador.zw_pt.doubleflyer.entry.json.TeacherReceiverJson;
import com.vallador.zw_pt.doubleflyer.entry.json.VoteItemJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteDetailsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UnifySendObjAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkUploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SendObjDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.CustomListener;
import com.google.gson.Gson;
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
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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

import top.zibin.luban.Luban;

/**
 * Activity-scoped presenter; the adapters, pickers and deadline below live on the instance and are
 * shared between the view callbacks and submitVote.
 */
@ActivityScope
public class VoteDetailsPresenter extends BasePresenter<VoteDetailsContract.Model, VoteDetailsContract.View> {
    /**
     * Used for toasts, resources and Luban compression; cleared in onDestroy.
     */
    private Application mApplication;
    private Gson mGson;
    /**
     * Created lazily by the first setNewData call; while null, submitVote adds no "images" parts
     * and getPhotoItem reports all nine slots free.
     */
    private WorkUploadPhotoAdapter mImageAdapter;
    private RxPermissions rxPermissions;
    /**
     * Holds header rows plus recipient rows whose payload is an ISendObj; created by the first
     * showLabelTeacher or showLabelParent call.
     */
    private UnifySendObjAdapter contactAdapter;
    /**
     * Built once on the first showMaxSelect call and reused; maxList backs its rows.
     */
    private OptionsPickerView pickerView;
    private List<MaxItemSelect> maxList;
    private List<MultiItemEntity> all;
    /**
     * Ids of removed photos whose id is not -1, gathered by the photo removal handler.
     */
    private List<Integer> numDel;
    /**
     * Rebuilt on every showTime call; kept in a field so the custom layout buttons can reach the
     * instance.
     */
    private TimePickerView timePickerView;
    private Calendar startTime;
    /**
     * Deadline sent as end_time; starts at construction time plus three days and is replaced by
     * each time-picker selection.
     */
    private Calendar endTime;

    @Inject
    public VoteDetailsPresenter(VoteDetailsContract.Model model, VoteDetailsContract.View rootView, Application mApplication,
                                Gson gson, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = mApplication;
        this.mGson = gson;
        this.rxPermissions = rxPermissions;
        startTime = Calendar.getInstance();

        endTime = Calendar.getInstance();
        // Default deadline, e.g. a presenter built Monday 14:05 submits Thursday 14:05 unless the
        // user picks another time.
        endTime.add(Calendar.DATE, 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Requests camera and read permissions through PermissionUtil; granting does nothing further
     * here, while a rejection shows a SureDialog whose text has the denied permission appended,
     * and confirming that dialog closes the view.
     */
    public void getOpenImagePermissions(FragmentManager fm) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionReject(String permission) {
                SureDialog.getInstance(String.format("新建投票%s", permission)).setOnItemSelect(() -> {
                    mBaseView.finished();
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Shows a wheel of choices 1..maxNum and passes the picked text to the view as the maximum
     * number of selections. The picker is built only on the first call; later calls refill maxList
     * in place, which works because the listener reads maxList at selection time. E.g. maxNum 3
     * gives rows "1", "2", "3", and picking index 2 sends "3"; maxNum 0 or less leaves the wheel
     * empty.
     */
    public void showMaxSelect(VoteDetailsActivity activity, int maxNum) {
        if (pickerView == null) {
            maxList = new ArrayList<>();
            pickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the wheel index, so maxList.get(options1) turns index 0 into
                    // "1".
                    mBaseView.setMaxSelect(maxList.get(options1).getPickerViewText());
                }
            }).setLayoutRes(R.layout.picker_custom_options_layout, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                    tvFinish.setOnClickListener(view -> {
                        // returnData fires the selection listener with the current wheel position
                        // before the picker closes; Cancel closes without reporting.
                        pickerView.returnData();
                        pickerView.dismiss();
                    });

                    tvCancel.setOnClickListener(view -> pickerView.dismiss());
                }
            }).isDialog(false)
                    .setDividerColor(ResourceUtils.getColor(mApplication, R.color.background_457ffd)).build();
        }
        // Clearing first stops rows from an earlier call (with a different maxNum) piling up.
        maxList.clear();
        for (int i = 0; i < maxNum; i++) {
            maxList.add(new MaxItemSelect((i + 1) + ""));
        }
        pickerView.setPicker(maxList);
        pickerView.show();
    }

    /**
     * Returns true at the first option whose name is blank after trimming, e.g. " " counts as
     * blank; an empty list returns false. Each name must be non-null since trim is called on it.
     */
    public boolean itemIsNull(List<VoteMineInitiate.DataListBean.ItemListBean> itemList) {
        boolean is = false;
        for (int i = 0; i < itemList.size(); i++) {
            String name = itemList.get(i).getName();
            if (TextUtils.isEmpty(name.trim())) {
                is = true;
                break;
            }
        }
        return is;
    }

    /**
     * Validation gate run before submission: title, then options, then recipients, then deadline
     * text; the first failure shows a toast and stops, and only when all pass is submitVote
     * called. etHint becomes the description and voteSel becomes max_choice_num.
     */
    public void isNull(String etContent, String etHint, boolean togeName, boolean tvAllowSee
            , boolean voteTypeSelf, int voteSel
            , String tvVoteTime
            , List<VoteMineInitiate.DataListBean.ItemListBean> itemList) {
        if (TextUtils.isEmpty(etContent.trim())) {//判断标题
            ToastUtil.showToast(mApplication, "标题不能为空");
        } else if (itemIsNull(itemList)) {//判断选项
            ToastUtil.showToast(mApplication, "选项必须全部填写");
        } else if (contactAdapter == null || Flowable.fromIterable(contactAdapter.getData()).filter(item -> !item.isHeader).count().blockingGet() <= 0) {//判断发送人员
            ToastUtil.showToast(mApplication, "请选择参与投票人员");
        } else if (TextUtils.isEmpty(tvVoteTime)) {//判断发送时间
            ToastUtil.showToast(mApplication, "请选择截止时间");
        } else {
            submitVote(etContent, etHint, togeName, tvAllowSee, voteTypeSelf, voteSel, itemList);
        }
    }

    /**
     * Builds the multipart body inside Flowable.create on the io scheduler, so Luban compression
     * and file reads happen off the main thread. The single body is flatMapped into
     * mModel.newVote, bound to the view lifecycle and delivered on the main thread, where success
     * shows the server message, posts UpdateListBus and finishes the view; errors are left to
     * BaseSubscriber.
     */
    public void submitVote(String title, String description
            , boolean is_anonymous
            , boolean is_public
            , boolean is_exclusive_choice
            , int max_choice_num
            , List<VoteMineInitiate.DataListBean.ItemListBean> itemList) {
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("name", title);
            builder.addFormDataPart("description", description);
            // start_time is the moment the body is built; both times go through
            // CommonUtils.getCurrentMinuteTime.
            builder.addFormDataPart("start_time", CommonUtils.getCurrentMinuteTime(new Date()));
            builder.addFormDataPart("end_time", CommonUtils.getCurrentMinuteTime(endTime.getTime()));
            // Flags are encoded as "T" or "F".
            builder.addFormDataPart("is_public", is_public ? "T" : "F");
            builder.addFormDataPart("is_anonymous", is_anonymous ? "T" : "F");
            builder.addFormDataPart("is_exclusive_choice", is_exclusive_choice ? "T" : "F");
            builder.addFormDataPart("max_choice_num", max_choice_num + "");


            // Recipients are split by ISendObj.getType: 0 teacher ids, 2 departments, 1 roles and
            // 3 groups fill TeacherReceiverJson; 4 groups, 5 students, 6 classes and 7 grades fill
            // ParentReceiverJson. Each pass runs synchronously over the in-memory list, so its
            // setter has run before dispose is reached; a type with no rows gets an empty list.
            TeacherReceiverJson receiverJson = new TeacherReceiverJson();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 0)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> receiverJson.setTeacher_id_list(list))
                    .dispose();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 2)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> receiverJson.setDept_id_list(list))
                    .dispose();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 1)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> receiverJson.setRole_id_list(list))
                    .dispose();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 3)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> receiverJson.setGroup_id_list(list))
                    .dispose();

            ParentReceiverJson parentJson = new ParentReceiverJson();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 4)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> parentJson.setGroup_id_list(list))
                    .dispose();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 5)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> parentJson.setStudent_id_list(list))
                    .dispose();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 6)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> parentJson.setClass_id_list(list))
                    .dispose();
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(item -> item.getType() == 7)
                    .map(item -> item.getId())
                    .toList()
                    .subscribe(list -> parentJson.setGrade_id_list(list))
                    .dispose();
            // The whole-school flag is fixed to false, so only the ids collected above describe
            // the parent audience.
            parentJson.setIs_all_school_student(false);

            // Both receiver objects travel as Gson JSON strings inside ordinary form fields.
            builder.addFormDataPart("receiver", mGson.toJson(receiverJson));
            builder.addFormDataPart("parent_receiver", mGson.toJson(parentJson));

            // Each option gets a letter 'A' + i, e.g. the third option (i = 2) gets 'C'; its
            // picture, if any, goes in part "item_image_2", so the part index matches the option's
            // position.
            List<VoteItemJson> jsonList = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                VoteMineInitiate.DataListBean.ItemListBean item = itemList.get(i);
                if (!TextUtils.isEmpty(item.getPath())) {
                    File uploadFile;
                    // Photos flagged original are sent as-is; others are compressed synchronously
                    // by Luban, which returns the compressed file.
                    if (item.isOriginal()) {
                        uploadFile = new File(item.getPath());
                    } else {
                        uploadFile = Luban.with(mApplication).get(item.getPath());
                    }
                    String uploadFileName = uploadFile.getName();
                    // Long names keep their last 20 characters, e.g. a 32-character name keeps
                    // characters 12 to 31, so the extension survives; a name of exactly 20 is
                    // unchanged.
                    if (uploadFileName.length() >= 20) {
                        uploadFileName = uploadFileName.substring(uploadFileName.length() - 20, uploadFileName.length());
                    }
                    // Options without a path get no image part but still get an item_list entry
                    // below.
                    builder.addFormDataPart("item_image_" + i, uploadFileName, RequestBody.create(MediaType.parse("image/*"), uploadFile));
                }
                VoteItemJson voteItemJson = new VoteItemJson();
                voteItemJson.setOption_no((char) ('A' + i));
                voteItemJson.setName(item.getName());
                jsonList.add(voteItemJson);
            }
            builder.addFormDataPart("item_list", mGson.toJson(jsonList));


            // General attachments all share the repeated part name "images", each compressed or
            // not by the same original flag as option pictures.
            if (mImageAdapter != null) {
                List<WorkPhoto> list = mImageAdapter.getData();
                for (WorkPhoto bean : list) {
                    File uploadFile;
                    if (bean.isOriginal()) {
                        uploadFile = new File(bean.getPath());
                    } else {
                        uploadFile = Luban.with(mApplication).get(bean.getPath());
                    }
                    String uploadFileName = uploadFile.getName();
                    if (uploadFileName.length() >= 20) {
                        uploadFileName = uploadFileName.substring(uploadFileName.length() - 20, uploadFileName.length());
                    }
                    builder.addFormDataPart("images", uploadFileName, RequestBody.create(MediaType.parse("image/*"), uploadFile));
                }
            }
            // Exactly one body is emitted before completion, so flatMap issues one newVote
            // request.
            e.onNext(builder.build());
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The loading indicator appears when the chain is subscribed, before the body
                    // is built.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building));
                })
                .flatMap(body -> mModel.newVote(body))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, baseResult.getMsg());
                        EventBus.getDefault().post(new UpdateListBus());//更新列表
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Builds a fresh time picker on every call with a range from now to the same day four years
     * ahead, e.g. opened in year N it allows dates up to year N+4. Columns run year through minute
     * with seconds hidden, and tapping outside does not close it. A selection overwrites endTime
     * and is also passed to the view for display.
     */
    public void showTime(VoteDetailsActivity activity) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only the date fields are set, so the end bound keeps the current time of day.
        endDate.set(selectedDate.get(Calendar.YEAR) + 4, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endTime.setTime(date);
                mBaseView.setEndTime(date);
            }
        }).setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setRangDate(selectedDate, endDate)
                .isDialog(false)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, view -> {
                    final TextView tvCancel = (TextView) view.findViewById(R.id.iv_cancel);
                    final TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);

                    tvFinish.setOnClickListener(v -> {
                        // returnData reports the wheel values to onTimeSelect before dismissing;
                        // Cancel just dismisses.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });

                    tvCancel.setOnClickListener(v -> timePickerView.dismiss());
                }).build();
        timePickerView.show();
    }

    /**
     * Replaces the teacher section with the given teachers while keeping existing parent rows. On
     * the first call the adapter is created with the teacher header and rows only and handed to
     * the view. Otherwise the current parent rows are gathered synchronously and the list is
     * rebuilt as teacher header, teachers, then a parent header and parents only if any remain;
     * the teacher header is added even when teachers is empty.
     */
    public void showLabelTeacher(List<Contact.SingleContact> teachers) {
        if (contactAdapter == null) {
            List<SendObjSection> sections = new ArrayList<>();
            sections.add(new SendObjSection(true, "教师"));
            for (Contact.SingleContact singleContact : teachers) {
                sections.add(new SendObjSection(singleContact));
            }
            contactAdapter = new UnifySendObjAdapter(R.layout.item_unify_send_obj, R.layout.item_unify_send_obj_header, sections);
            mBaseView.setContactAdapter(contactAdapter);
        } else {
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(obj -> !obj.isTeacher())
                    .map(item -> (ParentSend) item)
                    .toList()
                    .subscribe(new SingleObserver<List<ParentSend>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<ParentSend> parentSends) {
                            List<SendObjSection> sections = new ArrayList<>();
                            sections.add(new SendObjSection(true, "教师"));
                            for (Contact.SingleContact singleContact : teachers) {
                                sections.add(new SendObjSection(singleContact));
                            }
                            if (parentSends.size() > 0) {
                                sections.add(new SendObjSection(true, "家长"));
                                for (ParentSend parentSend : parentSends) {
                                    sections.add(new SendObjSection(parentSend));
                                }
                            }
                            // setNewData swaps the whole list, so the earlier teacher rows are
                            // dropped and replaced by the given ones.
                            contactAdapter.setNewData(sections);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Mirror of showLabelTeacher for parents: the given parents replace the parent section and
     * existing teacher rows are kept. Here the teacher header appears only when teachers remain,
     * while the parent header is always added, even for an empty parents list; teachers still come
     * first.
     */
    public void showLabelParent(List<ParentSend> parents) {
        if (contactAdapter == null) {
            List<SendObjSection> sections = new ArrayList<>();
            sections.add(new SendObjSection(true, "家长"));
            for (ParentSend parentSend : parents) {
                sections.add(new SendObjSection(parentSend));
            }
            contactAdapter = new UnifySendObjAdapter(R.layout.item_unify_send_obj, R.layout.item_unify_send_obj_header, sections);
            mBaseView.setContactAdapter(contactAdapter);
        } else {
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(obj -> obj.isTeacher())
                    .map(item -> (Contact.SingleContact) item)
                    .toList()
                    .subscribe(new SingleObserver<List<Contact.SingleContact>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<Contact.SingleContact> singleContacts) {
                            List<SendObjSection> sections = new ArrayList<>();
                            if (singleContacts.size() > 0) {
                                sections.add(new SendObjSection(true, "教师"));
                                for (Contact.SingleContact singleContact : singleContacts) {
                                    sections.add(new SendObjSection(singleContact));
                                }
                            }
                            sections.add(new SendObjSection(true, "家长"));
                            for (ParentSend parentSend : parents) {
                                sections.add(new SendObjSection(parentSend));
                            }

                            contactAdapter.setNewData(sections);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Remaining photo slots out of nine, e.g. four photos leave 5; nine when no adapter exists
     * yet.
     */
    public int getPhotoItem() {
        if (mImageAdapter != null) {
            return 9 - mImageAdapter.getData().size();
        } else {
            return 9;
        }
    }

    /**
     * Marks every incoming photo with the chosen original flag, which submitVote later reads to
     * decide whether to compress it. The first batch creates the adapter, its removal handler and
     * hands it to the view; later batches are appended. The add button is hidden once nine or more
     * photos are present.
     */
    public void setNewData(List<WorkPhoto> list, boolean isOriginal) {
        for (WorkPhoto workPhoto : list) {
            workPhoto.setOriginal(isOriginal);
        }

        if (mImageAdapter == null) {
            mImageAdapter = new WorkUploadPhotoAdapter(R.layout.item_upload_photo_layout, list);
            mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Any child click on a row removes that row; photos with a real id are also
                    // recorded in numDel first.
                    MultiItemEntity item = mImageAdapter.getItem(position);
                    if (item instanceof WorkPhoto) {
                        WorkPhoto photo = (WorkPhoto) item;
                        if (photo.getId() != -1) {
                            if (numDel == null) {
                                numDel = new ArrayList<>();
                            }
                            numDel.add(photo.getId());
                        }
                    }
                    mImageAdapter.remove(position);
                    // Re-checked after removal so the add button returns once the count drops
                    // below nine, e.g. from 9 to 8.
                    mBaseView.showHidePhoneAdd(mImageAdapter.getData().size() >= 9);
                }
            });
            mBaseView.setAdapter(mImageAdapter);
        } else {
            mImageAdapter.addData(list);
        }
        mBaseView.showHidePhoneAdd(mImageAdapter.getData().size() >= 9);
    }

    /**
     * Shows SendObjDialog with two actions that each gather the current recipients of one kind and
     * launch the matching picker activity with them so it can start from that choice. With no
     * adapter yet, null is passed; with an adapter but none of that kind, an empty list is passed.
     * The gathering runs synchronously, so the activity starts before the click handler returns.
     */
    public void showDialog(FragmentManager fm, VoteDetailsActivity activity) {
        SendObjDialog sendObjDialog = new SendObjDialog();
        sendObjDialog.setViewInterface(view -> {
            switch (view.getId()) {
                case R.id.tv_add_parent:
                    if (contactAdapter == null) {
                        startParentActivity(null, activity);
                        return;
                    } else {
                        Flowable.fromIterable(contactAdapter.getData())
                                .filter(item -> !item.isHeader)
                                .map(item -> (ISendObj) item.t)
                                .filter(obj -> !obj.isTeacher())
                                .map(item -> (ParentSend) item)
                                .toList()
                                .subscribe(new SingleObserver<List<ParentSend>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(List<ParentSend> parentSends) {
                                        // The cast relies on RxJava's toList building an ArrayList
                                        // by default.
                                        startParentActivity((ArrayList<ParentSend>) parentSends, activity);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }
                    break;
                case R.id.tv_add_teacher:
                    if (contactAdapter == null) {
                        startDepartmentActivity(null, activity);
                        return;
                    } else {
                        Flowable.fromIterable(contactAdapter.getData())
                                .filter(item -> !item.isHeader)
                                .map(item -> (ISendObj) item.t)
                                .filter(obj -> obj.isTeacher())
                                .map(item -> (Contact.SingleContact) item)
                                .toList()
                                .subscribe(new SingleObserver<List<Contact.SingleContact>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(List<Contact.SingleContact> singleContacts) {
                                        startDepartmentActivity((ArrayList<Contact.SingleContact>) singleContacts, activity);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }
                    break;
            }
        });
        sendObjDialog.show(fm, "SendObjDialog");
    }

    /**
     * Launches the parent picker with the current parents under "parent" and type "vote"; the
     * result returns to the activity under REQUEST_CODE_VOTE.
     */
    private void startParentActivity(ArrayList<? extends Parcelable> list, VoteDetailsActivity activity) {
        Intent intent = new Intent(mApplication, ParentNoticePeopleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("parent", list);
        bundle.putString("type", "vote");
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, VoteDetailsActivity.REQUEST_CODE_VOTE);
    }

    /**
     * Same as startParentActivity but for the teacher picker, with the list under "contact".
     */
    private void startDepartmentActivity(ArrayList<? extends Parcelable> list, VoteDetailsActivity activity) {
        Intent intent = new Intent(mApplication, DepartmentContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("contact", list);
        bundle.putString("type", "vote");
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, VoteDetailsActivity.REQUEST_CODE_VOTE);
    }

    /**
     * Public entry for opening the teacher picker outside the dialog; it passes null when no
     * adapter exists, otherwise the current teacher rows, exactly as the dialog's teacher action
     * does.
     */
    public void startDepartmentActivity(VoteDetailsActivity activity) {
        if (contactAdapter == null) {
            startDepartmentActivity(null, activity);
            return;
        } else {
            Flowable.fromIterable(contactAdapter.getData())
                    .filter(item -> !item.isHeader)
                    .map(item -> (ISendObj) item.t)
                    .filter(obj -> obj.isTeacher())
                    .map(item -> (Contact.SingleContact) item)
                    .toList()
                    .subscribe(new SingleObserver<List<Contact.SingleContact>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<Contact.SingleContact> singleContacts) {
                            startDepartmentActivity((ArrayList<Contact.SingleContact>) singleContacts, activity);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }
}
