/*
 * Presenter for composing a new form task: it shows the chosen recipients as tags, lets the user
 * pick a deadline, checks the input and submits the form. showLabel must run before submitForm can
 * pass, because the contact adapter it creates is the only source of recipients, and getContacts
 * reads that same adapter. submitForm splits those contacts by type into four id lists and
 * serialises a FormNew with the injected Gson. It posts the result through the model, and on
 * success it broadcasts a list item over EventBus and closes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.FormAdmin;
import com.vallador.zw_pt.doubleflyer.entry.FormApplyResult;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class TaskFormApplyPresenter extends BasePresenter<TaskFormApplyContract.Model, TaskFormApplyContract.View> {

    private Application mApplication;
    /**
     * Field-injected rather than passed to the constructor, so it is null until the member
     * injector runs after construction; the factory does this before returning the instance.
     */
    @Inject
    Gson mGson;
    /**
     * Created by the first showLabel call and reused afterwards; it holds the recipient contacts
     * that submitForm reads.
     */
    private NoticeContactAdapter mContactAdapter;
    /**
     * Kept in a field so the custom layout's button lambdas can reach the picker when clicked,
     * after build has assigned it.
     */
    private TimePickerView timePickerView;
    /**
     * Recipient id lists rebuilt on every submitForm call from the adapter's contacts, one list
     * per contact type code.
     */
    private List<Integer> deps;
    private List<Integer> groups;
    private List<Integer> roles;
    private List<Integer> teachers;

    @Inject
    public TaskFormApplyPresenter(TaskFormApplyContract.Model model, TaskFormApplyContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Returns null until showLabel has created the adapter, otherwise the adapter's current data
     * list.
     */
    public List<Contact.SingleContact> getContacts() {
        return mContactAdapter == null ? null : mContactAdapter.getData();
    }

    /**
     * 标签
     */

    public void showLabel(List<Contact.SingleContact> contacts) {
        // Only the first call builds the adapter and attaches it to the view; later calls just
        // swap in the new list.
        if (mContactAdapter == null) {
            mContactAdapter = new NoticeContactAdapter(R.layout.item_flow_layout, contacts);
            mBaseView.setAdapter(mContactAdapter);
        }
        mContactAdapter.setNewData(contacts);
    }

    public void showTimeDialog(BaseActivity activity) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from the current moment to the same month and day four years
        // later.
        endDate.set(startDate.get(Calendar.YEAR) + 4, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBaseView.setEndTime(date);
            }
        })
                .setContentSize(20)//滚轮文字大小
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .isDialog(false)//是否显示为对话框样式
                //DatePicker(年月日)、TimePicker(时分)、DateTimePicker(年月日时分) 或 DateTimePicker(年月日)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, view -> {
                    TextView cancelBtn = view.findViewById(R.id.iv_cancel);
                    TextView submitBtn = view.findViewById(R.id.tv_finish);
                    // returnData fires onTimeSelect with the current wheel value before the picker
                    // closes; cancel closes it without reporting a date.
                    submitBtn.setOnClickListener(v -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    cancelBtn.setOnClickListener(v -> timePickerView.dismiss());
                })
                .build();
        timePickerView.show();
    }

    public void submitForm(String title, String note, String time, List<FormNew.FieldsBean> form, boolean sms) {
        // Checks run in the order title, fields, deadline, recipients; the first failure shows a
        // toast and returns before anything is sent.
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入表单标题");
            return;
        }
        if (form == null || form.size() <= 0) {
            ToastUtil.showToast(mApplication, "请创建表单统计项目");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showToast(mApplication, "请输入表单截止时间");
            return;
        }

        // This also catches the case where showLabel was never called, since the adapter is then
        // null.
        if (mContactAdapter == null || mContactAdapter.getData().size() <= 0) {
            ToastUtil.showToast(mApplication, "请选择表单发送对象");
            return;
        }

        FormNew fn = new FormNew();
        fn.setName(title);
        fn.setRemark(TextUtils.isEmpty(note) ? "" : note);
        fn.setReply_sms_notice(sms);
        fn.setDeadline(time);
        // Fresh lists on each call, so a repeated submit does not carry ids from an earlier
        // attempt.
        deps = new ArrayList<>();
        groups = new ArrayList<>();
        roles = new ArrayList<>();
        teachers = new ArrayList<>();
        // fromIterable with no scheduler runs synchronously, so subscribe has already filled the
        // list when dispose is called. Type 0 goes to teachers, 3 to groups, 2 to departments and
        // 1 to roles, and any other type is dropped. Example: types [0,2,0] with ids [5,9,7] give
        // teachers [5,7] and deps [9].
        Flowable.fromIterable(mContactAdapter.getData()).filter(contact -> contact.getType() == 0)
                .map(contact -> contact.getId())
                .toList()
                .subscribe(integers -> teachers.addAll(integers)).dispose();

        Flowable.fromIterable(mContactAdapter.getData()).filter(contact -> contact.getType() == 3)
                .map(contact -> contact.getId())
                .toList()
                .subscribe(integers -> groups.addAll(integers)).dispose();

        Flowable.fromIterable(mContactAdapter.getData()).filter(contact -> contact.getType() == 2)
                .map(contact -> contact.getId())
                .toList()
                .subscribe(integers -> deps.addAll(integers)).dispose();

        Flowable.fromIterable(mContactAdapter.getData()).filter(contact -> contact.getType() == 1)
                .map(contact -> contact.getId())
                .toList()
                .subscribe(integers -> roles.addAll(integers)).dispose();

        FormNew.ReceiverBean bean = new FormNew.ReceiverBean();
        bean.setDept_id_list(deps);
        bean.setGroup_id_list(groups);
        bean.setRole_id_list(roles);
        bean.setTeacher_id_list(teachers);
        fn.setReceiver(bean);
        fn.setFields(form);
        // The whole FormNew, receivers and fields included, is serialised to JSON as the request
        // body; the loading text is shown when the request is subscribed.
        mModel.submitForm(CommonUtils.requestBody(mGson.toJson(fn)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication, R.string.submiting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FormApplyResult>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<FormApplyResult> formApplyResultBaseResult) {
                        // Builds a list entry locally from the submitted values plus the id and
                        // person count returned by the server, so event bus subscribers can show
                        // the new form without reloading.
                        Home.UserDataBean user = mModel.getUser();
                        FormAdmin.DataListBean bean = new FormAdmin.DataListBean();
                        // The stored deadline is the submitted string with ":00" appended.
                        bean.setDeadline(time + ":00");
                        bean.setId(formApplyResultBaseResult.getData().getId());
                        bean.setName(title);
                        bean.setRemark(note);
                        bean.setReply_sms_notice(sms);
                        bean.setPerson_num(formApplyResultBaseResult.getData().getPerson_num());
                        bean.setPublisher_name(user.getTeacher().getName());
                        bean.setPublisher_icon(user.getTeacher().getThumbnail_url());
                        bean.setReplied_num(0);
                        EventBus.getDefault().post(bean);
                        mBaseView.finished();
                    }
                });
    }
}
