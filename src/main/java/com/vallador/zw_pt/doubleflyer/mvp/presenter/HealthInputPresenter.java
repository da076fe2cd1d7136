/*
 * Loads a health-collection form, fills it with the saved answers for a date, works out which
 * linked questions are visible, and shows the rows through a list adapter. It can then check the
 * visible answers, upload local images and post the whole entry as JSON. getHealthCollectForm zips
 * four requests: the form, the chosen day, the previous day and the config. The merged rows live
 * in formList and in mAdapter, which submit reads, so a successful load must come before submit.
 * The location fields are written by loading and by setLocation and are read by submit. The footer
 * text view kept by createLocationFootView lets later location updates reach the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttachmentUrl;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectDay;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectForm;
import com.vallador.zw_pt.doubleflyer.entry.HealthyConfig;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectInputAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MsgDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the rows and location values of one form screen between loading and submitting; each
 * reload rewrites these fields.
 */
@ActivityScope
public class HealthInputPresenter extends BasePresenter<HealthInputContract.Model, HealthInputContract.View> {

    /**
     * Used both to parse attachment upload responses and to serialize the final submit body.
     */
    @Inject
    Gson gson;
    /**
     * Supplies the current time that the requested date is compared with, so prefill from the
     * previous day happens only when the date is today.
     */
    @Inject
    SyncTime syncTime;
    /**
     * Created on the first successful load and reused afterwards; it stays null until then, which
     * submit checks before doing anything.
     */
    HealthCollectInputAdapter mAdapter;
    /**
     * Server rows plus the prepended read-only rows; the visibility recursion walks this same
     * list, and the adapter receives this same instance.
     */
    List<HealthCollectForm.FormListBean> formList;
    private Application mApplication;
    /**
     * Set in the zip combiner: true when the chosen day has no saved answers but the previous day
     * has some.
     */
    boolean isShowToastYesterdayData = false;//是否显示昨日数据
    /**
     * Reset to 0 on each load, then taken from the saved day or from setLocation; sent only when
     * location is true.
     */
    private double longitude, latitude;
    /**
     * Taken from the form setting is_location; it decides whether coordinates and address go into
     * the submit body.
     */
    private boolean location = false;
    /**
     * Reset to empty on each load; hasLocation treats an empty address as no location.
     */
    private String address = "";
    /**
     * Assigned only by createLocationFootView; setLocation skips the text update while it is null.
     */
    private TextView LocationAddrView;
    private TextView LocationAgainView;
    /**
     * Editing permission from the config, forced to true when the caller passes isCanEdit.
     */
    boolean allow_teacher_submit_passed_data = false;
    /**
     * Built from the view's activity in the constructor and handed to the adapter when it is
     * created.
     */
    private RxPermissions rxPermissions;

    /**
     * Returns the is_location setting from the last load, or false before any load has finished.
     */
    public boolean isLocation() {
        return location;
    }

    /**
     * Returns the editing permission worked out during the last load.
     */
    public boolean isCanEditor() {
        return allow_teacher_submit_passed_data;
    }

    @Inject
    public HealthInputPresenter(HealthInputContract.Model model, HealthInputContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
        // The view must be a FragmentActivity, since it is cast here; any other view type throws
        // ClassCastException.
        rxPermissions = new RxPermissions((FragmentActivity) rootView);
    }

