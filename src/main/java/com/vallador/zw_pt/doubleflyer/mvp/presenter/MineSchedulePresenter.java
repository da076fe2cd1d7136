/*
 * Loads timetables through the model, turns each one into a flat grid of five weekday cells per
 * period, and hands the grid to a time adapter and a subject adapter on the view. Every public
 * loader runs its network calls on the io scheduler into initAdapterData, which decides the odd or
 * even week with checkSingle, dates the Monday-to-Friday columns with setDates, fills cells from
 * the course dictionaries and then applies dated exchange and substitute overrides. The
 * conflict-aware loader first fills mConflicts and builds a teacher's occupied slots in
 * mBaseSubjects, which checkConflict reads while cell flags are set. refreshData rebuilds another
 * week from the cached mSchedule without a request, so it needs one completed load first. The
 * presenter also opens the class picker and the action popup that starts the appointment
 * activities.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleEnd;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceAppointActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleSwapAppointActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.SchedulePop;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * One instance per activity scope. The fields below are shared by every loader and by refreshData:
 * the grid builders write them on background threads, and the main-thread callbacks then read the
 * adapters and mTimeMillis.
 */
@ActivityScope
public class MineSchedulePresenter extends BasePresenter<MineScheduleContract.Model, MineScheduleContract.View> {


    /**
     * Timetable last passed through initAdapterData. refreshData rebuilds its grid from this
     * object without a request, so it stays null until one initAdapterData emitter has run.
     */
    private Schedule mSchedule;
    /**
     * Source of the current instant. initAdapterData, checkSingle and saveMineCourse read it for
     * the displayed week and for the week parity.
     */
    @Inject
    SyncTime mSync;
    /**
     * Created lazily by getTime and reused afterwards. It parses a day and a clock time joined by
     * one space into one instant.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Five dates, Monday to Friday of the week chosen in setDates, each keeping the clock time of
     * the instant passed in. getTime indexes it by column 0 to 4.
     */
    private List<Date> mDates;
    /**
     * Working calendar of setDates. After that method finishes it points to the Saturday that
     * follows the five stored dates.
     */
    private Calendar cale;
    /**
     * Exchange-to entries of mSchedule. A cell whose date string and period id match an entry
     * takes its subject, class and teacher from that entry.
     */
    private List<Schedule.ExchangeTo> mExchangeList;
    /**
     * Exchange-from entries of mSchedule. For type values 1001, 1003, 1005 and 1006 a matching
     * cell is blanked; other types skip this list.
     */
    private List<Schedule.ExchangeFrom> mExchangeFromList;
    /**
     * Substitute-from entries. This list may be null, and both builders check for that; a matching
     * cell is blanked for every type.
     */
    private List<Schedule.ExchangeFrom> mSubstituteFromList;
    /**
     * Substitute-to entries, also possibly null. They are applied after both exchange lists, so
     * for the same date and period they overwrite any exchange.
     */
    private List<Schedule.ExchangeTo> mSubstituteToList;
    /**
     * True in odd weeks counted from the Monday of the term's first week. It picks which
     * alternating-course entry fills a cell: "1" when true, "2" when false. checkSingle sets it
     * and refreshData flips it.
     */
    private boolean single;
    /**
     * Teacher ids returned by getConflict, plus the model's own teacher id when show is false.
     * While this is null every cell's conflict flag starts true; otherwise a cell whose teacher id
     * appears here gets false.
     */
    private List<Integer> mConflicts;
    /**
     * Instant whose week is displayed and passed to setWeek and to the subject adapter.
     * initAdapterData resets it to the synced time on every load, while saveMineCourse fills it
     * only while it is still zero.
     */
    private long mTimeMillis;
    /**
     * Created on the first successful emission and reused afterwards through setNewData.
     * Constructor arguments such as the swap flag and the type test are therefore fixed by that
     * first load.
     */
    private ScheduleTimeAdapter mTimeAdapter;
    /**
     * Paired with mTimeAdapter; both are created together and replaced together, and refreshData
     * updates only this one.
     */
    private ScheduleSubjectAdapter mSubjectAdapter;
    /**
     * Type of the most recent initAdapterData call, -1 before any call. refreshData reads it to
     * choose the teacher-name fill and whether checkConflict narrows the flag.
     */
    private int type = -1;
    /**
     * Picker entries built once by initAllClass and kept for the presenter's lifetime. The first
     * entry backs getClassId and getClassName.
     */
    private List<AllClass> allClasses;
    /**
     * Replaced by a new popup on every showAllClass call.
     */
    private ClassPop pop;
    /**
     * Replaced by a new popup on every showPop call.
     */
    private SchedulePop swapPop;
    /**
     * Teacher timetable cached by saveMineCourse. handleMineCourse returns without work while it
     * is null, leaving mBaseSubjects as it was.
     */
    private Schedule mineBaseCourse;
    /**
     * Override lists of mineBaseCourse. These and the three that follow are each null-checked
     * inside handleMineCourse.
     */
    private List<Schedule.ExchangeTo> mBaseExchangeList;
    private List<Schedule.ExchangeFrom> mBaseExchangeFromList;
    private List<Schedule.ExchangeFrom> mBaseSubstituteFromList;
    private List<Schedule.ExchangeTo> mBaseSubstituteToList;
    private SimpleDateFormat mBaseSimpleDateFormat;
    /**
     * Occupied slots of the cached teacher timetable for the week in mDates, built by
     * handleMineCourse. checkConflict scans it by period id and day.
     */
    private List<ScheduleSubject> mBaseSubjects;

