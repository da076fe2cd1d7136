/*
 * Presenter for a weekly timetable screen. It loads either the user's own timetable or a chosen
 * class's timetable from the model. On an IO thread it turns the response into a flat grid of
 * seven cells per period, overlaying alternating-week courses, electives, exchanges, substitutes,
 * personal schedules and remarks, then hands the result to three adapters on the main thread. The
 * raw response, the week counters, the displayed dates and deep-copied grid snapshots are shared
 * fields that week changes and edits rebuild from without a new network call. getAgenda must
 * deliver once before the other methods run, because it alone creates the adapters that
 * getMineAgenda, getCourse, refreshData and the EventBus handlers use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.AlarmEvent;
import com.vallador.zw_pt.doubleflyer.db.AlarmEventDao;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleEnd;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceMultiApply;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.entry.bus.ScheduleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AgendaContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseMessageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveCourseLeaveStuActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleMessageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleApplyHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AgendaAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AgendaFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CourseOperationDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScheduleMoreDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.AgendaPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.CommonListPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.ScheduleHisPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.WeekPop;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

/**
 * 课表页P
 */
@FragmentScope
public class AgendaPresenter extends BasePresenter<AgendaContract.Model, AgendaContract.View> {
  /**
   * Request codes passed to startActivityForResult on the hosting fragment, so the fragment can
   * tell an edited personal schedule, a new schedule and a course remark apart when results come
   * back.
   */
  public static final int CODE_EDITOR_SCHEDULE = 112;
  public static final int CODE_ADD_SCHEDULE = 113;
  public static final int CODE_ADD_COURSE = 114;

  private Application mApplication;
  private OwnThreadPool mPool;
  private AppDataBase db;

  private SimpleDateFormat mSimpleDateFormat;
  /**
   * Last timetable response; refreshData rebuilds other weeks from it, so switching weeks needs no
   * network request.
   */
  private Schedule mSchedule;
  /**
   * Seven day headers for the displayed week, replaced by setDates each time the displayed week
   * changes.
   */
  private List<Week> weeks;
  /**
   * Dates Monday through Sunday of the displayed week; getTime looks up the column's date here by
   * index 0 to 6.
   */
  private List<Date> mDates;
  /**
   * 课程总节数
   */
  private List<ScheduleTime> mTimetableList;
  /**
   * Flat grid in row-major order: index i is period i / 7 and weekday column i % 7, so with 8
   * periods it holds 56 cells.
   */
  private List<ScheduleSubject> mSubjects;

  private DateAdapter mWeekAdapter;
  private ScheduleTimeAdapter mTimeAdapter;
  private AgendaAdapter mAgendaAdapter;
  //调课、换课列表
  private List<Schedule.ExchangeTo> mExchangeList;
  /**
   * Lessons moved away from a slot (these get blanked) and the substitute lists that move lessons
   * in and out the same way; all are reset on every load.
   */
  private List<Schedule.ExchangeFrom> mExchangeFromList;
  private List<Schedule.ExchangeFrom> mSubstituteFromList;
  private List<Schedule.ExchangeTo> mSubstituteToList;
  /**
   * Personal schedules of the user; each entry's add flag marks that it already sits in a grid
   * cell, so it is not placed twice.
   */
  private List<Schedule.TeacherScheduleList> mTeacherScheduleList;
  /**
   * Course remarks keyed by date and period, kept so a remark can be applied again when another
   * week is built.
   */
  private List<Schedule.RemarkList> mRemarkList;

  private ScheduleMoreDialog mMoreDialog;
  CourseOperationDialog mCourseDialog;

  /**
   * True until getAgenda has delivered once; while true, initAdapterData recomputes the displayed
   * dates and the week counters.
   */
  private boolean first = true;
  /**
   * Reference time taken once from the synced clock; refreshData moves the displayed week by whole
   * weeks from this value.
   */
  private long mTimeMillis;

  //基准宽度
  private int mItemWidth;
  /**
   * Weekday labels from R.array.week; setDates pairs index 0 with the Monday of the displayed
   * week.
   */
  private final String[] mWeek;
  /**
   * Number of teaching weeks in the term, counted from 1; stays -1 until getWeeks has run.
   */
  private int total_week = -1;
  //本周
  private int current_week = -1;
  //现在用户点击的位置
  private int click_week = -1;
  private WeekPop mWeekPop;
  /**
   * True when the displayed week number is odd; it chooses alternating-week courses tagged "1" in
   * odd weeks and "2" in even weeks.
   */
  private boolean single;

  private List<ScheduleSubject> mCacheSubjects;
  /**
   * True while a class timetable is shown in place of the user's own; getCourse sets it and
   * getMineAgenda clears it.
   */
  private boolean class_course;
  private ClassPop pop;
  /**
   * Entries of the class picker, built once with the own-timetable entry (id -1) placed first.
   */
  private List<AllClass> all;
  private List<AllClass> allClasses;

  /**
   * Deep copy of the own-timetable grid, so showSchedule can put the own view back after a class
   * view.
   */
  private List<ScheduleSubject> scheduleCache;
  /**
   * Deep copy of the class grid; getMineAgenda clears it when switching back to the own view.
   */
  private List<ScheduleSubject> classScheduleCache;

  @Inject
  CacheClient mCache;
  @Inject
  SyncTime mSync;

  private CommonListPop mCourseMorePop;

  /**
   * Local alarm records, queried by schedule id to flag which personal schedules and cells carry
   * an alarm.
   */
  private final AlarmEventDao mAlarmDao;

  @Inject
  public AgendaPresenter(AgendaContract.Model model, AgendaContract.View rootView
      , Application application, OwnThreadPool pool, AppDataBase db) {
    // The weekday labels are read once here, since setDates indexes them on every week change.
    super(model, rootView);
    this.mApplication = application;
    mWeek = application.getResources().getStringArray(R.array.week);
    mPool = pool;
    this.db = db;
    mAlarmDao = db.alarmDao();
  }

  /**
   * Cross-fades the icon from the first drawable to the second over 500 ms; drawableTranTo swaps
   * the order so the same pair animates back.
   */
  public void drawableTranFrom(ImageView agendaEdit, Drawable down_gray, Drawable white_up) {
    Drawable[] drawables = new Drawable[]{down_gray, white_up};
    TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
    agendaEdit.setImageDrawable(transitionDrawable);
    transitionDrawable.startTransition(500);
  }

  public void drawableTranTo(ImageView agendaEdit, Drawable down_gray, Drawable white_up) {
    Drawable[] drawables = new Drawable[]{white_up, down_gray};
    TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
    agendaEdit.setImageDrawable(transitionDrawable);
    transitionDrawable.startTransition(500);
  }

