/*
 * Presenter for a teacher's daily student check screen: it loads the day's check data, works out
 * which of three daily sessions applies, and sends per-student state and remark changes to the
 * model. getDayCheckList() must run first. It chains four requests (ignored classes, remarks,
 * session times, then the list) and leaves classId, remarks, times and checkType set, which the
 * time-based methods and later reloads read. Each request runs on the io scheduler, is bound to
 * the view's lifecycle, and delivers results on the main thread. Results are stored in fields
 * (items, remarks, times) and pushed to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckIgnore;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuState;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckTimes;
import com.vallador.zw_pt.doubleflyer.entry.medical.Item;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckTeacherHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentDayCheckAdminHomeActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scoped to one activity, so all fields below live exactly as long as that screen.
 */
@ActivityScope
public class StudentDayCheckTeacherHomePresenter  extends BasePresenter<StudentDayCheckTeacherHomeContract.Model, StudentDayCheckTeacherHomeContract.View>{


    /**
     * Classes offered in the class picker. It stays null until initClassInfo or showAllClass fills
     * it. Being non-null is what stops initClassInfo from running twice.
     */
    List<AllClass> headTeacherClass;

    @Inject
    SyncTime mSyncTime;
    @Inject
    Gson mGson;
    @Inject
    SharedPreferences mSharedPre;

    private Application mApplication;
    
    /**
     * Class whose data every request uses. initClassInfo replaces it with the first allowed class,
     * and a picker selection replaces it again.
     */
    private int classId = 51;

    /**
     * Session selector used across the presenter: 1, 2 or 3 picks the morning, afternoon or night
     * window in curDayCheckType and the label in getDayCheckDateAndType.
     */
    private int checkType = 1;
    /**
     * Which screen step is showing. 0 is the task overview, and any other value means a list is
     * open; back() and changeClass branch on it.
     */
    private int checkStep = 0;

    /**
     * Date string that is joined with the time strings for parsing and used in SharedPreferences
     * keys. It must be set by initDate or setYMD before any load.
     */
    private String ymd;
    /**
     * Session times from the server. They are set only inside getDayCheckList(), and every time
     * calculation reads them without a null check.
     */
    private DayCheckTimes times;
    private List<Item> items;
    private List<Remark> remarks;
    /**
     * Status filter passed to the view when it builds lists. Successful loads and setFilterState
     * update it.
     */
    private int filterState = 0;
    
    /**
     * Next history page to fetch. getStuHistory resets it to 1, and each successful history
     * response moves it forward.
     */
    private int page = 1;
    private int page_size = 12;

    /**
     * Returning true makes the base presenter register this object with EventBus, which lets
     * updateRemark receive HandleBus events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Inject
    public StudentDayCheckTeacherHomePresenter(StudentDayCheckTeacherHomeContract.Model model, StudentDayCheckTeacherHomeContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Takes today's date from the synced server clock rather than the device clock, so the date
     * matches the server.
     */
    public void initDate(){
        ymd = CommonUtils.getCurrentTime(mSyncTime.getCurTime());
    }