    /**
     * The injector supplies model and view to the base class. mApplication provides string
     * resources and the context for popups and intents.
     */
    @Inject
    public MineSchedulePresenter(MineScheduleContract.Model model, MineScheduleContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    private Application mApplication;

    /**
     * Loads one class's timetable by id and shows it. The request and initAdapterData both run on
     * the io scheduler, and the result reaches the main thread only while the view's lifecycle
     * binding holds. open sets every period row's expanded state, swap is carried in ScheduleEnd,
     * and type is stored in the field for later refreshes.
     */
    public void getSchedule(int classId, boolean open, boolean swap, int type) {
        mModel.getSchedule(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread
                        // that subscribes, not on the io pool.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<Schedule>, Flowable<ScheduleEnd>>() {
                    @Override
                    public Flowable<ScheduleEnd> apply(BaseResult<Schedule> scheduleBaseResult) throws Exception {
                        // Builds the grid inside a new Flowable with no scheduler of its own, so
                        // it runs on the same io thread that delivered the response.
                        return initAdapterData(scheduleBaseResult, open, swap, type);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
                    @Override
                    public void next(ScheduleEnd scheduleEnd) {
                        Log.e("course","成功  ---》");
                        // Clears the error state before data arrives, so a successful reload after
                        // a failure restores the grid.
                        mBaseView.showError(false);
                        // setWeek receives the instant that initAdapterData just read from mSync,
                        // which is the current week on every load.
                        mBaseView.setWeek(mTimeMillis);
                        // Reuse path: the adapters keep the swap flag and type test they were
                        // built with, and only their lists change.
                        if (mTimeAdapter != null && mSubjectAdapter != null) {
                            mTimeAdapter.setNewData(scheduleEnd.getTimes());
                            mSubjectAdapter.setNewData(scheduleEnd.getSubjects());
                        } else {
                            mTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time_layout, scheduleEnd.getTimes());
                            // The last argument is true only when this first load used type 1007;
                            // later loads through any path cannot change it.
                            mSubjectAdapter = new ScheduleSubjectAdapter(R.layout.item_schedule_subject_layout, scheduleEnd.getSubjects(), mTimeMillis, scheduleEnd.isSwap(), type == 1007);
                            mBaseView.setAdapter(mTimeAdapter, mSubjectAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("course","失败  "+t.toString());
                        // The base subscriber handles the error first, then the view switches to
                        // its error state; the adapters keep the previous grid.
                        super.onError(t);
                        mBaseView.showError(true);
                    }
                });
    }

    /**
     * 获取课表时间
     *
     * @param position   列
     * @param start_time 开始时间
     */
    private long getTime(int position, String start_time) {
        // An empty start time gives 0, and cells built from such a period carry 0 as their
        // timestamp.
        if (TextUtils.isEmpty(start_time)) {
            return 0;
        }
        // The column's date rendered by CommonUtils. position must be 0 to 4 because mDates holds
        // five days, and setDates must have run beforehand.
        String currentTime = CommonUtils.getCurrentTime(mDates.get(position));
        if (mSimpleDateFormat == null) {
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        Date sDate = null;
        try {
            // Joins day and clock with one space, for example a day in yyyy-MM-dd form followed by
            // "08:00:00". The joined string must fit the pattern above for parse to succeed.
            sDate = mSimpleDateFormat.parse(String.format("%s %s", currentTime, start_time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sDate.getTime();
    }

    /**
     * The column's date as epoch millis, keeping the clock time of the instant passed to setDates.
     */
    private long getTime(int position) {
        return mDates.get(position).getTime();
    }

    /**
     * Same pipeline as the class loader, but for one teacher's timetable by id. On first creation
     * the subject adapter flag is type == 1005 instead of 1007.
     */
    public void getTeacherSchedule(int id, boolean open, boolean swap, int type) {
        mModel.getTeacherSchedule(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // As in the other loaders, this runs on the subscribing thread because it
                        // sits below subscribeOn.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<Schedule>, Flowable<ScheduleEnd>>() {
                    @Override
                    public Flowable<ScheduleEnd> apply(BaseResult<Schedule> scheduleBaseResult) throws Exception {
                        return initAdapterData(scheduleBaseResult, open, swap, type);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
                    @Override
                    public void next(ScheduleEnd scheduleEnd) {
                        // Error state cleared and the synced week reported before the adapters are
                        // touched.
                        mBaseView.showError(false);
                        mBaseView.setWeek(mTimeMillis);
                        if (mTimeAdapter != null && mSubjectAdapter != null) {
                            mTimeAdapter.setNewData(scheduleEnd.getTimes());
                            mSubjectAdapter.setNewData(scheduleEnd.getSubjects());
                        } else {
                            mTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time_layout, scheduleEnd.getTimes());
                            // The flag is tied to 1005 here, where the class loader uses 1007;
                            // whichever loader succeeds first fixes it.
                            mSubjectAdapter = new ScheduleSubjectAdapter(R.layout.item_schedule_subject_layout, scheduleEnd.getSubjects(), mTimeMillis, scheduleEnd.isSwap(), type == 1005);
                            mBaseView.setAdapter(mTimeAdapter, mSubjectAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the base handling, the error view is shown and the old grid stays
                        // in the adapters.
                        mBaseView.showError(true);
                    }
                });
    }

    /**
     * Loads the timetable that the model returns for its no-id call, through the same
     * initAdapterData build. showAllClass uses this path for the -1 entry with type 1003.
     */
    public void getSchedule(boolean open, boolean swap, int type) {
        mModel.getSchedule()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<Schedule>, Flowable<ScheduleEnd>>() {
                    @Override
                    public Flowable<ScheduleEnd> apply(BaseResult<Schedule> scheduleBaseResult) throws Exception {
                        // type is passed through, so initAdapterData stores it and applies the
                        // per-type fill rules.
                        return initAdapterData(scheduleBaseResult, open, swap, type);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
                    @Override
                    public void next(ScheduleEnd scheduleEnd) {
                        mBaseView.showError(false);
                        mBaseView.setWeek(mTimeMillis);
                        if (mTimeAdapter != null && mSubjectAdapter != null) {
                            mTimeAdapter.setNewData(scheduleEnd.getTimes());
                            mSubjectAdapter.setNewData(scheduleEnd.getSubjects());
                        } else {
                            mTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time_layout, scheduleEnd.getTimes());
                            // This path creates the subject adapter without the extra type flag.
                            mSubjectAdapter = new ScheduleSubjectAdapter(R.layout.item_schedule_subject_layout, scheduleEnd.getSubjects(), mTimeMillis, scheduleEnd.isSwap());
                            mBaseView.setAdapter(mTimeAdapter, mSubjectAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseView.showError(true);
                    }
                });
    }

    /**
     * Returns a one-item Flowable. When subscribed, it copies the response into mSchedule and the
     * override lists, recomputes week parity and the displayed week from mSync, and builds the
     * flat cell list. Every subscription overwrites these shared fields, so refreshData later
     * works from whatever the most recent load stored.
     */
    private Flowable<ScheduleEnd> initAdapterData(final BaseResult<Schedule> scheduleBaseResult, final boolean open, final boolean swap, int type) {
        Log.e("course","initAdapterData  open == "+open + "swap  == "+swap + "type =="+type);
        // Stored before the Flowable runs, so refreshData sees this type even if the build later
        // throws.
        this.type = type;
        return Flowable.create(new FlowableOnSubscribe<ScheduleEnd>() {
                                   @Override
                                   public void subscribe(FlowableEmitter<ScheduleEnd> emitter) throws Exception {
                                       // Everything below reads this response. It is kept as
                                       // mSchedule because refreshData rebuilds from it later.
                                       mSchedule = scheduleBaseResult.getData();
                                       mExchangeList = mSchedule.getExchange_to_list();
                                       mExchangeFromList = mSchedule.getExchange_from_list();
                                       mSubstituteFromList = mSchedule.getSubstitute_from_list();
                                       mSubstituteToList = mSchedule.getSubstitute_to_list();
                                       Schedule.TermInfo term_info = mSchedule.getTerm_info();
                                       // Parity uses the term start and the synced current time,
                                       // not mTimeMillis.
                                       checkSingle(term_info.getStart_date(), term_info.getEnd_date());
                                       List<List<ScheduleSubject>> result = new ArrayList<>();
                                       List<ScheduleSubject> subjects = new ArrayList<>();
                                       // Each load returns to the current week and discards any
                                       // week chosen through refreshData.
                                       mTimeMillis = mSync.getCurTime();
                                       setDates(mTimeMillis);
                                       List<ScheduleTime> times = mSchedule.getTimetable_list();
                                       // One row per timetable period, in the order the response
                                       // lists them. Each row gets exactly five cells, Monday to
                                       // Friday, so a cell's flat index is row * 5 + column.
                                       for (ScheduleTime bean : times) {
                                           bean.setShowAll(open);
                                           List<ScheduleSubject> scheduleSubjects = new ArrayList<>();
                                           // Blank cells are created first, so days without a
                                           // lesson still occupy their column slot and the index
                                           // layout holds.
                                           for (int i = 0; i < 5; i++) {
                                               ScheduleSubject subject = new ScheduleSubject();
                                               subject.setSingle_double("");
                                               subject.setSubject_name("");
                                               subject.setTeacher_name("");
                                               subject.setPeriod_id(bean.getId());
                                               subject.setTimeName(bean.getName());
                                               subject.setStart_time(bean.getStart_time());
                                               // sTime is the column's date at the period's start
                                               // time. Later steps match overrides and conflicts by
                                               // the date string of this value.
                                               subject.setsTime(getTime(i, bean.getStart_time()));
                                               // Time label from the first five characters of each
                                               // end, e.g. "08:00:00" and "08:45:00" give
                                               // "08:00-08:45".
                                               subject.setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                               // For these four type values the teacher column
                                               // shows the class name and the teacher id comes from
                                               // the model; other types keep the lesson's own
                                               // teacher.
                                               if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                                   subject.setTeacher_name(subject.getClass_name());
                                                   subject.setTeacher_id(mModel.getTeacherId());
                                               }
                                               scheduleSubjects.add(subject);
                                           }
                                           result.add(scheduleSubjects);
                                           // Both dictionaries are keyed by period id, and their
                                           // inner maps by weekday 1 to 5, hence the i + 1 lookups
                                           // below.
                                           Map<Integer, List<ScheduleSubject>> course = mSchedule.getSingle_double_course_dict().get(bean.getId());
                                           Map<Integer, ScheduleSubject> d_c = mSchedule.getCourse_schedule_dict().get(bean.getId());
                                           // A period missing from the weekly dictionary stays a
                                           // row of blank cells, even when the alternating
                                           // dictionary lists it.
                                           if (d_c == null) {
                                               continue;
                                           }
                                           for (int i = 0; i < 5; i++) {
                                               ScheduleSubject subject = d_c.get(i + 1);
                                               // A day without a weekly entry stays blank, and any
                                               // alternating entry for that day is ignored.
                                               if (subject == null) {
                                                   continue;
                                               }
                                               // With an alternating list for the day, only entries
                                               // whose single_double is "1" in odd weeks or "2" in
                                               // even weeks fill the cell. When several match, the
                                               // last one wins; when none match, the cell stays
                                               // blank despite its weekly entry.
                                               if (course != null) {
                                                   List<ScheduleSubject> list = course.get(i + 1);
                                                   if (list != null) {
                                                       for (ScheduleSubject s : list) {
                                                           if (single) {
                                                               if ("1".equals(s.getSingle_double())) {
                                                                   scheduleSubjects.get(i).setSubject_id(s.getSubject_id());
                                                                   scheduleSubjects.get(i).setSubject_name(s.getSubject_name());
                                                                   if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                                                       scheduleSubjects.get(i).setTeacher_name(s.getClass_name());
                                                                       scheduleSubjects.get(i).setName(s.getTeacher_name());
                                                                       scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                                                   } else {
                                                                       scheduleSubjects.get(i).setTeacher_name(s.getTeacher_name());
                                                                       scheduleSubjects.get(i).setName(s.getTeacher_name());
                                                                       scheduleSubjects.get(i).setTeacher_id(s.getTeacher_id());
                                                                   }

                                                                   scheduleSubjects.get(i).setClass_name(s.getClass_name());
                                                                   scheduleSubjects.get(i).setSingle_double(s.getSingle_double());
                                                                   scheduleSubjects.get(i).setTimeName(bean.getName());
                                                                   scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                                                   // The class id comes from the weekly entry, not from
                                                                   // the alternating one.
                                                                   scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                                                                   // The flag starts true unless the cell's teacher id
                                                                   // is in mConflicts. For type 1002 a true flag is
                                                                   // then narrowed by checkConflict against the slots
                                                                   // in mBaseSubjects.
                                                                   scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                                                                   if (scheduleSubjects.get(i).isConflict() && type == 1002)
                                                                       scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                                                                   scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                                               }
                                                           } else {
                                                               // Even-week branch: identical fill, but for entries
                                                               // marked "2".
                                                               if ("2".equals(s.getSingle_double())) {
                                                                   scheduleSubjects.get(i).setSubject_id(s.getSubject_id());
                                                                   scheduleSubjects.get(i).setSubject_name(s.getSubject_name());
                                                                   if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                                                       scheduleSubjects.get(i).setTeacher_name(s.getClass_name());
                                                                       scheduleSubjects.get(i).setName(s.getTeacher_name());
                                                                       scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                                                   } else {
                                                                       scheduleSubjects.get(i).setTeacher_name(s.getTeacher_name());
                                                                       scheduleSubjects.get(i).setName(s.getTeacher_name());
                                                                       scheduleSubjects.get(i).setTeacher_id(s.getTeacher_id());
                                                                   }

                                                                   scheduleSubjects.get(i).setClass_name(s.getClass_name());
                                                                   scheduleSubjects.get(i).setSingle_double(s.getSingle_double());
                                                                   scheduleSubjects.get(i).setTimeName(bean.getName());
                                                                   scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                                                   scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                                                                   scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                                                                   if (scheduleSubjects.get(i).isConflict() && type == 1002)
                                                                       scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                                                                   scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                                               }
                                                           }
                                                       }
                                                   } else {
                                                       // No alternating list for this day, so the weekly
                                                       // entry fills the cell directly.
                                                       scheduleSubjects.get(i).setSubject_id(subject.getSubject_id());
                                                       scheduleSubjects.get(i).setSubject_name(subject.getSubject_name());
                                                       if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                                           scheduleSubjects.get(i).setTeacher_name(subject.getClass_name());
                                                           scheduleSubjects.get(i).setName(subject.getTeacher_name());
                                                           scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                                       } else {
                                                           scheduleSubjects.get(i).setTeacher_name(subject.getTeacher_name());
                                                           scheduleSubjects.get(i).setName(subject.getTeacher_name());
                                                           scheduleSubjects.get(i).setTeacher_id(subject.getTeacher_id());
                                                       }
                                                       scheduleSubjects.get(i).setClass_name(subject.getClass_name());
                                                       scheduleSubjects.get(i).setSingle_double(subject.getSingle_double());
                                                       scheduleSubjects.get(i).setTimeName(bean.getName());
                                                       scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                                       scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                                                       // Same flag rule as in the alternating branches.
                                                       scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                                                       if (scheduleSubjects.get(i).isConflict() && type == 1002)
                                                           scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                                                       scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                                   }
                                               } else {
                                                   // No alternating dictionary for the period at all;
                                                   // the weekly entry fills the cell the same way.
                                                   scheduleSubjects.get(i).setSubject_id(subject.getSubject_id());
                                                   scheduleSubjects.get(i).setSubject_name(subject.getSubject_name());
                                                   if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                                       scheduleSubjects.get(i).setTeacher_name(subject.getClass_name());
                                                       scheduleSubjects.get(i).setName(subject.getTeacher_name());
                                                       scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                                   } else {
                                                       scheduleSubjects.get(i).setTeacher_name(subject.getTeacher_name());
                                                       scheduleSubjects.get(i).setName(subject.getTeacher_name());
                                                       scheduleSubjects.get(i).setTeacher_id(subject.getTeacher_id());
                                                   }
                                                   scheduleSubjects.get(i).setClass_name(subject.getClass_name());
                                                   scheduleSubjects.get(i).setSingle_double(subject.getSingle_double());
                                                   scheduleSubjects.get(i).setTimeName(bean.getName());
                                                   scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                                   scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                                                   scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                                                   if (scheduleSubjects.get(i).isConflict() && type == 1002)
                                                       scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                                                   scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                               }
                                           }
                                       }
                                       // Flattening row by row keeps index = row * 5 + column.
                                       for (List<ScheduleSubject> s : result) {
                                           subjects.addAll(s);
                                       }
                                       // Second pass applies dated overrides in this order:
                                       // exchange-from, exchange-to, substitute-from,
                                       // substitute-to. A later matching list overwrites an
                                       // earlier one for the same cell.
                                       for (int i = 0; i < subjects.size(); i++) {

                                           ScheduleSubject subject= subjects.get(i);
                                           //调课
                                           if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                               // The exchange lists are iterated without a null
                                               // check, unlike the substitute lists below, so the
                                               // response is expected to carry both.
                                               for (Schedule.ExchangeFrom fro : mExchangeFromList) {
                                                   // A match needs the date string of the cell's sTime
                                                   // to equal the entry's date and the period ids to be
                                                   // equal; time of day plays no part.
                                                   if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(fro.getExchange_date()) && subjects.get(i).getPeriod_id() == fro.getTimetable_id()) {
                                                       subjects.get(i).setSubject_name("");
                                                       subjects.get(i).setTeacher_name("");
                                                       subjects.get(i).setClass_name("");
                                                       subjects.get(i).setTimeName("");
                                                       subjects.get(i).setName("");
                                                       // Blanked cells also lose their conflict flag and
                                                       // time label.
                                                       subjects.get(i).setConflict(false);
                                                       subjects.get(i).setSubject_time("");
                                                   }

                                               }
                                           }
                                           // This list applies to every type; only the fields
                                           // written differ.
                                           for (Schedule.ExchangeTo to : mExchangeList) {
                                               if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(to.getExchange_date()) && subjects.get(i).getPeriod_id() == to.getTimetable_id()) {
                                                   if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                                       subjects.get(i).setSubject_name(to.getTo_subject_name());
                                                       subjects.get(i).setTeacher_name(to.getClass_name());
                                                       subjects.get(i).setClass_name(to.getClass_name());
                                                       // For the four type values above, an incoming lesson
                                                       // gets a true flag here without consulting
                                                       // mConflicts.
                                                       subjects.get(i).setConflict(true);
                                                       subjects.get(i).setName(to.getTo_teacher_name());
                                                       subjects.get(i).setClass_id(to.getClass_id());
                                                       subjects.get(i).setSubject_id(to.getTo_subject_id());
                                                   } else {
                                                       subjects.get(i).setTeacher_name(to.getTo_teacher_name());
                                                       subjects.get(i).setSubject_name(to.getTo_subject_name());
                                                       subjects.get(i).setSubject_id(to.getTo_subject_id());
                                                       subjects.get(i).setTeacher_id(to.getTo_teacher_id());
                                                       subjects.get(i).setName(to.getTo_teacher_name());
                                                       subjects.get(i).setClass_id(to.getClass_id());
                                                       subjects.get(i).setSubject_id(to.getTo_subject_id());
                                                       // Other types recompute the flag from the new
                                                       // teacher id, with the same type 1002 narrowing as
                                                       // the first pass.
                                                       subjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(subjects.get(i).getTeacher_id()));
                                                       if (subjects.get(i).isConflict() && type == 1002)
                                                           subjects.get(i).setConflict(checkConflict(subjects.get(i).getPeriod_id(), subjects.get(i).getsTime()));
                                                   }
                                               }
                                           }
                                           //代课
                                           if (mSubstituteFromList != null)
                                               for (Schedule.ExchangeFrom fro : mSubstituteFromList) {
                                                   // Blanks a matching cell like exchange-from, but for
                                                   // every type, and it leaves setName untouched.
                                                   if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(fro.getExchange_date()) && subjects.get(i).getPeriod_id() == fro.getTimetable_id()) {
                                                       subjects.get(i).setSubject_name("");
                                                       subjects.get(i).setTeacher_name("");
                                                       subjects.get(i).setClass_name("");
                                                       subjects.get(i).setTimeName("");
                                                       subjects.get(i).setConflict(false);
                                                       subjects.get(i).setSubject_time("");
                                                   }
                                               }
                                           // Runs last, so for a matching date and period it
                                           // overrides any exchange.
                                           if (mSubstituteToList != null)
                                               for (Schedule.ExchangeTo to : mSubstituteToList) {
                                                   if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(to.getExchange_date()) && subjects.get(i).getPeriod_id() == to.getTimetable_id()) {
                                                       subjects.get(i).setSubject_name(to.getTo_subject_name());
                                                       subjects.get(i).setClass_name(to.getClass_name());
                                                       // The teacher column again shows the class name for
                                                       // the four type values.
                                                       if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                                           subjects.get(i).setTeacher_name(to.getClass_name());
                                                       } else {
                                                           subjects.get(i).setTeacher_name(to.getTo_teacher_name());
                                                       }
                                                       subjects.get(i).setClass_id(to.getClass_id());
                                                       subjects.get(i).setSubject_id(to.getTo_subject_id());
                                                       // The teacher id is taken from the entry here
                                                       // whatever the type, and the flag is recomputed from
                                                       // it.
                                                       subjects.get(i).setTeacher_id(to.getTo_teacher_id());
                                                       subjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(subjects.get(i).getTeacher_id()));
                                                       if (subjects.get(i).isConflict() && type == 1002)
                                                           subjects.get(i).setConflict(checkConflict(subjects.get(i).getPeriod_id(), subjects.get(i).getsTime()));
                                                   }

                                               }
                                       }

                                           // One ScheduleEnd carries the flat cells, the period
                                           // rows for the time adapter and the swap flag.
                                           emitter.onNext(new ScheduleEnd(subjects, times, swap));
                                           // Completing after one item ends the inner Flowable, so
                                           // the outer flatMap chain finishes after delivery.
                                           emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.BUFFER);

    }

    /**
     * Counts weeks from the Monday of the term-start week to the Sunday of the current week and
     * sets single when the count is odd. Example: the term starts on a Wednesday, so l is the
     * Monday two days earlier; if today is Tuesday of the third week, moving to that Sunday gives
     * 20 whole days, 20 / 7 = 2, plus 1 is week 3, so single becomes true.
     */
    private void checkSingle(String start_time, String end_time) {
        Calendar curr = Calendar.getInstance();
        curr.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(start_time));
        // Maps Sunday (DAY_OF_WEEK 1, giving 0) to 7, so weeks run from Monday 1 to Sunday 7.
        int week = curr.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        // Steps back week - 1 days to that week's Monday; a Monday start moves zero days, a Sunday
        // start moves six.
        for (int i = 0; i < week - 1; i++) {
            curr.add(Calendar.DAY_OF_MONTH, -1);
        }
        long l = curr.getTimeInMillis();
        // The same Calendar is reused for the current time, so l must be read before this line.
        curr.setTimeInMillis(mSync.getCurTime());
        int current = curr.get(Calendar.DAY_OF_WEEK) - 1;
        if (current == 0) {
            current = 7;
        }
        // Steps forward to this week's Sunday. Measuring to Sunday makes every day of one week
        // yield the same count.
        for (int i = 0; i < 7 - current; i++) {
            curr.add(Calendar.DAY_OF_MONTH, 1);
        }
        long time_curr_end = curr.getTimeInMillis();
        int week_index = dayDiff(time_curr_end, l);
        // A current time before the term's first week gives 0 or less and is clamped to week 1,
        // which counts as odd.
        week_index = week_index <= 0 ? 1 : week_index;
        single = week_index % 2 == 1;
    }

    /**
     * Turns a millisecond span into a 1-based week number: whole days, divided by 7, plus 1.
     * Example: 20 days gives 3, 6 days gives 1, 7 days gives 2. Integer division truncates toward
     * zero, so spans of up to six days backwards also give 1.
     */
    private int dayDiff(long l, long l1) {
        return (int) ((l - l1) / 86400000) / 7 + 1;
    }

    /**
     * Fills mDates with Monday to Friday of the week holding l, each at l's clock time.
     * DAY_OF_WEEK - 1 makes Monday 1 and Sunday 0, so the shift -(week - 1) moves Friday back 4
     * days, Saturday back 5, and Sunday forward 1 to the next Monday.
     */
    public void setDates(long l) {
        Date date = new Date(l);
        cale = Calendar.getInstance();
        cale.setTime(date);
        int week = cale.get(Calendar.DAY_OF_WEEK) - 1;
        // A new list each call, so callers holding the old one keep the previous week.
        mDates = new ArrayList<>();
        cale.add(Calendar.DAY_OF_MONTH, -(week - 1));
        // Each date is read before the increment, so the five entries are consecutive days
        // starting at Monday.
        for (int i = 0; i < 5; i++) {
            Date time = cale.getTime();
            cale.add(Calendar.DAY_OF_MONTH, 1);
            mDates.add(time);
        }
    }


    /**
     * Sets every period row's expanded flag and redraws. mTimeAdapter is used without a null
     * check, so a load must have succeeded first.
     */
    public void showData(boolean open) {
        for (ScheduleTime time : mTimeAdapter.getData()) {
            time.setShowAll(open);
        }
        mTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a fresh class picker anchored at v. Choosing the -1 entry loads the no-id timetable
     * with type 1003; any other entry records its id on the view and loads that class with type
     * 1002. Both paths keep the view's current expanded state and pass swap as false.
     */
    public void showAllClass(View v) {
        // The list is built only once, so later changes in the model's course lists are not picked
        // up here.
        if (allClasses == null) {
            initAllClass();
        }
        pop = new ClassPop(mApplication);
        pop.setListener(new ClassPop.OnItemSelectListener() {
            @Override
            public void getClassData(AllClass allClass) {
                if (allClass.getClass_id()==-1){
                    getSchedule(mBaseView.isOpen(),false,1003);
                }else {
                    mBaseView.setClassId(allClass.getClass_id());
                    getSchedule(allClass.getClass_id(),mBaseView.isOpen(),false,1002);
                }
                // The title changes right away from the chosen entry, before the load finishes or
                // fails.
                mBaseView.setTitle(allClass.getClassName());
            }
        });

        pop.show(v,allClasses);
    }

    /**
     * Builds picker entries in a fixed order: an optional -1 entry when the model reports
     * isCourse, then head-teacher classes, then course classes. An entry is skipped when contains
     * finds an equal one already present, so the first source to list a class decides its name.
     */
    private void initAllClass() {
        allClasses = new ArrayList<>();
        if (mModel.isCourse()){
            AllClass allClass = new AllClass(-1, "我的课表");
            allClasses.add(allClass);
        }

        for (Home.UserDataBean.HeadTeacherClassInfoListBean headTeacherClassInfoList : mModel.getHeadTeacherCourse()) {
            AllClass all = new AllClass(headTeacherClassInfoList.getId(), headTeacherClassInfoList.getName());
            if (!allClasses.contains(all)) {
                allClasses.add(all);
            }
        }
        for (Home.UserDataBean.CourseInfoListBean courseInfoList : mModel.getCourse()) {
            AllClass all = new AllClass(courseInfoList.getClass_id(), courseInfoList.getClass_name());
            if (!allClasses.contains(all)) {
                allClasses.add(all);
            }
        }
    }

    /**
     * Shows the action popup. Whatever item is tapped, the intent carries type, plus teacher id
     * and name for 1005 or class id and name for 1007; other types send type alone. The swap item
     * opens ScheduleSwapAppointActivity, the replace item ScheduleReplaceAppointActivity, and any
     * other id starts nothing.
     */
    public void showPop(ImageView view, int admin, int type, int teacherId, String teacherName, int classId, String className) {
        swapPop = new SchedulePop(mApplication, admin);
        swapPop.setOnItemSelect(new ViewInterface() {
            @Override
            public void callback(View v) {
                // A new intent per tap, filled before the view id is checked.
                Intent intent=new Intent();
                intent.putExtra("type",type);
                if (type == 1005){
                    intent.putExtra("teacher_id",teacherId);
                    intent.putExtra("teacher_name",teacherName);
                }else if (type == 1007){
                    intent.putExtra("class_id",classId);
                    intent.putExtra("class_name",className);
                    Log.e("course","进入代课界面  SCHEDULE_TO_CLASS_DIALOG");
                }
                int i = v.getId();
                if (i == R.id.swap_schedule) {
                    intent.setClass(mApplication, ScheduleSwapAppointActivity.class);
                    mBaseView.jumpActivity(intent);

                } else if (i == R.id.replace_schedule) {
                    intent.setClass(mApplication, ScheduleReplaceAppointActivity.class);
                    mBaseView.jumpActivity(intent);

                }
            }
        });

        swapPop.show(view);
    }
    /**
     * Keeps the first five characters of any string longer than four, e.g. "08:00:00" becomes
     * "08:00"; a string of four characters or fewer is returned unchanged.
     */
    private String subString(String s) {
        return s.length() > 4 ? s.substring(0, 5) : s;
    }

    /**
     * Chains three requests on the io scheduler: conflicting teacher ids for the class, date
     * string and period; then a teacher timetable that saveMineCourse turns into mBaseSubjects;
     * then the class timetable that initAdapterData renders. The order matters because the flag
     * computation reads mConflicts and, for type 1002, mBaseSubjects. A failure at any step skips
     * the rest and shows the error state.
     */
    public void getSchedule(int classId, String time, int timetable_id, boolean open, boolean swap, int type, boolean show, int teacherId) {
        mModel.getConflict(classId, time, timetable_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(new Function<BaseResult<List<Integer>>, Flowable<BaseResult<Schedule>>>() {
                    @Override
                    public Flowable<BaseResult<Schedule>> apply(BaseResult<List<Integer>> listBaseResult) throws Exception {
                        // Replaces any earlier list, and the new list stays in use for later
                        // refreshData calls.
                        mConflicts = listBaseResult.getData();
                        if (!show) {
                            // With show false the model's own teacher id is added, so cells
                            // carrying that teacher id get a false flag.
                            mConflicts.add(mModel.getTeacherId());
                        }
                        // When the view reports admin, the timetable of the teacher passed in is
                        // fetched; otherwise the model's own teacher id is used.
                        return mModel.getTeacherSchedule(mBaseView.isAdmin() ? teacherId : mModel.getTeacherId());
                    }
                })
                .flatMap(new Function<BaseResult<Schedule>, Flowable<BaseResult<Schedule>>>() {
                    @Override
                    public Flowable<BaseResult<Schedule>> apply(BaseResult<Schedule> scheduleBaseResult) throws Exception {
                        // Caching and slot building finish here, before the class request starts.
                        saveMineCourse(scheduleBaseResult);
                        // The class id passed in chooses the grid that is actually displayed.
                        return mModel.getSchedule(classId);
                    }
                })
                .flatMap(new Function<BaseResult<Schedule>, Flowable<ScheduleEnd>>() {
                    @Override
                    public Flowable<ScheduleEnd> apply(BaseResult<Schedule> scheduleBaseResult) throws Exception {
                        // type reaches initAdapterData here, so a 1002 request triggers the
                        // checkConflict narrowing against the slots just built.
                        return initAdapterData(scheduleBaseResult, open, swap, type);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
                    @Override
                    public void next(ScheduleEnd scheduleEnd) {
                        mBaseView.showError(false);
                        mBaseView.setWeek(mTimeMillis);
                        if (mTimeAdapter != null && mSubjectAdapter != null) {
                            mTimeAdapter.setNewData(scheduleEnd.getTimes());
                            mSubjectAdapter.setNewData(scheduleEnd.getSubjects());
                        } else {
                            mTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time_layout, scheduleEnd.getTimes());
                            // This path creates the subject adapter without the type flag.
                            mSubjectAdapter = new ScheduleSubjectAdapter(R.layout.item_schedule_subject_layout, scheduleEnd.getSubjects(), mTimeMillis, scheduleEnd.isSwap());
                            mBaseView.setAdapter(mTimeAdapter, mSubjectAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors from any of the three requests end here.
                        mBaseView.showError(true);
                    }
                });
    }

    /**
     * Caches a teacher timetable and rebuilds mBaseSubjects for the week of mTimeMillis. It also
     * recomputes single from this response's term, and initAdapterData then recomputes it from the
     * class term.
     */
    private void saveMineCourse(BaseResult<Schedule> scheduleBaseResult) {
        mineBaseCourse = scheduleBaseResult.getData();
        mBaseExchangeList = mineBaseCourse.getExchange_to_list();
        mBaseExchangeFromList = mineBaseCourse.getExchange_from_list();
        mBaseSubstituteFromList = mineBaseCourse.getSubstitute_from_list();
        mBaseSubstituteToList = mineBaseCourse.getSubstitute_to_list();
        Schedule.TermInfo term_info = mineBaseCourse.getTerm_info();
        checkSingle(term_info.getStart_date(), term_info.getEnd_date());
        // Zero only before the first load, so the first call uses the synced time and later calls
        // keep the week that mTimeMillis already holds.
        if (mTimeMillis == 0){
            mTimeMillis = mSync.getCurTime();
        }
        setDates(mTimeMillis);
        handleMineCourse();
    }

    /**
     * Builds mBaseSubjects from mineBaseCourse for the five dates in mDates, with the same row and
     * column layout and odd/even choice as initAdapterData, then drops every slot left without a
     * subject name. Unlike the display grid, every slot takes the model's teacher id, the teacher
     * name falls back to the class name when empty, and end times are stored too.
     */
    private void handleMineCourse() {
        if (mineBaseCourse == null)
            return;
        List<List<ScheduleSubject>> result = new ArrayList<>();
        // A new list on each call; checkConflict always reads the latest build.
        mBaseSubjects = new ArrayList<>();
        List<ScheduleTime> times = mineBaseCourse.getTimetable_list();
        for (ScheduleTime bean : times) {
            List<ScheduleSubject> scheduleSubjects = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                ScheduleSubject subject = new ScheduleSubject();
                subject.setSingle_double("");
                subject.setSubject_name("");
                subject.setTeacher_name("");
                subject.setPeriod_id(bean.getId());
                subject.setTimeName(bean.getName());
                subject.setTeacherSchedules(new ArrayList<>());
                subject.setEnd_time(bean.getEnd_time());
                subject.setStart_time(bean.getStart_time());
                subject.setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                subject.setTeacher_name(subject.getClass_name());
                subject.setTeacher_id(mModel.getTeacherId());
                scheduleSubjects.add(subject);
            }
            result.add(scheduleSubjects);
            Map<Integer, List<ScheduleSubject>> course = mineBaseCourse.getSingle_double_course_dict().get(bean.getId());
            // Same period-id and weekday keys as in initAdapterData; a missing period leaves five
            // blank slots that the final filter removes.
            Map<Integer, ScheduleSubject> d_c = mineBaseCourse.getCourse_schedule_dict().get(bean.getId());
            if (d_c == null) {
                continue;
            }
            for (int i = 0; i < 5; i++) {
                ScheduleSubject subject = d_c.get(i + 1);
                if (subject == null) {
                    continue;
                }
                if (course != null) {
                    List<ScheduleSubject> list = course.get(i + 1);
                    if (list != null) {
                        for (ScheduleSubject s : list) {
                            if (single) {
                                if ("1".equals(s.getSingle_double())) {
                                    scheduleSubjects.get(i).setSubject_id(s.getSubject_id());
                                    scheduleSubjects.get(i).setSubject_name(s.getSubject_name());
                                    scheduleSubjects.get(i).setTeacher_name(TextUtils.isEmpty(s.getTeacher_name()) ? s.getClass_name() : s.getTeacher_name());
                                    scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                    scheduleSubjects.get(i).setClass_name(s.getClass_name());
                                    scheduleSubjects.get(i).setSingle_double(s.getSingle_double());
                                    scheduleSubjects.get(i).setTimeName(bean.getName());
                                    scheduleSubjects.get(i).setStart_time(bean.getStart_time());
                                    scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                    // Here the class id comes from the alternating entry itself,
                                    // not from the weekly entry.
                                    scheduleSubjects.get(i).setClass_id(s.getClass_id());
                                    scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                }
                            } else {
                                if ("2".equals(s.getSingle_double())) {
                                    scheduleSubjects.get(i).setSubject_id(s.getSubject_id());
                                    scheduleSubjects.get(i).setSubject_name(s.getSubject_name());
                                    scheduleSubjects.get(i).setTeacher_name(TextUtils.isEmpty(s.getTeacher_name()) ? s.getClass_name() : s.getTeacher_name());
                                    scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                    scheduleSubjects.get(i).setClass_name(s.getClass_name());
                                    scheduleSubjects.get(i).setSingle_double(s.getSingle_double());
                                    scheduleSubjects.get(i).setTimeName(bean.getName());
                                    scheduleSubjects.get(i).setStart_time(bean.getStart_time());
                                    scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                    scheduleSubjects.get(i).setClass_id(s.getClass_id());
                                    scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                }
                            }
                        }
                    } else {
                        // No alternating list for the day, so the weekly entry fills the slot.
                        scheduleSubjects.get(i).setSubject_id(subject.getSubject_id());
                        scheduleSubjects.get(i).setSubject_name(subject.getSubject_name());
                        scheduleSubjects.get(i).setTeacher_name(TextUtils.isEmpty(subject.getTeacher_name()) ? subject.getClass_name() : subject.getTeacher_name());
                        scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                        scheduleSubjects.get(i).setClass_name(subject.getClass_name());
                        scheduleSubjects.get(i).setSingle_double(subject.getSingle_double());
                        scheduleSubjects.get(i).setTimeName(bean.getName());
                        scheduleSubjects.get(i).setStart_time(bean.getStart_time());
                        scheduleSubjects.get(i).setPeriod_id(bean.getId());
                        scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                        scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                    }
                } else {
                    scheduleSubjects.get(i).setSubject_id(subject.getSubject_id());
                    scheduleSubjects.get(i).setSubject_name(subject.getSubject_name());
                    scheduleSubjects.get(i).setTeacher_name(TextUtils.isEmpty(subject.getTeacher_name()) ? subject.getClass_name() : subject.getTeacher_name());
                    scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                    scheduleSubjects.get(i).setClass_name(subject.getClass_name());
                    scheduleSubjects.get(i).setSingle_double(subject.getSingle_double());
                    scheduleSubjects.get(i).setTimeName(bean.getName());
                    scheduleSubjects.get(i).setStart_time(bean.getStart_time());
                    scheduleSubjects.get(i).setPeriod_id(bean.getId());
                    scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                    scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                }
            }
        }
        for (List<ScheduleSubject> s : result) {
            mBaseSubjects.addAll(s);
        }

        for (int i = 0; i < mBaseSubjects.size(); i++) {
            ScheduleSubject subject= mBaseSubjects.get(i);
            // Rows hold five slots, so i % 5 is the weekday column; e.g. index 12 is row 2, column
            // 2, Wednesday.
            int j = i % 5;
            //按所在列（周一至周五）换算开始、结束时间戳
            subject.setsTime(getTime(j, subject.getStart_time()));
            subject.seteTime(getTime(j, subject.getEnd_time()));
            //调课
            if (mBaseExchangeFromList != null)
                for (Schedule.ExchangeFrom fro : mBaseExchangeFromList) {
                    // A blanked slot keeps its sTime but loses its subject name, so the filter
                    // below removes it unless a later list refills it.
                    if (CommonUtils.getCurrentTime(mBaseSubjects.get(i).getsTime()).equals(fro.getExchange_date()) && mBaseSubjects.get(i).getPeriod_id() == fro.getTimetable_id()) {
                        mBaseSubjects.get(i).setSubject_name("");
                        mBaseSubjects.get(i).setTeacher_name("");
                        mBaseSubjects.get(i).setClass_name("");
                        mBaseSubjects.get(i).setStart_time("");
                        mBaseSubjects.get(i).setTimeName("");
                        mBaseSubjects.get(i).setSubject_time("");
                    }
                }
            if (mBaseExchangeList != null)
                for (Schedule.ExchangeTo to : mBaseExchangeList) {
                    // Incoming entries set the subject name, so such a slot survives the filter.
                    if (CommonUtils.getCurrentTime(mBaseSubjects.get(i).getsTime()).equals(to.getExchange_date()) && mBaseSubjects.get(i).getPeriod_id() == to.getTimetable_id()) {
                        mBaseSubjects.get(i).setSubject_name(to.getTo_subject_name());
                        mBaseSubjects.get(i).setTeacher_name(to.getClass_name());
                        mBaseSubjects.get(i).setClass_name(to.getClass_name());
                        mBaseSubjects.get(i).setClass_id(to.getClass_id());
                        mBaseSubjects.get(i).setSubject_id(to.getTo_subject_id());
                    }
                }

            //代课
            if (mBaseSubstituteFromList != null)
                for (Schedule.ExchangeFrom fro : mBaseSubstituteFromList) {
                    // Substitute-from clears a slot the same way as exchange-from.
                    if (CommonUtils.getCurrentTime(mBaseSubjects.get(i).getsTime()).equals(fro.getExchange_date()) && mBaseSubjects.get(i).getPeriod_id() == fro.getTimetable_id()) {
                        mBaseSubjects.get(i).setSubject_name("");
                        mBaseSubjects.get(i).setTeacher_name("");
                        mBaseSubjects.get(i).setClass_name("");
                        mBaseSubjects.get(i).setStart_time("");
                        mBaseSubjects.get(i).setTimeName("");
                        mBaseSubjects.get(i).setSubject_time("");
                    }

                }
            if (mBaseSubstituteToList != null)
                for (Schedule.ExchangeTo to : mBaseSubstituteToList) {
                    // Applied last, so it wins over earlier lists for the same date and period.
                    if (CommonUtils.getCurrentTime(mBaseSubjects.get(i).getsTime()).equals(to.getExchange_date()) && mBaseSubjects.get(i).getPeriod_id() == to.getTimetable_id()) {
                        mBaseSubjects.get(i).setSubject_name(to.getTo_subject_name());
                        mBaseSubjects.get(i).setTeacher_name(to.getClass_name());
                        mBaseSubjects.get(i).setClass_id(to.getClass_id());
                        mBaseSubjects.get(i).setSubject_id(to.getTo_subject_id());
                    }

                }
        }
        // Removing through the iterator avoids ConcurrentModificationException. Afterwards only
        // slots with a subject name remain, which is all checkConflict needs.
        for (Iterator<ScheduleSubject> subjectIterator = mBaseSubjects.iterator();
             subjectIterator.hasNext(); ) {
            ScheduleSubject item = subjectIterator.next();
            if (TextUtils.isEmpty(item.getSubject_name()))
                subjectIterator.remove();
        }

        Log.e("msg", mBaseSubjects.size() + "");
    }

    /**
     * Redraws the subject grid for the week holding date from the cached mSchedule and
     * mineBaseCourse, without a network call. mTimeMillis, the time adapter and setWeek are left
     * unchanged. With isMultiChoice, a cell is selected when choice contains an equal cell.
     * mSchedule is read directly, so a load must have completed first.
     */
    public void refreshData(long date, boolean isMultiChoice, ArrayList<ScheduleSubject> choice) {
        // Parity is toggled here, not recomputed from date. Each call must therefore move exactly
        // one week from the week last shown; a jump of two weeks would keep the wrong odd/even
        // selection. The flip happens on the calling thread, before the rebuild on the single
        // background thread reads single.
        single = !single;
        // The whole rebuild runs on Schedulers.single(), so consecutive calls build one after
        // another in call order.
        Flowable.create((FlowableOnSubscribe<ScheduleEnd>) emitter -> {
            // Dates and teacher slots are rebuilt first, so checkConflict below compares against
            // the new week.
            setDates(date);
            handleMineCourse();
            List<List<ScheduleSubject>> result = new ArrayList<>();
            List<ScheduleSubject> subjects = new ArrayList<>();
            // Uses the timetable cached by the last load; the period rows are the same objects the
            // time adapter shows.
            List<ScheduleTime> times = mSchedule.getTimetable_list();
            for (ScheduleTime bean : times) {
                // The expanded state is read from the view on the background thread.
                bean.setShowAll(mBaseView.isOpen());
                List<ScheduleSubject> scheduleSubjects = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    ScheduleSubject subject = new ScheduleSubject();
                    subject.setSingle_double("");
                    subject.setSubject_name("");
                    subject.setTeacher_name("");
                    subject.setPeriod_id(bean.getId());
                    subject.setTimeName(bean.getName());
                    subject.setStart_time(bean.getStart_time());
                    subject.setsTime(getTime(i, bean.getStart_time()));
                    subject.setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                    // type here is the field stored by the last initAdapterData, not a parameter
                    // of this method.
                    if (this.type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                        subject.setTeacher_name(subject.getClass_name());
                        subject.setTeacher_id(mModel.getTeacherId());
                    }
                    scheduleSubjects.add(subject);
                }
                result.add(scheduleSubjects);
                Map<Integer, List<ScheduleSubject>> course = mSchedule.getSingle_double_course_dict().get(bean.getId());
                Map<Integer, ScheduleSubject> d_c = mSchedule.getCourse_schedule_dict().get(bean.getId());
                if (d_c == null) {
                    continue;
                }
                for (int i = 0; i < 5; i++) {
                    ScheduleSubject subject = d_c.get(i + 1);
                    if (subject == null) {
                        continue;
                    }
                    if (course != null) {
                        List<ScheduleSubject> list = course.get(i + 1);
                        if (list != null) {
                            for (ScheduleSubject s : list) {
                                // single has already been flipped by this call, so the other
                                // alternating entries are chosen.
                                if (single) {
                                    if ("1".equals(s.getSingle_double())) {
                                        scheduleSubjects.get(i).setSubject_id(s.getSubject_id());
                                        scheduleSubjects.get(i).setSubject_name(s.getSubject_name());
                                        if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                            scheduleSubjects.get(i).setTeacher_name(s.getClass_name());
                                            scheduleSubjects.get(i).setName(s.getTeacher_name());
                                            scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                        } else {
                                            scheduleSubjects.get(i).setTeacher_name(s.getTeacher_name());
                                            scheduleSubjects.get(i).setName(s.getTeacher_name());
                                            scheduleSubjects.get(i).setTeacher_id(s.getTeacher_id());
                                        }

                                        scheduleSubjects.get(i).setClass_name(s.getClass_name());
                                        scheduleSubjects.get(i).setSingle_double(s.getSingle_double());
                                        scheduleSubjects.get(i).setTimeName(bean.getName());
                                        scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                        scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                                        // The same flag rules as initAdapterData, using the
                                        // mConflicts and mBaseSubjects from the last
                                        // conflict-aware load.
                                        scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                                        if (scheduleSubjects.get(i).isConflict() && this.type == 1002)
                                            scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                                        scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                    }
                                } else {
                                    if ("2".equals(s.getSingle_double())) {
                                        scheduleSubjects.get(i).setSubject_id(s.getSubject_id());
                                        scheduleSubjects.get(i).setSubject_name(s.getSubject_name());
                                        if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                            scheduleSubjects.get(i).setTeacher_name(s.getClass_name());
                                            scheduleSubjects.get(i).setName(s.getTeacher_name());
                                            scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                                        } else {
                                            scheduleSubjects.get(i).setTeacher_name(s.getTeacher_name());
                                            scheduleSubjects.get(i).setName(s.getTeacher_name());
                                            scheduleSubjects.get(i).setTeacher_id(s.getTeacher_id());
                                        }

                                        scheduleSubjects.get(i).setClass_name(s.getClass_name());
                                        scheduleSubjects.get(i).setSingle_double(s.getSingle_double());
                                        scheduleSubjects.get(i).setTimeName(bean.getName());
                                        scheduleSubjects.get(i).setPeriod_id(bean.getId());
                                        scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                                        scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                                        if (scheduleSubjects.get(i).isConflict() && this.type == 1002)
                                            scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                                        scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                                    }
                                }
                            }
                        } else {
                            scheduleSubjects.get(i).setSubject_id(subject.getSubject_id());
                            scheduleSubjects.get(i).setSubject_name(subject.getSubject_name());
                            if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                scheduleSubjects.get(i).setTeacher_name(subject.getClass_name());
                                scheduleSubjects.get(i).setName(subject.getTeacher_name());
                                scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                            } else {
                                scheduleSubjects.get(i).setTeacher_name(subject.getTeacher_name());
                                scheduleSubjects.get(i).setName(subject.getTeacher_name());
                                scheduleSubjects.get(i).setTeacher_id(subject.getTeacher_id());
                            }
                            scheduleSubjects.get(i).setClass_name(subject.getClass_name());
                            scheduleSubjects.get(i).setSingle_double(subject.getSingle_double());
                            scheduleSubjects.get(i).setTimeName(bean.getName());
                            scheduleSubjects.get(i).setPeriod_id(bean.getId());
                            scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                            scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                            if (scheduleSubjects.get(i).isConflict() && this.type == 1002)
                                scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                            scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                        }
                    } else {
                        scheduleSubjects.get(i).setSubject_id(subject.getSubject_id());
                        scheduleSubjects.get(i).setSubject_name(subject.getSubject_name());
                        if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                            scheduleSubjects.get(i).setTeacher_name(subject.getClass_name());
                            scheduleSubjects.get(i).setName(subject.getTeacher_name());
                            scheduleSubjects.get(i).setTeacher_id(mModel.getTeacherId());
                        } else {
                            scheduleSubjects.get(i).setTeacher_name(subject.getTeacher_name());
                            scheduleSubjects.get(i).setName(subject.getTeacher_name());
                            scheduleSubjects.get(i).setTeacher_id(subject.getTeacher_id());
                        }
                        scheduleSubjects.get(i).setClass_name(subject.getClass_name());
                        scheduleSubjects.get(i).setSingle_double(subject.getSingle_double());
                        scheduleSubjects.get(i).setTimeName(bean.getName());
                        scheduleSubjects.get(i).setPeriod_id(bean.getId());
                        scheduleSubjects.get(i).setClass_id(subject.getClass_id());
                        scheduleSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(scheduleSubjects.get(i).getTeacher_id()));
                        if (scheduleSubjects.get(i).isConflict() && this.type == 1002)
                            scheduleSubjects.get(i).setConflict(checkConflict(scheduleSubjects.get(i).getPeriod_id(), scheduleSubjects.get(i).getsTime()));
                        scheduleSubjects.get(i).setSubject_time(subString(bean.getStart_time()) + "-" + subString(bean.getEnd_time()));
                    }
                }
            }
            for (List<ScheduleSubject> s : result) {
                subjects.addAll(s);
            }

            // The same override order as initAdapterData, matched against this week's dates
            // through sTime.
            for (int i = 0; i < subjects.size(); i++) {

                ScheduleSubject subject= subjects.get(i);
                //调课
                if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                    for (Schedule.ExchangeFrom fro : mExchangeFromList) {
                        if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(fro.getExchange_date()) && subjects.get(i).getPeriod_id() == fro.getTimetable_id()) {
                            subjects.get(i).setSubject_name("");
                            subjects.get(i).setTeacher_name("");
                            subjects.get(i).setClass_name("");
                            subjects.get(i).setTimeName("");
                            subjects.get(i).setName("");
                            subjects.get(i).setConflict(false);
                            subjects.get(i).setSubject_time("");
                        }

                    }
                }
                for (Schedule.ExchangeTo to : mExchangeList) {
                    if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(to.getExchange_date()) && subjects.get(i).getPeriod_id() == to.getTimetable_id()) {
                        if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                            subjects.get(i).setSubject_name(to.getTo_subject_name());
                            subjects.get(i).setTeacher_name(to.getClass_name());
                            subjects.get(i).setClass_name(to.getClass_name());
                            subjects.get(i).setConflict(true);
                            subjects.get(i).setName(to.getTo_teacher_name());
                            subjects.get(i).setClass_id(to.getClass_id());
                            subjects.get(i).setSubject_id(to.getTo_subject_id());
                        } else {
                            subjects.get(i).setTeacher_name(to.getTo_teacher_name());
                            subjects.get(i).setSubject_name(to.getTo_subject_name());
                            subjects.get(i).setSubject_id(to.getTo_subject_id());
                            subjects.get(i).setTeacher_id(to.getTo_teacher_id());
                            subjects.get(i).setName(to.getTo_teacher_name());
                            subjects.get(i).setClass_id(to.getClass_id());
                            subjects.get(i).setSubject_id(to.getTo_subject_id());
                            subjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(subjects.get(i).getTeacher_id()));
                            if (subjects.get(i).isConflict() && type == 1002)
                                subjects.get(i).setConflict(checkConflict(subjects.get(i).getPeriod_id(), subjects.get(i).getsTime()));
                        }
                    }
                }
                //代课
                if (mSubstituteFromList != null)
                    for (Schedule.ExchangeFrom fro : mSubstituteFromList) {
                        if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(fro.getExchange_date()) && subjects.get(i).getPeriod_id() == fro.getTimetable_id()) {
                            subjects.get(i).setSubject_name("");
                            subjects.get(i).setTeacher_name("");
                            subjects.get(i).setClass_name("");
                            subjects.get(i).setTimeName("");
                            subjects.get(i).setConflict(false);
                            subjects.get(i).setSubject_time("");
                        }
                    }
                if (mSubstituteToList != null)
                    for (Schedule.ExchangeTo to : mSubstituteToList) {
                        if (CommonUtils.getCurrentTime(subjects.get(i).getsTime()).equals(to.getExchange_date()) && subjects.get(i).getPeriod_id() == to.getTimetable_id()) {
                            subjects.get(i).setSubject_name(to.getTo_subject_name());

                            // Unlike initAdapterData, the four type values here also set name and
                            // keep the cell's teacher id.
                            if (type == 1003 || type == 1001 || type == 1006 || type == 1005) {
                                subjects.get(i).setTeacher_name(to.getClass_name());
                                subjects.get(i).setName(to.getTo_teacher_name());
                            } else {
                                subjects.get(i).setTeacher_name(to.getTo_teacher_name());
                                subjects.get(i).setTeacher_id(to.getTo_teacher_id());
                            }
                            subjects.get(i).setClass_id(to.getClass_id());
                            subjects.get(i).setSubject_id(to.getTo_subject_id());
                            subjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(subjects.get(i).getTeacher_id()));
                            if (subjects.get(i).isConflict() && type == 1002)
                                subjects.get(i).setConflict(checkConflict(subjects.get(i).getPeriod_id(), subjects.get(i).getsTime()));
                        }

                    }

                // Selection is set only in multi-choice mode; contains relies on ScheduleSubject's
                // equality test.
                if (isMultiChoice) {
                    if (choice.contains(subjects.get(i))) {
                        subjects.get(i).setSelect(true);
                    } else {
                        subjects.get(i).setSelect(false);
                    }
                }
            }

            // Single-argument ScheduleEnd; the subscriber below reads only its subject list.
            emitter.onNext(new ScheduleEnd(subjects));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.single())
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
                    @Override
                    public void next(ScheduleEnd scheduleEnd) {
                        // Only the subject adapter is updated; if no load has created it yet, the
                        // result is dropped.
                        if (mSubjectAdapter != null) {
                            mSubjectAdapter.setNewData(scheduleEnd.getSubjects());
                        }
                    }
                });
    }

    /**
     * Returns false when the user's own lessons hold period_id on the same day as sTime, and true
     * otherwise, including when mBaseSubjects is empty or has not been built yet. Days are compared
     * as date strings, so time of day is ignored.
     */
    private boolean checkConflict(int period_id, long sTime) {
        if (mBaseSubjects == null) {
            return true;
        }
        for (ScheduleSubject subject : mBaseSubjects) {
            if (subject.getPeriod_id() == period_id && CommonUtils.getCurrentTime(sTime).equals(CommonUtils.getCurrentTime(subject.getsTime()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Id of the first picker entry, building the list if needed; that id is -1 when the model
     * reports isCourse. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public int getClassId() {
        if (allClasses==null){
            initAllClass();
        }
        return allClasses.get(0).getClass_id();
    }

    /**
     * Name of the same first entry, so it always pairs with getClassId.
     */
    public String getClassName() {
        if (allClasses==null){
            initAllClass();
        }
        return allClasses.get(0).getClassName();
    }

    /**
     * True when the model's course list has at least one entry; head-teacher classes are not
     * counted.
     */
    public boolean hasCourse() {
        return mModel.getCourse().size()>0;
    }
}