  /**
   * Loads the own timetable: the response is turned into the grid by initAdapterData with self set
   * to true on the IO thread, and the result reaches next on the main thread.
   */
  public void getAgenda(boolean open) {
    mModel.getMineAgenda()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Subscription>() {
          @Override
          public void accept(Subscription subscription) throws Exception {
            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
          }
        })
        .flatMap(new Function<BaseResult<Schedule>, Flowable<ScheduleEnd>>() {
          @Override
          public Flowable<ScheduleEnd> apply(final BaseResult<Schedule> scheduleBaseResult) throws Exception {
            return initAdapterData(scheduleBaseResult, open, true);
          }
        })
        .compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
          @Override
          public void next(ScheduleEnd scheduleEnd) {
            // Cleared before anything else, so later loads keep the dates and week counters
            // instead of jumping back to the current week.
            first = false;
            // The three adapters are created together only in the else branch, so they are either
            // all present or all absent.
            if (mTimeAdapter != null && mAgendaAdapter != null && mWeekAdapter != null) {
              mTimeAdapter.setNewData(scheduleEnd.getTimes());
              mAgendaAdapter.setNewData(scheduleEnd.getSubjects());
            } else {
              // The time column and grid adapter get the new data, while the header adapter
              // receives the weeks list that setDates built.
              mTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time_layout, scheduleEnd.getTimes());
              mAgendaAdapter = new AgendaAdapter(R.layout.item_agenda_layout, scheduleEnd.getSubjects(), getItemWidth());
              mWeekAdapter = new DateAdapter(R.layout.item_schedule_week_layout, weeks, getItemWidth());
              mBaseView.setAdapter(mTimeAdapter, mAgendaAdapter, mWeekAdapter);
            }
            // Puts the week label back to the week that contains today.
            mBaseView.setWeek(current_week);
            try {
              // The snapshot is a deep copy, so later in-place edits to the adapter's cells do not
              // change it.
              scheduleCache = deepCopy(scheduleEnd.getSubjects());
            } catch (IOException e) {
              e.printStackTrace();
            } catch (ClassNotFoundException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  /**
   * Combines the date of column position with a time of day into epoch milliseconds using the
   * pattern "yyyy-MM-dd HH:mm". An empty time gives 0. For example, column 2 (Wednesday) with
   * "08:00" parses the Wednesday date followed by " 08:00". The formatter is created on first use
   * and reused after that.
   */
  private long getTime(int position, String start_time) {
    if (TextUtils.isEmpty(start_time))
      return 0;

    String currentTime = CommonUtils.getCurrentTime(mDates.get(position));
    if (mSimpleDateFormat == null) {
      mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }
    Date mSimpleDate = null;
    try {
      mSimpleDate = mSimpleDateFormat.parse(String.format("%s %s", currentTime, start_time));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return mSimpleDate.getTime();
  }

  /**
   * Builds the grid for the displayed week from a response and emits it once with the period list.
   * When self is false, the class response replaces the exchange and substitute lists, but the
   * personal schedules and remarks from the last own load stay in place.
   */
  private Flowable<ScheduleEnd> initAdapterData(BaseResult<Schedule> scheduleBaseResult, boolean open, boolean self) {
    return Flowable.create(new FlowableOnSubscribe<ScheduleEnd>() {
      @Override
      public void subscribe(FlowableEmitter<ScheduleEnd> emitter) throws Exception {
        mAlarmDao.listAll();
        // Every later step reads the response through these fields, and refreshData reuses them
        // for other weeks.
        mSchedule = scheduleBaseResult.getData();
        mExchangeList = mSchedule.getExchange_to_list();
        mExchangeFromList = mSchedule.getExchange_from_list();
        mSubstituteFromList = mSchedule.getSubstitute_from_list();
        mSubstituteToList = mSchedule.getSubstitute_to_list();
        Schedule.TermInfo info = mSchedule.getTerm_info();

        if (self) {
          mTeacherScheduleList = mSchedule.getTeacher_schedule_list();
          mRemarkList = mSchedule.getRemark_list();
        }

        int num = 0;
        List<List<ScheduleSubject>> all = new ArrayList<>();
        mSubjects = new ArrayList<>();
        // Only the first load fixes the displayed week: the dates follow the synced clock, and
        // getWeeks sets the term length, the current week and the week parity.
        if (first) {
          if (mTimeMillis == 0) {
            mTimeMillis = mSync.getCurTime();
          }
          setDates(mTimeMillis);
          getWeeks(info.getStart_date(), info.getEnd_date());
        }
        mTimetableList = mSchedule.getTimetable_list();
        // Each period becomes one row of seven cells. Every blank cell still carries its period id
        // and start and end times, so an empty slot gets a time range that personal schedules and
        // tapped slots can match.
        for (ScheduleTime time : mTimetableList) {
          time.setShowAll(open);
          List<ScheduleSubject> subjects = new ArrayList<>();
          for (int i = 0; i < 7; i++) {
            ScheduleSubject subject = new ScheduleSubject();
            subject.setSingle_double("");
            subject.setSubject_name("");
            subject.setTeacher_name("");
            subject.setPeriod_id(time.getId());
            subject.setTimeName(time.getName());
            subject.setTeacherSchedules(new ArrayList<>());
            subject.setEnd_time(time.getEnd_time());
            subject.setStart_time(time.getStart_time());
            subject.setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
            subject.setTeacher_name(subject.getClass_name());
            subject.setTeacher_id(mModel.getTeacherId());
            subjects.add(subject);
          }
          all.add(subjects);

          // Both maps are keyed by period id and then by weekday 1 to 7, which is why column j
          // reads key j + 1.
          Map<Integer, List<ScheduleSubject>> int_time_map = mSchedule.getSingle_double_course_dict().get(time.getId());
          Map<Integer, ScheduleSubject> weekCourse = mSchedule.getCourse_schedule_dict().get(time.getId());
          if (weekCourse != null) {
            for (int j = 0; j < 7; j++) {
              ScheduleSubject subject_net = weekCourse.get(j + 1);
              // A cell is filled only when the regular course map has an entry for that weekday.
              // If an alternating-week list also exists, only its entries whose tag matches the
              // week parity are copied. For example, week 3 sets single, so only "1" entries
              // apply, and with no match the cell stays blank.
              if (null != subject_net) {
                if (null != int_time_map) {
                  List<ScheduleSubject> subjectList = int_time_map.get(j + 1);
                  if (subjectList != null) {
                    for (ScheduleSubject subject : subjectList) {
                      // When several entries share the parity, each overwrites the one before, so
                      // the last match in the list is what the cell shows.
                      if (single) {
                        if ("1".equals(subject.getSingle_double())) {
                          all.get(num).get(j).setSubject_id(subject.getSubject_id());
                          all.get(num).get(j).setSubject_name(subject.getSubject_name());
                          all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject.getTeacher_name()) ? subject.getClass_name() : subject.getTeacher_name());
                          all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                          all.get(num).get(j).setClass_name(subject.getClass_name());
                          all.get(num).get(j).setSingle_double(subject.getSingle_double());
                          all.get(num).get(j).setTimeName(time.getName());
                          all.get(num).get(j).setStart_time(time.getStart_time());
                          all.get(num).get(j).setPeriod_id(time.getId());
                          all.get(num).get(j).setClass_id(subject.getClass_id());
                          all.get(num).get(j).setConflict(true);
                          all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                        }
                      } else {
                        if ("2".equals(subject.getSingle_double())) {
                          all.get(num).get(j).setSubject_id(subject.getSubject_id());
                          all.get(num).get(j).setSubject_name(subject.getSubject_name());
                          all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject.getTeacher_name()) ? subject.getClass_name() : subject.getTeacher_name());
                          all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                          all.get(num).get(j).setClass_name(subject.getClass_name());
                          all.get(num).get(j).setSingle_double(subject.getSingle_double());
                          all.get(num).get(j).setTimeName(time.getName());
                          all.get(num).get(j).setStart_time(time.getStart_time());
                          all.get(num).get(j).setPeriod_id(time.getId());
                          all.get(num).get(j).setClass_id(subject.getClass_id());
                          all.get(num).get(j).setConflict(true);
                          all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                        }
                      }

                    }
                  } else {
                    // No alternating list for this weekday, so the regular course is shown every
                    // week.
                    all.get(num).get(j).setSubject_id(subject_net.getSubject_id());
                    all.get(num).get(j).setSubject_name(subject_net.getSubject_name());
                    all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject_net.getTeacher_name()) ? subject_net.getClass_name() : subject_net.getTeacher_name());
                    all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                    all.get(num).get(j).setClass_name(subject_net.getClass_name());
                    all.get(num).get(j).setSingle_double(subject_net.getSingle_double());
                    all.get(num).get(j).setTimeName(time.getName());
                    all.get(num).get(j).setStart_time(time.getStart_time());
                    all.get(num).get(j).setPeriod_id(time.getId());
                    all.get(num).get(j).setClass_id(subject_net.getClass_id());
                    all.get(num).get(j).setConflict(true);
                    all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                  }
                } else {
                  all.get(num).get(j).setSubject_id(subject_net.getSubject_id());
                  all.get(num).get(j).setSubject_name(subject_net.getSubject_name());
                  all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject_net.getTeacher_name()) ? subject_net.getClass_name() : subject_net.getTeacher_name());
                  all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                  all.get(num).get(j).setClass_name(subject_net.getClass_name());
                  all.get(num).get(j).setSingle_double(subject_net.getSingle_double());
                  all.get(num).get(j).setTimeName(time.getName());
                  all.get(num).get(j).setStart_time(time.getStart_time());
                  all.get(num).get(j).setPeriod_id(time.getId());
                  all.get(num).get(j).setClass_id(subject_net.getClass_id());
                  all.get(num).get(j).setConflict(true);
                  all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                }

              }
            }
          }
          // Electives run after the regular courses, so an elective in the same slot replaces
          // whatever was written there.
          fillElectives(all, num, time);
          num++;
        }

        // Flattening row by row keeps the i / 7 period and i % 7 weekday layout that fillSubject
        // and getTime rely on.
        for (List<ScheduleSubject> list : all) {
          mSubjects.addAll(list);
        }
        // Exchanges, substitutes, personal schedules and remarks are applied to the flat list
        // before it is emitted.
        fillSubject(self, mSubjects);

        emitter.onNext(new ScheduleEnd(mSubjects, mTimetableList));
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER);

  }

  /**
   * 填充选修课: writes the electives of period time into row num of the week grid.
   */
  private void fillElectives(List<List<ScheduleSubject>> all, int num, ScheduleTime time) {
    // Electives read their name from getName rather than getSubject_name. They are flagged as
    // elective so that jumpCourse can configure the course dialog for them. Weekday keys run 1 to
    // 7, as in the regular course map.
    Map<Integer, Map<Integer, ScheduleSubject>> map = mSchedule.getElective_course_dict();
    if (map != null) {
      Map<Integer, ScheduleSubject> weekMap = map.get(time.getId());
      if (weekMap != null) {
        for (int j = 0; j < 7; j++) {
          ScheduleSubject subject_net = weekMap.get(j + 1);
          if (null != subject_net) {
            all.get(num).get(j).setSubject_id(subject_net.getSubject_id());
            all.get(num).get(j).setSubject_name(subject_net.getName());
            all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject_net.getTeacher_name()) ? subject_net.getClass_name() : subject_net.getTeacher_name());
            all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
            all.get(num).get(j).setClass_name(subject_net.getClass_name());
            all.get(num).get(j).setSingle_double(subject_net.getSingle_double());
            all.get(num).get(j).setTimeName(time.getName());
            all.get(num).get(j).setStart_time(time.getStart_time());
            all.get(num).get(j).setPeriod_id(time.getId());
            all.get(num).get(j).setClass_id(subject_net.getClass_id());
            all.get(num).get(j).setConflict(true);
            all.get(num).get(j).setElective(true);
            all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
          }
        }
      }
    }
  }

  /**
   * The term start is moved back to its Monday, the term end forward to its Sunday, and today
   * forward to its Sunday; dayDiff then counts weeks from 1. For example, a term that starts on a
   * Wednesday begins counting on the Monday two days earlier, and a Friday in the third week gives
   * a Sunday 20 days after that Monday, so 20 / 7 = 2 and the week is 3.
   */
  private void getWeeks(String start_date, String end_date) {
    /*拿出开学时间，计算总周数、当前周以及是否为单周*/
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(start_date));
    int week = calendar.get(Calendar.DAY_OF_WEEK);
    // Turns Calendar's Sunday = 1 … Saturday = 7 into Monday = 1 … Sunday = 7, so that current - 1
    // is the number of days back to Monday.
    int current = week - 1;
    if (current == 0)
      current = 7;

    for (int i = 0; i < current - 1; i++) {
      calendar.add(Calendar.DAY_OF_MONTH, -1);
    }
    long start = calendar.getTimeInMillis();

    //学期结束所在周的结束
    calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(end_date));
    int week2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    if (week2 == 0)
      week2 = 7;
    for (int i = 0; i < 7 - week2; i++) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }
    long end = calendar.getTimeInMillis();
    //今天所在的周
    calendar.setTimeInMillis(mSync.getCurTime());
    int week3 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    if (week3 == 0)
      week3 = 7;
    for (int i = 0; i < 7 - week3; i++) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }
    long end2 = calendar.getTimeInMillis();

    total_week = dayDiff(end, start);
    int week_p = dayDiff(end2, start);
    // Before the term starts the difference can be 0 or less (for example -10 days gives -1 + 1 =
    // 0), so it is held at week 1.
    week_p = week_p <= 0 ? 1 : week_p;
    // The week picker's highlighted week and the current week start out equal.
    click_week = week_p;
    current_week = week_p;
    // Week 1 counts as odd, so alternating courses tagged "1" show in weeks 1, 3, 5 and so on.
    single = week_p % 2 == 1;

  }

  /**
   * Gives every cell its start and end milliseconds for its weekday column, then overlays per-date
   * changes. Departures blank a slot and arrivals fill it, so a lesson moved within one slot ends
   * up filled. When is_self is true it also attaches personal schedules and remarks. Both callers
   * run this on the IO thread, so the alarm query inside it stays off the main thread.
   */
  private void fillSubject(boolean is_self,List<ScheduleSubject> schedule) {
    for (int i = 0; i < schedule.size(); i++) {
      ScheduleSubject subject = schedule.get(i);
      int j = i % 7;
      // The column comes from i % 7; for example, cell 9 is period row 1 and weekday column 2, so
      // it takes Wednesday's date.
      schedule.get(i).setsTime(getTime(j, subject.getStart_time()));
      schedule.get(i).seteTime(getTime(j, subject.getEnd_time()));
      //***********对于调课的冲突填入空值，如果从这里调走
      if (mExchangeFromList != null){
        for (Schedule.ExchangeFrom from : mExchangeFromList) {
          // A change matches when the cell's date, formatted from its start milliseconds, equals
          // the change date and the period ids are equal.
          if (CommonUtils.getCurrentTime(schedule.get(i).getsTime()).equals(from.getExchange_date()) && schedule.get(i).getPeriod_id() == from.getTimetable_id()) {
            schedule.get(i).setSubject_name("");
            schedule.get(i).setTeacher_name("");
            schedule.get(i).setClass_name("");
            // Only the display fields are cleared; sTime and eTime were already set above, so
            // personal schedules can still be placed in the emptied slot.
            schedule.get(i).setStart_time("");
            schedule.get(i).setTimeName("");
            schedule.get(i).setConflict(false);
            schedule.get(i).setSubject_time("");
          }
        }
      }
      //调课录入到这个地址
      if (mExchangeList != null){
        for (Schedule.ExchangeTo to : mExchangeList) {
          if (CommonUtils.getCurrentTime(schedule.get(i).getsTime()).equals(to.getExchange_date()) && schedule.get(i).getPeriod_id() == to.getTimetable_id()) {
            schedule.get(i).setSubject_name(to.getTo_subject_name());
            // The own view shows the class name in the teacher slot, and a class view shows the
            // incoming teacher's name.
            schedule.get(i).setTeacher_name(is_self ? to.getClass_name() : to.getTo_teacher_name());
            schedule.get(i).setClass_name(to.getClass_name());
            schedule.get(i).setClass_id(to.getClass_id());
            schedule.get(i).setSubject_id(to.getTo_subject_id());
            schedule.get(i).setConflict(true);

          }
        }
      }

      //换课这个地方相当于是调课
      if (mSubstituteFromList != null) {
        for (Schedule.ExchangeFrom from : mSubstituteFromList) {
          if (CommonUtils.getCurrentTime(schedule.get(i).getsTime()).equals(from.getExchange_date()) && schedule.get(i).getPeriod_id() == from.getTimetable_id()) {
            schedule.get(i).setSubject_name("");
            schedule.get(i).setTeacher_name("");
            schedule.get(i).setClass_name("");
            schedule.get(i).setStart_time("");
            schedule.get(i).setTimeName("");
            schedule.get(i).setConflict(false);
            schedule.get(i).setSubject_time("");
          }
        }
      }
      //换课录入到这个地址
      if (mSubstituteToList != null) {
        for (Schedule.ExchangeTo to : mSubstituteToList) {
          if (CommonUtils.getCurrentTime(schedule.get(i).getsTime()).equals(to.getExchange_date()) && schedule.get(i).getPeriod_id() == to.getTimetable_id()) {
            schedule.get(i).setSubject_name(to.getTo_subject_name());
            // Unlike exchanges, a substitute arrival keeps the cell's existing class name and only
            // updates the class id.
            schedule.get(i).setTeacher_name(is_self ? to.getClass_name() : to.getTo_teacher_name());
            schedule.get(i).setClass_id(to.getClass_id());
            schedule.get(i).setSubject_id(to.getTo_subject_id());
            schedule.get(i).setConflict(true);

          }
        }
      }

    }

    //老师安排填充
    if (is_self) {
      if (mTeacherScheduleList != null) {
        for (ScheduleSubject subject1 : schedule) {
          for (Schedule.TeacherScheduleList scheduleList : mTeacherScheduleList) {
            // A personal schedule belongs to the cell whose half-open range [sTime, eTime)
            // contains its start. The add flag stops it from being attached to a second cell,
            // which is why refreshData resets that flag before rebuilding.
            if (CommonUtils.getCurrentTimeNoSecond(scheduleList.getStart_time()) >= subject1.getsTime() && CommonUtils.getCurrentTimeNoSecond(scheduleList.getStart_time()) < subject1.geteTime()) {
              if (!scheduleList.isAdd()) {
                subject1.getTeacherSchedules().add(scheduleList);
                List<AlarmEvent> byAlarmId = mAlarmDao.queryByAlarmId(scheduleList.getSchedule_id());
                scheduleList.setAdd(true);
                // A schedule has an alarm when at least one local alarm record exists for its id.
                scheduleList.setAlarm(byAlarmId.size() > 0);
                subject1.setAlarm(byAlarmId.size() > 0);
              }

            }

          }
        }
      }
    }

    //课程备注填充
    if (is_self) {
      if (mRemarkList != null) {
        for (ScheduleSubject subject : schedule) {
          for (Schedule.RemarkList list : mRemarkList) {
            // The first remark matching the cell's period and date is used, and the rest are
            // skipped.
            if (subject.getPeriod_id() == list.getTimetable_id() && list.getCourse_date().equals(CommonUtils.getCurrentTime(subject.getsTime()))) {
              subject.setRemark(list.getRemark());
              break;
            }
          }
        }
      }
    }


  }

  /**
   * Fills mDates and weeks with the Monday-to-Sunday week that contains the given time. Sunday
   * (DAY_OF_WEEK 1) is treated as 8, so it steps back 6 days rather than forward; a Wednesday (4)
   * steps back 2. Both lists are replaced with new objects, so an adapter holding the old list
   * needs setNewData(weeks).
   */
  public void setDates(long time) {
    Date thisDate = new Date(time);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(thisDate);
    int firstDay = calendar.get(Calendar.DAY_OF_WEEK);
    firstDay = (firstDay == 1 ? 8 : firstDay);
    mDates = new ArrayList<>();
    weeks = new ArrayList<>();
    calendar.add(Calendar.DAY_OF_MONTH, -(firstDay - 2));
    for (int i = 0; i < 7; i++) {
      Date date = calendar.getTime();
      Week courseWeek = new Week();
      mDates.add(date);
      courseWeek.setDayOfWeek(mWeek[i]);
      courseWeek.setDate("" + calendar.get(Calendar.DAY_OF_MONTH));
      courseWeek.setYears("" + calendar.get(Calendar.YEAR));
      courseWeek.setMonth("" + (calendar.get(Calendar.MONTH) + 1));
      courseWeek.setTime(CommonUtils.getCurrentTime(calendar.getTime()));
      weeks.add(courseWeek);
      calendar.add(Calendar.DATE, 1);
    }
  }

  /**
   * Screen width minus a 25 dp margin, split into five columns. For example, with 75 px for 25 dp,
   * a 1080 px screen gives (1080 - 75) / 5 = 201 px.
   */
  public int getItemWidth() {
    return (CommonUtils.getScreenWidth(mApplication) - CommonUtils.dip2px(mApplication, 25.0F))/5;
  }

  private AgendaPop mPop;
  public void showPop(ImageView agendaEdit) {
    // A new popup is built on every call; the second argument is true when the model's course list
    // for the user is not empty.
    mPop = new AgendaPop(mApplication, mModel.getCourse().size() > 0);
    mPop.setOnItemSelect(new ScheduleHisPop.OnItemSelect() {
      @Override
      public void click(View view) {
        switch (view.getId()){
          // Adding a schedule starts the activity from the fragment with CODE_ADD_SCHEDULE so the
          // result comes back to it; the history and apply entries are plain launches.
          case R.id.add_schedule:
            Intent intent = new Intent(mApplication, ScheduleMessageActivity.class);
            ((AgendaFragment) mBaseView).startActivityForResult(intent, CODE_ADD_SCHEDULE);
            break;
          case R.id.apply_replace_schedule:
            mBaseView.jumpActivity(new Intent(mApplication, ScheduleReplaceApplyActivity.class));
            break;
          case R.id.apply_swap_schedule:
            mBaseView.jumpActivity(new Intent(mApplication, SwapScheduleActivity.class));
            break;
          case R.id.replace_schedule_history:
            mBaseView.jumpActivity(new Intent(mApplication, ScheduleReplaceListActivity.class));
            break;
          case R.id.swap_schedule_history:
            mBaseView.jumpActivity(new Intent(mApplication, SwapScheduleApplyHistoryActivity.class));
            break;
        }
      }
    });
    mPop.show(agendaEdit);
  }

  /**
   * In class view this puts the own-timetable snapshot back into the adapter and turns schedule
   * display off; otherwise it only turns schedule display on. It needs getAgenda to have delivered
   * first, because the adapter is null until then.
   */
  public void showSchedule() throws NullPointerException{
    if (class_course){
      mAgendaAdapter.setShowSchedule(false);
      mAgendaAdapter.setNewData(scheduleCache);
    }else {
      mAgendaAdapter.setShowSchedule(true);
    }
  }

  public void showCourse(){
    mAgendaAdapter.setShowCourse(true);
  }

  /**
   * The picker is created once; choosing a week sets the parity from the week number and rebuilds
   * the grid for that week.
   */
  public void showWeekPop(LinearLayout schedule_month) {
    if (null == mWeekPop) {
      mWeekPop = new WeekPop(mApplication);
      mWeekPop.setOnItemSelect(position -> {
        mWeekPop.setClickWeek(position);
        single = (position % 2 == 1);
        refreshData(position);
      });
    }
    mWeekPop.show(schedule_month, total_week, current_week, click_week);
  }

  /**
   * Rebuilds the grid for week number position from the cached response, without a network
   * request, and shows it once ready.
   */
  private void refreshData(int position) {
    Flowable.create(new FlowableOnSubscribe<ScheduleEnd>() {
      @Override
      public void subscribe(FlowableEmitter<ScheduleEnd> emitter) throws Exception {
        // The offset is computed in long arithmetic because the boxed Long forces it. Four weeks
        // is 2,419,200,000 ms, which is more than an int can hold. For example, with current week
        // 5 and week 3 chosen, the time moves back 2 × 604,800,000 ms.
        long millis = mTimeMillis + ((Long.valueOf(position - current_week) * 1000 * 60 * 60 * 24 * 7));
        setDates(millis);
        int num = 0;
        List<List<ScheduleSubject>> all = new ArrayList<>();
        mSubjects = new ArrayList<>();
        for (ScheduleTime time : mSchedule.getTimetable_list()) {
          // The expanded state comes from the view here, whereas initAdapterData takes it as a
          // parameter.
          time.setShowAll(mBaseView.isOpen());
          List<ScheduleSubject> subjects = new ArrayList<>();
          for (int i = 0; i < 7; i++) {
            ScheduleSubject subject = new ScheduleSubject();
            subject.setSingle_double("");
            subject.setSubject_name("");
            subject.setTeacher_name("");
            subject.setPeriod_id(time.getId());
            subject.setTimeName(time.getName());
            subject.setTeacherSchedules(new ArrayList<>());
            subject.setEnd_time(time.getEnd_time());
            subject.setStart_time(time.getStart_time());
            subject.setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
            subject.setTeacher_name(subject.getClass_name());
            subject.setTeacher_id(mModel.getTeacherId());
            subjects.add(subject);
          }
          all.add(subjects);

          Map<Integer, List<ScheduleSubject>> int_time_map = mSchedule.getSingle_double_course_dict().get(time.getId());
          Map<Integer, ScheduleSubject> weekCourse = mSchedule.getCourse_schedule_dict().get(time.getId());
          if (weekCourse != null) {
            for (int j = 0; j < 7; j++) {
              ScheduleSubject subject_net = weekCourse.get(j + 1);
              if (null != subject_net) {
                if (null != int_time_map) {
                  List<ScheduleSubject> subjectList = int_time_map.get(j + 1);
                  if (subjectList != null) {
                    for (ScheduleSubject subject : subjectList) {
                      if (single) {
                        if ("1".equals(subject.getSingle_double())) {
                          all.get(num).get(j).setSubject_id(subject.getSubject_id());
                          all.get(num).get(j).setSubject_name(subject.getSubject_name());
                          all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject.getTeacher_name()) ? subject.getClass_name() : subject.getTeacher_name());
                          all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                          all.get(num).get(j).setClass_name(subject.getClass_name());
                          all.get(num).get(j).setSingle_double(subject.getSingle_double());
                          all.get(num).get(j).setTimeName(time.getName());
                          all.get(num).get(j).setStart_time(time.getStart_time());
                          all.get(num).get(j).setPeriod_id(time.getId());
                          all.get(num).get(j).setClass_id(subject.getClass_id());
                          all.get(num).get(j).setConflict(true);
                          all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                        }
                      } else {
                        if ("2".equals(subject.getSingle_double())) {
                          all.get(num).get(j).setSubject_id(subject.getSubject_id());
                          all.get(num).get(j).setSubject_name(subject.getSubject_name());
                          all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject.getTeacher_name()) ? subject.getClass_name() : subject.getTeacher_name());
                          all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                          all.get(num).get(j).setClass_name(subject.getClass_name());
                          all.get(num).get(j).setSingle_double(subject.getSingle_double());
                          all.get(num).get(j).setTimeName(time.getName());
                          all.get(num).get(j).setStart_time(time.getStart_time());
                          all.get(num).get(j).setPeriod_id(time.getId());
                          all.get(num).get(j).setClass_id(subject.getClass_id());
                          all.get(num).get(j).setConflict(true);
                          all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                        }
                      }

                    }
                  } else {
                    all.get(num).get(j).setSubject_id(subject_net.getSubject_id());
                    all.get(num).get(j).setSubject_name(subject_net.getSubject_name());
                    all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject_net.getTeacher_name()) ? subject_net.getClass_name() : subject_net.getTeacher_name());
                    all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                    all.get(num).get(j).setClass_name(subject_net.getClass_name());
                    all.get(num).get(j).setSingle_double(subject_net.getSingle_double());
                    all.get(num).get(j).setTimeName(time.getName());
                    all.get(num).get(j).setStart_time(time.getStart_time());
                    all.get(num).get(j).setPeriod_id(time.getId());
                    all.get(num).get(j).setClass_id(subject_net.getClass_id());
                    all.get(num).get(j).setConflict(true);
                    all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                  }
                } else {
                  all.get(num).get(j).setSubject_id(subject_net.getSubject_id());
                  all.get(num).get(j).setSubject_name(subject_net.getSubject_name());
                  all.get(num).get(j).setTeacher_name(TextUtils.isEmpty(subject_net.getTeacher_name()) ? subject_net.getClass_name() : subject_net.getTeacher_name());
                  all.get(num).get(j).setTeacher_id(mModel.getTeacherId());
                  all.get(num).get(j).setClass_name(subject_net.getClass_name());
                  all.get(num).get(j).setSingle_double(subject_net.getSingle_double());
                  all.get(num).get(j).setTimeName(time.getName());
                  all.get(num).get(j).setStart_time(time.getStart_time());
                  all.get(num).get(j).setPeriod_id(time.getId());
                  all.get(num).get(j).setClass_id(subject_net.getClass_id());
                  all.get(num).get(j).setConflict(true);
                  all.get(num).get(j).setSubject_time(CommonUtils.subString(time.getStart_time()) + "-" + CommonUtils.subString(time.getEnd_time()));
                }

              }
            }
          }
          fillElectives(all, num, time);
          num++;
        }

        for (List<ScheduleSubject> list : all) {
          mSubjects.addAll(list);
        }

        // Clearing the add flags lets fillSubject place personal schedules in this week's new
        // cells; without it, schedules placed in an earlier week would never appear again.
        if (mTeacherScheduleList != null) {
          for (Schedule.TeacherScheduleList list : mTeacherScheduleList) {
            list.setAdd(false);
          }
        }
        // Copies are taken before filling, so each starts from the bare grid. In class view the
        // emitted list depends on isCourse: with it, mSubjects filled from the class perspective
        // is shown; without it, the own-perspective scheduleCache is shown. In own view both lists
        // are filled as own and mSubjects is shown.
        if (class_course) {
          if (mBaseView.isCourse())
          {   scheduleCache = deepCopy(mSubjects);
            fillSubject(false,mSubjects);
            fillSubject(true,scheduleCache);
          }else {
            classScheduleCache = deepCopy(mSubjects);
            scheduleCache = deepCopy(mSubjects);
            fillSubject(true,scheduleCache);
            fillSubject(false,classScheduleCache);
          }
        }else {
          scheduleCache = deepCopy(mSubjects);
          fillSubject(true,mSubjects);
          fillSubject(true,scheduleCache);
        }
        // This choice of list must match the branches above, because that is the list the adapter
        // receives.
        emitter.onNext(new ScheduleEnd(mBaseView.isCourse() || !class_course ? mSubjects : scheduleCache));
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
        .debounce(500, TimeUnit.MILLISECONDS)
        .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
        .compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
          @Override
          public void next(ScheduleEnd scheduleEnd) {

            // The adapter is updated only after getAgenda has created it; the week label and day
            // headers move to the chosen week along with the cells.
            if (mAgendaAdapter != null) {
              mBaseView.setWeek(position);
              mAgendaAdapter.setNewData(scheduleEnd.getSubjects());
              mWeekAdapter.setNewData(weeks);
            }
          }
        });

  }

  /**
   * Only the own timetable accepts new schedules; the tapped slot's start and end milliseconds
   * prefill the editor.
   */
  public void addSchedule(long start, long end){
    if (!isClass_course()){
      Intent intent = new Intent(mApplication, ScheduleMessageActivity.class);
      intent.putExtra("start", start);
      intent.putExtra("end", end);
      ((AgendaFragment) mBaseView).startActivityForResult(intent, CODE_ADD_SCHEDULE);
    }
  }

  /**
   * Adds a new personal schedule to the master list and puts it in the first cell whose [sTime,
   * eTime) contains its start. The cell's alarm flag is only raised, never cleared, and the
   * selection is reset to -1 before the redraw.
   */
  public void addSchedule(Schedule.TeacherScheduleList list) {
    if (mTeacherScheduleList != null) {
      mTeacherScheduleList.add(list);
    }
    mAgendaAdapter.setSchedule_position(-1);
    mAgendaAdapter.setSchedule_last_position(-1);
    for (int i = 0; i < mAgendaAdapter.getData().size(); i++) {
      ScheduleSubject subject = mAgendaAdapter.getItem(i);
      if (CommonUtils.getCurrentTimeNoSecond(list.getStart_time()) >= subject.getsTime() && CommonUtils.getCurrentTimeNoSecond(list.getStart_time()) < subject.geteTime()) {
        if (!subject.isAlarm()){
          subject.setAlarm(list.isAlarm());
        }
        subject.getTeacherSchedules().add(list);
        break;
      }
    }

    mAgendaAdapter.notifyDataSetChanged();
  }

  public void showMoreDialog(FragmentManager fragmentManager, ScheduleSubject item, Week week) {
    // Clicking the course in the dialog opens the course operations, and clicking a personal
    // schedule opens its editor.
    mMoreDialog = ScheduleMoreDialog.getInstance(item);
    mMoreDialog.setSelect(new ScheduleMoreDialog.ScheduleMoreSelect() {
      @Override
      public void click(MultiItemEntity multiItemEntity) {
        if (multiItemEntity instanceof ScheduleSubject) {
          jumpCourse(item, week);
        } else if (multiItemEntity instanceof Schedule.TeacherScheduleList) {
          Schedule.TeacherScheduleList teacherSchedule = (Schedule.TeacherScheduleList) multiItemEntity;
          handleSchedule(teacherSchedule);
        }
      }
    });
    mMoreDialog.show(fragmentManager, "ScheduleMoreDialog");

  }

  /**
   * Like showSchedule, this requires the adapter that getAgenda creates.
   */
  public void showAll() throws NullPointerException{
    mAgendaAdapter.setShowAll(true);
  }

  /**
   * Applies an edited personal schedule. The master list is updated on the thread pool. The old
   * copy is taken out of the cell at position and its alarm state is remembered. The edited entry
   * then goes into the first cell whose range contains its new start, since the add flag set there
   * stops the loop from placing it again.
   */
  public void replaceSchedule(int position, Schedule.TeacherScheduleList list) {
    ScheduleSubject item = mAgendaAdapter.getItem(position);

    mPool.execute(() -> {
      if (mTeacherScheduleList != null) {
        for (Schedule.TeacherScheduleList schedule : mTeacherScheduleList) {
          if (schedule.getSchedule_id() == list.getSchedule_id()) {
            schedule.setRemark(list.getRemark());
            schedule.setTitle(list.getTitle());
            schedule.setStart_time(list.getStart_time());
            schedule.setEnd_time(list.getEnd_time());
            break;
          }
        }
      }
    });

    // Set only if the removed copy had an alarm, so the cell's alarm flag is recomputed only when
    // it could have changed.
    boolean alarm = false;
    for (int i = 0; i < item.getTeacherSchedules().size(); i++) {
      if (item.getTeacherSchedules().get(i).getSchedule_id() == list.getSchedule_id()) {
        alarm = item.getTeacherSchedules().get(i).isAlarm();
        item.getTeacherSchedules().remove(i);
        break;
      }
    }

    for (ScheduleSubject subject : mAgendaAdapter.getData()) {
      if (CommonUtils.getCurrentTimeNoSecond(list.getStart_time()) >= subject.getsTime() && CommonUtils.getCurrentTimeNoSecond(list.getStart_time()) < subject.geteTime() && !list.isAdd()) {
        subject.getTeacherSchedules().add(list);
        if (!subject.isAlarm()){
          subject.setAlarm(list.isAlarm());
        }
        list.setAdd(true);
      }
    }

    /*判断当前课程所有老师安排是否有包含有提醒的安排，如果没有则更新该课程数据，使其没有闹钟状态*/
    if (alarm){
      item.setAlarm(false);
      for (Schedule.TeacherScheduleList scheduleList : item.getTeacherSchedules()) {
        if (!item.isAlarm())
          item.setAlarm(scheduleList.isAlarm());
      }
    }
    mAgendaAdapter.setSchedule_last_position(-1);
    mAgendaAdapter.setSchedule_position(-1);
    mAgendaAdapter.notifyDataSetChanged();
  }

  public void jumpScheduleMessage(Schedule.TeacherScheduleList schedule) {
    handleSchedule(schedule);
  }


  /**
   * The editor receives formatted start and end times, the text fields and the id, with editor set
   * to true; its result returns with CODE_EDITOR_SCHEDULE.
   */
  private void handleSchedule(Schedule.TeacherScheduleList teacherSchedule) {
    Intent intent = new Intent(mApplication, ScheduleMessageActivity.class);
    intent.putExtra("start", CommonUtils.getCurrentTime(teacherSchedule.getStart_time()));
    intent.putExtra("end", CommonUtils.getCurrentTime(teacherSchedule.getEnd_time()));
    intent.putExtra("remark", teacherSchedule.getRemark());
    intent.putExtra("title", teacherSchedule.getTitle());
    intent.putExtra("editor", true);
    intent.putExtra("id", teacherSchedule.getSchedule_id());
    ((AgendaFragment) mBaseView).startActivityForResult(intent, CODE_EDITOR_SCHEDULE);
  }

  /**
   * The dialog learns whether the course is an elective before it is shown. The casts below
   * require ScheduleSubject to be both Parcelable and Serializable, and mBaseView must be an
   * AgendaFragment.
   */
  public void jumpCourse(ScheduleSubject item, Week week) {
    mCourseDialog = new CourseOperationDialog();
    mCourseDialog.setElective(item.isElective());
    mCourseDialog.setViewInterface(view -> {
      switch (view.getId()) {
        case R.id.schedule_remark:
          Intent intent = new Intent(mApplication, CourseMessageActivity.class);
          intent.putExtra("course", (Parcelable) item);
          ((AgendaFragment) mBaseView).startActivityForResult(intent, CODE_ADD_COURSE);
          break;
        case R.id.schedule_swap:
          Intent intent2 = new Intent(mApplication, SwapScheduleActivity.class);
          intent2.putExtra("subject", (Parcelable) item);
          intent2.putExtra("time", week);
          mBaseView.jumpActivity(intent2);
          break;
        case R.id.schedule_replace:
          Intent intent3 = new Intent(mApplication, ScheduleReplaceApplyActivity.class);
          ScheduleReplaceMultiApply schedule = new ScheduleReplaceMultiApply(week, item);
          List<ScheduleReplaceMultiApply> list = new ArrayList<>();
          list.add(schedule);
          // The cast works because the list was created as an ArrayList two lines above.
          intent3.putExtra("subjects", (ArrayList<ScheduleReplaceMultiApply>) list);
          mBaseView.jumpActivity(intent3);
          break;
        case R.id.schedule_leave_stu:
          Intent intent4 = new Intent(mApplication, ElectiveCourseLeaveStuActivity.class);
          intent4.putExtra("subject", (Serializable) item);
          mBaseView.jumpActivity(intent4);
          break;
      }
    });
    mCourseDialog.show(((AgendaFragment) mBaseView).getFragmentManager(), "mCourseDialog");
  }


  /**
   * The picker list is built once; id -1 stands for the own timetable.
   */
  public void showClass(RelativeLayout action_bar, boolean open) {
    if (all == null) {
      all = new ArrayList<>();
      all.addAll(mModel.getClasses());
      all.add(0, new AllClass(-1, "我的课表"));
    }
    pop = new ClassPop(mApplication);
    pop.setListener(classes -> {
      // Choosing the own timetable reloads only when a class view is showing, so picking it again
      // while already in own view does nothing more.
      if (classes.getClass_id() == -1) {
        if (mAgendaAdapter != null)
          mAgendaAdapter.setShowClassCourse(false);
        if (isClass_course()) {
          getMineAgenda(open);
        }
      } else {
        if (mAgendaAdapter != null)
          mAgendaAdapter.setShowClassCourse(true);
        // A class is loaded and its name and head-teacher flag are shown in the header.
        getCourse(classes.getClass_id(), open);
        mBaseView.setClassName(classes.getClassName(),classes.isHeadTeacher());
      }
    });
    pop.show(action_bar, all);
  }

  /**
   * Reloads the own timetable after a class view, into the adapters that already exist. Because
   * first is already false by then, the displayed week and its dates stay as they are.
   */
  private void getMineAgenda(boolean open) {
    mModel.getMineAgenda()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Subscription>() {
      @Override
      public void accept(Subscription subscription) throws Exception {
        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
      }
    }).flatMap(new Function<BaseResult<Schedule>, Flowable<ScheduleEnd>>() {
      @Override
      public Flowable<ScheduleEnd> apply(final BaseResult<Schedule> scheduleBaseResult) throws Exception {
        return initAdapterData(scheduleBaseResult, open, true);
      }
    }).compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
          @Override
          public void next(ScheduleEnd scheduleEnd) {
            mTimeAdapter.setNewData(scheduleEnd.getTimes());
            mAgendaAdapter.setShowAll(false);
            mAgendaAdapter.setNewData(scheduleEnd.getSubjects());
            if (first) {
              mBaseView.setWeek(current_week);
            }
            try {
              // The own snapshot is refreshed and the class snapshot dropped, so showSchedule and
              // refreshData work from own data again.
              scheduleCache = deepCopy(scheduleEnd.getSubjects());
            } catch (IOException e) {
              e.printStackTrace();
            } catch (ClassNotFoundException e) {
              e.printStackTrace();
            }
            if (classScheduleCache != null){
              classScheduleCache.clear();
              classScheduleCache = null;
            }
            class_course = false;
            mBaseView.setClassName("我的课表",false);
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  public boolean isClass_course() {
    return class_course;
  }

  public void setClass_course(boolean class_course) {
    this.class_course = class_course;
  }

  /**
   * Loads the timetable of class id with self set to false, so the personal schedules and remarks
   * from the last own load are kept, and switches into class view.
   */
  private void getCourse(int id, boolean open) {
    mModel.getCourse(id)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Subscription>() {
          @Override
          public void accept(Subscription subscription) throws Exception {
            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
          }
        })
        .flatMap(new Function<BaseResult<Schedule>, Flowable<ScheduleEnd>>() {
          @Override
          public Flowable<ScheduleEnd> apply(final BaseResult<Schedule> scheduleBaseResult) throws Exception {
            return initAdapterData(scheduleBaseResult, open, false);
          }
        }).compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ScheduleEnd>(mApplication, mBaseView) {
          @Override
          public void next(ScheduleEnd scheduleEnd) {
            mTimeAdapter.setNewData(scheduleEnd.getTimes());
            mAgendaAdapter.setShowCourse(false);
            mAgendaAdapter.setNewData(scheduleEnd.getSubjects());
            class_course = true;
            if (first) {
              mBaseView.setWeek(current_week);
            }
            try {
              // Only the class snapshot is replaced; scheduleCache still holds the own grid that
              // showSchedule puts back.
              classScheduleCache = deepCopy(scheduleEnd.getSubjects());
            } catch (IOException e) {
              e.printStackTrace();
            } catch (ClassNotFoundException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
          }
        });
  }

  /**
   * Sets the remark on the cell at position and mirrors it into the master remark list: the entry
   * with the same id is updated, otherwise a new one is added with the cell's date and period.
   * This lets fillSubject apply the remark again after a week change.
   */
  public void addCourseRemark(String edit, int position, int id) {
    ScheduleSubject item = mAgendaAdapter.getItem(position);
    item.setRemark(edit);
    if (mRemarkList != null) {
      boolean is_id = false;
      for (Schedule.RemarkList list : mRemarkList) {
        if (list.getRemark_id() == id) {
          list.setRemark(edit);
          is_id = true;
          break;
        }
      }
      if (!is_id) {
        Schedule.RemarkList list = new Schedule.RemarkList();
        list.setCourse_date(CommonUtils.getCurrentTime(item.getsTime()));
        list.setRemark(edit);
        list.setTimetable_id(item.getPeriod_id());
        list.setRemark_id(id);
        mRemarkList.add(list);
      }
    }
    // setData replaces the item at position, which redraws only that row.
    mAgendaAdapter.setData(position, item);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void insertSchedule(Schedule.TeacherScheduleList schedule) {
    // The event is delivered on the main thread, and the list work also runs on the main thread,
    // where the adapter reads the same lists.
    Flowable.create(new FlowableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
        // Set when an entry with the same id already exists; that entry is updated in place, and
        // otherwise the event object is added to the master list.
        boolean is_null = false;
        if (mTeacherScheduleList != null) {
          for (Schedule.TeacherScheduleList list : mTeacherScheduleList) {
            if (list.getSchedule_id() == schedule.getSchedule_id()) {
              list.setEnd_time(schedule.getEnd_time());
              list.setStart_time(schedule.getStart_time());
              list.setTitle(schedule.getTitle());
              list.setRemark(schedule.getRemark());
              is_null = true;
              break;
            }
          }
          if (!is_null)
            mTeacherScheduleList.add(schedule);
        }
        // The old copy is removed from the first cell that holds it; the labelled break ends both
        // loops at that first match.
        outer:
        for (int i = 0; i < mAgendaAdapter.getData().size(); i++) {
          ScheduleSubject subject = mAgendaAdapter.getData().get(i);
          List<Schedule.TeacherScheduleList> teacherScheduleLists = subject.getTeacherSchedules();
          for (int k = 0; k < teacherScheduleLists.size(); k++) {
            Schedule.TeacherScheduleList scheduleLists = teacherScheduleLists.get(k);
            if (schedule.getSchedule_id() == scheduleLists.getSchedule_id()) {
              teacherScheduleLists.remove(k);
              break outer;
            }
          }
        }

        // The schedule then goes into the first cell whose [sTime, eTime) contains its new start,
        // so an edit that changes the time moves it to another cell.
        for (int i = 0; i < mAgendaAdapter.getData().size(); i++) {
          ScheduleSubject subject = mAgendaAdapter.getItem(i);
          if (CommonUtils.getCurrentTimeNoSecond(schedule.getStart_time()) >= subject.getsTime() && CommonUtils.getCurrentTimeNoSecond(schedule.getStart_time()) < subject.geteTime()) {
            subject.getTeacherSchedules().add(schedule);
            break;
          }
        }
        // If the copy fails, the checked exception goes through the emitter to the subscriber's
        // error path, and no redraw happens.
        scheduleCache = deepCopy(mAgendaAdapter.getData());
        mAgendaAdapter.setSchedule_position(-1);
        mAgendaAdapter.setSchedule_last_position(-1);
        emitter.onNext(true);
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER).subscribeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Boolean>(mApplication, mBaseView) {
          @Override
          public void next(Boolean aBoolean) {
            mAgendaAdapter.notifyDataSetChanged();
          }

        });

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updatePortrait(Portrait portrait) {
    // A Portrait event only makes the view reload the user's avatar.
    mBaseView.initPortrait();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void deleteSchdule(ScheduleBus scheduleBus) {
    // A single deletion removes the schedule from the first cell that holds it and redraws that
    // row; a batch deletion reloads the whole own timetable instead.
    if (!scheduleBus.isBatch()){
      outer:
      for (int i = 0; i < mAgendaAdapter.getData().size(); i++) {
        ScheduleSubject subject = mAgendaAdapter.getData().get(i);
        List<Schedule.TeacherScheduleList> teacherScheduleLists = subject.getTeacherSchedules();
        for (int k = 0; k < teacherScheduleLists.size(); k++) {
          Schedule.TeacherScheduleList scheduleLists = teacherScheduleLists.get(k);
          if (scheduleBus.getSchedule_id() == scheduleLists.getSchedule_id()) {
            teacherScheduleLists.remove(k);
            mAgendaAdapter.setSchedule_position(-1);
            mAgendaAdapter.setSchedule_last_position(-1);
            mAgendaAdapter.setData(i, mAgendaAdapter.getData().get(i));
            break outer;
          }
        }
      }
      // The master list and the snapshot are updated on the main thread after the cell is changed.
      // The master list is replaced by a changed copy, so a week refresh still reading it is safe.
      {
        if (mTeacherScheduleList != null) {
          mTeacherScheduleList = new ArrayList<>(mTeacherScheduleList);
          for (int i = 0; i < mTeacherScheduleList.size(); i++) {
            if (mTeacherScheduleList.get(i).getSchedule_id() == scheduleBus.getSchedule_id()) {
              mTeacherScheduleList.remove(i);
              break;
            }
          }
        }
        try {
          scheduleCache = deepCopy(mAgendaAdapter.getData());
        } catch (IOException e) {
          e.printStackTrace();
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
      }
    }else {
      // A batch reload keeps the view's current expanded state.
      getAgenda(mBaseView.isOpen());
    }
  }

  /*得出两个日期相差的周数（从1开始计）*/
  public int dayDiff(long end, long start) {
    // Whole days are truncated and then grouped into whole weeks, counted from 1; for example, 20
    // days gives 20 / 7 = 2, and the result is 3. One day is 86,400,000 ms, which fits in an int.
    long day1 = (end - start) / (1000 * 60 * 60 * 24);
    int week = ((int) day1) / 7;//计算差空了多少周
    return (week + 1);
  }


  /**
   * 深拷贝泛型实现
   */
  public <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
    // Copies by serializing the list into a byte array and reading it back, so every element and
    // everything it references must be Serializable; otherwise writeObject throws an IOException.
    // The copy shares no objects with the source, so later edits to the adapter's cells do not
    // reach it.
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(byteOut);
    out.writeObject(src);

    ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
    ObjectInputStream in = new ObjectInputStream(byteIn);
    List<T> dest = (List<T>) in.readObject();
    return dest;
  }

  public String getUserIcon() {
    return mModel.getUserIcon();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void swapSchool(HomePage homePage) {
    // Switching school reloads the avatar and the own timetable, which also leaves any class view.
    mBaseView.initPortrait();
    getMineAgenda(mBaseView.isOpen());
  }

  /**
   * Returns the field itself, holding the same period objects the time adapter shows.
   */
  public List<ScheduleTime> getTimeTableCache() {
    return mTimetableList;
  }

  public void showCourseMoreDialog(Activity activity,ScheduleSubject item,View view) {
    if (mCourseMorePop == null){
      // The popup with its two entries is created once and reused; its selection listener is set
      // again on each call.
      mCourseMorePop = new CommonListPop(mApplication,Arrays.asList(new String[]{"修改","删除"}),60);
    }
    mCourseMorePop.setOnItemSelect((view1, content, position) -> {

    });
    mCourseMorePop.show(view,activity);

  }

  @Override
  protected boolean isUseEventBus() {
    return true;
  }
}
