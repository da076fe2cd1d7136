/*
 * Loads a procedure's form definition, turns it into editable rows, then checks the rows and
 * submits them as a multipart request. getCustomFlowApplyDetail maps each server field_type onto a
 * TaskFormPreviewAdapter row type and passes the view the adapter, the copy-list size, the
 * first-step auditor label and id, the procedure name and whether several auditors exist.
 * setImageNewData and showDate write the user's picks back into the adapter's rows. procedureApply
 * walks the same rows to check required fields, then builds the body on the io scheduler and sends
 * it through the model. The adapter, id, copy list and submit-to list are all set by the detail
 * load, so it must finish before the other methods are used.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Parcelable;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowApproveDetail;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApplyInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormPreviewAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

/**
 * Holds one presenter per activity scope; the injected RxPermissions is not used here and is
 * passed on to each preview adapter it creates.
 */
@ActivityScope
public class CustomFlowApplyInputPresenter extends BasePresenter<CustomFlowApplyInputContract.Model, CustomFlowApplyInputContract.View> {
    private Application mApplication;
    private RxPermissions rxPermissions;
    /**
     * Created anew on every successful detail load and null before that; procedureApply,
     * setImageNewData and showDate all read or write its rows.
     */
    private TaskFormPreviewAdapter mPreviewAdapter;
    /**
     * Kept in a field so that the confirm and cancel listeners of the custom layout, which run
     * after build() returns, can reach the picker.
     */
    private TimePickerView timePickerView;
    /**
     * Copy-to people from procedure_data; getCopy returns this list, and its size is what the view
     * receives as the copy count.
     */
    private List<CustomFlowApproveDetail.PeopleBean> mCopy;
    /**
     * Teacher list of audit step "1"; it stays null when no such step exists, and getSubmitTo then
     * returns an empty list instead.
     */
    private List<CustomFlowApproveDetail.PeopleBean> mSubmitTo;
    /**
     * Procedure id from the last detail request, sent as procedure_id on submit; it is 0 until
     * getCustomFlowApplyDetail runs.
     */
    private int id = 0;
    /**
     * Last loaded detail; procedureApply adds the auditor_ids part only when this is non-null.
     */
    private CustomFlowApproveDetail customFlowApproveDetail;

    @Inject
    public CustomFlowApplyInputPresenter(CustomFlowApplyInputContract.Model model, CustomFlowApplyInputContract.View rootView, Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the presenter keeps no Application reference once
        // the activity is gone.
        mApplication = null;
    }

