/*
 * Presenter for a student leave screen: it fetches leave records, filtered by an optional date and
 * class, splits them into three tabs and hands a pager adapter to the view. The date picker and
 * the class-filter overload both store their filter in a field and then call the same loader, so
 * each request reuses the other stored filter. Before a leave request, when no picker options are
 * held yet, the class list is fetched and turned into picker options. The view receives those
 * options only with the first adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataList;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataListBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolLeaveStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SchoolLeaveStuFragment;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SchoolLeaveStuPresenter extends BasePresenter<SchoolLeaveStuContract.Model, SchoolLeaveStuContract.View> {

    private Application mApplication;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    SyncTime mSynTime;

    /**
     * Empty means no filter, and the loader then leaves the key out of the request map. Both
     * filters keep their value across calls, so choosing a date keeps the last class filter and
     * the reverse.
     */
    String selectDate = "";
    String classId = "";
    /**
     * Replaced on every successful load; its null check alone decides whether the view also gets
     * the picker list.
     */
    FragmentPagerAdapter fragmentAdapter;

    @Inject
    public SchoolLeaveStuPresenter(SchoolLeaveStuContract.Model model, SchoolLeaveStuContract.View rootView
            , Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    /**
     * Opens a picker preset to the current selectDate. A chosen date is formatted as YEAR_EN,
     * shown in the view and triggers a reload with the stored classId. Dismissing clears only the
     * shown text, not selectDate, so the date filter stays in force.
     */
    public void selectDate(DaggerAppCompatActivity activity) {
        PickerUtil.timePicker(activity, selectDate, new TimePickerView.Builder(activity, (date, v) -> {
            selectDate = TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, date.getTime());
            mBaseView.setSelectTime(selectDate);
            getSchoolStuLeave(activity.getSupportFragmentManager());
        })).setOnDismissListener(o -> mBaseView.setSelectTime("")).show();
    }

    /**
     * Stores the class filter before loading so that later date picks reuse it.
     */
    public void getSchoolStuLeave(FragmentManager fragmentManager, String classId) {
        this.classId = classId;
        getSchoolStuLeave(fragmentManager);
    }

    public void getSchoolStuLeave(FragmentManager fragmentManager) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(selectDate)) {
            map.put("leave_date", selectDate);
        }
        if (!TextUtils.isEmpty(classId)) {
            map.put("class_id", classId);
        }

        // Runs the request on the io scheduler, shows the loading text on subscribe and ties the
        // stream to the view's lifecycle. It then switches to the main thread before next, so the
        // view and fragment calls run there.
        schoolStuLeave(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LeaveDataList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LeaveDataList> baseResult) {
                        List<LeaveDataListBean> data_list = baseResult.getData().getLeave_data_list();

                        List<LeaveDataListBean> leave_sick = new ArrayList<>();
                        List<LeaveDataListBean> leave_affair = new ArrayList<>();

                        List<Fragment> fragmentList = new ArrayList<>();

                        // Records whose type matches neither string appear only in the first tab.
                        // For example, 5 records with 2 of the first type and 1 of the second give
                        // lists of 5, 2 and 1.
                        for (LeaveDataListBean bean : data_list) {
                            if (bean.getLeave_type().equals("病假")) {
                                leave_sick.add(bean);
                            } else if (bean.getLeave_type().equals("事假")) {
                                leave_affair.add(bean);
                            }
                        }

                        fragmentList.add(SchoolLeaveStuFragment.getInstance(data_list));
                        fragmentList.add(SchoolLeaveStuFragment.getInstance(leave_sick));
                        fragmentList.add(SchoolLeaveStuFragment.getInstance(leave_affair));
                        ArrayList<String> mTitleList = new ArrayList<>();
                        // A tab title gets its count in parentheses only when its list is
                        // non-empty, so the example above yields (5), (2) and (1); an empty list
                        // shows the bare label.
                        if (data_list.isEmpty()) {
                            mTitleList.add("全部");
                        } else {
                            mTitleList.add("全部" + "(" + data_list.size() + ")");
                        }
                        if (leave_sick.isEmpty()) {
                            mTitleList.add("病假");
                        } else {
                            mTitleList.add("病假" + "(" + leave_sick.size() + ")");
                        }
                        if (leave_affair.isEmpty()) {
                            mTitleList.add("事假");
                        } else {
                            mTitleList.add("事假" + "(" + leave_affair.size() + ")");
                        }

                        // The picker list goes to the view only with the first adapter; later
                        // loads build a fresh adapter and pass null for the pickers.
                        if (fragmentAdapter == null) {
                            fragmentAdapter = new FragmentPagerAdapter(fragmentManager, fragmentList, mTitleList);
                            mBaseView.setAdapter(fragmentAdapter, pickers);
                        } else {
                            fragmentAdapter = new FragmentPagerAdapter(fragmentManager, fragmentList, mTitleList);
                            mBaseView.setAdapter(fragmentAdapter, null);
                        }
                    }
                });
    }

    /**
     * Filled inside the flatMap on the request's thread. While it is null or empty, each load
     * fetches the class list again.
     */
    private List<OptionPicker> pickers;

    // Loads the class pickers first if they are not yet known, then the leave data
    private Flowable<BaseResult<LeaveDataList>> schoolStuLeave(Map<String, String> map) {
        // Chaining with flatMap makes the leave request wait for the class list, so pickers is
        // filled before next reads it. Each option's text joins the grade label and the class
        // label: grade G1 with class C2 and value 7 gives text G1C2 and value "7". The child beans
        // also get their grade label and id written back.
        if (pickers == null || pickers.isEmpty()) {
            return mModel.requestClassCategory().flatMap(new Function<BaseResult<ClassCategory>, Flowable<BaseResult<LeaveDataList>>>() {
                @Override
                public Flowable<BaseResult<LeaveDataList>> apply(BaseResult<ClassCategory> baseResult) throws Exception {
                    pickers = new ArrayList<>();
                    for (ClassCategory.GradeClassForSelectBean gfc : baseResult.getData().getGrade_class_for_select()) {
                        for (ClassCategory.GradeClassForSelectBean.ChildrenBean cb : gfc.getChildren()) {
                            cb.setGrade(gfc.getLabel());
                            cb.setGrade_id(gfc.getValue());
                            pickers.add(new OptionPicker(cb.getGrade() + cb.getLabel(), cb.getValue() + "", false));
                        }
                    }
                    return mModel.getSchoolStuLeave(map);
                }
            });
        } else {
            return mModel.getSchoolStuLeave(map);
        }
    }

    /**
     * Uses the synced clock instead of the device clock, in the same YEAR_EN format as selectDate.
     */
    public String getCurrentDate() {
        return TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, mSynTime.getCurTime());
    }
}
