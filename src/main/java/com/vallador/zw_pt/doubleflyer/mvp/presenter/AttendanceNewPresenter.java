/*
 * Builds and submits a new attendance task: it runs the start and end date-time pickers, keeps the
 * chosen recipients in a tag adapter, checks the form and posts it as JSON through the model. The
 * picker keeps startTime and endTime consistent with each other. showLabel must run before
 * newAttendance can pass the recipient check, because the adapter only exists after that call. On
 * success the new record goes out on the default EventBus and the view is closed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceNew;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.json.AttendanceNewJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

/**
 * ################对考勤进行的操作################
 */
@ActivityScope
public class AttendanceNewPresenter extends BasePresenter<AttendanceNewContract.Model, AttendanceNewContract.View> {
    /**
     * Used for toasts, resource lookups and the loading text.
     */
    private Application mApplication;
    private Gson mGson;
    /**
     * Created on the first showLabel call and null until then; its data is the recipient list that
     * getContacts returns and newAttendance splits by type.
     */
    private NoticeContactAdapter adapter;
    /**
     * Together with groups, roles and teachers, it holds the recipient IDs for one submission;
     * newAttendance replaces all four lists on every call.
     */
    private List<Integer> deps;
    private List<Integer> groups;
    private List<Integer> roles;
    private List<Integer> teachers;
    /**
     * Holds the most recent picker; the select listener and the custom layout buttons reach the
     * picker through this field, so it must be assigned by build() before show() runs.
     */
    private TimePickerView timePickerView;
    /**
     * startTime and endTime are the last accepted choices; a new start that is not before endTime
     * sets endTime back to null.
     */
    private Date startTime;
    private Date endTime;


    @Inject
    public AttendanceNewPresenter(AttendanceNewContract.Model model, AttendanceNewContract.View rootView
            , Application application, Gson mGson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = mGson;
    }

