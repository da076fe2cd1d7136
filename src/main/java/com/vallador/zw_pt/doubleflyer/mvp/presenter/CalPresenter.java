/*
 * Presents a calendar screen and the work history for a chosen day. handleData wraps the day list
 * in a CalAdapter, and checkDay later walks that same adapter to tick each day whose
 * year-month-day string equals the one the model stores, so handleData must run before checkDay.
 * getWorkHistory loads records off the main thread, tags each record with a layout type and hands
 * a fresh WorkHistoryAdapter to the view. getCurrentDay and saveCurrentDay pass straight through
 * to the model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Cal;
import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CalContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CalAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@FragmentScope
public class CalPresenter extends BasePresenter<CalContract.Model, CalContract.View> {
    private Application mApplication;
    private WorkHistoryAdapter mAdapter;
    private CalAdapter mCalAdapter;

    /**
     * Scratch value reused for every record in getWorkHistory; only the last assignment survives
     * the loop.
     */
    private int type;

    @Inject
    public CalPresenter(CalContract.Model model, CalContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void handleData(List<Cal> calList) {
        mCalAdapter = new CalAdapter(R.layout.item_cal_layout, calList);
        mBaseView.setCalAdapter(mCalAdapter);
    }

    public void getWorkHistory(String date) {
        mModel.getWorkHistory(date).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WorkHistory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<WorkHistory> data) {
                        // A record with exactly one picture gets type 0; zero pictures or two or
                        // more give type 1, so three pictures set type 1.
                        for (WorkHistory.RecordsBean recordsBean : data.getData().getRecords()) {
                            if (recordsBean.getPictures().size() == 1) {
                                type = 0;
                            } else {
                                type = 1;
                            }
                            recordsBean.setType(type);
                        }
                        // Each successful load builds a new adapter and hands it to the view,
                        // replacing any earlier one rather than updating it.
                        mAdapter = new WorkHistoryAdapter(R.layout.item_work_history_layout, data.getData().getRecords());
                        mBaseView.setAdapter(mAdapter);
                    }
                });

    }

    public String getCurrentDay() {
        return mModel.getCurrentDay();
    }

    public void saveCurrentDay(String date) {
        mModel.saveCurrentDay(date);
    }

    /**
     * Reads mCalAdapter, so handleData must have run first. It only sets matching days to checked;
     * entries checked earlier stay checked.
     */
    public void checkDay() {
        for (Cal cal : mCalAdapter.getData()) {
            if (isCurrentDay(cal.getDay(), cal.getMonth(), cal.getYears())) {
                cal.setChecked(true);
            }
        }
        mCalAdapter.notifyDataSetChanged();
    }

    /**
     * Month is taken as zero-based and shifted by one, with no zero padding: day "5", month "2"
     * and year y build y + "-3-5". That only equals a stored value written in the same unpadded
     * form. A non-numeric month makes Integer.valueOf throw NumberFormatException.
     */
    public boolean isCurrentDay(String day, String month, String year) {
        return TextUtils.equals(year + "-" + (Integer.valueOf(month) + 1) + "-" + day, mModel.getCurrentDay());
    }

}
