/*
 * Prepares a dynamic form for display and sends the user's answers back. initForm gives each field
 * a numeric type code based on its field_type, fills in contents and selected options from an
 * earlier reply, and hands the fields to a new adapter that the view shows. submit and editor
 * later read that same adapter's data, check required fields and serialize a request with Gson. On
 * success they post a key-to-value map on EventBus and close the view. showDate edits one adapter
 * item in place through a picker, and initForm must run before the other methods because they all
 * dereference mPreviewAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormDetail;
import com.vallador.zw_pt.doubleflyer.entry.json.FormEditor;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.entry.json.FormReply;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormPreviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormPreviewAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class TaskFormPreviewPresenter extends BasePresenter<TaskFormPreviewContract.Model, TaskFormPreviewContract.View> {
    private Application mApplication;
    private RxPermissions rxPermissions;
    @Inject
    Gson mGson;

    /**
     * Created by initForm and shared by submit, editor and showDate as the one source of field
     * values; it is null until initForm runs.
     */
    private TaskFormPreviewAdapter mPreviewAdapter;
    /**
     * Kept as a field rather than a local so the finish and cancel click listeners built inside
     * the picker's custom layout can reach the instance that build returns.
     */
    private TimePickerView timePickerView;

    @Inject
    public TaskFormPreviewPresenter(TaskFormPreviewContract.Model model, TaskFormPreviewContract.View rootView
            , Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Runs in two passes, and the order matters: the first assigns a type code to every field and
     * gives radio and checkbox fields a fresh empty option list, which the second pass then fills.
     * A field_type not in the switch keeps its type and gets no list, and a null field_type throws
     * from the string switch. canEditor is passed to the adapter inverted.
     */
    public void initForm(List<FormNew.FieldsBean> fields, FormDetail.CustomFormDataBean.ReplyDataBean replyData, boolean canEditor){
        for (FormNew.FieldsBean bean:fields){
            switch (bean.getField_type()){
                case "string":
                    bean.setType(11312);
                    break;
                case "text":
                    bean.setType(12312);
                    break;
                case "radio":
                    bean.setType(13312);
                    bean.setRadios(new ArrayList<String>());
                    break;
                case "checkbox":
                    bean.setType(14312);
                    bean.setRadios(new ArrayList<String>());
                    break;
                case "number":
                    bean.setType(15312);
                    break;
                case "date":
                    bean.setType(16312);
                    break;
                case "datetime":
                    bean.setType(17312);
                    break;
                case "image":
                    bean.setType(18312);
                    break;
            }
        }
        // Stored values are looked up by field key; a key with no entry reads as null, which
        // TextUtils.isEmpty treats as empty.
        if (replyData != null && replyData.getFields_value() != null){
            Map<String,String> data = replyData.getFields_value();
            for (FormNew.FieldsBean bean:fields){
                switch (bean.getField_type()){
                    case "string":
                    case "text":
                    case "number":
                    case "date":
                    case "datetime":
                        // Missing or empty values are shown as the "未填" placeholder instead of
                        // blank when the form is read-only; editable fields stay empty.
                        bean.setContent(TextUtils.isEmpty(data.get(bean.getKey()))?(canEditor?"":"未填"):data.get(bean.getKey()));
                        break;
                    case "radio":
                    case "checkbox":
                        if (!TextUtils.isEmpty(data.get(bean.getKey()))){
                            // Multi-choice answers are stored as one string joined by "##", the
                            // same separator fillValue writes: "A##B" becomes the options A and B,
                            // and String.split drops trailing empty pieces.
                            for (String s:data.get(bean.getKey()).split("##")){
                                bean.getRadios().add(s);
                            }
                        }
                        break;
                }
            }
        }
        mPreviewAdapter = new TaskFormPreviewAdapter(fields,!canEditor,rxPermissions);
        mBaseView.setAdapter(mPreviewAdapter);
    }

    /**
     * Builds a FormReply for form_id from the adapter's current items and sends it. Text-like
     * fields send their content, and radio or checkbox fields send their options joined by
     * fillValue; field types outside both groups are left out of the request and of replyMap. The
     * first required field found empty (no text, or no option chosen) stops the loop, shows the
     * required-marker toast and returns before any request is made.
     */
    public void submit(int form_id){
        FormReply reply = new FormReply();
        reply.setForm_id(form_id);
        List<FormReply.FieldsValueBean> fields = new ArrayList<>();
        reply.setFields_value(fields);
        // Raw map of field key to submitted string, posted on EventBus only after the server call
        // succeeds; it is final so the anonymous subscriber can read it.
        final Map replyMap = new HashMap();
        boolean isCan = true;
        for (FormNew.FieldsBean bean:mPreviewAdapter.getData()){
            if (!isCan){
                break;
            }
            switch (bean.getField_type()){
                case "number":
                case "text":
                case "string":
                case "date":
                case "datetime":
                    if (bean.isNot_null()&&TextUtils.isEmpty(bean.getContent()))
                        isCan = false;
                    else {
                        FormReply.FieldsValueBean value = new FormReply.FieldsValueBean();
                        value.setId(bean.getId());
                        value.setValue(bean.getContent());
                        fields.add(value);
                        replyMap.put(bean.getKey(),bean.getContent());
                    }
                    break;
                case "radio":
                case "checkbox":
                    if (bean.isNot_null()&&bean.getRadios().size()<1)
                        isCan = false;
                    else {
                        FormReply.FieldsValueBean value = new FormReply.FieldsValueBean();
                        value.setId(bean.getId());
                        value.setValue(fillValue(bean.getRadios()));
                        fields.add(value);
                        replyMap.put(bean.getKey(),value.getValue());
                    }
                    break;
            }
        }
        if (!isCan){
            ToastUtil.showToast(mApplication,"红色*标注表示必填");
            return;
        }
        // The body is the Gson JSON of reply. The call runs on the io scheduler, the loading
        // message appears when subscription starts, the stream is bound to the view's lifecycle
        // and the result is delivered on the main thread.
        mModel.formReply(CommonUtils.requestBody(mGson.toJson(reply))).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult baseResult) {
                ToastUtil.showToast(mApplication, baseResult.getMsg());
                // Subscribers receive the submitted values before the view is told to finish.
                EventBus.getDefault().post(replyMap);
                mBaseView.finished();
            }
        });
    }

    /**
     * Joins values with "##" and no trailing separator: ["A","B","C"] gives "A##B##C", a single
     * item gives itself, and an empty list gives an empty string, which is what an optional
     * multi-choice field with nothing chosen sends.
     */
    private String fillValue(List<String> values){
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < values.size(); i++) {
            if (i == values.size() - 1)
                buffer.append(values.get(i));
            else {
                buffer.append(values.get(i));
                buffer.append("##");
            }
        }
        return buffer.toString();
    }

    //显示日期选择
    public void showDate(final boolean isDateTime, final int position, Activity activity) {
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from 120 years before today to 20 years after it, on the same
        // month and day, and the picker opens on the current time.
        startDate.set(selectedDate.get(Calendar.YEAR)-120, selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR)+20, selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // position indexes the adapter's list, so it must still point at the field that
                // opened the picker; the formatted string replaces that item's content and setData
                // refreshes the row.
                FormNew.FieldsBean bean = mPreviewAdapter.getItem(position);
                // isDateTime chooses getCurrentMinuteTime over getCurrentTime, and it also
                // switches on the fourth and fifth flags passed to setType below.
                if (isDateTime)
                    bean.setContent(CommonUtils.getCurrentMinuteTime(date));
                else
                    bean.setContent(CommonUtils.getCurrentTime(date));
                mPreviewAdapter.setData(position,bean);
            }
        })
                .setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)// 默认当前时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .isDialog(false)
                .setType(new boolean[]{true, true, true, isDateTime, isDateTime, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, new TimePickerView.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                        // Finish calls returnData before dismiss, while cancel only dismisses.
                        finish.setOnClickListener(view -> {
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });
                        cancel.setOnClickListener(view -> timePickerView.dismiss());
                    }
                })
                .build();
        timePickerView.show();
    }

    /**
     * Follows the same validation and request flow as submit, but builds a FormEditor keyed by
     * commit_id and sends it through mModel.formEditor. The success path is the same toast,
     * EventBus post and finished call.
     */
    public void editor(int commit_id){
        FormEditor formEditor = new FormEditor();
        formEditor.setCommit_id(commit_id);
        List<FormEditor.FieldsValueBean> fields = new ArrayList<>();
        formEditor.setFields_value(fields);
        final Map replyMap = new HashMap();
        boolean isCan = true;
        for (FormNew.FieldsBean bean:mPreviewAdapter.getData()){
            if (!isCan){
                break;
            }
            switch (bean.getField_type()){
                case "number":
                case "text":
                case "string":
                case "date":
                case "datetime":
                    if (bean.isNot_null()&&TextUtils.isEmpty(bean.getContent()))
                        isCan = false;
                    else {
                        FormEditor.FieldsValueBean value = new FormEditor.FieldsValueBean();
                        value.setId(bean.getId());
                        value.setValue(bean.getContent());
                        fields.add(value);
                        replyMap.put(bean.getKey(),bean.getContent());
                    }
                    break;
                case "radio":
                case "checkbox":
                    if (bean.isNot_null()&&bean.getRadios().size()<1)
                        isCan = false;
                    else {
                        FormEditor.FieldsValueBean value = new FormEditor.FieldsValueBean();
                        value.setId(bean.getId());
                        value.setValue(fillValue(bean.getRadios()));
                        fields.add(value);
                        replyMap.put(bean.getKey(),value.getValue());
                    }
                    break;
            }
        }
        if (!isCan){
            ToastUtil.showToast(mApplication,"红色*标注表示必填");
            return;
        }
        mModel.formEditor(CommonUtils.requestBody(mGson.toJson(formEditor))).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult baseResult) {
                ToastUtil.showToast(mApplication, baseResult.getMsg());
                EventBus.getDefault().post(replyMap);
                mBaseView.finished();
            }
        });
    }
}