    /**
     * zip waits until each of the four requests has emitted once before the combiner runs. A
     * stu_id of 0 means the day requests are made without a student id. The date is compared as a
     * string with the current time formatted by TimeUtils YEAR_EN, so it must use that same
     * format.
     */
    public void getHealthCollectForm(boolean isTeacher, String date, int stu_id, boolean isCanEdit, String classname, String realname) {
        // The form is requested for the role "teacher" or "student".
        Flowable<BaseResult<HealthCollectForm>> formData = mModel.getHealthCollectForm(isTeacher ? "teacher" : "student");
        Flowable<BaseResult<HealthCollectDay>> dayData = stu_id != 0 ? mModel.getHealthCollectByDay(date, stu_id) : mModel.getHealthCollectByDay(date);
        // The previous day is counted back from the current day, not from date, which is why its
        // answers are dropped below when date is not today.
        Flowable<BaseResult<HealthCollectDay>> befDayData = stu_id != 0 ? mModel.getHealthCollectByDay(TimeUtils.beforeDayByNowDay("yyyy-MM-dd"), stu_id) : mModel.getHealthCollectByDay(TimeUtils.beforeDayByNowDay("yyyy-MM-dd"));
        Flowable<BaseResult<HealthyConfig>> configData = mModel.healthConfig();

        // Merges the four results into the row list; the rows are changed in place and the list
        // itself is returned.
        Flowable.zip(formData, dayData, befDayData, configData, (formResult, dayResult, befDayResult, configResult) -> {
            //是否能编辑
            allow_teacher_submit_passed_data = configResult.getData().getAllow_teacher_submit_passed_data();
            if (isCanEdit) allow_teacher_submit_passed_data = true;
            mBaseView.canEditor(allow_teacher_submit_passed_data);
            // Clears the location from any earlier load so that a day without location data does
            // not keep old coordinates.
            longitude = 0;
            latitude = 0;
            address = "";
            location = formResult.getData().getSetting().isIs_location();
            formList = formResult.getData().getForm_list();
            HealthCollectDay currentDay = dayResult.getData();
            HealthCollectDay befCurrentDay = befDayResult.getData();
            // A null result map and an empty one both count as no saved answers.
            boolean isCurrentEmpty = currentDay.getResult() == null || currentDay.getResult().isEmpty();
            boolean isBefCurrentEmpty = befCurrentDay.getResult() == null || befCurrentDay.getResult().isEmpty();
            // For a past date the previous-day answers are ignored, so only that date's own
            // answers are prefilled.
            if (!TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime()).equals(date)) {
                isBefCurrentEmpty = true;
            }
            // The toast about copied answers is wanted only when the chosen day is empty and
            // previous-day answers will be used.
            isShowToastYesterdayData = isCurrentEmpty && !isBefCurrentEmpty;
            // Read-only rows with serial -1 go in at index 0; for a student the class row goes in
            // first and the name row then goes in front of it, so the order is name, class. Serial
            // -1 makes them render as text and keeps them out of submit_data.
            if(isTeacher) {
                formList.add(0, new HealthCollectForm.FormListBean(-1, "input", "姓名", mModel.getTeacherName(), true));
            } else {
                formList.add(0, new HealthCollectForm.FormListBean(-1, "input", "班级", classname, true));
                formList.add(0, new HealthCollectForm.FormListBean(-1, "input", "姓名", realname, true));
            }

            // The chosen day's location is used when it has answers; otherwise the previous day's
            // location fields are read, even when its answers were dropped at the date check.
            if (!isCurrentEmpty) {//当日有数据时用当日位置数据
                address = currentDay.getLocation() == null ? "" : currentDay.getLocation();
                //处理经纬度
                if (!TextUtils.isEmpty(currentDay.getLatitude()) && !TextUtils.isEmpty(currentDay.getLongitude())) {
                    // Both coordinates must be present; a value that is not numeric throws
                    // NumberFormatException here, which fails the whole zip and reaches the
                    // subscriber's error path.
                    latitude = Double.valueOf(currentDay.getLatitude());
                    longitude = Double.valueOf(currentDay.getLongitude());
                }
            } else {
                address = befCurrentDay.getLocation() == null ? "" : befCurrentDay.getLocation();
                //处理经纬度
                if (!TextUtils.isEmpty(befCurrentDay.getLatitude()) && !TextUtils.isEmpty(befCurrentDay.getLongitude())) {
                    latitude = Double.valueOf(befCurrentDay.getLatitude());
                    longitude = Double.valueOf(befCurrentDay.getLongitude());
                }
            }
            //处理数据
            for (HealthCollectForm.FormListBean datum : formList) {
                // Each row starts with a non-null empty selection list, so later code can call
                // size() on it without a null check.
                datum.setRadios(new ArrayList<>());
                switch (datum.getChoice_type()) {
                    case "number":
                    case "input":
                    case "date":
                        // The prepended -1 rows show as plain text; real rows get the input,
                        // number or date editor that matches choice_type.
                        if (datum.getSerial_number() == -1) {
                            datum.setType(HealthCollectInputAdapter.FORM_TEXT);
                        } else {
                            datum.setType(datum.getChoice_type().equals("input") ? HealthCollectInputAdapter.FORM_INPUT :
                                    datum.getChoice_type().equals("number") ? HealthCollectInputAdapter.FORM_NUMBER : HealthCollectInputAdapter.FORM_DATE);
                        }
                        if (!isCurrentEmpty) {
                            // Answers are keyed by the serial number as a string (serial 3 is
                            // looked up as "3"), and only String values are copied for text-like
                            // rows.
                            if (currentDay.getResult().containsKey(String.valueOf(datum.getSerial_number())) &&
                                    currentDay.getResult().get(String.valueOf(datum.getSerial_number())) instanceof String) {
                                datum.setContent(currentDay.getResult().get(String.valueOf(datum.getSerial_number())).toString());
                            }
                        } else {
                            if (!isBefCurrentEmpty && befCurrentDay.getResult().containsKey(String.valueOf(datum.getSerial_number())) &&
                                    befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number())) instanceof String) {
                                datum.setContent(befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number())).toString());
                            }
                        }

