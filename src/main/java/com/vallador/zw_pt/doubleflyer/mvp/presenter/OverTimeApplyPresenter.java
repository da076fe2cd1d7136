/*
 * Drives the overtime application screen: it loads default approvers and cc recipients, shows
 * date, time-of-day and hour-count pickers whose results go back to the view, then validates and
 * posts the form. submit reads mApprovers and mDefaultCopy, which only getOverTimeRole or setRoles
 * fill, so that request should finish first. The two time pickers share timePickerView and the
 * startTime/endTime calendars, so the start time should be chosen before the end time. Network
 * calls run on the io scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.json.OverTimeJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeApplyActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.CustomListener;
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
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class OverTimeApplyPresenter extends BasePresenter<OverTimeApplyContract.Model, OverTimeApplyContract.View> {

    private Application mApplication;
    /**
     * Last response from getOverTimeRole; null until that request succeeds, and exposed through
     * getData.
     */
    private RepairApplyObj mData;
    /**
     * Approvers sent as auditor_ids on submit; they start as the server defaults, each marked
     * default_check, and setRoles can replace them.
     */
    private List<Approver> mApprovers;
    /**
     * Default cc recipients from the server; submit sends their ids as cc_ids, and only
     * getOverTimeRole sets this list.
     */
    private List<RepairApplyObj.DefaultCcListBean> mDefaultCopy;
    private String roleIds;
    private String copyIds;

    @Inject
    public OverTimeApplyPresenter(OverTimeApplyContract.Model model, OverTimeApplyContract.View rootView,Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getOverTimeRole() {
        mModel.getOverTimeRole()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
        .compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<BaseResult<RepairApplyObj>>(mApplication,mBaseView) {
            @Override
            public void next(BaseResult<RepairApplyObj> repairApplyObjBaseResult) {
                // Each default auditor becomes an Approver flagged as default, and its name joins
                // a comma-separated label with the (默认) suffix; e.g. auditors A and B give
                // "A(默认),B(默认)", and an empty list gives an empty string.
                mData = repairApplyObjBaseResult.getData();
                mDefaultCopy = mData.getDefault_cc_list();
                mApprovers = new ArrayList<>();
                StringBuffer defaultAuditor = new StringBuffer();
                for (int i = 0; i < repairApplyObjBaseResult.getData().getDefault_auditor_list().size(); i++) {
                    RepairApplyObj.DefaultAuditorListBean data = repairApplyObjBaseResult.getData().getDefault_auditor_list().get(i);
                    Approver approver = new Approver();
                    approver.setId(data.getId());
                    approver.setName(data.getName());
                    approver.setDefault_check(true);
                    mApprovers.add(approver);
                    if (i == repairApplyObjBaseResult.getData().getDefault_auditor_list().size() - 1)
                        defaultAuditor.append(data.getName() + "(默认)");
                    else
                        defaultAuditor.append(data.getName() + "(默认)" + ",");
                }
                // Cc names are joined the same way without the suffix, so C and D give "C,D"; the
                // index check on the last element avoids a trailing comma.
                StringBuffer defaultCopy = new StringBuffer();
                for (int i = 0; i < mDefaultCopy.size(); i++) {
                    RepairApplyObj.DefaultCcListBean data = mDefaultCopy.get(i);
                    if (i == mDefaultCopy.size() - 1)
                        defaultCopy.append(data.getName());
                    else
                        defaultCopy.append(data.getName() + ",");
                }
                mBaseView.setResult(defaultAuditor.toString(), defaultCopy.toString());
            }
        });
    }
    /**
     * Shared by showDateDialog and showTimeDialog; each call replaces it, and the listeners read
     * the field, so they act on the most recently built picker.
     */
    private TimePickerView timePickerView;
    public void showDateDialog(OverTimeApplyActivity activity ,String time) {
        // The selectable range runs from one year before today to three years after it: the end
        // year is the start year plus four, with today's month and day. E.g. for day D of year Y,
        // the range is Y-1/D to Y+3/D.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.YEAR,-1);
        Calendar selectedDate = Calendar.getInstance();
        // An empty time keeps today as the initial selection; otherwise the picker opens on the
        // millisecond value CommonUtils.getCurrentTimeNoHms gives for the string.
        if (!TextUtils.isEmpty(time))
            selectedDate.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(time));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startCalendar.get(Calendar.YEAR)+4,startCalendar.get(Calendar.MONTH),startCalendar.get(Calendar.DAY_OF_MONTH));
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBaseView.setOverTime(date);
                // The picker is closed here, not by the finish button, so it closes only after the
                // view has the date.
                timePickerView.dismiss();
            }
        }).setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startCalendar, endDate)
                .isDialog(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout,
                        view -> {
                           // Finish calls returnData so the choice reaches onTimeSelect; cancel
                           // only dismisses, so the view gets no value.
                           TextView cancelView = (TextView) view.findViewById(R.id.iv_cancel);
                            TextView finishView = (TextView) view.findViewById(R.id.tv_finish);
                            finishView.setOnClickListener(v -> timePickerView.returnData());
                           cancelView.setOnClickListener(v -> timePickerView.dismiss());
                        }
                )
                .build();
        timePickerView.show();

    }

    /**
     * Last accepted start and end times; they persist between openings so each picker reopens on
     * the previous choice, and the end check compares against startTime.
     */
    private Calendar startTime,endTime;

    /**
     * Shows an hour-and-minute picker; isStart decides whether the result updates the start or the
     * end time.
     */
    public void showTimeDialog(OverTimeApplyActivity activity, boolean isStart) {
        // The initial value is startTime for the start picker, and endTime, or startTime when no
        // end was accepted yet, for the end picker.
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String hm = CommonUtils.getCurrentTimeHM(date);
                if (isStart){
                    startTime = Calendar.getInstance();
                    startTime.setTime(date);
                    mBaseView.setStartTime(hm);
                }else {
                    // An end earlier than the stored start, compared by millisecond value, shows a
                    // toast and returns before dismiss, so the picker stays open; equal times
                    // pass. E.g. start 18:00 and end 17:30 give a negative difference and are
                    // rejected.
                    if (date.getTime()-startTime.getTime().getTime() <0){
                        ToastUtil.showToast(mApplication,"结束时间必须大于开始时间");
                        return;
                    }
                    // Only an accepted end is stored, so a rejected choice keeps the previous
                    // endTime.
                    endTime = Calendar.getInstance();
                    endTime.setTime(date);
                    mBaseView.setEndTime(hm);
                }
                timePickerView.dismiss();
            }
        }).setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(isStart ? startTime : (endTime == null? startTime:endTime))
                .isDialog(false)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout,
                        view -> {
                            TextView cancelView = (TextView) view.findViewById(R.id.iv_cancel);
                            TextView finishView = (TextView) view.findViewById(R.id.tv_finish);
                            finishView.setOnClickListener(v -> timePickerView.returnData());
                            cancelView.setOnClickListener(v -> timePickerView.dismiss());
                        }
                )
                .build();
        timePickerView.show();
    }

    public RepairApplyObj getData() {
        return mData;
    }

    /**
     * The cast holds because the list is either built as an ArrayList in getOverTimeRole or
     * arrives as one through setRoles; it is null until one of them has run.
     */
    public ArrayList<? extends Parcelable> getDefaultData() {
        return (ArrayList<? extends Parcelable>) mApprovers;
    }

    /**
     * Replaces the approver list that submit sends, e.g. with the user's own choice from another
     * screen.
     */
    public void setRoles(ArrayList<Approver> result) {
        mApprovers = result;
    }

    /**
     * Checks the fields in order and stops at the first empty one with a toast, so one message
     * shows per attempt; a reason of only whitespace counts as empty.
     */
    public void submit(String day, String start, String end, String time, String reason) {
        if (TextUtils.isEmpty(day)) {
            ToastUtil.showToast(mApplication, "请选择加班日期");
            return;
        }
        if (TextUtils.isEmpty(start)) {
            ToastUtil.showToast(mApplication, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            ToastUtil.showToast(mApplication, "请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showToast(mApplication, "请选择加班时长");
            return;
        }
        if (TextUtils.isEmpty(reason.trim())) {
            ToastUtil.showToast(mApplication, "请输入加班理由");
            return;
        }
        // For the hour count, a choice of "3小时" is sent as 3, which relies on the hours picker
        // offering only the single-digit values 1 to 8.
        OverTimeJson overTimeJson = new OverTimeJson();
        overTimeJson.setWork_date(day);
        overTimeJson.setApply_reason(reason);
        overTimeJson.setStart_time(start);
        overTimeJson.setEnd_time(end);
        // the leading digit of the chosen option is the hour count
        overTimeJson.setOvertime_hours(Integer.parseInt(time.substring(0,1)));
        // With no scheduler this chain runs synchronously, so the consumer has set auditor_ids
        // before subscribe returns and dispose is called; a null list is swapped for an empty one,
        // giving an empty id list.
        Flowable.fromIterable(mApprovers == null ? new ArrayList<Approver>() : mApprovers)
                .map((Function<Approver, Integer>) approver -> approver.getId())
                .toList()
                .subscribe(new Consumer<List<Integer>>() {
                    @Override
                    public void accept(List<Integer> integers) throws Exception {
                        overTimeJson.setAuditor_ids(integers);
                    }
                }).dispose();
        // Same synchronous mapping for the default cc recipients, filling cc_ids.
        Flowable.fromIterable(mDefaultCopy == null ? new ArrayList<RepairApplyObj.DefaultCcListBean>() : mDefaultCopy)
                .map((Function<RepairApplyObj.DefaultCcListBean, Integer>) bean -> bean.getId())
                .toList()
                .subscribe(new Consumer<List<Integer>>() {
                    @Override
                    public void accept(List<Integer> integers) throws Exception {
                        overTimeJson.setCc_ids(integers);
                    }
                }).dispose();
        RequestBody body = CommonUtils.requestBody(mGson.toJson(overTimeJson));
        submitOverTime(body);
    }

    private void submitOverTime(RequestBody body) {
        mModel.submitOverTime(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // On success the server message is shown, a HandleBus event goes to the
                        // default EventBus for any subscriber to react to, and the view is told to
                        // finish.
                        ToastUtil.showToast(mApplication,baseResult.getMsg());
                        EventBus.getDefault().post(new HandleBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;

    /**
     * Built once on first use and reused afterwards; mHorses holds the labels it shows, "1小时" to
     * "8小时".
     */
    private OptionsPickerView houtsPicker;
    private List<String> mHorses;
    public void showHoursDialog(OverTimeApplyActivity activity) {
        if (houtsPicker == null){
            mHorses = new ArrayList<>();
            houtsPicker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the index of the chosen label, e.g. index 2 gives "3小时".
                    mBaseView.setHours(mHorses.get(options1));
                }
            }).setLayoutRes(R.layout.picker_custom_options_layout, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    // Finish returns the data and closes the picker itself, unlike the time
                    // pickers, which close from their select listener.
                    finish.setOnClickListener(view -> {
                        houtsPicker.returnData();
                        houtsPicker.dismiss();
                    });
                    cancel.setOnClickListener(view -> {
                        houtsPicker.dismiss();
                    });
                }
            }).isDialog(false).setDividerColor(ResourceUtils.getColor(mApplication,R.color.background_457ffd)).build();
            // i runs from 1 to 8, giving eight options.
            for (int i = 1; i < 9; i++) {
                mHorses.add(i+"小时");
            }
            houtsPicker.setPicker(mHorses);
        }
        houtsPicker.show();
    }
}