    /**
     * Quiet reload used after saves. A loading dialog appears only when resume is true. On success
     * it updates checkType, items and the summary, but it does not rebuild the list.
     */
    public void getDayCheckList(int type, boolean resume, String ignoreError){
        mModel.getDayCheckList(type, classId, ymd, ignoreError)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (resume)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckList>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckList> dayCheckListBaseResult) {
                        checkType = type;
                        DayCheckList data = dayCheckListBaseResult.getData();
                        items = data.getItems();
                        mBaseView.setDayCheckData(data.getStatistics_data(), checkType);
                    }
                });
    }

    /**
     * Full reload for opening a list. It always shows a loading dialog, records the type and
     * filter, refreshes the summary, and then rebuilds the attendance list with the new filter.
     */
    public void getDayCheckList(int type, int state){
        mModel.getDayCheckList(type, classId, ymd, "T")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckList>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckList> dayCheckListBaseResult) {
                        checkType = type;
                        filterState = state;
                        DayCheckList data = dayCheckListBaseResult.getData();
                        items = data.getItems();
                        mBaseView.setDayCheckData(data.getStatistics_data(), checkType);
                        // The flag defaults to true, so the first load of a given date and type in
                        // each session enters this block once. Example: the first load for ymd D
                        // and type 1 reads the missing key day_check_D_1 as true.
                        if (mSharedPre.getBoolean("day_check_" + ymd + "_" + type, true)) {
                            // The toast appears only while the current time is inside the session
                            // window, which is case 2 of curDayCheckType.
                            if (curDayCheckType() == 2){
                                ToastUtil.showLongToast(mApplication, "已自动完成考勤任务，如有非实到或体温异常学生，请单独标记修改");
                            }
                            // The preference cleanup runs off the main thread. It marks this date
                            // and type as seen, and it removes every day_check key whose date part
                            // differs from ymd, so only the current date's flags remain.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    SharedPreferences.Editor  editor = mSharedPre.edit();
                                    editor.putBoolean("day_check_" + ymd + "_" + type, false);
                                    Set<String> keys = mSharedPre.getAll().keySet();
                                    for (String key : keys){
                                        if (key.startsWith("day_check") && !key.startsWith("day_check_" + ymd)){
                                            editor.remove(key);
                                            Log.e("msg", "remove key " + key);
                                        }
                                    }
                                    editor.apply();
                                }
                            }).start();
                        }
                        mBaseView.createAttendanceList(data.getItems(), filterState);
                    }
                });
    }

    /**
     * Reload after switching class in the picker. It does the same first-load flag handling as the
     * method above, then refreshes either the overview or the open list, depending on checkStep.
     */
    public void changeClass(int type, int state){
        mModel.getDayCheckList(type, classId, ymd, "T")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckList>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckList> dayCheckListBaseResult) {
                        checkType = type;
                        filterState = state;
                        DayCheckList data = dayCheckListBaseResult.getData();
                        items = data.getItems();
                        mBaseView.setDayCheckData(data.getStatistics_data(), checkType);
                        if (mSharedPre.getBoolean("day_check_" + ymd + "_" + type, true)) {
                            if (curDayCheckType() == 2){
                                ToastUtil.showLongToast(mApplication, "已自动完成考勤任务，如有非实到或体温异常学生，请单独标记修改");
                            }
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    SharedPreferences.Editor  editor = mSharedPre.edit();
                                    editor.putBoolean("day_check_" + ymd + "_" + type, false);
                                    Set<String> keys = mSharedPre.getAll().keySet();
                                    for (String key : keys){
                                        if (key.startsWith("day_check") && !key.startsWith("day_check_" + ymd)){
                                            editor.remove(key);
                                            Log.e("msg", "remove key " + key);
                                        }
                                    }
                                    editor.apply();
                                }
                            }).start();
                        }
                        // At step 0 only the summary needs refreshing. On any other step the
                        // visible attendance or remark list is rebuilt for the new class.
                        if (checkStep == 0) {
                            mBaseView.setDayCheckData(data.getStatistics_data(), checkType);
                        } else {
                            mBaseView.createAttendanceOrRemarkList(data.getItems(), filterState);
                        }
                    }
                });
    }


    /**
     * Places the synced current time against the window for checkType. It returns 1 before the
     * begin time, 2 from begin up to the end, and 3 at or after the end. Example: a morning window
     * of 07:00 to 08:00 with the current time 07:30 gives 2, and 08:00 exactly gives 3. Any
     * checkType other than 1 or 2 uses the night window.
     */
    public int curDayCheckType(){
        long current = mSyncTime.getCurTime();
        if (checkType == 1){
            long m_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_begin());
            long m_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_end());
            if( current < m_b) {
                return 1;
            } else if (current < m_e){
                return 2;
            } else  {
                return 3;
            }
        } else  if (checkType == 2){
            long a_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_begin());
            long a_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_end());
            if( current < a_b) {
                return 1;
            } else if (current < a_e){
                return 2;
            } else  {
                return 3;
            }
        } else {
            long n_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_begin());
            long n_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_end());
            if( current < n_b) {
                return 1;
            } else if (current < n_e){
                return 2;
            } else  {
                return 3;
            }
        }
    }

    /**
     * Picks the session to show by comparing now with the afternoon and night begin times.
     * Example: with an afternoon start of 12:00 and a night start of 18:00, 11:59 gives 1, 12:00
     * still gives 1 because the test is <=, 15:00 gives 2, and 19:00 gives 3.
     */
    public void setDayTask(){
        long current = mSyncTime.getCurTime();
        long m_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_begin());
        long m_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_end());
        long a_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_begin());
        long a_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_end());
        long n_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_begin());
        long n_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_end());
        if( current <= a_b) {
            checkType =  1;
        } else if (current <= n_b){
            checkType =  2;
        } else {
            checkType =  3;
        }
        // All six bounds and the current time go to the view, which lays out the three session
        // tasks from them.
        mBaseView.setDayCheckTask(m_b, m_e, a_b, a_e, n_b, n_e, current);
        // Choosing the task view also resets the step, so back() reports true afterwards.
        checkStep = 0;
    }

    /**
     * Builds the picker's class list only once. It copies the model's head-teacher classes,
     * removes any whose id appears in ignoreClass, and selects the first class left. If none
     * remain, classId keeps its earlier value and the class name is not set.
     */
    public void initClassInfo(List<Integer> ignoreClass){
        if (headTeacherClass != null) return;
        headTeacherClass =   new ArrayList<>();
        List<AllClass> allClasses = mModel.getHeadTeacherClass();
        headTeacherClass.addAll(allClasses);
        if (ignoreClass != null) {
            // The removal goes through the iterator because removing directly from the list while
            // looping over it would throw a ConcurrentModificationException.
            Iterator<AllClass> iter = headTeacherClass.iterator();
            while (iter.hasNext()) {
                AllClass allClass = iter.next();
                if (ignoreClass.contains(allClass.getClass_id())) {
                    iter.remove();
                    Log.e("msg", "remove ignore class " + allClass.getClass_id());
                }
            }
        }
        if (!headTeacherClass.isEmpty()) {
            classId = headTeacherClass.get(0).getClass_id();
            mBaseView.setClassName(headTeacherClass.get(0).getClassName());
        }
    }

    /**
     * Initial load. Each flatMap stage stores its result before it asks for the next one. The
     * order matters: the final list request needs classId from initClassInfo and checkType from
     * setDayTask, and setDayTask needs times.
     */
    public void getDayCheckList(){
        mModel.getDayCheckIgnoreClass()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(new Function<BaseResult<DayCheckIgnore>, Flowable<BaseResult<DayCheckRemark>>>() {
                    @Override
                    public Flowable<BaseResult<DayCheckRemark>> apply(BaseResult<DayCheckIgnore> dayCheckIgnoreBaseResult) throws Exception {
                        initClassInfo(dayCheckIgnoreBaseResult.getData().getIgnore_class_ids());
                        return mModel.getDayCheckRemarks();
                    }
                })
                .flatMap(new Function<BaseResult<DayCheckRemark>, Flowable<BaseResult<DayCheckTimes>>>() {
                    @Override
                    public Flowable<BaseResult<DayCheckTimes>> apply(BaseResult<DayCheckRemark> dayCheckRemarkBaseResult) throws Exception {
                        remarks = dayCheckRemarkBaseResult.getData().getRemarks();
                        return mModel.getDayCheckTimes();
                    }
                })
                .flatMap(new Function<BaseResult<DayCheckTimes>, Flowable<BaseResult<DayCheckList>>>() {
                    @Override
                    public Flowable<BaseResult<DayCheckList>> apply(BaseResult<DayCheckTimes> dayCheckTimesBaseResult) throws Exception {
                        times = dayCheckTimesBaseResult.getData();
                        setDayTask();
                        // This request passes "F" for the last argument, where every later reload
                        // passes "T".
                        return mModel.getDayCheckList(checkType, classId, ymd, "F");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckList>> (mApplication, mBaseView, true){
                    @Override
                    public void next(BaseResult<DayCheckList> dayCheckListBaseResult) {
                        DayCheckList bean = dayCheckListBaseResult.getData();
                        items = bean.getItems();
                        mBaseView.setDayCheckData(bean.getStatistics_data(), checkType);
                    }
                });
    }

    public void setStep(int step){
        this.checkStep = step;
    }

    /**
     * Returns the field itself, not a copy, so the caller sees the items from whichever load
     * finished last.
     */
    public List<Item> getAttendanceList(){
        return items;
    }


    /**
     * Returns true only at step 0, which tells the caller it may leave the screen. Steps 1 and 2
     * return to the task overview through setDayTask and return false. Any other step returns
     * false and changes nothing.
     */
    public boolean  back() {
        if (checkStep == 0) {
            return true;
        } else if (checkStep == 2){
            setDayTask();
        } else if (checkStep == 1){
            setDayTask();
        }
        return false;
    }

    /**
     * The server takes a JSON array, so the single state is wrapped in a one-element list before
     * it is serialized. On success the view updates row pos, and the data is reloaded quietly with
     * no loading dialog.
     */
    public void setDayCheckStuState(DayCheckStuState dayCheckStuState, int pos){
        List<DayCheckStuState> list = new ArrayList<>();
        list.add(dayCheckStuState);
        String  ret = mGson.toJson(list);
        Log.e("msg===>", ret);
        mModel.setDayCheckStuState(checkType, classId, ret)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult> (mApplication, mBaseView, true){
                    @Override
                    public void next(BaseResult dayCheckListBaseResult) {
                        mBaseView.saveStuState(pos, dayCheckStuState);
                        getDayCheckList(checkType, false, "T");
                    }
                });
    }

    /**
     * Sends one student remark as a one-element JSON array for the current session and class. On
     * success the view stores it at row pos and the summary is reloaded quietly. The tempRemark
     * flag does not change the request.
     */
    public void setDayCheckStuRemark(DayCheckStuRemark dayCheckStuState, int pos, boolean tempRemark){
        List<DayCheckStuRemark> list = new ArrayList<>();
        list.add(dayCheckStuState);
        String  ret = mGson.toJson(list);
        Log.e("msg===>", ret);
        mModel.setDayCheckStuRemark(checkType, classId, ret)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult> (mApplication, mBaseView, true){
                    @Override
                    public void next(BaseResult dayCheckListBaseResult) {
                        mBaseView.saveStuRemark(pos, dayCheckStuState);
                        getDayCheckList(checkType,false, "T");
                    }
                });
    }

    /**
     * Joins the converted date and the session label with a hyphen. A checkType outside 1 to 3
     * produces an empty label.
     */
    public String getDayCheckDateAndType(){
        String ret = CommonUtils.conversionYMD_MD(ymd);
        ret += "-";
        ret += checkType == 3 ? "晚检" : checkType == 2 ? "午检" : checkType == 1 ? "晨检" : "";
        return ret;
    }

    /**
     * Builds "name-label". Codes 1 to 5 get a label, and any other code leaves the label empty.
     * State is unboxed for the switch, so a null state throws a NullPointerException.
     */
    public String getDayCheckDateAndState(Integer state, String stuName){
        String ret = stuName;
        ret += "-";
        String  stateText = "";
        switch (state){
            case 1:
                stateText = "实到";
                break;
            case 2:
                stateText = "病假";
                break;
            case 3:
                stateText = "事假";
                break;
            case 4:
                stateText = "未到";
                break;
            case 5:
                stateText = "体温";
                break;
        }
        ret += stateText;
        return  ret;
    }

    /**
     * Returns a new list holding every loaded remark, so callers can change it without affecting
     * the field. The list is empty if remarks have not been loaded yet.
     */
    public List<Remark> getRemarksByState(Integer state){
        List<Remark> temp = new ArrayList<>();
        if (remarks != null){
            for (Remark remark : remarks ){
                temp.add(remark);
            }
        }
        return  temp;
    }

    /**
     * Opens the class picker. If the list is empty, it first tries loading it from the model. With
     * no classes it shows a toast and stops.
     */
    public void showAllClass(View view) {
        if (headTeacherClass == null || headTeacherClass.size() == 0) {
            headTeacherClass = mModel.getHeadTeacherClass();
        }
        if (headTeacherClass == null || headTeacherClass.size() == 0) {
            ToastUtil.showToast(mApplication, "请联系管理员添加班级");
            return;
        }

        // Id -1 marks the whole-school entry. contains and remove below rely on how AllClass
        // defines equality.
        AllClass temp = new AllClass(-1, "全校统计");

        // Admins see the whole-school entry only on the overview step, placed first. On any other
        // step it is taken out, so a list screen cannot jump to it.
        if (this.mModel.isAdmin()){
            if (this.checkStep == 0) {
                if (!headTeacherClass.contains(temp)) {
                    headTeacherClass.add(0, temp);
                }
            } else {
                if (headTeacherClass.contains(temp)) {
                    headTeacherClass.remove(temp);
                }
            }

        }

        ClassPop popWindow = new ClassPop(mApplication);
        popWindow.setListener(new ClassPop.OnItemSelectListener() {
            @Override
            public void getClassData(AllClass classData) {
                // Choosing -1 opens the admin activity and leaves classId unchanged. Any other
                // choice switches classId and reloads with the current type and filter.
                if (classData.getClass_id() == -1){
                    //转跳管理员界面
                    mBaseView.jumpActivity(new Intent(mApplication, StudentDayCheckAdminHomeActivity.class));
                } else {
                    classId = classData.getClass_id();
                    mBaseView.setClassName(classData.getClassName());
                    changeClass(checkType, filterState);
                }
            }
        });

        // The popup opens only when there is more than one entry to choose from. With a single
        // class, tapping does nothing visible.
        if (headTeacherClass.size() > 1) {
            popWindow.show(view, headTeacherClass);
        }

    }

    public int getFilterState() {
        return filterState;
    }

    public int getStep() {
        return checkStep;
    }

    /**
     * Starts a student's history from page 1 with a loading dialog. Once the dialog shows the
     * first page, page moves to 2 so that loadStuHistory continues from there.
     */
    public void getStuHistory(int studentId, String stuName, boolean refresh){
        page = 1;
        mModel.getDayCheckStuHistory(studentId, page, page_size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckStuHistory>> (mApplication, mBaseView, true){
                    @Override
                    public void next(BaseResult<DayCheckStuHistory> historyBaseResult) {
                        mBaseView.showHistoryDialog(historyBaseResult.getData().getItems(), studentId, historyBaseResult.getData().getPage_info().getTotal(), stuName, refresh);
                        page ++;
                    }
                });
    }

    /**
     * Loads the next history page without a loading dialog. page advances only on success, so
     * after a failure a retry asks for the same page again.
     */
    public void loadStuHistory(int studentId){
        mModel.getDayCheckStuHistory(studentId, page, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckStuHistory>> (mApplication, mBaseView, true){
                    @Override
                    public void next(BaseResult<DayCheckStuHistory> historyBaseResult) {
                        mBaseView.loadHistoryData(historyBaseResult.getData().getItems());
                        page ++;
                    }
                    // Keeps the base error handling and also tells the view the page load failed,
                    // so it can stop its load-more state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseView.loadHistoryFail();
                    }
                });
    }

    public int getClassId() {
        return classId;
    }

    public void setFilterState(Integer state){
        this.filterState = state;
    }

    public void setYMD(String ymd) {
        this.ymd = ymd;
    }

    /**
     * Runs on the main thread for any HandleBus event and refreshes the cached remarks so
     * getRemarksByState returns current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRemark(HandleBus handleBus){
        mModel.getDayCheckRemarks()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckRemark>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DayCheckRemark> dayCheckRemarkBaseResult) {
                        remarks = dayCheckRemarkBaseResult.getData().getRemarks();
                    }
                });
    }

    /**
     * Returns three flags in morning, afternoon, night order, each computed from the current time
     * and that session's begin time. The end times are parsed but are not used in the result.
     */
    public List<Boolean> getEnables(){
        List<Boolean>   enable = new ArrayList<>();
        long current = mSyncTime.getCurTime();
        long m_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_begin());
        long m_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getMorning_end());
        if( current > m_b) {
            enable.add(true);

        } else {
            enable.add( true);
        }

        long a_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_begin());
        long a_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getAfternoon_end());
        if( current > a_b) {
            enable.add(true);

        } else {
            enable.add(true);
        }

        long n_b =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_begin());
        long n_e =  CommonUtils.getCurrentTimeNoSecond(ymd + " " + times.getTimes().getNight_end());
        if( current > n_b) {
            enable.add(true);

        } else {
            enable.add(true);
        }

        return enable;
    }


    /**
     * A type of "1" removes a saved remark and reports kind 1 to the view. Any other string
     * removes a temporary remark and reports kind 2. type must not be null, because equals is
     * called on it.
     */
    public void removeRemark(String type, int remarkId, int pos){
        if (type.equals("1")) {
            mModel.removeDayCheckRemark(checkType, remarkId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, true) {
                        @Override
                        public void next(BaseResult result) {
                            mBaseView.removeRemark(1, remarkId, pos);
                        }
                    });
        } else {
            mModel.removeDayCheckTempRemark(checkType, remarkId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, true) {
                        @Override
                        public void next(BaseResult result) {
                            mBaseView.removeRemark(2, remarkId, pos);
                        }
                    });
        }

    }



}