                        break;
                    // A radio answer is copied through toString with no type check on the stored
                    // value.
                    case "radio":
                        datum.setType(HealthCollectInputAdapter.FORM_RADIO);
                        if (!isCurrentEmpty) {
                            if (currentDay.getResult().containsKey(String.valueOf(datum.getSerial_number()))) {
                                datum.setContent(currentDay.getResult().get(String.valueOf(datum.getSerial_number())).toString());
                            }
                        } else {
                            if (!isBefCurrentEmpty && befCurrentDay.getResult().containsKey(String.valueOf(datum.getSerial_number()))) {
                                datum.setContent(befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number())).toString());
                            }
                        }

                        break;
                    // A checkbox answer must be a List. Each choice listed in input_choice that
                    // has no ":" gets one appended. For example ["A","Other"] with "Other" in
                    // input_choice becomes ["A","Other:"], marking that choice as needing a note.
                    // The list from the result map is changed in place.
                    case "checkbox":
                        datum.setType(HealthCollectInputAdapter.FORM_CHECK);
                        if (!isCurrentEmpty) {
                            if (currentDay.getResult().containsKey(String.valueOf(datum.getSerial_number())) &&
                                    currentDay.getResult().get(String.valueOf(datum.getSerial_number())) instanceof List) {
                                //带输入的需处理
                                List<String> choices = (List<String>) currentDay.getResult().get(String.valueOf(datum.getSerial_number()));
                                if (choices != null) {
                                    for (int i = 0; i < choices.size(); i++) {
                                        String vaule = choices.get(i);
                                        if (datum.getInput_choice().contains(vaule) && !vaule.contains(":"))
                                            choices.set(i, String.format("%s:", vaule));
                                    }
                                    datum.setRadios(choices);
                                }
                            }
                        } else {
                            if (!isBefCurrentEmpty && befCurrentDay.getResult().containsKey(String.valueOf(datum.getSerial_number())) &&
                                    befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number())) instanceof List) {
                                List<String> choices = (List<String>) befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number()));
                                if (choices != null) {
                                    for (int i = 0; i < choices.size(); i++) {
                                        String vaule = choices.get(i);
                                        if (datum.getInput_choice().contains(vaule) && !vaule.contains(":"))
                                            choices.set(i, String.format("%s:", vaule));
                                    }
                                }
                                datum.setRadios(choices);
                            }
                        }

                        break;
                    // The stored value is cast to a list of paths, and each path becomes a photo
                    // of item type 101 marked as already on the network, so submit reuses its path
                    // and does not upload it again.
                    case "image":
                        datum.setType(HealthCollectInputAdapter.FORM_IMAGE);
                        List<DynamicPhoto> photos = new ArrayList<>();
                        if (!isCurrentEmpty) {
                            if (currentDay.getResult().containsKey(String.valueOf(datum.getSerial_number()))) {
                                for (String item : (List<String>) currentDay.getResult().get(String.valueOf(datum.getSerial_number()))) {
                                    DynamicPhoto photo = new DynamicPhoto();
                                    photo.setItemType(101);
                                    photo.setPath(item);
                                    photo.setNet(true);
                                    photos.add(photo);
                                }
                                // Only the chosen day's images also set content, as the list's
                                // toString text.
                                datum.setContent(currentDay.getResult().get(String.valueOf(datum.getSerial_number())).toString());
                            }
                        } else {
                            if (!isBefCurrentEmpty && befCurrentDay.getResult().containsKey(String.valueOf(datum.getSerial_number()))) {
                                for (String item : (List<String>) befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number()))) {
                                    DynamicPhoto photo = new DynamicPhoto();
                                    photo.setItemType(101);
                                    photo.setPath(item);
                                    photo.setNet(true);
                                    photos.add(photo);
                                }
                            }
                        }
                        datum.setDynamicPhotos(photos);
                        break;
                    // Unknown choice types are shown as text and take a String answer the same way
                    // as input rows.
                    default://未知类型默认文本
                        datum.setType(HealthCollectInputAdapter.FORM_TEXT);
                        if (!isCurrentEmpty) {
                            if (currentDay.getResult().containsKey(String.valueOf(datum.getSerial_number())) &&
                                    currentDay.getResult().get(String.valueOf(datum.getSerial_number())) instanceof String) {
                                datum.setContent(currentDay.getResult().get(String.valueOf(datum.getSerial_number())).toString());
                            }
                        } else {
                            if (!isBefCurrentEmpty && befCurrentDay.getResult().containsKey(String.valueOf(datum.getSerial_number())) &&
                                    befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number())) instanceof String) {
                                datum.setContent(befCurrentDay.getResult().get(String.valueOf(datum.getSerial_number())).toString());
                            }
                        }
                        break;
                }
            }
            return formList;
        }).map(list -> {
            for (int i = 0; i < list.size(); i++) {
                HealthCollectForm.FormListBean data = list.get(i);
                if (data.getRelated_number() == null && data.getRelated_choice() == null) {
                    data.setShow(true);
                    if (data.getChoice_type().equals("radio") || data.getChoice_type().equals("checkbox")) {
                        setShowRelateData(data);
                    }
                }
            }
            return list;
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<HealthCollectForm.FormListBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<HealthCollectForm.FormListBean> datas) {
                        // The date is checked again so the toast appears only on today's form.
                        if (isShowToastYesterdayData && TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime()).equals(date)) {
                            ToastUtil.showToast(mApplication, "已自动拉取上一天填报数据，请修改后提交");
                        }
                        // The first load creates the adapter and lets the view decide on the
                        // location footer. Later loads swap in the data, check the location again
                        // and push the address to an existing footer through setLocation.
                        if (mAdapter == null) {
                            mAdapter = new HealthCollectInputAdapter(datas, allow_teacher_submit_passed_data, rxPermissions);
                            mBaseView.setAdapter(mAdapter, allow_teacher_submit_passed_data && location);
                        } else {
                            mAdapter.setNewData(datas);
                            mBaseView.checkLocation(allow_teacher_submit_passed_data && location);
                            setLocation(latitude, longitude, address);
                        }
                    }
                });
    }

    /**
     * Checks the visible rows in order and stops at the first problem with one toast. It builds
     * submit_data keyed by serial number string, then uploads local images on the io thread and
     * posts the JSON.
     */
    public void submit(int stu_id) {
        // Nothing is sent before a load has filled the adapter.
        if(mAdapter == null || mAdapter.getItemCount() == 0) return;//暂无数据不能提交
        final Map<String, Object> data = new HashMap<>();
        final Map<String, Object> submit_data = new HashMap<>();
        boolean isSubmit = true;
        // Hidden dependent rows are neither checked nor sent.
        List<HealthCollectForm.FormListBean> filterDatas = new ArrayList<>();
        for (HealthCollectForm.FormListBean datum : mAdapter.getData()) {
            if (datum.isShow()) {
                filterDatas.add(datum);
            }
        }
        for (HealthCollectForm.FormListBean datum : filterDatas) {
            // Leaving the loop after the first failure means only one message is shown.
            if (!isSubmit) break;
            // The prepended name and class rows are display only and are not sent.
            if (datum.getSerial_number() != -1) {
                switch (datum.getChoice_type()) {
                    case "input":
                    case "number":
                    case "date":
                        // A required empty field fails, and the message asks to type for input and
                        // number fields or to select for date fields; an optional empty field is
                        // sent as "".
                        if (datum.getContent() == null || datum.getContent().isEmpty()) {//为空
                            if (datum.isRequired()) {
                                isSubmit = false;
                                if (datum.getChoice_type().equals("input") || datum.getChoice_type().equals("number")) {
                                    ToastUtil.showLongToast(mApplication, String.format("请输入%s", datum.getTitle()));
                                } else {
                                    ToastUtil.showLongToast(mApplication, String.format("请选择%s", datum.getTitle()));
                                }
                            } else {
                                submit_data.put(String.valueOf(datum.getSerial_number()), "");
                            }
                        } else {
                            // "choice:note" content must split into exactly two parts:
                            // "Other:fever" gives ["Other","fever"] and is sent whole. "Other:"
                            // splits to ["Other"] because split drops trailing empty strings, and
                            // "a:b:c" gives three parts; both are rejected at the length check.
                            if (datum.getContent().contains(":")) {//带输入
                                String[] content = datum.getContent().split(":");//key:value
                                if (content.length == 2) {
                                    //value
                                    if (content[1].isEmpty()) {
                                        isSubmit = false;
                                        ToastUtil.showLongToast(mApplication, String.format("请输入%s中%s的备注", datum.getTitle(), content[0]));
                                    } else {
                                        submit_data.put(String.valueOf(datum.getSerial_number()), datum.getContent());
                                    }
                                } else {
                                    //edit 提示不完整
                                    isSubmit = false;
                                    ToastUtil.showLongToast(mApplication, String.format("请输入%s中%s的备注", datum.getTitle(), content[0]));
                                }
                            } else {//不带输入
                                submit_data.put(String.valueOf(datum.getSerial_number()), datum.getContent());
                            }
                        }
                        break;
                    // Only presence is checked here; the image value is written later, by the
                    // upload step.
                    case "image":
                        if (datum.isRequired() && datum.getDynamicPhotos().isEmpty()) {
                            isSubmit = false;
                            ToastUtil.showLongToast(mApplication, String.format("请上传%s中图片", datum.getTitle()));
                        }
                        break;
                    // An optional checkbox with no selections is sent as its empty list. Each
                    // "choice:note" entry must carry a note: "Other:" splits to ["Other"] and is
                    // rejected.
                    case "checkbox":
                        if (datum.getRadios() == null || datum.getRadios().size() == 0) {
                            if (datum.isRequired()) {
                                isSubmit = false;
                                ToastUtil.showLongToast(mApplication, String.format("请选择%s", datum.getTitle()));
                            } else {
                                submit_data.put(String.valueOf(datum.getSerial_number()), datum.getRadios());
                            }
                        } else {
                            for (String item : datum.getRadios()) {
                                if (item.contains(":")) {
                                    String[] array = item.split(":");//key:value
                                    if (array.length == 2) {
                                        if (array[1].isEmpty()) {
                                            isSubmit = false;
                                            ToastUtil.showLongToast(mApplication, String.format("请输入%s中%s的备注", datum.getTitle(), array[0]));
                                            // This break leaves only the loop over selections; the
                                            // false flag then stops the outer loop and the return
                                            // after it.
                                            break;
                                        } else {
                                            submit_data.put(String.valueOf(datum.getSerial_number()), array[1]);
                                        }
                                    } else {
                                        isSubmit = false;
                                        ToastUtil.showLongToast(mApplication, String.format("请输入%s中%s的备注", datum.getTitle(), array[0]));
                                        break;
                                    }
                                }
                            }
                            // The full selection list is stored last, replacing any single note
                            // put above, so notes travel inside the list entries.
                            submit_data.put(String.valueOf(datum.getSerial_number()), datum.getRadios());
                        }
                        break;
                    // Radio answers follow the same empty and "choice:note" rules as text fields.
                    case "radio":
                        if (datum.getContent() == null || datum.getContent().isEmpty()) {//为空
                            if (datum.isRequired()) {
                                isSubmit = false;
                                ToastUtil.showLongToast(mApplication, String.format("请选择%s", datum.getTitle()));
                            } else {
                                submit_data.put(String.valueOf(datum.getSerial_number()), "");
                            }
                        } else {
                            if (datum.getContent().contains(":")) {//带输入
                                String[] content = datum.getContent().split(":");//key:value
                                if (content.length == 2) {
                                    //value
                                    if (content[1].isEmpty()) {
                                        isSubmit = false;
                                        ToastUtil.showLongToast(mApplication, String.format("请输入%s中%s的备注", datum.getTitle(), content[0]));
                                    } else {
                                        submit_data.put(String.valueOf(datum.getSerial_number()), datum.getContent());
                                    }
                                } else {
                                    //edit 提示不完整
                                    isSubmit = false;
                                    ToastUtil.showLongToast(mApplication, String.format("请输入%s中%s的备注", datum.getTitle(), content[0]));
                                }
                            } else {//不带输入
                                submit_data.put(String.valueOf(datum.getSerial_number()), datum.getContent());
                            }
                        }
                        break;
                }

            }
        }
        if (!isSubmit) return;
        // The student id is sent only when nonzero, matching how the load chose its requests.
        if (stu_id != 0)
            data.put("stu_id", stu_id);
        data.put("submit_data", submit_data);
        // The date is read from the view when submitting, not taken from the load call.
        data.put("submit_date", mBaseView.curDate());
        // The coordinates are the loaded ones or the latest from setLocation; the keys are added
        // only when the form asks for location.
        if(location) {
            data.put("longitude",longitude);
            data.put("latitude",latitude);
            data.put("location", address);
        }
        // Runs on the io thread. For each visible image row it uploads every local photo one at a
        // time, keeps the paths of network photos, and writes the comma-joined list into
        // submit_data. This has to finish before flatMap serializes data, because submit_data is
        // nested inside data.
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                for (HealthCollectForm.FormListBean datum : filterDatas) {
                    if (datum.getChoice_type().equals("image")) {
                        List<String> urls = new ArrayList<>();
                        for (DynamicPhoto photo : datum.getDynamicPhotos()) {
                            if (photo.isNet()) {
                                urls.add(photo.getPath());
                            } else {
                                // Each local photo gets its own multipart request with a service
                                // field and one attachment part read from its file path.
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                File file = new File(photo.getPath());
                                builder.addFormDataPart("service", "health_collect");
                                builder.addFormDataPart("attachment", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                                try {
                                    // execute() blocks, which is acceptable because this emitter
                                    // runs on the io scheduler.
                                    String json = mModel.addAttachment(builder.build()).execute().body().string();

                                    // The anonymous TypeToken keeps the generic
                                    // BaseResult<AttachmentUrl> type so Gson can fill the data
                                    // field.
                                    BaseResult<AttachmentUrl> result = gson.fromJson(json, new TypeToken<BaseResult<AttachmentUrl>>() {
                                    }.getType());
                                    String relative_path = result.getData().getRelative_path();
                                    Log.e("msg","attachment url ===>> " + relative_path);
                                    urls.add(relative_path);
                                } catch (IOException | JsonSyntaxException exception) {
                                    exception.printStackTrace();
                                    e.onError(exception);
                                    break;

                                }
                            }
                        }
                        // Example: ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and a row with no
                        // photos gets "".
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < urls.size(); i++) {
                            builder.append(urls.get(i));
                            if (i != urls.size() - 1) builder.append(",");
                        }
                        submit_data.put(String.valueOf(datum.getSerial_number()), builder.toString());
                    }
                }
                // One item is emitted only to start the submit request in flatMap.
                e.onNext(true);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).flatMap(((Function<Boolean, Flowable<BaseResult>>) aBoolean -> {
            return mModel.submitHealthCollectData(CommonUtils.requestBody(gson.toJson(data)));
        })).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        EventBus.getDefault().post(new UpdateListBus());
                        mBaseView.finished();
                    }
                });
        return;
    }

    private MsgDialog msgDialog;

    /**
     * The dialog is created once and reused with a new title each time; its click listener does
     * nothing.
     */
    public void showErrorDialog(String msg, FragmentManager fm) {
        if (msgDialog == null) {
            msgDialog = new MsgDialog();
            msgDialog.setListener(view -> {});
        }
        msgDialog.setTitle(msg);
        msgDialog.show(fm, "msgDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * 设置linkage相关数据
     */
    private void setShowRelateData(HealthCollectForm.FormListBean data) {
        if (data.getChoice_type().equals("radio")) {
            if (data.getContent() == null || data.getContent().equals("")) {
                setGoneChild(data);
            } else {
                setVisiableChild(data);
            }
        } else {
            if (data.getRadios() == null || data.getRadios().size() == 0) {
                setGoneChild(data);
            } else {
                setVisiableChild(data);
            }
        }
    }

    /**
     * Hides every row whose related_number equals this row's serial as a string, then that row's
     * own dependents, depth first; the relations must form no cycle or the recursion does not end.
     */
    private void setGoneChild(HealthCollectForm.FormListBean data) {
        for (HealthCollectForm.FormListBean item : formList) {
            if (String.valueOf(data.getSerial_number()).equals(item.getRelated_number())) {
                item.setShow(false);
                setGoneChild(item);
            }
        }
    }

    /**
     * For a radio, a dependent is shown only when content equals its related_choice exactly. For a
     * checkbox, it is shown when any selection, with the note after ":" removed, equals
     * related_choice, so "Other:cough" matches "Other". A shown dependent passes the check on to
     * its own dependents.
     */
    private void setVisiableChild(HealthCollectForm.FormListBean data) {
        for (HealthCollectForm.FormListBean item : formList) {
            if (String.valueOf(data.getSerial_number()).equals(item.getRelated_number())) {
                switch (data.getChoice_type()) {
                    case "radio":
                        if (data.getContent() != null && data.getContent().equals(item.getRelated_choice())) {
                            item.setShow(true);
                            setVisiableChild(item);
                        } else {
                            item.setShow(false);
                            setGoneChild(item);
                        }
                        break;
                    case "checkbox":
                        // With no selections the dependent's own children are hidden, but the
                        // dependent's own show flag is not changed here.
                        if (data.getRadios() == null || data.getRadios().size() == 0) {
                            setGoneChild(item);
                        } else {
                            boolean btn = false;
                            for (String val : data.getRadios()) {
                                if (val.contains(":")) {
                                    val = val.split(":")[0];
                                    if (val.equals(item.getRelated_choice())) btn = true;
                                } else {
                                    if (val.equals(item.getRelated_choice())) btn = true;
                                }
                            }
                            if (btn) {
                                item.setShow(true);
                                setVisiableChild(item);
                            } else {
                                item.setShow(false);
                                setGoneChild(item);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Updates the values sent on the next submit and the footer text, when a footer exists.
     */
    public void setLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        if (LocationAddrView != null) LocationAddrView.setText(address);
    }

    /**
     * Wraps the picked paths as local photos, not marked as on the network, so submit will upload
     * them. With no scheduler the chain runs on the calling thread, so the list reaches the
     * adapter before dispose runs. mAdapter is used directly, so a load must have finished first.
     */
    public void setImageNewData(List<String> paths, boolean original) {
        Flowable.fromIterable(paths)
                .map(new Function<String, DynamicPhoto>() {
                    @Override
                    public DynamicPhoto apply(String s) throws Exception {
                        DynamicPhoto photo = new DynamicPhoto();
                        photo.setItemType(101);
                        photo.setPath(s);
                        photo.setOriginal(original);
                        return photo;
                    }
                }).toList()
                .subscribe(new Consumer<List<DynamicPhoto>>() {
                    @Override
                    public void accept(List<DynamicPhoto> photos) throws Exception {
                        mAdapter.setImageAdapterData(photos);
                    }
                }).dispose();
    }

    /**
     * Inflates the location footer and keeps its address view so setLocation can update it later.
     * The re-locate button asks the view to check permission and is shown only when editing is
     * allowed.
     */
    public View createLocationFootView(boolean isCanEditor) {
        View view = LayoutInflater.from(mApplication).inflate(R.layout.health_location_foot, null);
        LocationAddrView = view.findViewById(R.id.ll_form_container);
        TextView text = view.findViewById(R.id.tv_form_line_name);
        text.setText("当前位置:");
        LocationAddrView.setText(address);
        LocationAgainView = view.findViewById(R.id.health_location_again);
        LocationAgainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseView.checkPermission();
            }
        });
        if (isCanEditor)
            LocationAgainView.setVisibility(View.VISIBLE);
        else
            LocationAgainView.setVisibility(View.GONE);
        return view;
    }

    /**
     * True once any non-empty address is known, whether it came from loading or from setLocation.
     */
    public boolean hasLocation() {
        return !address.isEmpty();
    }
}
