/*
 * Drives the schedule editing screen. Start and end times are chosen with a wheel time picker, and
 * the schedule is validated and posted to the server as a multipart form through the model. After
 * the server answers, local alarms are set with AlarmManager on the thread pool, and each one is
 * recorded as an AlarmEvent row. The reminder times live in mTimeAdapter, which initClock builds
 * from the stored rows. Submitting, editing alarms, adding times and the footer all read that
 * adapter, so initClock must have delivered its result before they are used. Alarm request codes
 * join the schedule id and the reminder index, so cancelling and creating must build them the same
 * way.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.AlarmEvent;
import com.vallador.zw_pt.doubleflyer.db.AlarmEventDao;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleMessageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleAdd;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleMessageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlarmTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast.AlarmReceiver;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.reactivestreams.Subscription;

/**
 * 编辑日程提醒相关的Presenter
 */
@ActivityScope
public class ScheduleMessagePresenter extends BasePresenter<ScheduleMessageContract.Model, ScheduleMessageContract.View> {

  /**
   * Used as the Context for toasts, resources, system services, intents and layout inflation.
   */
  private Application mApplication;
  /**
   * Shared by both picker methods; the listeners read this field, so they act on the picker most
   * recently built.
   */
  private TimePickerView timePickerView;
  /**
   * Current selections. A null endTime means no end has been chosen yet. The picker callbacks and
   * the public setters write these fields.
   */
  private Date startTime, endTime;

  // 提醒时间列表
  private AlarmTimeAdapter mTimeAdapter;
  private List<Date> all;

  /**
   * Obtained once in the constructor; the presenter calls it on the pool or on an io scheduler,
   * not on the main thread.
   */
  private final AlarmEventDao mAlarmEventDao;

  private OwnThreadPool mPool;

  @Inject
  public ScheduleMessagePresenter(ScheduleMessageContract.Model model,
                                  ScheduleMessageContract.View rootView, Application application,
                                  AppDataBase db, OwnThreadPool pool) {
    super(model, rootView);
    mApplication = application;
    mAlarmEventDao = db.alarmDao();
    mPool = pool;
  }