    /**
     * 显示时间选择器
     *
     * @param activity 上下文
     * @param isEnd    是否为结束时间
     */
    public void showTimeDialog(AttendanceNewActivity activity, boolean isEnd) {
        // minCalendar is the current moment, so nothing in the past can be picked; calendar is
        // where the wheels start.
        Calendar minCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // The end picker opens at the previous end if there is one, otherwise at the chosen start.
        if (isEnd) {
            if (endTime != null) calendar.setTime(endTime);
            else calendar.setTime(startTime);
        } else {
            if (startTime != null) calendar.setTime(startTime);
        }
        //最大时间设置为4年后
        Calendar maxCalendar = Calendar.getInstance();
        // The upper bound keeps the current time of day and moves only the date: year Y, month M,
        // day D becomes Y+4, M, D.
        maxCalendar.set(minCalendar.get(Calendar.YEAR) + 4, minCalendar.get(Calendar.MONTH), minCalendar.get(Calendar
                .DAY_OF_MONTH));
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Choosing a start: if the existing end is at or before the new start (end minus
                // start <= 0, e.g. both 10:00), the end is cleared in both the field and the view.
                if (!isEnd) {
                    if (endTime != null && endTime.getTime() - date.getTime() <= 0) {
                        startTime = date;
                        mBaseView.setStartTime(date);
                        mBaseView.setEndTimeNull();
                        endTime = null;
                        timePickerView.dismiss();
                        return;
                    }
                    startTime = date;
                    mBaseView.setStartTime(date);
                    timePickerView.dismiss();
                } else {
                    // An end must be strictly later than the start; when it is not, the toast
                    // shows and the picker stays open because dismiss is skipped.
                    if (date.getTime() - startTime.getTime() <= 0) {
                        ToastUtil.showToast(mApplication, "结束时间必须大于开始时间");
                        return;
                    }
                    endTime = date;
                    mBaseView.setEndTime(date);
                    timePickerView.dismiss();
                }
            }
        })
                .setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(calendar)
                .setRangDate(minCalendar, maxCalendar)
                .isDialog(false)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, view -> {
                    // Wires the custom layout: the finish button asks the picker to return its
                    // current value and the cancel button closes it. Tapping outside does not
                    // close it, because outside cancel is off.
                    TextView iv_cancel = view.findViewById(R.id.iv_cancel);
                    TextView tv_finish = view.findViewById(R.id.tv_finish);
                    tv_finish.setOnClickListener(view1 -> timePickerView.returnData());
                    iv_cancel.setOnClickListener(view1 -> timePickerView.dismiss());
                })
                .build();
        timePickerView.show();
    }

    /**
     * 返回数据源
     *
     * @return
     */
    public List<Contact.SingleContact> getContacts() {
        // Returns null until showLabel has created the adapter.
        return adapter == null ? null : adapter.getData();
    }


    /**
     * 显示标签
     *
     * @param list
     */
    public void showLabel(List<Contact.SingleContact> list) {
        // The first call creates the adapter and hands it to the view; every later call only swaps
        // the list shown.
        if (adapter == null) {
            adapter = new NoticeContactAdapter(R.layout.item_flow_layout, list);
            mBaseView.setContactAdapter(adapter);
        }
        adapter.setNewData(list);
    }

    /**
     * @param name  考勤名称
     * @param sup   考勤描述
     * @param start 开始时间
     * @param end   结束时间
     */
    public void newAttendance(String name, String sup, String start, String end) {
        // Checks run in order (name, start, end, recipients) and stop at the first failure with a
        // toast, so no request is sent. A name made only of spaces counts as empty.
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtil.showToast(mApplication, "请输入考勤名称");
            return;
        } else if (TextUtils.isEmpty(start)) {
            ToastUtil.showToast(mApplication, "请输入开始时间");
            return;
        } else if (TextUtils.isEmpty(end)) {
            ToastUtil.showToast(mApplication, "请输入结束时间");
            return;
        }
        // At least one recipient must be selected.
        if (adapter == null || adapter.getData().size() == 0) {
            ToastUtil.showToast(mApplication, "请选择发送对象");
            return;
        }
        AttendanceNewJson attendanceNewJson = new AttendanceNewJson();
        attendanceNewJson.setName(name);
        // A null or empty description is sent as an empty string.
        attendanceNewJson.setDescription(TextUtils.isEmpty(sup) ? "" : sup);
        attendanceNewJson.setStart_time(start);
        attendanceNewJson.setEnd_time(end);
        // Fresh lists stop IDs from an earlier submission from piling up. Type codes map as 0
        // teachers, 1 roles, 2 departments, 3 groups, and contacts with any other code are left
        // out. Each Flowable chain below runs synchronously over the list, so its list is filled
        // before dispose() is reached.
        deps = new ArrayList<>();
        groups = new ArrayList<>();
        roles = new ArrayList<>();
        teachers = new ArrayList<>();
        //Filter 就是过滤出想要的联系人类型
        //Map 把查询出的联系人映射成 ID
        //toList 变成一个集合
        //subscribe 订阅后把结果加入对应的集合
        //dispose() 是取消订阅
        Flowable.fromIterable(adapter.getData())
                .filter(singleContact -> singleContact.getType() == 0)
                .map(Contact.SingleContact::getId)
                .toList()
                .subscribe(list -> teachers.addAll(list))
                .dispose();
        Flowable.fromIterable(adapter.getData())
                .filter(singleContact -> singleContact.getType() == 3)
                .map(Contact.SingleContact::getId)
                .toList()
                .subscribe(list -> groups.addAll(list))
                .dispose();
        Flowable.fromIterable(adapter.getData())
                .filter(singleContact -> singleContact.getType() == 2)
                .map(Contact.SingleContact::getId)
                .toList()
                .subscribe(list -> deps.addAll(list))
                .dispose();
        Flowable.fromIterable(adapter.getData())
                .filter(singleContact -> singleContact.getType() == 1)
                .map(Contact.SingleContact::getId)
                .toList()
                .subscribe(list -> roles.addAll(list))
                .dispose();

        //按联系人类型区分后 封装到接收者类中
        AttendanceNewJson.ReceiverBean attendanceReceiverBean = new AttendanceNewJson.ReceiverBean();
        // All four lists are set, even when empty.
        attendanceReceiverBean.setDept_id_list(deps);
        attendanceReceiverBean.setGroup_id_list(groups);
        attendanceReceiverBean.setRole_id_list(roles);
        attendanceReceiverBean.setTeacher_id_list(teachers);
        //对应到 api json 的最外层指向联系人类
        attendanceNewJson.setReceiver(attendanceReceiverBean);
        //把最顶层对象转化成 json
        String json = mGson.toJson(attendanceNewJson);
        // Calls the private overload, which sends the JSON and reuses the raw form values for the
        // local record.
        newAttendance(name, sup, start, end, json);
    }

    /**
     * 新建考勤
     *
     * @param name
     * @param sup
     * @param start
     * @param end
     * @param json
     */
    private void newAttendance(String name, String sup, String start, String end, String json) {
        // The loading indicator shows at subscription, the request runs on the io scheduler,
        // results come back on the main thread, and the chain is bound to the view's lifecycle.
        mModel.newAttendance(CommonUtils.requestBody(json))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AttendanceNew>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<AttendanceNew> result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        // Builds a list row from the form values and the server reply. The times
                        // get ":00" appended, so "08:30" becomes "08:30:00". The description is
                        // the raw sup, which may be null even though the request sent "". The
                        // valid count starts at 0.
                        AttendanceList.DataListBean dataListBean = new AttendanceList.DataListBean();
                        dataListBean.setDescription(sup);
                        dataListBean.setEnd_time(end + ":00");
                        dataListBean.setStart_time(start + ":00");
                        dataListBean.setPublisher_icon(mModel.getTeacherIcon());
                        dataListBean.setPublisher_name(result.getData().getPublisher_name());
                        dataListBean.setId(result.getData().getId());
                        dataListBean.setValid_num(0);
                        dataListBean.setPublish_time(result.getData().getPublish_time());
                        dataListBean.setPerson_num(result.getData().getPerson_num());
                        dataListBean.setName(name);
                        // The record is posted to any EventBus subscriber of this type before the
                        // screen is closed.
                        EventBus.getDefault().post(dataListBean);
                        mBaseView.finished();
                    }
                });
    }
}
