/*
 * Loads a class's evaluation scores for one Monday-to-Sunday week and feeds three list adapters:
 * student names with totals, per-day scores, and the week's day headers. getOverView fetches the
 * current term and anchors on the synced clock. It then builds the week's seven days with
 * setDates, works out the term's week count and current week with getWeeks, and requests scores
 * for that date range. Picking a week in WeekPop calls refreshData, which shifts the anchor by
 * whole weeks and reloads. getOverView has to run first, because refreshData relies on the
 * classId, mTimeMillis and current_week it sets.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.widget.LinearLayout;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CurrentTerm;
import com.vallador.zw_pt.doubleflyer.entry.OverviewStudentTotal;
import com.vallador.zw_pt.doubleflyer.entry.ProcessEvaluationOverview;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationOverviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverviewStudentScoreAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverviewStudentTotalAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.WeekPop;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class ProcessEvaluationOverviewPresenter extends BasePresenter<ProcessEvaluationOverviewContract.Model, ProcessEvaluationOverviewContract.View> {

    //星期名称
    private final String[] mWeek;
    /**
     * Term from the model; its start and end dates bound the week numbering in getWeeks.
     */
    private CurrentTerm mCurrentTerm;

    /**
     * The displayed week's seven days, Monday first, rebuilt by every setDates call.
     */
    private List<Date> mDates;
    /**
     * The same seven days as header items. Each item's time string is also the key looked up in a
     * student's score map, so if the formats differ every cell falls back to an empty Score.
     */
    private List<Week> weeks;//当前日期对应的周的

    @Inject
    SyncTime mSync;

    /**
     * Anchor time, taken from the synced clock on the first load only; refreshData offsets from it
     * without changing it, so week jumps are measured from the current week.
     */
    private long mTimeMillis;//毫秒值
    /**
     * Formatted Monday and Sunday of the displayed week, set by setDates and sent as the request
     * range.
     */
    private String mStartTime;
    private String mEndTime;

    private Application mApplication;
    private DateAdapter mWeekAdapter;// 星期和日期
    private OverviewStudentTotalAdapter mStudentTotalAdapter;// 学生名字和总分
    private OverviewStudentScoreAdapter mScoreAdapter;// 学生的每周分数

    private List<OverviewStudentTotal> totals;

    private WeekPop mWeekPop;
    /**
     * One row per student of seven day scores, aligned index by index with weeks.
     */
    private List<List<ProcessEvaluationOverview.Score>> mScores;
    /**
     * mScores flattened row after row: student i's day d sits at index 7*i+d, the order the score
     * adapter receives.
     */
    private List<ProcessEvaluationOverview.Score> mListSocres;
    List<ProcessEvaluationOverview> mResult;

    //当前查看的第几周
    private int total_week = -1 ;//总周数
    /**
     * Week numbers are 1-based and stay -1 until getWeeks runs; current_week holds today's week
     * and click_week the last week picked in the popup.
     */
    private int current_week = -1 ;//当前周
    private int click_week = -1 ;//查看周
    /**
     * Kept from getOverView so that refreshData reloads the same class.
     */
    int classId;

    @Inject
    public ProcessEvaluationOverviewPresenter(ProcessEvaluationOverviewContract.Model model, ProcessEvaluationOverviewContract.View view, Application application) {
        super(model, view);
        // Read once; setDates labels the i-th day from Monday with mWeek[i], so the array needs at
        // least seven entries.
        mWeek = application.getResources().getStringArray(R.array.week);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void getOverView(int classId) {
        this.classId = classId;
        // flatMap chains the term request into the overview request, so both run in sequence on
        // the io scheduler and the subscriber only sees the overview result.
        mModel.getCurrentTerm()
                .flatMap(currentTermBaseResult -> {
                    mCurrentTerm = currentTermBaseResult.getData();
                    // Only the first load reads the synced clock; a later getOverView call keeps
                    // the original anchor.
                    if(mTimeMillis==0){
                        mTimeMillis = mSync.getCurTime();
                    }
                    // Must precede the request because it fills mStartTime and mEndTime.
                    setDates(mTimeMillis);
                    // getWeeks finds the current week from the synced clock, not from mTimeMillis.
                    getWeeks(mCurrentTerm.getStart_date(),mCurrentTerm.getEnd_date());
                    return mModel.getProcessEvaluationOverview(classId, mStartTime, mEndTime);
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<ProcessEvaluationOverview>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<ProcessEvaluationOverview>> result) {
                        // Builds one total per student and a score row matched to weeks by date
                        // string. Days missing from the student's map get an empty Score, so every
                        // row has the same length and the flattened grid stays aligned.
                        mResult = result.getData();
                        totals = new ArrayList<>();
                        //组装总分数据
                        mScores = new ArrayList<>();
                        //组装学生周分数据
                        for (int i = 0; i < mResult.size(); i++) {
                            ProcessEvaluationOverview item = mResult.get(i);
                            totals.add(new OverviewStudentTotal(item.getId(), item.getName(), item.getTotal()));
                            List<ProcessEvaluationOverview.Score> week = new ArrayList<>();
                            if(weeks!=null && weeks.size()!=0) {
                                for (int n = 0; n < weeks.size(); n++) {
                                    if (item.getScores().containsKey(weeks.get(n).getTime())) {
                                        week.add(item.getScores().get(weeks.get(n).getTime()));
                                    } else {
                                        week.add(new ProcessEvaluationOverview.Score());
                                    }
                                }
                            }
                            mScores.add(week);
                        }
                        mListSocres = new ArrayList<>();
                        for(List<ProcessEvaluationOverview.Score> scores :mScores){
                            mListSocres.addAll(scores);
                        }

                        // Adapters are built and handed to the view only when one is missing;
                        // refreshData is the path that pushes new lists into existing adapters.
                        if (mStudentTotalAdapter == null || mScoreAdapter == null || mWeekAdapter == null) {
                            mStudentTotalAdapter = new OverviewStudentTotalAdapter(R.layout.item_overview_student_total, totals);
                            // Scores and day headers share getItemWidth, so score columns line up
                            // under their days.
                            mScoreAdapter = new OverviewStudentScoreAdapter(R.layout.item_overview_student_score, mListSocres, getItemWidth());
                            mWeekAdapter = new DateAdapter(R.layout.item_schedule_week_layout, weeks, getItemWidth());
                            mBaseView.setAdapter(mStudentTotalAdapter, mScoreAdapter, mWeekAdapter);
                        }
                        // After the first load the view shows the week containing today.
                        mBaseView.setWeek(current_week);
                    }

                });
    }

    private void refreshData(int num) {
        // Moves the anchor by (num - current_week) whole weeks. With current week 5 and num 3 the
        // offset is -2 * 604,800,000 = -1,209,600,000 ms, the same weekday two weeks earlier.
        // Long.valueOf makes the product long, so jumps of four or more weeks do not overflow int.
        setDates(mTimeMillis + Long.valueOf((num - current_week)) * 1000 * 60 * 60 * 24 * 7);
        mModel.getProcessEvaluationOverview(classId, mStartTime, mEndTime)
                .subscribeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<ProcessEvaluationOverview>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<ProcessEvaluationOverview>> result) {
                        // Same row building as getOverView, using the weeks that setDates just
                        // rebuilt.
                        mResult = result.getData();
                        totals = new ArrayList<>();
                        //组装总分数据
                        mScores = new ArrayList<>();
                        //组装学生周分数据
                        for (int i = 0; i < mResult.size(); i++) {
                            ProcessEvaluationOverview item = mResult.get(i);
                            totals.add(new OverviewStudentTotal(item.getId(), item.getName(), item.getTotal()));
                            List<ProcessEvaluationOverview.Score> week = new ArrayList<>();
                            if(weeks!=null&&weeks.size()!=0) {
                                for (int n = 0; n < weeks.size(); n++) {
                                    if (item.getScores().containsKey(weeks.get(n).getTime())) {
                                        week.add(item.getScores().get(weeks.get(n).getTime()));
                                    } else {
                                        week.add(new ProcessEvaluationOverview.Score());
                                    }
                                }
                            }
                            mScores.add(week);
                        }
                        mListSocres = new ArrayList<>();
                        for(List<ProcessEvaluationOverview.Score> scores :mScores){
                            mListSocres.addAll(scores);
                        }

                        if (mStudentTotalAdapter == null || mScoreAdapter == null || mWeekAdapter == null) {
                            mStudentTotalAdapter = new OverviewStudentTotalAdapter(R.layout.item_overview_student_total, totals);
                            mScoreAdapter = new OverviewStudentScoreAdapter(R.layout.item_overview_student_score, mListSocres, getItemWidth());
                            mWeekAdapter = new DateAdapter(R.layout.item_schedule_week_layout, weeks, getItemWidth());
                            mBaseView.setAdapter(mStudentTotalAdapter, mScoreAdapter, mWeekAdapter);
                        }else{
                            mStudentTotalAdapter.setNewData(totals);
                            mScoreAdapter.setNewData(mListSocres);
                            mWeekAdapter.setNewData(weeks);
                        }
                        // The view shows the picked week number, not today's.
                        mBaseView.setWeek(num);
                    }
                });
    }

    /**
     * Numbers the term's weeks from the Monday on or before its start to the Sunday on or after
     * its end. It also sets current_week from the Sunday that ends today's week.
     */
    private void getWeeks(String start,String end){
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(start));
        int dayOfWeek =  instance.get(Calendar.DAY_OF_WEEK);
        //星期一
        int toMonday = dayOfWeek-1;
        if(toMonday == 0){
            toMonday = 7;
        }

        for (int i = 0; i < (toMonday-1); i++) {
            instance.add(Calendar.DATE,-1);
        }
        long startTime = instance.getTimeInMillis();

        instance.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(end));
        int endDayOfWeek =  instance.get(Calendar.DAY_OF_WEEK);
        //星期日
        int endDay = endDayOfWeek-1;
        if(endDay == 0){
            endDay = 7;
        }

        for (int i = 0; i < (7-endDay); i++) {
            instance.add(Calendar.DATE,1);
        }
        long endTime = instance.getTimeInMillis();

        instance.setTimeInMillis( mSync.getCurTime());
        int currentDay =  instance.get(Calendar.DAY_OF_WEEK)-1;
        //星期日
        if(currentDay==0){
            currentDay = 7;
        }
        for (int i = 0; i < (7-currentDay); i++) {
            instance.add(Calendar.DATE,1);
        }
        long currentEndTime =  instance.getTimeInMillis();

        // With a Monday start and a Sunday end thirteen days later, dayDiff gives 13/7+1 = 2
        // weeks.
        total_week = dayDiff(endTime,startTime);
        current_week = dayDiff(currentEndTime,startTime);
        // A today before the term gives 1 or less. Ten days before the start gives -10/7+1 = 0,
        // which is clamped to 1.
        if(current_week<=0){
            current_week = 1;
        }
        click_week = current_week;

    }

    /**
     * Returns the 1-based week index of the first time counted from the second: whole days between
     * them divided by seven, plus one. Differences of 0 to 6 days give 1 and 7 to 13 give 2.
     * Integer division truncates toward zero, so up to six days before the second time also gives
     * 1.
     */
    public int dayDiff(long tartTime, long endTime)
    {
        int days = (int) ((tartTime - endTime) / (1000 * 60 * 60 * 24));
        return days / 7+1;
    }

    /**
     * The popup is created once and reused. Its listener records the pick, highlights it and
     * reloads that week, and each show passes the week count, today's week and the last pick.
     */
    public void showWeekPop(final LinearLayout scheduleMonth) {
        if(mWeekPop == null){
            mWeekPop = new WeekPop(mApplication);
            mWeekPop.setOnItemSelect(num -> {
                click_week = num;
                mWeekPop.setClickWeek(num);
                refreshData(num);
            });
        }
        mWeekPop.show(scheduleMonth,total_week,current_week,click_week);
    }

    //通过当前毫秒值计算出这一周的7天的时间
    public void setDates(long timeMillis) {
        Date date = new Date(timeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday becomes 8 so that it belongs to the week started by the previous Monday;
        // dayOfWeek-2 is then the number of days back to Monday (Monday 0, Wednesday 2, Sunday 6).
        if (dayOfWeek == 1) {
            dayOfWeek = 8;
        }
        mDates = new ArrayList<>();
        weeks = new ArrayList<>();
        int toMonday = dayOfWeek-2;
        calendar.add(Calendar.DATE, -toMonday);
        for (int i = 0; i < 7; i++) {
            Date time = calendar.getTime();
            Week week = new Week();
            mDates.add(time);
            week.setDayOfWeek(mWeek[i]);
            week.setDate(calendar.get(Calendar.DATE) + "");
            // The same formatted string is the score-map key and, for the first and last day, the
            // request range.
            week.setTime(CommonUtils.getCurrentTime(calendar.getTime()));
            if(i==0){
                mStartTime = CommonUtils.getCurrentTime(calendar.getTime());
            }
            if(i==6){
                mEndTime = CommonUtils.getCurrentTime(calendar.getTime());
            }
            weeks.add(week);
            calendar.add(Calendar.DATE, 1);
        }
    }

    /**
     * Column width for scores and day headers: screen width minus 100 dp, split five ways. If
     * dip2px returns 300 on a 1080 px screen, each column is 156 px.
     */
    public int getItemWidth(){
        return (CommonUtils.getScreenWidth(mApplication)- CommonUtils.dip2px(mApplication,100))/5;
    }


}
