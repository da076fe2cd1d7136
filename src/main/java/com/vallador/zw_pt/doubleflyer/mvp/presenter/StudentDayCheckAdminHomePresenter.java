/*
 * Drives the admin screen for daily student checks. It loads the configured check time windows,
 * picks the current check type from the synced clock, and shows results per class, then per
 * student for a chosen class. Each network call runs on the io scheduler, is bound to the view's
 * lifecycle and shows a loading message on subscribe. Shared state (mDayCheckClass,
 * mDayCheckStuList, checkType, classId, className) changes only when a result arrives on the main
 * thread, and the view reads it back through getters. ymd must be set by initDate or setYMD, and
 * times must be loaded by getDayCheckList, before the time-based methods run.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckTimes;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckAdminHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ContactDialog;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckBarView;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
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
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class StudentDayCheckAdminHomePresenter extends BasePresenter<StudentDayCheckAdminHomeContract.Model, StudentDayCheckAdminHomeContract.View> {

    /**
     * Filled by field injection after the constructor runs, so the constructor must not use it;
     * initDate, setDayTask and getEnables read the clock from it.
     */
    @Inject
    SyncTime mSyncTime;

    /**
     * Selected date as year-month-day text; every list request and every window computation uses
     * it, and isToday expects three dash-separated numeric parts.
     */
    private String ymd;
    /**
     * Changed only by setStep, and reset to 0 by setDayTask; back() treats 1 and 2 as nested views
     * and any other value as the top level.
     */
    private int checkStep = 0;//检查步骤
    private Application mApplication;
    private DayCheckClass mDayCheckClass;
    private DayCheckList mDayCheckStuList;
    /**
     * Check windows from the server; null until the first getDayCheckList result, so setDayTask
     * and getEnables may only run after that.
     */
    private DayCheckTimes times;


    private int checkType;//1-晨检，2午检，3晚检

    /**
     * Next page to request: getStuHistory resets it to 1, and each successful page moves it
     * forward by one.
     */
    private int page = 1;  //历史详情当前页数
    private int page_size = 12; //历史详情每页个数

    private int classId;//班级Id

    private String className; //班级名称

    private int filterState; //过滤状态

    /**
     * Keeps the Application for resource strings, toasts and the class popup; the model and view
     * are used through the inherited mModel and mBaseView.
     */
    @Inject
    public StudentDayCheckAdminHomePresenter(StudentDayCheckAdminHomeContract.Model model, StudentDayCheckAdminHomeContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void initClassInfo() {

    }

    /**
     * Derives ymd from the synced clock rather than the device clock; call this before
     * getDayCheckList, which sends ymd with its requests.
     */
    public void initDate() {
        ymd = CommonUtils.getCurrentTime(mSyncTime.getCurTime());
    }

    /**
     * Loads the check windows and then the class list as one chain, and gives the view the class
     * data together with whether ymd is today.
     */
    public void getDayCheckList() {
        mModel.getDayCheckTimes()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<DayCheckTimes>, Flowable<BaseResult<DayCheckClass>>>() {
                    @Override
                    public Flowable<BaseResult<DayCheckClass>> apply(BaseResult<DayCheckTimes> dayCheckTimesBaseResult) throws Exception {
                        times = dayCheckTimesBaseResult.getData();
                        // Must run before the class request below, which sends the checkType that
                        // setDayTask derives.
                        setDayTask();
                        return mModel.getDayCheckClassList(checkType, ymd);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckClass>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckClass> dayCheckListBaseResult) {
                        mDayCheckClass = dayCheckListBaseResult.getData();
                        mBaseView.setDayCheckData(mDayCheckClass, checkType, isToday(ymd));
                    }
                });

    }

    /**
     * Reloads class data for an explicit check type; checkType changes only after a successful
     * response, so a failed request keeps the previous type and title.
     */
    public void getDayCheckClassList(final int type) {
        mModel.getDayCheckClassList(type, ymd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckClass>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckClass> dayCheckListBaseResult) {
                        mDayCheckClass = dayCheckListBaseResult.getData();
                        checkType = type;
                        mBaseView.setDayCheckData(mDayCheckClass, checkType, isToday(ymd));
                    }
                });

    }


    /**
     * 获取班级学生检查数据
     */
    public void getDayCheckList(final int classId, final String className) {
        // Uses the current ymd and checkType; classId and className are stored only on success, so
        // after a failure getClassId and getClassName still describe the class shown before.
        mModel.getDayCheckList(classId, ymd, checkType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckList>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckList> dayCheckListBaseResult) {
                        StudentDayCheckAdminHomePresenter.this.classId = classId;
                        StudentDayCheckAdminHomePresenter.this.className = className;
                        mDayCheckStuList = dayCheckListBaseResult.getData();
                        mBaseView.setDayCheckData(dayCheckListBaseResult.getData(), checkType, className);
                    }
                });

    }

    /**
     * 获取班级学生检查数据并记录过滤状态
     */
    public void getDayCheckList(final int classId, final String className, final int state) {
        // Same request as the two-argument version, but it also saves state as filterState once
        // data arrives; the popup selection in showAllClass uses the other version and keeps the
        // old filter.
        mModel.getDayCheckList(classId, ymd, checkType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckList>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckList> dayCheckListBaseResult) {
                        filterState = state;
                        StudentDayCheckAdminHomePresenter.this.classId = classId;
                        StudentDayCheckAdminHomePresenter.this.className = className;
                        mDayCheckStuList = dayCheckListBaseResult.getData();
                        mBaseView.setDayCheckData(dayCheckListBaseResult.getData(), checkType, className);
                    }
                });

    }


    /**
     * Last successfully loaded class data, or null before the first load.
     */
    public DayCheckClass getDayCheckClass() {
        return mDayCheckClass;
    }

    public DayCheckList getDayCheckStuList() {
        return mDayCheckStuList;
    }


    /**
     * Picks the check type by comparing the synced now with windows built from ymd plus each
     * configured time: at or before afternoon begin gives 1, at or before night begin gives 2,
     * otherwise 3. With afternoon at 12:00 and night at 18:00, a current time of 15:00 on ymd
     * gives 2. When ymd is an earlier day, every window lies in the past, so the result is 3. The
     * step is reset to 0.
     */
    public void setDayTask() {
        long curtime = mSyncTime.getCurTime();
        long morningbegin = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_begin());
        long morningend = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_end());
        long afternoonbegin = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_begin());
        long afternoonend = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_end());
        long nightbegin = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_begin());
        long nightend = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_end());
        int tempType = 3;
        if (curtime <= afternoonbegin) {
            tempType = 1;
        } else if (curtime <= nightbegin) {
            tempType = 2;
        }
        this.checkType = tempType;
        this.checkStep = 0;
    }


    /**
     * 获取检查步骤
     */
    public int getStep() {
        return checkStep;
    }

    /**
     * 设置检查日期
     */
    public void setYMD(String time) {
        // Only stores the date; callers must reload data for it to show, and setDayTask is not
        // rerun here, so checkType stays as it was.
        this.ymd = time;
    }

    /**
     * 设置检查步骤
     */
    public void setStep(int step) {
        this.checkStep = step;
    }

    public int getClassId() {
        return classId;
    }

    /**
     * 返回
     *
     * @return true-退出 false-回退
     */
    public boolean back() {
        // Steps 1 and 2 both return to the class list for the current type and report false, so
        // the caller stays on screen; any other step returns true, meaning exit. checkStep itself
        // is left unchanged.
        if (checkStep == 1) {
            mBaseView.setDayCheckData(mDayCheckClass, checkType, isToday(ymd));
        } else if (checkStep == 2) {
            mBaseView.setDayCheckData(mDayCheckClass, checkType, isToday(ymd));
        } else {
            return true;
        }
        return false;
    }

    /**
     * 显示所有班级
     */
    public void showAllClass(DayCheckBarView view) {
        // Nothing is shown when no class data has loaded or the list is empty.
        if (mDayCheckClass == null) {
            return;
        }
        List<DayCheckClass.ClassData> class_data = mDayCheckClass.getClass_data();
        if (class_data.isEmpty()) {
            return;
        }
        List<AllClass> classDataList = new ArrayList<>();
        for (DayCheckClass.ClassData classData : class_data) {
            classDataList.add(new AllClass(classData.getClass_id(), classData.getClass_name()));
        }
        ClassPop classPop = new ClassPop(mApplication);
        classPop.setListener(new ClassPop.OnItemSelectListener() {
            @Override
            public void getClassData(AllClass allClass) {
                // Uses the two-argument load, which keeps the current filterState.
                getDayCheckList(allClass.getClass_id(), allClass.getClassName());
            }
        });
        // With a single class there is nothing to switch to, so the popup is built but not shown.
        if (classDataList.size() > 1) {
            classPop.show(view, classDataList);
        }
    }

    /**
     * 标题 日期和检查类型
     */
    public String getDayCheckDateAndType() {
        // The result is the converted date, a dash and the check name; a checkType other than 1, 2
        // or 3, such as the initial 0, leaves the name empty, so the string ends with the dash.
        String str = CommonUtils.conversionYMD_MD(ymd);

        String checkType = "";
        if (this.checkType == 3) {
            checkType = "晚检";
        } else if (this.checkType == 2) {
            checkType = "午检";
        } else if (this.checkType == 1) {
            checkType = "晨检";
        }
        return str + "-" + checkType;
    }

    public int getCheckType() {
        return checkType;
    }

    /**
     * 设置过滤状态
     */
    public void setFilterState(Integer status) {
        this.filterState = status;
    }

    /**
     * 获取过滤状态
     */
    public int getFilterState() {
        return filterState;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Resets paging so the dialog always starts at page 1; after success page becomes 2, and
     * loadStuHistory continues from there.
     */
    public void getStuHistory(final int stuId, final String stuName) {
        page = 1;
        mModel.getDayCheckStuHistory(stuId, page, page_size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckStuHistory>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckStuHistory> historyBaseResult) {
                        mBaseView.showHistoryDialog(historyBaseResult.getData().getItems(), stuId, historyBaseResult.getData().getPage_info().getTotal(), stuName);
                        page++;
                    }
                });
    }

    /**
     * Requests the current page without a loading message; page advances only on success, and on
     * error loadHistoryFail runs after the base handling, so a retry asks for the same page.
     */
    public void loadStuHistory(final int stuId) {
        mModel.getDayCheckStuHistory(stuId, page, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckStuHistory>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckStuHistory> historyBaseResult) {
                        mBaseView.loadHistoryData(historyBaseResult.getData().getItems());
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseView.loadHistoryFail();
                    }
                });
    }


    /**
     * Returns a list of three flags in the order morning, afternoon, night; it reads times, so it
     * needs a prior getDayCheckList result.
     */
    public List<Boolean> getEnables() {
        List<Boolean> enables = new ArrayList<>();
        long curtime = mSyncTime.getCurTime();
        long morningbegin = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_begin());
        long morningend = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_end());
        Boolean b1 = false;

        if (curtime > morningbegin) {
            b1 = true;
            enables.add(b1);
        } else {
            b1 = true;
            enables.add(b1);
        }

        long afternoonbegin = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_begin());
        long afternoonend = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_end());
        Boolean b2 = false;
        if (curtime > afternoonbegin) {
            b2 = true;
            enables.add(b2);
        } else {
            b2 = true;
            enables.add(b2);
        }
        long nightbegin = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_begin());
        long nightend = CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_end());
        Boolean b3 = false;
        if (curtime > nightbegin) {
            b3 = true;
            enables.add(b3);
        } else {
            b3 = true;
            enables.add(b3);
        }
        return enables;
    }

    /**
     * Needs mDayCheckStuList from a class load; does nothing when the class has no head teachers,
     * and otherwise offers to call them with className in the prompt.
     */
    public void showCallDialog(FragmentManager supportFragmentManager) {
        if (mDayCheckStuList.getHead_teachers() == null || mDayCheckStuList.getHead_teachers().isEmpty()) {
            return;
        }
        ContactDialog dialog = new ContactDialog("是否电话联系" + className + "班主任?", mDayCheckStuList.getHead_teachers());
        dialog.show(supportFragmentManager, "ContactDialog");
    }

    /**
     * Sends a reminder for the current checkType and confirms with a toast on success; errors go
     * to BaseSubscriber's handling.
     */
    public void keyRemind() {
        mModel.dayCheckKeyRemind(checkType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult historyBaseResult) {
                        ToastUtil.showToast(mApplication, "提醒成功");
                    }
                });
    }


    /**
     * 判断指定日期是否为今天
     */
    public boolean isToday(String ymd) {
        // Splits on dashes and needs exactly three parts, else returns false; a non-numeric part
        // makes Integer.valueOf throw NumberFormatException. It compares against the device's
        // local calendar, where Calendar.MONTH counts from 0, hence the +1: a month part of 5
        // matches when Calendar.MONTH is 4.
        boolean isToday = false;
        String[] o = ymd.split("-");
        if (o.length != 3) {
            return false;
        }

        int year = Integer.valueOf(o[0]);
        int month = Integer.valueOf(o[1]);
        int day = Integer.valueOf(o[2]);
        Calendar c = Calendar.getInstance();
        int cFullYear = c.get(Calendar.YEAR);
        int cMonth = c.get(Calendar.MONTH);
        int cDay = c.get(Calendar.DAY_OF_MONTH);
        if (year == cFullYear && month == (cMonth + 1) && day == cDay) {
            isToday = true;
        }
        return isToday;
    }


}