    /**
     * Stores the id before the request is made, so procedureApply sends it as procedure_id even
     * though only the detail response is awaited here.
     */
    public void getCustomFlowApplyDetail(int id) {
        this.id = id;
        // The request runs on the io scheduler, shows the loading dialog on subscribe, is bound to
        // the view's lifecycle, and delivers the result on the main thread.
        mModel.getDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CustomFlowApproveDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CustomFlowApproveDetail> customFlowApproveDetailBaseResult) {
                        customFlowApproveDetail = customFlowApproveDetailBaseResult.getData();
                        List<FormNew.FieldsBean> fieldsBeans = customFlowApproveDetailBaseResult.getData().getForm_field_list();
                        // Each server field_type becomes an adapter row type; for example a
                        // "checkbox" field gets FORM_PREVIEW_CHECK, and a type missing from the
                        // list falls back to a single-line row.
                        for (FormNew.FieldsBean fieldsBean : fieldsBeans) {
                            switch (fieldsBean.getField_type()) {
                                case "number":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_NUMBER);
                                    break;
                                case "date":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_DATE);
                                    break;
                                case "datetime":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_DATETIME);
                                    break;
                                case "text":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_TEXT);
                                    break;
                                case "image":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_IMAGE);
                                    // Image, radio and checkbox rows start with an empty radios
                                    // list; for radio and checkbox rows procedureApply tests its
                                    // size for required fields and reads it to build the body.
                                    fieldsBean.setRadios(new ArrayList<>());
                                    break;
                                case "radio":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_RADIO);
                                    fieldsBean.setRadios(new ArrayList<>());
                                    break;
                                case "checkbox":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_CHECK);
                                    fieldsBean.setRadios(new ArrayList<>());
                                    break;
                                case "string":
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_LINE);
                                    break;
                                default:
                                    fieldsBean.setType(TaskFormPreviewAdapter.FORM_PREVIEW_LINE); //当做字符串
                                    break;
                            }
                        }
                        // The adapter is rebuilt on every load, so a reload discards whatever the
                        // user had entered in the previous rows.
                        mPreviewAdapter = new TaskFormPreviewAdapter(fieldsBeans, false, rxPermissions);
                        // With no step list at all, these defaults reach the view unchanged: an
                        // empty label, mult false and auditorId -1, which blocks submission.
                        String userName = "";
                        boolean mult = false;
                        int auditorId = -1;
                        // Only step "1" sets the first auditor. With exactly one teacher, that
                        // teacher's name and id are preselected. With more than one, auditorId stays -1,
                        // so procedureApply refuses to submit until one is chosen.
                        if (!(customFlowApproveDetailBaseResult.getData().getAudit_steps_list() == null || customFlowApproveDetailBaseResult.getData().getAudit_steps_list().size() == 0)) {
                            for (CustomFlowApproveDetail.AuditStepsList auditStepsList : customFlowApproveDetailBaseResult.getData().getAudit_steps_list()) {
                                if (auditStepsList.getStep_no().equals("1")) {
                                    // mult is true only for two or more teachers; zero teachers
                                    // leaves mult false but still gives the prompt label and
                                    // auditorId -1.
                                    mult = auditStepsList.getAuditor_data().getTeacher().size() > 1;
                                    userName = auditStepsList.getAuditor_data().getTeacher().size() == 1 ? auditStepsList.getAuditor_data().getTeacher().get(0).getName() : "\u8bf7\u9009\u62e9\u5ba1\u6279\u4eba";
                                    if (auditStepsList.getAuditor_data().getTeacher().size() == 1) {
                                        auditorId = auditStepsList.getAuditor_data().getTeacher().get(0).getId();
                                    } else {
                                        // no single auditor: the user has to pick one
                                        auditorId = -1;
                                    }
                                }

                            }
                        }
                        // Read without a null check on procedure_data; the size of this list is
                        // passed to the view as the copy count.
                        mCopy = customFlowApproveDetailBaseResult.getData().getProcedure_data().getCc_list();
                        // A second pass over the steps keeps the whole teacher list of step "1"
                        // for getSubmitTo; if several entries carry step "1", the last one wins in
                        // both loops.
                        if (customFlowApproveDetailBaseResult.getData().getAudit_steps_list() != null) {
                            for (CustomFlowApproveDetail.AuditStepsList auditStepsList : customFlowApproveDetailBaseResult.getData().getAudit_steps_list()) {
                                if (auditStepsList.getStep_no().equals("1")) {
                                    mSubmitTo = auditStepsList.getAuditor_data().getTeacher();
                                }
                            }
                        }
                        // Everything the view needs to render the form arrives in this one call,
                        // after the rows have been typed.
                        mBaseView.setAdapter(mPreviewAdapter, mCopy.size(), userName, customFlowApproveDetailBaseResult.getData().getProcedure_data().getName(), mult, auditorId);
                    }
                });
    }

    /**
     * Checks every required field first, then builds and sends the form. The auditorId value is the
     * chosen auditor id, and -1 means none is chosen yet.
     */
    public void procedureApply(List<DynamicPhoto> photos, int auditorId) {
        // Cleared by the first failing check; the loop then stops at the start of the next row, so
        // only one field's toast is shown.
        boolean needSubmit = true;
        for (int position = 0; position < mPreviewAdapter.getData().size(); position++) {
            FormNew.FieldsBean fieldsBean = mPreviewAdapter.getData().get(position);
            if (!needSubmit) break;
            // Line, text, number, date and datetime rows fail when their content is empty; radio
            // and checkbox rows fail on an empty radios list; optional rows never block
            // submission.
            switch (fieldsBean.getItemType()) {
                case TaskFormPreviewAdapter.FORM_PREVIEW_LINE: {
                    if (fieldsBean.isNot_null() && fieldsBean.getContent().isEmpty()) {
                        // The toast joins a fixed prompt with the field's name through
                        // String.format.
                        ToastUtil.showToast(mApplication, String.format("\u8bf7\u8f93\u5165%s", fieldsBean.getName()));
                        needSubmit = false;
                    }
                }
                break;
                case TaskFormPreviewAdapter.FORM_PREVIEW_TEXT: {
                    if (fieldsBean.isNot_null() && fieldsBean.getContent().isEmpty()) {
                        ToastUtil.showToast(mApplication, String.format("\u8bf7\u8f93\u5165%s", fieldsBean.getName()));
                        needSubmit = false;
                    }
                }
                break;
                case TaskFormPreviewAdapter.FORM_PREVIEW_RADIO: {
                    if (fieldsBean.isNot_null() && fieldsBean.getRadios().size() == 0) {
                        ToastUtil.showToast(mApplication, String.format("\u8bf7\u9009\u62e9%s", fieldsBean.getName()));
                        needSubmit = false;
                    }
                }
                break;
                case TaskFormPreviewAdapter.FORM_PREVIEW_CHECK: {
                    if (fieldsBean.isNot_null() && fieldsBean.getRadios().size() == 0) {
                        ToastUtil.showToast(mApplication, String.format("\u8bf7\u9009\u62e9%s", fieldsBean.getName()));
                        needSubmit = false;
                    }
                }
                break;
                case TaskFormPreviewAdapter.FORM_PREVIEW_NUMBER: {
                    if (fieldsBean.isNot_null() && fieldsBean.getContent().isEmpty()) {
                        ToastUtil.showToast(mApplication, String.format("\u8bf7\u8f93\u5165%s", fieldsBean.getName()));
                        needSubmit = false;
                    }
                }
                break;
                case TaskFormPreviewAdapter.FORM_PREVIEW_DATE: {
                    if (fieldsBean.isNot_null() && fieldsBean.getContent().isEmpty()) {
                        ToastUtil.showToast(mApplication, String.format("\u8bf7\u9009\u62e9%s", fieldsBean.getName()));
                        needSubmit = false;
                    }
                }
                break;
                case TaskFormPreviewAdapter.FORM_PREVIEW_DATETIME: {
                    if (fieldsBean.isNot_null() && fieldsBean.getContent().isEmpty()) {
                        ToastUtil.showToast(mApplication, String.format("\u8bf7\u9009\u62e9%s", fieldsBean.getName()));
                        needSubmit = false;
                    }
                }
                break;
                case TaskFormPreviewAdapter.FORM_PREVIEW_IMAGE: {
                    // A required image row is checked against the photos argument, not against the
                    // row's radios list.
                    if (fieldsBean.isNot_null()) {
                        if (photos == null || photos.size() == 0) {
                            ToastUtil.showToast(mApplication, String.format("\u8bf7\u9009\u62e9%s", fieldsBean.getName()));
                            needSubmit = false;
                        }
                    }
                }
                break;
            }
        }
        // This check runs even after a field has failed, so a second toast can follow the field's
        // own toast.
        if (auditorId == -1) {
            ToastUtil.showToast(mApplication, "\u8bf7\u9009\u62e9\u5ba1\u6279\u4eba");
            needSubmit = false;
        }
        if (needSubmit) {
            // Building the body, including any image compression, happens inside Flowable.create
            // so that it runs on the io scheduler set below rather than on the main thread.
            Flowable.create((FlowableOnSubscribe<MultipartBody>) emitter -> {
                MultipartBody.Builder multipartBody = new MultipartBody.Builder();
                // id is the value stored by the last getCustomFlowApplyDetail call.
                multipartBody.addFormDataPart("procedure_id", String.valueOf(id));
                // By this point auditorId cannot be -1, because the check above stops submission
                // in that case.
                if (customFlowApproveDetail != null) {
                    multipartBody.addFormDataPart("auditor_ids", auditorId + "");
                }
                // Parts are added in adapter row order, one per row and keyed by the row's key,
                // with image rows adding one part per photo.
                for (int position = 0; position < mPreviewAdapter.getData().size(); position++) {
                    FormNew.FieldsBean fieldsBean = mPreviewAdapter.getData().get(position);
                    switch (fieldsBean.getItemType()) {
                        case TaskFormPreviewAdapter.FORM_PREVIEW_LINE: {
                            multipartBody.addFormDataPart(fieldsBean.getKey(), fieldsBean.getContent());
                        }
                        break;
                        case TaskFormPreviewAdapter.FORM_PREVIEW_TEXT: {
                            multipartBody.addFormDataPart(fieldsBean.getKey(), fieldsBean.getContent());
                        }
                        break;
                        case TaskFormPreviewAdapter.FORM_PREVIEW_RADIO: {
                            // A radio row sends only its first selected option, or an empty string
                            // when nothing is selected.
                            multipartBody.addFormDataPart(fieldsBean.getKey(), fieldsBean.getRadios().size() == 0 ? "" : fieldsBean.getRadios().get(0));
                        }
                        break;
                        case TaskFormPreviewAdapter.FORM_PREVIEW_CHECK: {
                            // Checked options are joined with commas and no trailing comma; for
                            // example, options a, b and c give "a,b,c", and no options give an
                            // empty string.
                            StringBuffer value = new StringBuffer();
                            for (int radioPosition = 0; radioPosition < fieldsBean.getRadios().size(); radioPosition++) {
                                if (radioPosition == fieldsBean.getRadios().size() - 1) {
                                    value.append(fieldsBean.getRadios().get(radioPosition));
                                } else {
                                    value.append(fieldsBean.getRadios().get(radioPosition) + ",");
                                }
                            }
                            multipartBody.addFormDataPart(fieldsBean.getKey(), value.toString());
                        }
                        break;
                        case TaskFormPreviewAdapter.FORM_PREVIEW_NUMBER: {
                            multipartBody.addFormDataPart(fieldsBean.getKey(), fieldsBean.getContent());
                        }
                        break;
                        case TaskFormPreviewAdapter.FORM_PREVIEW_DATE: {
                            multipartBody.addFormDataPart(fieldsBean.getKey(), fieldsBean.getContent());
                        }
                        break;
                        case TaskFormPreviewAdapter.FORM_PREVIEW_DATETIME: {
                            multipartBody.addFormDataPart(fieldsBean.getKey(), fieldsBean.getContent());
                        }
                        break;
                        case TaskFormPreviewAdapter.FORM_PREVIEW_IMAGE: {
                            if (photos != null) {
                                // Each photo becomes its own file part under the same image key,
                                // so one image row can carry several files.
                                for (DynamicPhoto dynamicPhotoNew : photos) {
                                    File file;
                                    // Photos flagged original are sent as they are; all others are
                                    // compressed by Luban synchronously inside this io-thread
                                    // emitter before upload.
                                    if (dynamicPhotoNew.isOriginal()) {
                                        file = new File(dynamicPhotoNew.getPath());
                                    } else {
                                        file = Luban.with(mApplication)
                                                .get(dynamicPhotoNew.getPath());
                                    }
                                    String fileName = file.getName();
                                    // Names of 20 or more characters keep only their last 20,
                                    // which preserves the extension; for example, a 26-character
                                    // name loses its first 6 characters.
                                    if (fileName.length() >= 20) {
                                        fileName = fileName.substring(fileName.length() - 20, fileName.length());
                                    }
                                    multipartBody.addFormDataPart(fieldsBean.getKey(), fileName,
                                            RequestBody.create(MediaType.parse("image/*"), file));
                                }
                            } else {
                                // With photos null the image key is still sent, with an empty
                                // value.
                                multipartBody.addFormDataPart(fieldsBean.getKey(), "");
                            }
                        }
                        break;
                    }
                }
                // A single body is emitted and then completion, so the flatMap below makes exactly
                // one procedureApply call.
                emitter.onNext(multipartBody.build());
                emitter.onComplete();
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .flatMap(body -> mModel.procedureApply(body))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult baseResult) {
                            ToastUtil.showToast(mApplication, "\u7533\u8bf7\u6210\u529f");
                            EventBus.getDefault().post(new UpdateListBus());
                            mBaseView.finished();
                        }
                    });
        }
    }

    /**
     * Wraps each path in a DynamicPhoto of item type 101 carrying the shared original flag, then
     * hands the whole list to the adapter; the chain has no scheduler, so it finishes inside
     * subscribe and dispose() runs afterwards.
     */
    public void setImageNewData(List<String> mSelectPaths, boolean original) {
        Flowable.fromIterable(mSelectPaths)
                .map(path -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(101);
                    photo.setPath(path);
                    photo.setOriginal(original);
                    return photo;
                })
                .toList()
                .subscribe(result -> {
                    mPreviewAdapter.setImageAdapterData(result);
                }).dispose();
    }

    /**
     * Opens a picker for the adapter row at position; on confirm, the picked date is formatted by
     * getCurrentMinuteTime when isTime is true or by getCurrentTime otherwise, and then stored as
     * that row's content.
     */
    public void showDate(boolean isTime, int position, Activity activity) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from 120 years before to 20 years after today, on the same
        // month and day; if the current year is Y, years Y-120 to Y+20 are offered.
        startDate.set(selectedDate.get(Calendar.YEAR) - 120, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        endDate.set(selectedDate.get(Calendar.YEAR) + 20, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        // The picker's type flags always show year, month and day, show hour and minute only when
        // isTime is true, and never show seconds.
        timePickerView = new TimePickerView.Builder(activity, (date, v) -> {//选中事件回调
            FormNew.FieldsBean fieldsBean = mPreviewAdapter.getItem(position);
            if (isTime) {
                fieldsBean.setContent(CommonUtils.getCurrentMinuteTime(date));
            } else {
                fieldsBean.setContent(CommonUtils.getCurrentTime(date));
            }
            // Writes the edited row back through setData so the list refreshes that position.
            mPreviewAdapter.setData(position, fieldsBean);
        })
                .setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .setType(new boolean[]{true, true, true, isTime, isTime, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, v -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView tvCancel = v.findViewById(R.id.iv_cancel);
                    // Confirm calls returnData, which fires the selection callback above, before
                    // dismissing; cancel only dismisses, so the row keeps its old content.
                    TextView confirm = v.findViewById(R.id.tv_finish);
                    confirm.setOnClickListener(view -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(view -> {
                        timePickerView.dismiss();
                    });
                })
                .build();
        timePickerView.show();
    }

    /**
     * Casts the stored list and returns null until a detail has loaded.
     */
    public ArrayList<? extends Parcelable> getCopy() {
        return (ArrayList<? extends Parcelable>) mCopy;
    }

    /**
     * Falls back to a new empty list when no step "1" was found or no detail has loaded yet.
     */
    public ArrayList<? extends Parcelable> getSubmitTo() {
        return mSubmitTo == null ? new ArrayList<>() : (ArrayList<? extends Parcelable>) mSubmitTo;
    }
}
