/*
 * Builds a Monday-to-Friday timetable grid for one class and feeds it to two list adapters: one
 * for time periods and one for lesson cells. getCourse loads the schedule through the model, and
 * initAdapterData turns it into a flat period-by-day list of ScheduleSubject cells on
 * Schedulers.single(); the main-thread subscriber then creates or refreshes the adapters.
 * checkSingle derives odd/even week parity from the term start date. refreshData reuses the cached
 * mSchedule, flips that parity and rebuilds the cells for another week. getCourse must have
 * delivered a result before refreshData or showData run, because they read mSchedule, the exchange
 * lists and the adapters that only exist after that first result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleEnd;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Scoped to one fragment by dependency injection, so the downloaded schedule and both adapters
 * survive between calls and week changes can be rebuilt without a new request to the model.
 */
@FragmentScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View> {

    /**
     * Used to load the loading-message string and to construct each BaseSubscriber.
     */
    private Application mApplication;

    /**
     * Exchange records from the schedule: each one whose date and period match a cell replaces
     * that cell's teacher, subject and class. It is iterated directly, so it must be a non-null
     * list whenever the grid is built.
     */
    private List<Schedule.ExchangeTo> mExchangeList;
    /**
     * Substitute records, applied after exchanges so a substitute on the same slot overwrites
     * them; when null that pass is skipped.
     */
    private List<Schedule.ExchangeTo> mSubstituteToList;
    /**
     * Teacher ids consulted when an exchange is applied: an exchanged cell gets conflict true when
     * this is null or does not contain the new teacher id.
     */
    private List<Integer> mConflicts;

    /**
     * Last downloaded schedule, set by initAdapterData and read again by every refreshData.
     */
    private Schedule mSchedule;
    /**
     * This adapter and mTimeAdapter are created on the first getCourse result and afterwards only
     * receive new data, so the view binds them once.
     */
    private ScheduleSubjectAdapter mSubjectAdapter;
    private ScheduleTimeAdapter mTimeAdapter;
    /**
     * Monday to Friday of the week being built, index 0 being Monday; getTime picks a date from it
     * by the cell's weekday index.
     */
    private List<Date> mDates;
    /**
     * Left by setDates on the Saturday after the last collected date.
     */
    private Calendar cale;
    /**
     * Created lazily by getTime and reused for every cell of every rebuild.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Week parity: true copies single/double entries marked "1", false those marked "2".
     * checkSingle sets it and each refreshData toggles it.
     */
    private boolean single;
    /**
     * Time at which initAdapterData built the grid; handed to setWeek and to the subject adapter
     * so both refer to the same week.
     */
    private long mTimeMillis;
    private List<Schedule.ExchangeFrom> mExchangeFromList;

    /**
     * Receives the fragment's model and view plus the Application, which is kept for resources and
     * subscribers.
     */
    @Inject
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 根据条件显示课表
     * @param class_id
     * @param showAll
     * @param single
     */
    public void getCourse(int class_id, boolean showAll, boolean single) {
        // The grid is rebuilt in flatMap on the single thread that refreshData also uses, and
        // only the finished ScheduleEnd reaches the main thread.
        mModel.getCourse(class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // The loading message appears as soon as the request is subscribed, before any
                    // network result arrives.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .flatMap(tBaseResult -> {
                    // Each result is expanded into one ScheduleEnd; the grid work runs inside that
                    // inner Flowable rather than in the network callback.
                    return initAdapterData(tBaseResult, showAll);
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
                    @Override
                    public void next(ScheduleEnd scheduleEnd) {
                        // The week label uses the timestamp that initAdapterData passed to
                        // setDates, so label and cells describe the same week.
                        mBaseView.setWeek(mTimeMillis);
                        // Once both adapters exist, later loads only swap their data instead of
                        // rebinding the view.
                        if (mTimeAdapter != null && mSubjectAdapter != null) {
                            mTimeAdapter.setNewData(scheduleEnd.getTimes());
                            mSubjectAdapter.setNewData(scheduleEnd.getSubjects());
                        } else {
                            // First result: both adapters are built and handed to the view
                            // together; the subject adapter also receives mTimeMillis and two
                            // flags passed as false and true.
                            mTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time_layout, scheduleEnd.getTimes());
                            mSubjectAdapter = new ScheduleSubjectAdapter(R.layout.item_schedule_subject_layout, scheduleEnd.getSubjects(), mTimeMillis, false, true);
                            mBaseView.setAdapter(mTimeAdapter, mSubjectAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are passed to BaseSubscriber's handling unchanged.
                        super.onError(t);
                    }
                });
    }

    /**
     * 初始化适配器的数据
     * @param tBaseResult
     * @param showAll
     * @return
     */
    private Flowable<ScheduleEnd> initAdapterData(BaseResult<Schedule> tBaseResult, boolean showAll) {
        // Builds the grid in one pass. Each period first gets blank cells for five weekdays, which
        // are then overlaid with the regular or parity-matched lesson. The cells are flattened row
        // by row and patched with exchanges and substitutes. The pass also replaces mSchedule,
        // both exchange lists, single, mTimeMillis and mDates, which refreshData later depends on.
        // On success it emits one ScheduleEnd and completes.
        return Flowable.create(new FlowableOnSubscribe<ScheduleEnd>() {
            @Override
            public void subscribe(FlowableEmitter<ScheduleEnd> e) throws Exception {
                // Cached so refreshData can rebuild other weeks from the same payload.
                mSchedule = tBaseResult.getData();
                // 调课老师列表
                mExchangeList = mSchedule.getExchange_to_list();
                // 代课列表
                mSubstituteToList = mSchedule.getSubstitute_to_list();
                // One inner list per period, each holding five cells from Monday to Friday.
                List<List<ScheduleSubject>> lists = new ArrayList<>();
                // 是否是单双周
                checkSingle(mSchedule.getTerm_info().getStart_date(), mSchedule.getTerm_info().getEnd_date());

                List<ScheduleSubject> listSubject = new ArrayList<>();
                // The grid is always built for the current week, whatever week the view showed
                // before.
                mTimeMillis = System.currentTimeMillis();
                setDates(mTimeMillis);
                List<ScheduleTime> timetableList = mSchedule.getTimetable_list();
                // Blank cells come first so days without a lesson still occupy a slot, keeping the
                // flat index equal to period * 5 + day.
                for (ScheduleTime timeTable : timetableList) {
                    timeTable.setShowAll(showAll);
                    List<ScheduleSubject> subjectSingles = new ArrayList<>();
                    //  循环添加5天空课
                    for (int i = 0; i < 5; i++) {
                        ScheduleSubject subjectSingle = new ScheduleSubject();
                        // Blank cells hold empty strings rather than null for their text, plus the
                        // period id, name and start time, so exchanges and timestamps still work
                        // on empty slots.
                        subjectSingle.setSingle_double("");
                        subjectSingle.setSubject_name("");
                        subjectSingle.setTeacher_name("");
                        subjectSingle.setPeriod_id(timeTable.getId());
                        subjectSingle.setTimeName(timeTable.getName());
                        subjectSingle.setStart_time(timeTable.getStart_time());
                        // For example, start "08:00:00" and end "08:45:00" give "08:00-08:45".
                        subjectSingle.setSubject_time(subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                        subjectSingles.add(subjectSingle);
                    }
                    lists.add(subjectSingles);
                    // k1 该时间段每天的课表
                    Map<Integer, ScheduleSubject> k1 = mSchedule.getCourse_schedule_dict().get(timeTable.getId());
                    // 单双周数据
                    Map<Integer, List<ScheduleSubject>> double_subject = mSchedule.getSingle_double_course_dict().get(timeTable.getId());
                    // Both maps are keyed by weekday 1 to 5 with Monday as 1, hence the i + 1
                    // lookups; a period missing from the regular map stays blank even if
                    // alternate-week entries exist for it.
                    if (k1 != null) {

                        for (int i = 0; i < 5; i++) {
                            ScheduleSubject subject1 = k1.get(i + 1);
                            // Alternate-week entries are only looked at when a regular lesson
                            // exists for the same day.
                            if (subject1 != null) {
                                // 单双课
                                List<ScheduleSubject> subjects = null;
                                // The single/double map may lack this period, which leaves
                                // subjects null and falls through to copying the regular lesson.
                                if (double_subject != null) {
                                    subjects = double_subject.get(i + 1);
                                }
                                // With alternate-week entries present, only those matching the
                                // current parity are copied; if none match, the cell keeps its
                                // blank text, and if several match the last one in the list wins.
                                if (subjects != null) {
                                    for (ScheduleSubject scheduleSubject : subjects) {
                                        if (single) {
                                            if ("1".equals(scheduleSubject.getSingle_double())) {
                                                // 设置单周数据
                                                subjectSingles.get(i).setSubject_id(scheduleSubject.getSubject_id());
                                                subjectSingles.get(i).setSubject_name(scheduleSubject.getSubject_name());
                                                // An empty teacher name falls back to the class name
                                                // so the cell still shows a label.
                                                subjectSingles.get(i).setTeacher_name(TextUtils.isEmpty(scheduleSubject.getTeacher_name()) ? scheduleSubject.getClass_name() : scheduleSubject.getTeacher_name());
                                                // The teacher id is taken from the regular entry,
                                                // not from the parity entry whose other fields are
                                                // copied.
                                                subjectSingles.get(i).setTeacher_id(subject1.getTeacher_id());
                                                subjectSingles.get(i).setClass_name(scheduleSubject.getClass_name());
                                                subjectSingles.get(i).setSingle_double(scheduleSubject.getSingle_double());
                                                // 设置时间段
                                                subjectSingles.get(i).setTimeName(timeTable.getName());
                                                subjectSingles.get(i).setStart_time(timeTable.getStart_time());
                                                // 设置时间段ID
                                                subjectSingles.get(i).setPeriod_id(timeTable.getId());
                                                // 设置班级id
                                                subjectSingles.get(i).setClass_id(scheduleSubject.getClass_id());
                                                subjectSingles.get(i).setConflict(true);
                                                subjectSingles.get(i).setSubject_time(
                                                        subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                                            }
                                        } else {
                                            // 双周数据
                                            if ("2".equals(scheduleSubject.getSingle_double())) {
                                                subjectSingles.get(i).setSubject_id(scheduleSubject.getSubject_id());
                                                subjectSingles.get(i).setSubject_name(scheduleSubject.getSubject_name());
                                                subjectSingles.get(i).setTeacher_name(TextUtils.isEmpty(scheduleSubject.getTeacher_name()) ? scheduleSubject.getClass_name() : scheduleSubject.getTeacher_name());
                                                subjectSingles.get(i).setTeacher_id(subject1.getTeacher_id());
                                                subjectSingles.get(i).setClass_name(scheduleSubject.getClass_name());
                                                subjectSingles.get(i).setSingle_double(scheduleSubject.getSingle_double());
                                                // 设置时间段
                                                subjectSingles.get(i).setTimeName(timeTable.getName());
                                                subjectSingles.get(i).setStart_time(timeTable.getStart_time());
                                                // 设置时间段ID
                                                subjectSingles.get(i).setPeriod_id(timeTable.getId());
                                                // 设置班级id
                                                subjectSingles.get(i).setClass_id(scheduleSubject.getClass_id());
                                                subjectSingles.get(i).setConflict(true);
                                                subjectSingles.get(i).setSubject_time(
                                                        subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                                            }
                                        }
                                    }
                                } else {
                                    // Without alternate-week data the regular lesson is copied as
                                    // is, including its own single/double marker.
                                    subjectSingles.get(i).setSubject_id(subject1.getSubject_id());
                                    subjectSingles.get(i).setSubject_name(subject1.getSubject_name());
                                    subjectSingles.get(i).setTeacher_name(TextUtils.isEmpty(subject1.getTeacher_name()) ? subject1.getClass_name() : subject1.getTeacher_name());
                                    subjectSingles.get(i).setTeacher_id(subject1.getTeacher_id());
                                    subjectSingles.get(i).setClass_name(subject1.getClass_name());
                                    subjectSingles.get(i).setSingle_double(subject1.getSingle_double());
                                    // 设置时间段
                                    subjectSingles.get(i).setTimeName(timeTable.getName());
                                    subjectSingles.get(i).setStart_time(timeTable.getStart_time());
                                    // 设置时间段ID
                                    subjectSingles.get(i).setPeriod_id(timeTable.getId());
                                    // 设置班级id
                                    subjectSingles.get(i).setClass_id(subject1.getClass_id());
                                    subjectSingles.get(i).setConflict(true);
                                    subjectSingles.get(i).setSubject_time(
                                            subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                                }

                            }
                        }
                    }
                }
                // Flattening is row-major: with 3 periods the list has 15 cells, and index 7 is
                // period 1 on day 2 (Wednesday).
                for (List<ScheduleSubject> scheduleSubject : lists) {
                    listSubject.addAll(scheduleSubject);
                }
                // 替换为调课 被调课数据
                for (int i = 0; i < listSubject.size(); i++) {
                    ScheduleSubject scheduleSubject = listSubject.get(i);
                    // i % 5 recovers the weekday; getTime joins that day's date from mDates with
                    // the period start time to give the cell's timestamp, or 0 when the start time
                    // is empty.
                    long time = getTime(i % 5, scheduleSubject.getStart_time());
                    scheduleSubject.setsTime(time);

                    for (Schedule.ExchangeTo to : mExchangeList) {
                        // A match needs the cell date that CommonUtils formats from sTime to equal
                        // exchange_date, and the period id to equal the exchange's timetable id.
                        if (CommonUtils.getCurrentTime(listSubject.get(i).getsTime()).equals(to.getExchange_date()) && listSubject.get(i).getPeriod_id() == to.getTimetable_id()) {
                            listSubject.get(i).setTeacher_name(to.getTo_teacher_name());
                            listSubject.get(i).setSubject_name(to.getTo_subject_name());
                            listSubject.get(i).setSubject_id(to.getTo_subject_id());
                            listSubject.get(i).setTeacher_id(to.getTo_teacher_id());
                            listSubject.get(i).setClass_id(to.getClass_id());
                            listSubject.get(i).setSubject_id(to.getTo_subject_id());
                            // The conflict flag is true unless mConflicts lists the teacher id
                            // just written; with mConflicts null every exchanged cell gets true.
                            listSubject.get(i).setConflict(mConflicts == null || !mConflicts.contains(listSubject.get(i).getTeacher_id()));
                        }
                    }

                    // Substitutes run after exchanges, so for the same slot their subject name,
                    // teacher name, class id and subject id win; the teacher id stays as set
                    // before.
                    if (mSubstituteToList != null) {
                        for (Schedule.ExchangeTo to : mSubstituteToList) {
                            if (CommonUtils.getCurrentTime(listSubject.get(i).getsTime()).equals(to.getExchange_date()) && listSubject.get(i).getPeriod_id() == to.getTimetable_id()) {
                                listSubject.get(i).setSubject_name(to.getTo_subject_name());
                                listSubject.get(i).setTeacher_name(to.getTo_teacher_name());
                                listSubject.get(i).setClass_id(to.getClass_id());
                                listSubject.get(i).setSubject_id(to.getTo_subject_id());
                                listSubject.get(i).setConflict(true);
                            }
                        }
                    }
                }

                // Carries both cells and periods so that the first result can also fill the time
                // adapter.
                e.onNext(new ScheduleEnd(listSubject,timetableList));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());
    }

    /**
     * 判断是否是单周数据
     *
     * @param start 学期开始时间
     * @param end   学期结束时间
     */
    private void checkSingle(String start, String end) {
        // Parity comes from the week number, counted from the Monday of the term's first week to
        // the Sunday of the current week: an odd week sets single true and an even week sets it
        // false.
        Calendar cale = Calendar.getInstance();
        // 学期开始所在周的周一
        long startTime = CommonUtils.getCurrentTimeNoHms(start);
        cale.setTimeInMillis(startTime);
        // Gives a weekday index with Monday 1 through Sunday 7, mapping Calendar's Sunday (0 after
        // the subtraction) to 7.
        int i = cale.get(Calendar.DAY_OF_WEEK) - 1;
        if (i == 0) {
            i = 7;
        }
        // Steps back i - 1 days to reach Monday; for example, a Wednesday start (i = 3) moves back
        // 2 days.
        for (int j = 0; j < i - 1; j++) {
            cale.add(Calendar.DATE, -1);
        }
        long startTime1 = cale.getTimeInMillis();

        // 本周的周日
        long timeMillis = System.currentTimeMillis();
        cale.setTimeInMillis(timeMillis);
        int m = cale.get(Calendar.DAY_OF_WEEK) - 1;
        if (m == 0) {
            m = 7;
        }
        // Steps forward 7 - m days to this week's Sunday, and takes no step on a Sunday; the
        // current time of day is kept.
        for (int j = 0; j < 7 - m; j++) {
            cale.add(Calendar.DATE, 1);
        }

        long endTime = cale.getTimeInMillis();

        // Example: a term starting on a Monday, with today being Tuesday of the third week, spans
        // 20 days to this Sunday; 20 / 7 = 2, plus 1 gives week 3, so single becomes true.
        long diff = dayDiff(endTime, startTime1);
        // A start a week or more in the future gives 0 or less here; it is clamped to week 1,
        // which counts as odd.
        if (diff <= 0) {
            diff = 1;
        }
        if (diff % 2 == 1) {
            single = true;
        } else {
            single = false;
        }
    }

    /**
     * 计算两个时间差，返回的是第几周
     *
     * @param date1
     * @param date2
     * @return
     */
    public int dayDiff(long date1, long date2) {

        // The int cast applies to the whole-day count, which is then divided by 7 and offset by 1,
        // so days 0 to 6 are week 1 and days 7 to 13 are week 2; 86,400,000 ms per day fits in an
        // int.
        return (int) ((date1 - date2) / (24 * 3600 * 1000)) / 7 + 1;
    }


    public void setDates(long timeMillis) {
        // Replaces mDates with Monday to Friday of the week containing timeMillis, each keeping
        // timeMillis's time of day. On a Saturday or Sunday it still yields that week's Monday to
        // Friday; for a Sunday, k is 7 and the calendar moves back 6 days.
        Date shortDate = new Date(timeMillis);
        cale = Calendar.getInstance();
        //为该日期对象设置初始时间
        cale.setTime(shortDate);
        // 当前是星期几（周日为0）
        int k = cale.get(Calendar.DAY_OF_WEEK) - 1;
        if (k == 0) {
            k = 7;
        }
        mDates = new ArrayList<>();
        // 移到周一
        cale.add(Calendar.DATE, -(k - 1));
        for (int i = 0; i < 5; i++) {
            // The date is read before advancing, so the first entry is Monday itself.
            Date date = cale.getTime();
            cale.add(Calendar.DATE, 1);
            mDates.add(date);
        }
    }

    /**
     * 实现对象的深拷贝
     *
     * @param src
     * @param <T>
     * @return
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // 将对象写到流里
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // Copies by serializing the whole list into a byte array and reading it back. Every
        // element, and everything it references, must be Serializable, or writeObject throws
        // NotSerializableException.
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        // 从流里读出来
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);

        // The cast is unchecked; the returned list and its elements are new objects rebuilt from
        // the bytes.
        return (List<T>) in.readObject();
    }

    private String subString(String start_time) {
        // Keeps hours and minutes, so "08:30:00" becomes "08:30"; strings of four characters or
        // fewer, such as "8:30", are returned unchanged. start_time must not be null.
        return start_time.length() > 4 ? start_time.substring(0, 5) : start_time;
    }

    private long getTime(int index, String start_time) {
        // Cells whose period has no start time get 0 as their timestamp.
        if (TextUtils.isEmpty(start_time)) return 0L;
        // index is the weekday 0 to 4 into mDates, so setDates must already have run for the week
        // being built.
        String currentTime = CommonUtils.getCurrentTime(mDates.get(index));
        if (mSimpleDateFormat == null)
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse = null;
        try {
            // The pattern needs the CommonUtils date string in yyyy-MM-dd form and a start_time
            // with seconds, such as "08:00:00"; a ParseException is only printed.
            parse = mSimpleDateFormat.parse(String.format("%s %s", currentTime, start_time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse.getTime();
    }

    /**
     * 刷新数据
     *
     * @param timeMillis
     */
    public void refreshData(long timeMillis) {
        // Each call flips parity once, whatever timeMillis is, so after getCourse the value
        // depends on how many refreshes have run, not on the requested date.
        single = !single;
        // Repeats the cell building of initAdapterData for the week containing timeMillis. It
        // reads the cached mSchedule and exchange lists and takes showAll from the view's isOpen
        // state, so getCourse must have completed first.
        Flowable.create(new FlowableOnSubscribe<ScheduleEnd>() {
            @Override
            public void subscribe(FlowableEmitter<ScheduleEnd> e) throws Exception {
                setDates(timeMillis);
                List<ScheduleTime> timetableList = mSchedule.getTimetable_list();
                List<List<ScheduleSubject>> lists = new ArrayList<>();
                List<ScheduleSubject> listSubject = new ArrayList<>();
                for (ScheduleTime timeTable : timetableList) {
                    // Called on the Schedulers.single() thread, because the whole subscribe body
                    // runs there.
                    timeTable.setShowAll(mBaseView.isOpen());
                    List<ScheduleSubject> subjectSingles = new ArrayList<>();
                    //  循环添加5天空课
                    for (int i = 0; i < 5; i++) {
                        ScheduleSubject subjectSingle = new ScheduleSubject();
                        subjectSingle.setSingle_double("");
                        subjectSingle.setSubject_name("");
                        subjectSingle.setTeacher_name("");
                        subjectSingle.setPeriod_id(timeTable.getId());
                        subjectSingle.setTimeName(timeTable.getName());
                        subjectSingle.setStart_time(timeTable.getStart_time());
                        subjectSingle.setSubject_time(subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                        subjectSingles.add(subjectSingle);
                    }
                    lists.add(subjectSingles);
                    // k1 该时间段每天的课表
                    Map<Integer, ScheduleSubject> k1 = mSchedule.getCourse_schedule_dict().get(timeTable.getId());
                    // 单双周数据
                    Map<Integer, List<ScheduleSubject>> double_subject = mSchedule.getSingle_double_course_dict().get(timeTable.getId());
                    if (k1 != null) {
                        for (int i = 0; i < 5; i++) {
                            ScheduleSubject subject1 = k1.get(i + 1);
                            if (subject1 != null) {
                                // 单双课
                                List<ScheduleSubject> subjects = null;
                                if (double_subject != null) {
                                    subjects = double_subject.get(i + 1);
                                }
                                if (subjects != null) {
                                    for (ScheduleSubject scheduleSubject : subjects) {
                                        if (single) {
                                            if ("1".equals(scheduleSubject.getSingle_double())) {
                                                // 设置单周数据
                                                subjectSingles.get(i).setSubject_id(scheduleSubject.getSubject_id());
                                                subjectSingles.get(i).setSubject_name(scheduleSubject.getSubject_name());
                                                subjectSingles.get(i).setTeacher_name(TextUtils.isEmpty(scheduleSubject.getTeacher_name()) ? scheduleSubject.getClass_name() : scheduleSubject.getTeacher_name());
                                                subjectSingles.get(i).setTeacher_id(subject1.getTeacher_id());
                                                subjectSingles.get(i).setClass_name(scheduleSubject.getClass_name());
                                                subjectSingles.get(i).setSingle_double(scheduleSubject.getSingle_double());
                                                // 设置时间段
                                                subjectSingles.get(i).setTimeName(timeTable.getName());
                                                subjectSingles.get(i).setStart_time(timeTable.getStart_time());
                                                // 设置时间段ID
                                                subjectSingles.get(i).setPeriod_id(timeTable.getId());
                                                // 设置班级id
                                                subjectSingles.get(i).setClass_id(scheduleSubject.getClass_id());
                                                subjectSingles.get(i).setConflict(true);
                                                subjectSingles.get(i).setSubject_time(
                                                        subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                                            }
                                        } else {
                                            // 双周数据
                                            if ("2".equals(scheduleSubject.getSingle_double())) {
                                                subjectSingles.get(i).setSubject_id(scheduleSubject.getSubject_id());
                                                subjectSingles.get(i).setSubject_name(scheduleSubject.getSubject_name());
                                                subjectSingles.get(i).setTeacher_name(TextUtils.isEmpty(scheduleSubject.getTeacher_name()) ? scheduleSubject.getClass_name() : scheduleSubject.getTeacher_name());
                                                subjectSingles.get(i).setTeacher_id(subject1.getTeacher_id());
                                                subjectSingles.get(i).setClass_name(scheduleSubject.getClass_name());
                                                subjectSingles.get(i).setSingle_double(scheduleSubject.getSingle_double());
                                                // 设置时间段
                                                subjectSingles.get(i).setTimeName(timeTable.getName());
                                                subjectSingles.get(i).setStart_time(timeTable.getStart_time());
                                                // 设置时间段ID
                                                subjectSingles.get(i).setPeriod_id(timeTable.getId());
                                                // 设置班级id
                                                subjectSingles.get(i).setClass_id(scheduleSubject.getClass_id());
                                                subjectSingles.get(i).setConflict(true);
                                                subjectSingles.get(i).setSubject_time(
                                                        subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                                            }
                                        }
                                    }
                                } else {
                                    subjectSingles.get(i).setSubject_id(subject1.getSubject_id());
                                    subjectSingles.get(i).setSubject_name(subject1.getSubject_name());
                                    subjectSingles.get(i).setTeacher_name(TextUtils.isEmpty(subject1.getTeacher_name()) ? subject1.getClass_name() : subject1.getTeacher_name());
                                    subjectSingles.get(i).setTeacher_id(subject1.getTeacher_id());
                                    subjectSingles.get(i).setClass_name(subject1.getClass_name());
                                    subjectSingles.get(i).setSingle_double(subject1.getSingle_double());
                                    // 设置时间段
                                    subjectSingles.get(i).setTimeName(timeTable.getName());
                                    subjectSingles.get(i).setStart_time(timeTable.getStart_time());
                                    // 设置时间段ID
                                    subjectSingles.get(i).setPeriod_id(timeTable.getId());
                                    // 设置班级id
                                    subjectSingles.get(i).setClass_id(subject1.getClass_id());
                                    subjectSingles.get(i).setConflict(true);
                                    subjectSingles.get(i).setSubject_time(
                                            subString(timeTable.getStart_time()) + "-" + subString(timeTable.getEnd_time()));
                                }
                            }
                        }
                    }
                }
                for (List<ScheduleSubject> scheduleSubject : lists) {
                    listSubject.addAll(scheduleSubject);
                }
                // 替换为调课 被调课数据
                for (int i = 0; i < listSubject.size(); i++) {
                    ScheduleSubject scheduleSubject = listSubject.get(i);
                    long time = getTime(i % 5, scheduleSubject.getStart_time());
                    scheduleSubject.setsTime(time);

                    for (Schedule.ExchangeTo to : mExchangeList) {
                        if (CommonUtils.getCurrentTime(listSubject.get(i).getsTime()).equals(to.getExchange_date()) && listSubject.get(i).getPeriod_id() == to.getTimetable_id()) {
                            listSubject.get(i).setTeacher_name(to.getTo_teacher_name());
                            listSubject.get(i).setSubject_name(to.getTo_subject_name());
                            listSubject.get(i).setClass_id(to.getClass_id());
                            listSubject.get(i).setSubject_id(to.getTo_subject_id());
                            listSubject.get(i).setTeacher_id(to.getTo_teacher_id());
                            // Same conflict rule as in initAdapterData, checked against the
                            // exchange's new teacher id.
                            listSubject.get(i).setConflict(mConflicts==null||!mConflicts.contains(to.getTo_teacher_id()));
                        }
                    }

                    if (mSubstituteToList != null) {
                        for (Schedule.ExchangeTo to : mSubstituteToList) {
                            if (CommonUtils.getCurrentTime(listSubject.get(i).getsTime()).equals(to.getExchange_date()) && listSubject.get(i).getPeriod_id() == to.getTimetable_id()) {
                                listSubject.get(i).setSubject_name(to.getTo_subject_name());
                                listSubject.get(i).setTeacher_name(to.getTo_teacher_name());
                                listSubject.get(i).setClass_id(to.getClass_id());
                                listSubject.get(i).setSubject_id(to.getTo_subject_id());
                                listSubject.get(i).setConflict(true);
                            }
                        }
                    }
                }
                // Only cells are sent, because the subscriber below reads nothing but the
                // subjects.
                e.onNext(new ScheduleEnd(listSubject));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single())
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnSubscribe(subscription -> {
                    // The loading message shows when this chain subscribes. The debounce above
                    // releases the single item when the source completes, which happens right
                    // after the item is emitted.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
                    @Override
                    public void next(ScheduleEnd scheduleEnd) {
                        // Before the first getCourse result there is no subject adapter, and the
                        // rebuilt cells are dropped.
                        if (mSubjectAdapter != null) {
                            mSubjectAdapter.setNewData(scheduleEnd.getSubjects());
                        }
                    }
                });
    }

    /**
     * 展示或者折叠
     *
     * @param isOpen
     */
    public void showData(boolean isOpen) {
        // Sets the show-all flag on every period row held by the time adapter, then redraws it.
        // mTimeAdapter exists only after getCourse's first result.
        for (ScheduleTime scheduleTime : mTimeAdapter.getData()) {
            scheduleTime.setShowAll(isOpen);
        }
        mTimeAdapter.notifyDataSetChanged();
    }
}
