/*
 * Drives a monthly attendance screen: it loads the pass records for a class and date, lists them
 * in reverse key order, and lets the user pick a date from a wheel picker. The presenter keeps one
 * Calendar, set to the current time at construction. That Calendar seeds the picker's initial
 * selection and is exposed through getDate; it changes only through setTime. A picked date is
 * passed to the view's setDate rather than stored here, so the view decides whether to call
 * setTime.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendancePeople;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CardAttendanceMonthContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CardAttendanceMonthActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CardAttendancePeopleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class CardAttendanceMonthPresenter extends BasePresenter<CardAttendanceMonthContract.Model, CardAttendanceMonthContract.View> {
    private Application mApplication;

    /**
     * Shared instance: getDate returns this object itself, so a caller that changes it also
     * changes what the next picker preselects.
     */
    private Calendar date;
    /**
     * Kept as a field so the button handlers built in showTimeDialog can reach the picker. They
     * run only on click, after build() has assigned it. Each showTimeDialog call replaces it with
     * a new picker.
     */
    private TimePickerView timePickerView;

    @Inject
    public CardAttendanceMonthPresenter(CardAttendanceMonthContract.Model model, CardAttendanceMonthContract.View rootView,
                                        Application application) {
        super(model, rootView);
        this.mApplication = application;
        date = Calendar.getInstance();
    }

    public void getList(int classId, String date) {
        mModel.getCardAttendanceList(classId, date).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CardAttendancePeople>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CardAttendancePeople> data) {
                        // descendingMap flips the map's key order, so the entry with the greatest
                        // key comes first. Copying the entries into an ArrayList gives the adapter
                        // indexed access in that order.
                        NavigableMap<String, List<CardAttendancePeople.PassBean>> navigableMap = data.getData().getPass_dict().descendingMap();
                        ArrayList<Map.Entry<String, List<CardAttendancePeople.PassBean>>> list
                                = new ArrayList<>(navigableMap.entrySet());

                        CardAttendancePeopleAdapter adapter = new CardAttendancePeopleAdapter(R.layout.item_card_attendance_people,
                                list, mBaseView.getIcon());

                        mBaseView.setAdapter(adapter);
                    }
                });
    }

    public Calendar getDate() {
        return date;
    }

    public void showTimeDialog(CardAttendanceMonthActivity activity) {
        // The selectable range runs from four years before today, on the same month and day, up to
        // the current moment.
        Calendar endCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(startCalendar.get(Calendar.YEAR) - 4, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));

        // Taps outside do not close the picker, so only the two buttons in the custom layout do.
        // Only the first two of the six column flags are enabled, and the wheels start at the
        // stored Calendar.
        this.timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date selectDate, View v) {
                // The selection goes to the view, not into this.date.
                mBaseView.setDate(selectDate);
            }
        })
                .setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setRangDate(startCalendar, endCalendar)
                .isDialog(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setDate(date)
                .setLayoutRes(R.layout.time_picker_layout, v -> {
                    TextView ivCancel = v.findViewById(R.id.iv_cancel);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);

                    tvFinish.setOnClickListener(view -> {
                        // Finish hands the selection back through returnData before dismissing.
                        // Cancel only dismisses, so nothing reaches the view.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });

                    ivCancel.setOnClickListener(view -> timePickerView.dismiss());
                })
                .build();
        this.timePickerView.show();
    }

    /**
     * Copies the given instant into the existing Calendar instead of replacing it, so references
     * obtained from getDate see the change.
     */
    public void setTime(Date date) {
        this.date.setTime(date);
    }
}