  /**
   * 展示时间选择器
   *
   * @param isEnd
   *            是否选择结束时间
   */
  public void showTimeDialog(final ScheduleMessageActivity activity, final boolean isEnd) {

    // The lower bound of the picker range is one month before now; for example, 15 March becomes
    // 15 February, and a lenient Calendar rolls January back to December of the previous year.
    Calendar now = Calendar.getInstance();
    now.set(Calendar.MONTH, now.get(Calendar.MONTH) - 1);

    // Sets where the wheels start. The end picker opens at the chosen end, or at the start when no
    // end exists yet. The start picker opens at the chosen start, or at now.
    Calendar selectedCal = Calendar.getInstance();

    if (isEnd) {
      if (endTime != null) {
        selectedCal.setTime(endTime);
      } else {
        selectedCal.setTime(startTime);
      }
    } else {
      if (startTime != null) {
        selectedCal.setTime(startTime);
      }
    }

    // The upper bound is four years after the lower bound; it takes its month and day from the
    // already shifted calendar.
    Calendar afterCal = Calendar.getInstance();
    afterCal.set(now.get(Calendar.YEAR) + 4, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

    // The callback keeps the rule that the end lies strictly after the start. The range limits
    // both pickers to the window computed above.
    timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // A start at or after the current end clears the end in both the view and the field, so an
        // invalid pair never remains; either way the new start is kept and the picker closes.
        if (!isEnd) {
          if (endTime != null && endTime.getTime() - date.getTime() <= 0) {
            mBaseView.setStartTime(date);
            startTime = date;
            mBaseView.setEndTimeNull();
            endTime = null;
            timePickerView.dismiss();
          } else {
            mBaseView.setStartTime(date);
            startTime = date;
            timePickerView.dismiss();
          }
        } else {
          // An end equal to or before the start is refused with a toast, and the picker stays open
          // so the user can choose again.
          if (date.getTime() - startTime.getTime() <= 0) {
            ToastUtil.showToast(mApplication, "结束时间必须大于开始时间");
            return;
          } else {
            endTime = date;
            mBaseView.setEndTime(date);
            timePickerView.dismiss();
          }
        }
      }
    })
            .setContentSize(20)
            .isCenterLabel(false)
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setOutSideCancelable(false)
            .setDate(selectedCal)
            .setRangDate(now, afterCal)
            .isDialog(false)
            .setType(new boolean[]{true, true, true, true, true, false})
            .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
            .setLayoutRes(R.layout.time_picker_layout, view -> {
              // The custom layout wires its own buttons: finish asks the picker for the selected
              // wheel values, and cancel closes it without a selection.
              TextView tv_cancel = view.findViewById(R.id.iv_cancel);
              TextView tv_finish = view.findViewById(R.id.tv_finish);
              tv_finish.setOnClickListener(v -> timePickerView.returnData());
              tv_cancel.setOnClickListener(v -> timePickerView.dismiss());
            })
            .build();
    timePickerView.show();
  }

  /**
   * Validation runs in a fixed order: title, start, end, then the alarm list. The first failure
   * shows a toast and stops, so at most one message appears per tap.
   */
  public void submit(int schedule_id, boolean edit, String title, String start_time, String end_time,
                     String remark, boolean hasAlarm) {
    if (TextUtils.isEmpty(title.trim())) {
      ToastUtil.showToast(mApplication, "请输入标题");
      return;
    } else if (TextUtils.isEmpty(start_time.trim())) {
      ToastUtil.showToast(mApplication, "请选择开始时间");
      return;
    } else if (TextUtils.isEmpty(end_time.trim())) {
      ToastUtil.showToast(mApplication, "请选择结束时间");
      return;
    } else if (checkAlarm(hasAlarm)) {
      ToastUtil.showToast(mApplication, "请填写闹钟提醒时间");
      return;
    }
    // The local copy is returned to the caller screen. Its times get seconds appended, so 10:30
    // becomes 10:30:00, while the form sends the raw strings.
    Schedule.TeacherScheduleList scheduleList = new Schedule.TeacherScheduleList();
    scheduleList.setEnd_time(end_time + ":00");
    scheduleList.setStart_time(start_time + ":00");
    scheduleList.setTitle(title);
    scheduleList.setRemark(remark);

    MultipartBody.Builder builder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM);
    builder.addFormDataPart("title", title);
    builder.addFormDataPart("start_time", start_time);
    builder.addFormDataPart("end_time", end_time);
    // A blank remark is left out of the form, but the local copy still holds it.
    if (!TextUtils.isEmpty(remark.trim())) {
      builder.addFormDataPart("remark", remark);
    }
    // Only an edit sends schedule_id and marks the local copy as not newly added; a new schedule
    // gets its id from the server reply.
    if (edit) {
      builder.addFormDataPart("schedule_id", schedule_id + "");
      scheduleList.setSchedule_id(schedule_id);
      scheduleList.setAdd(false);
    }
    // The alarm flag stays true only when the adapter exists and holds at least one time, so the
    // later alarm work never runs over an empty list.
    if (hasAlarm) {
      if (mTimeAdapter == null || mTimeAdapter.getData().size() <= 0) {
        hasAlarm = false;
      } else {
        hasAlarm = true;
      }
    }
    scheduleList.setAlarm(hasAlarm);
    if (edit) {
      editor(builder.build(), scheduleList, hasAlarm);
    } else {
      submit(builder.build(), scheduleList, hasAlarm);
    }
  }

  /**
   * 开启了闹钟却没有提醒时间时返回true
   */
  private boolean checkAlarm(boolean hasAlarm) {
    // Returns true only when alarms are on and the list is empty. Reassigning the parameter
    // changes only the local copy.
    if (hasAlarm) {
      if (mTimeAdapter.getData().size() <= 0) {
        hasAlarm = true;
      } else {
        hasAlarm = false;
      }
    }
    return hasAlarm;
  }

  private void editor(MultipartBody build, final Schedule.TeacherScheduleList teacher, final boolean hasAlarm) {
    // The request runs on io. The loading dialog opens on subscribe, the stream is tied to the
    // view lifecycle, and results arrive on the main thread.
    mModel.editorSchedule(build)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe((Subscription disposable) -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.submiting)))
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
              @Override
              public void next(BaseResult result) {
                // On success the edited schedule is handed back to the view, the alarms are
                // redone, and the screen closes.
                ToastUtil.showToast(mApplication, result.getMsg());
                Intent intent = new Intent();
                intent.putExtra("schedule", (Parcelable) teacher);
                mBaseView.handleResult(intent);
                editorAlarm(teacher.getSchedule_id(), teacher.getTitle(), hasAlarm);
                mBaseView.finished();
              }
            });
  }

  private void editorAlarm(final int schedule_id, final String title, final boolean hasAlarm) {
    // Runs on the pool because both the AlarmManager calls and the DAO queries happen here.
    mPool.execute(() -> {
      AlarmManager alarm = (AlarmManager) mApplication.getSystemService(Context.ALARM_SERVICE);
      // 先取消原有的
      Calendar calendar = Calendar.getInstance();
      List<AlarmEvent> oldList = mAlarmEventDao.queryByAlarmId(schedule_id);
      Intent intent;
      // Each stored alarm is cancelled by rebuilding a PendingIntent with the same target, action
      // and request code. Extras do not take part in PendingIntent matching. For example, id 12
      // with num id 0 gives request code 120. The id must be small enough that the id followed by
      // a digit still fits in an int; otherwise Integer.valueOf throws.
      for (AlarmEvent event : oldList) {
        intent = new Intent(mApplication, AlarmReceiver.class);
        intent.setAction("com.zw_pt.Alarm.Action");
        intent.putExtra("title", title);
        intent.putExtra("type", AlarmReceiver.CODE_CLOCK);
        intent.putExtra("id", schedule_id);
        PendingIntent pi = PendingIntent.getBroadcast(mApplication, Integer.valueOf(schedule_id + "" + event.getAlarm_num_id()),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarm.cancel(pi);
        // Each row is deleted after its alarm is cancelled, so the table lists only alarms that
        // are still set.
        mAlarmEventDao.delete(event);
      }
      // With alarms switched off, the edit only removes the old alarms.
      if (!hasAlarm) {
        return;
      }
      // New alarms are keyed by list position, and that index is stored as alarm_num_id, so the
      // next edit rebuilds the same request codes for cancelling.
      for (int i = 0; i < mTimeAdapter.getData().size(); i++) {
        calendar.setTime(mTimeAdapter.getData().get(i));
        intent = new Intent(mApplication, AlarmReceiver.class);
        intent.setAction("com.zw_pt.Alarm.Action");
        intent.putExtra("title", title);
        intent.putExtra("type", AlarmReceiver.CODE_CLOCK);
        intent.putExtra("id", schedule_id);
        PendingIntent pi = PendingIntent.getBroadcast(mApplication, Integer.valueOf(schedule_id + "" + i),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // From Android M on, setExactAndAllowWhileIdle fires even in Doze. From KitKat on, set is
        // inexact, so setExact is used. Older versions use set, which is exact there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          alarm.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        } else {
          alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }
        AlarmEvent event = new AlarmEvent();
        event.setAlarm_id(schedule_id);
        event.setAlarm_num_id(i);
        event.setTitle(title);
        // The time is stored in milliseconds so that initClock can rebuild the list of dates.
        event.setTime(calendar.getTimeInMillis());
        mAlarmEventDao.insertAlarm(event);
      }
    });
  }

  private void submit(MultipartBody build, final Schedule.TeacherScheduleList teacher, final boolean hasAlarm) {
    // Same pipeline as editing. Here the server's reply supplies the new schedule id, which is
    // written into the local copy before the copy is returned. Unlike an edit, this path does not
    // call finished.
    mModel.addSchedule(build)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe((Subscription disposable) -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.submiting)))
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<BaseResult<ScheduleAdd>>(mApplication, mBaseView) {
              @Override
              public void next(BaseResult<ScheduleAdd> result) {
                ToastUtil.showToast(mApplication, result.getMsg());
                Intent intent = new Intent();
                teacher.setSchedule_id(result.getData().getTeacher_schedule_id());
                intent.putExtra("schedule", (Parcelable) teacher);
                setAlarm(result.getData().getTeacher_schedule_id(), teacher.getTitle(), hasAlarm);
                mBaseView.handleResult(intent);
              }
            });
  }

  /**
   * 创建闹钟
   */
  private void setAlarm(final int id, final String title, final boolean hasAlarm) {
    // Nothing is cancelled here, since a schedule id fresh from the server has no stored alarms;
    // the timing and storage steps match editorAlarm.
    if (!hasAlarm) {
      return;
    }
    mPool.execute(() -> {
      AlarmManager alarm = (AlarmManager) mApplication.getSystemService(Context.ALARM_SERVICE);
      Calendar c = Calendar.getInstance();
      for (int i = 0; i < mTimeAdapter.getData().size(); i++) {
        c.setTime(mTimeAdapter.getData().get(i));
        Intent intent = new Intent(mApplication, AlarmReceiver.class);
        intent.setAction("com.zw_pt.Alarm.Action");
        intent.putExtra("title", title);
        intent.putExtra("type", AlarmReceiver.CODE_CLOCK);
        intent.putExtra("id", id);
        PendingIntent pi = PendingIntent.getBroadcast(mApplication, Integer.valueOf(id + "" + i),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          alarm.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
        } else {
          alarm.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
        }
        AlarmEvent event = new AlarmEvent();
        event.setAlarm_id(id);
        event.setAlarm_num_id(i);
        event.setTitle(title);
        event.setTime(c.getTimeInMillis());
        mAlarmEventDao.insertAlarm(event);
      }
    });
  }

  public void initClock(final boolean editor, final int id) {
    // The list starts with one entry holding the current time.
    all = new ArrayList<>();
    all.add(new Date());
    // Emits the stored rows for the id once, then completes, on io. Each row becomes a Date built
    // from its millis, and the dates are collected into one list for the main thread.
    Flowable.create((FlowableOnSubscribe<List<AlarmEvent>>) e -> {
      e.onNext(mAlarmEventDao.queryByAlarmId(id));
      e.onComplete();
    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
            .flatMap((Function<List<AlarmEvent>, Flowable<AlarmEvent>>) eventList -> Flowable.fromIterable(eventList))
            .map(event -> new Date(event.getTime()))
            .toList()
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSingleObserver<List<Date>>() {
              @Override
              public void onSuccess(List<Date> dates) {
                // Stored times switch the alarm toggle on. The adapter is created even when the
                // list is empty, so later calls have a list to add to.
                if (dates.size() > 0) {
                  mBaseView.setAlarmClockCheck();
                }
                mTimeAdapter = new AlarmTimeAdapter(R.layout.item_alram_time, dates);
                mBaseView.setAdapter(mTimeAdapter);
              }

              @Override
              public void onError(Throwable e) {

              }
            });
  }

  /**
   * 编辑闹钟提醒时间
   */
  public void showAlarmTime(final BaseActivity mActivity, final int position) {
    // The range runs from now to four years ahead, so a reminder cannot be moved into the past. No
    // initial date is set on this picker.
    Calendar selectedCal = Calendar.getInstance();
    Calendar afterCal = Calendar.getInstance();
    afterCal.set(selectedCal.get(Calendar.YEAR) + 4, selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_MONTH));
    timePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        Date old = mTimeAdapter.getItem(position);
        // Replaces only the entry at the tapped position.
        mTimeAdapter.setData(position, date);
        timePickerView.dismiss();
      }
    })
            .setContentSize(20)
            .isCenterLabel(false)
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setOutSideCancelable(false)
            .setRangDate(selectedCal, afterCal)
            .isDialog(false)
            .setType(new boolean[]{true, true, true, true, true, false})
            .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
            .setLayoutRes(R.layout.time_picker_layout, view -> {
              TextView tv_cancel = view.findViewById(R.id.iv_cancel);
              TextView tv_finish = view.findViewById(R.id.tv_finish);
              tv_finish.setOnClickListener(v -> timePickerView.returnData());
              tv_cancel.setOnClickListener(v -> timePickerView.dismiss());
            })
            .build();
    timePickerView.show();
  }

  /**
   * 添加提醒
   */
  public void addData(int position) {
    // Inserts the current time at the given position and redraws the whole list. Unlike the
    // footer, this path applies no size cap.
    mTimeAdapter.getData().add(position, new Date());
    mTimeAdapter.notifyDataSetChanged();
  }

  /**
   * These setters let the view seed the values that the pickers start from and check against.
   */
  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  /**
   * 返回自定义Footer
   */
  public View initFooter() {
    // Inflated without a parent, so the root layout parameters from the XML are not applied.
    final View v = LayoutInflater.from(mApplication).inflate(R.layout.item_alarm_time_header, null);
    v.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A click adds the current time at the end, but is refused once the list already holds
        // four entries.
        if (mTimeAdapter.getData().size() >= 4) {
          ToastUtil.showToast(mApplication, "最多添加3个提醒时间");
          return;
        }
        mTimeAdapter.addData(new Date());
      }
    });
    return v;
  }
}
