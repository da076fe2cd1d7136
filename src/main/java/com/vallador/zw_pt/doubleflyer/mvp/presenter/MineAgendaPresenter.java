/*
 * Fetches pages of schedule rows from the model, marks rows that have a locally stored alarm, and
 * groups them under header strings derived from each row's start time for a sectioned list
 * adapter. The TreeMap headType holds the grouping, and the flat list all is rebuilt from it in
 * header order after additions; deletes and edits update both headType and the adapter's data
 * before refreshing the view. getMineAgenda must complete first because it creates the adapter,
 * headType and all, which loadMore, delete, addSchedule, editorSchedule and the batch methods rely
 * on, and it resets index, the next page loadMore requests. Deletions also post a ScheduleBus
 * event and cancel matching system alarms on a background pool.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.AlarmEvent;
import com.vallador.zw_pt.doubleflyer.db.AlarmEventDao;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.bus.ScheduleBus;
import com.vallador.zw_pt.doubleflyer.entry.json.ScheduleDelJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineAgendaContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AgendaSection;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineSchedule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MineAgendaAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast.AlarmReceiver;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class MineAgendaPresenter extends BasePresenter<MineAgendaContract.Model, MineAgendaContract.View> {

    /**
     * Next page number to request: reset to 1 by getMineAgenda and incremented after each
     * successful page, so after the first load it is 2.
     */
    private int index = 1;
    /**
     * Page size sent with every page request.
     */
    public int size = 12;
    /**
     * Set by field injection after the constructor returns, so it is not available inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    OwnThreadPool mPool;
    private Application mApplication;
    private MineAgendaAdapter mAdapter;
    /**
     * Header string to the rows under it, ordered by ScheduleTimeComparator; recreated on each
     * full load and updated by every add, edit and delete.
     */
    private Map<String, List<AgendaSection>> headType;
    /**
     * Flat sequence of header rows, each followed by its rows, rebuilt from headType; this list
     * object is the one given to the adapter when it is created.
     */
    private List<AgendaSection> all;
    /**
     * Headers whose groups became empty during the last batch delete, used to remove their header
     * rows in a second pass.
     */
    private Set<String> batchCache;

    private AlarmEventDao mAlarmDao;

    private AppDataBase db;

    @Inject
    public MineAgendaPresenter(MineAgendaContract.Model model, MineAgendaContract.View rootView, Application application, AppDataBase db) {
        super(model, rootView);
        this.mApplication = application;
        this.db = db;
        // The DAO is taken once here and shared by the load and alarm-cancel paths.
        mAlarmDao = db.alarmDao();
    }

    public void getMineAgenda() {
        // zip pairs the first local alarm list with the server page, so the result arrives only
        // after both have emitted; this full load always asks for page 1.
        Flowable.zip(mAlarmDao.queryAll(), mModel.getMineAgenda(1, size), new BiFunction<List<AlarmEvent>, BaseResult<MineSchedule>, MineSchedule>() {
            @Override
            public MineSchedule apply(List<AlarmEvent> alarmEvents, BaseResult<MineSchedule> result) throws Exception {
                MineSchedule data = result.getData();
                //此处需要查询本地数据库 看看是否设置了闹钟  有则更新一下数据
                for (MineSchedule.RowsBean rowsBean : data.getRows()) {
                    for (AlarmEvent alarmEvent : alarmEvents) {
                        // Only ever sets the flag to true: a row counts as having an alarm when
                        // any stored alarm_id equals its id.
                        if (alarmEvent.getAlarm_id() == rowsBean.getId()) {
                            rowsBean.setAlarm(true);
                        }
                    }
                }
                return data;
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MineSchedule>(mApplication, mBaseView) {
                    @Override
                    public void next(MineSchedule result) {
                        // Paging and all grouping state are reset, so a reload replaces any pages
                        // shown before.
                        index = 1;
                        all = new ArrayList<>();
                        headType = new TreeMap<>(new ScheduleTimeComparator());
                        // The adapter is created before the grouping loops because hasExist reads
                        // the adapter's data.
                        mAdapter = new MineAgendaAdapter(R.layout.item_mine_agenda, R.layout.item_home_header, all);
                        for (MineSchedule.RowsBean rowsBean : result.getRows()) {
                            // A header seen twice only replaces an empty list with another empty
                            // one, since rows are added in the next loop.
                            if (!hasExist(rowsBean.getStart_time())) {
                                AgendaSection agendaSection = new AgendaSection(true, CommonUtils.conversionTimeFour(rowsBean.getStart_time()));
                                headType.put(agendaSection.header, new ArrayList<>());
                            }
                        }
                        // Second pass appends each row to its header's group in server order.
                        for (MineSchedule.RowsBean rowsBean : result.getRows()) {
                            headType.get(CommonUtils.conversionTimeFour(rowsBean.getStart_time())).add(new AgendaSection(rowsBean));
                        }
                        // Keys come out in ScheduleTimeComparator order, and each header row is
                        // followed by its rows.
                        for (String e : headType.keySet()) {
                            all.add(new AgendaSection(true, e));
                            all.addAll(headType.get(e));
                        }
                        // The flag is true when no further page exists: with page_num 3, index 1
                        // gives false.
                        mBaseView.setAdapter(mAdapter, index < result.getPage_num() ? false : true);
                        index += 1;
                    }
                });
    }


    /**
     * Looks for the converted start time among the header rows now in the adapter. No scheduler is
     * set, so the chain runs synchronously on the calling thread and the subscriber has stored the
     * answer in has before the return; dispose only releases the finished subscription.
     */
    private boolean hasExist(String start_time) {
        Flowable.fromIterable(mAdapter.getData())
                .filter(new Predicate<AgendaSection>() {
                    @Override
                    public boolean test(AgendaSection agendaSection) throws Exception {
                        return agendaSection.isHeader;
                    }
                }).map(new Function<AgendaSection, String>() {
            @Override
            public String apply(AgendaSection agendaSection) throws Exception {
                return agendaSection.header;
            }
        })
                .contains(CommonUtils.conversionTimeFour(start_time))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        has = aBoolean;
                    }
                })
                .dispose();
        return has;
    }


    /**
     * Carries hasExist's answer from its subscriber to its return; meaningful only right after a
     * call.
     */
    private boolean has;

    /**
     * Requests page index and merges it into the existing groups. Unlike getMineAgenda it reuses
     * headType, all and the adapter.
     */
    public void loadMore() {
        Flowable.zip(mAlarmDao.queryAll(), mModel.getMineAgenda(index, size), new BiFunction<List<AlarmEvent>, BaseResult<MineSchedule>, MineSchedule>() {
            @Override
            public MineSchedule apply(List<AlarmEvent> alarmEvents, BaseResult<MineSchedule> result) throws Exception {
                MineSchedule data = result.getData();
                //此处需要查询本地数据库 看看是否设置了闹钟  有则更新一下数据
                for (MineSchedule.RowsBean rowsBean : data.getRows()) {
                    for (AlarmEvent alarmEvent : alarmEvents) {
                        if (alarmEvent.getAlarm_id() == rowsBean.getId()) {
                            rowsBean.setAlarm(true);
                        }
                    }
                }
                return data;
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MineSchedule>(mApplication, mBaseView) {
                    @Override
                    public void next(MineSchedule result) {
                        for (MineSchedule.RowsBean rowsBean : result.getRows()) {
                            // Rows whose header already appeared on an earlier page join that
                            // existing group instead of getting a new one.
                            if (!hasExist(rowsBean.getStart_time())) {
                                AgendaSection agendaSection = new AgendaSection(true, CommonUtils.conversionTimeFour(rowsBean.getStart_time()));
                                headType.put(agendaSection.header, new ArrayList<>());
                            }
                        }
                        for (MineSchedule.RowsBean rowsBean : result.getRows()) {
                            headType.get(CommonUtils.conversionTimeFour(rowsBean.getStart_time())).add(new AgendaSection(rowsBean));
                        }
                        // all is cleared and refilled in place, keeping the list object the
                        // adapter was built with.
                        all.clear();
                        for (String e : headType.keySet()) {
                            all.add(new AgendaSection(true, e));
                            all.addAll(headType.get(e));
                        }
                        mAdapter.notifyDataSetChanged();
                        // With page_num 3, page 2 gives loadMoreComplete and index becomes 3; page
                        // 3 gives loadMoreEnd.
                        if (index < result.getPage_num()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        index += 1;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // index is not advanced on failure, so the next loadMore asks for the same
                        // page.
                        mAdapter.loadMoreFail();
                        ApiErrorHelper.handCommonError(mApplication, throwable);
                    }
                });
    }

    /**
     * Deletes only after the user confirms; id, position and startTime are captured for the
     * callback.
     */
    public void showDeleteSureDialog(FragmentManager fragmentManager, int id, int position, String startTime) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该日程?");
        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                delete(id, position, startTime);
            }
        });
        dialog.show(fragmentManager, "DeleteSureDialog");
    }

    /**
     * position is the row's adapter index, and startTime must be its headType key (the converted
     * start time), because the group is looked up by it directly.
     */
    public void delete(int id, int position, String startTime) {
        mModel.deleteSchedule(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult baseResult) {
                mAdapter.remove(position);
                //发送一个Event 通知刷新日程数据
                EventBus.getDefault().post(new ScheduleBus(id, false));
                // Only the first row with a matching id is removed from the group.
                List<AgendaSection> sections = headType.get(startTime);
                for (int i = 0; i < sections.size(); i++) {
                    if (sections.get(i).t.getId() == id) {
                        sections.remove(i);
                        break;
                    }
                }
                // When the group's last row is gone, the group is dropped from headType and its
                // header row from the adapter.
                if (sections.size() == 0) {
                    //移除headType中对应的头部类
                    headType.remove(startTime);
                    checkTime(startTime);
                }

                // Alarm cancellation runs last, after the list has been updated.
                deleteAlarm(Arrays.asList(id));
            }
        });
    }

    /**
     * Runs on the injected pool, off the main thread, and for each schedule id cancels every
     * stored alarm and deletes its record.
     */
    private void deleteAlarm(List<Integer> integers) {
        mPool.execute(() -> {
            AlarmManager alarmManager = (AlarmManager) mApplication.getSystemService(Context.ALARM_SERVICE);
            for (Integer i : integers) {
                List<AlarmEvent> alarms = mAlarmDao.queryByAlarmId(i);
                for (AlarmEvent alarmEvent : alarms) {
                    // Builds an intent with the same target class and action; PendingIntent
                    // matching ignores extras, so the component, the action and the request code
                    // decide which pending alarm is found.
                    Intent intent = new Intent(mApplication, AlarmReceiver.class);
                    intent.setAction("com.zw_pt.Alarm.Action");
                    intent.putExtra("title", alarmEvent.getTitle());
                    intent.putExtra("type", AlarmReceiver.CODE_CLOCK);
                    intent.putExtra("id", i);
                    //设置请求码
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(mApplication, Integer.valueOf(i + "" + alarmEvent.getAlarm_num_id()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager.cancel(pendingIntent);
                    // The record is removed only after its alarm has been cancelled.
                    mAlarmDao.delete(alarmEvent);
                }
            }
        });
    }

    /**
     * Reverses natural String order, so TreeMap keys iterate descending: "b" comes before "a".
     */
    class ScheduleTimeComparator implements Comparator<String> {

        @Override
        public int compare(String s1, String s2) {
            return s2.compareTo(s1);
        }
    }

    /**
     * Removes the first header row whose text equals startTime; called once that header's group is
     * empty, so no rows remain under it.
     */
    private void checkTime(String startTime) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AgendaSection section = mAdapter.getData().get(i);
            if (section.isHeader) {
                if (startTime.equals(section.header)) {
                    mAdapter.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Does nothing before the first load or when the list is empty.
     */
    public void showBatch() {

        if (mAdapter != null && mAdapter.getData().size() > 0) {
            mBaseView.showBatch();
            mAdapter.setBatch(true);
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Clears every row's checked flag so the next batch starts with nothing selected; the adapter
     * must already exist.
     */
    public void hideBatch() {
        mAdapter.setBatch(false);
        mBaseView.hideBatch();
        for (AgendaSection agendaSection : mAdapter.getData()) {
            if (!agendaSection.isHeader) {
                agendaSection.t.setChecked(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * After confirmation, collects the ids of checked rows in list order, skipping header rows,
     * and sends them together as one JSON body.
     */
    public void showDialog(FragmentManager fragmentManager) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除选中日程???");
        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                Flowable.fromIterable(mAdapter.getData())
                        .filter(new Predicate<AgendaSection>() {
                            @Override
                            public boolean test(AgendaSection agendaSection) throws Exception {
                                return !agendaSection.isHeader;
                            }
                        })
                        .map(new Function<AgendaSection, MineSchedule.RowsBean>() {
                            @Override
                            public MineSchedule.RowsBean apply(AgendaSection agendaSection) throws Exception {
                                return agendaSection.t;
                            }
                        })
                        .filter(new Predicate<MineSchedule.RowsBean>() {
                            @Override
                            public boolean test(MineSchedule.RowsBean rowsBean) throws Exception {
                                return rowsBean.isChecked();
                            }
                        }).map(new Function<MineSchedule.RowsBean, Integer>() {
                            @Override
                            public Integer apply(MineSchedule.RowsBean rowsBean) throws Exception {
                                return rowsBean.getId();
                            }
                        }).toList().subscribe(new DisposableSingleObserver<List<Integer>>() {
                    @Override
                    public void onSuccess(List<Integer> integers) {
                        ScheduleDelJson json = new ScheduleDelJson();
                        json.setSchedule_id(integers);
                        // The id list is passed again so alarm cleanup can run once the server has
                        // confirmed.
                        batchDel(CommonUtils.requestBody(mGson.toJson(json)), json.getSchedule_id());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });

        dialog.show(fragmentManager, "DeleteSureDialog");

    }

    /**
     * On success, alarms are cancelled, then checked rows are removed from both the adapter data
     * and headType in one pass, and header rows of emptied groups in a second.
     */
    private void batchDel(RequestBody requestBody, List<Integer> integers) {
        mModel.deleteSchedule(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult baseResult) {
                deleteAlarm(integers);
                batchCache = new HashSet<>();
                // Iterator.remove lets rows be dropped while the adapter's list is being walked.
                Iterator<AgendaSection> iterator = mAdapter.getData().iterator();
                AgendaSection section;
                while (iterator.hasNext()) {
                    section = iterator.next();
                    if (!section.isHeader && section.t.isChecked()) {
                        // The row's start time is converted to the same header key used by
                        // headType.
                        String startTime = CommonUtils.conversionTimeFour(section.t.getStart_time());
                        List<AgendaSection> sections = headType.get(startTime);
                        for (int i = 0; i < sections.size(); i++) {
                            if (sections.get(i).t.getId() == section.t.getId()) {
                                sections.remove(i);
                                break;
                            }
                        }
                        // An emptied group is remembered so its header row can be removed later.
                        if (sections.size() == 0) {
                            batchCache.add(startTime);
                            headType.remove(startTime);
                        }

                        iterator.remove();
                    }
                }

                // A header row comes before its rows, so the first pass has already passed it by
                // the time its group is found empty; hence this second pass.
                Iterator<AgendaSection> iterator2 = mAdapter.getData().iterator();
                while (iterator2.hasNext()) {
                    section = iterator2.next();
                    if (section.isHeader) {
                        for (String s : batchCache) {
                            if (s.equals(section.header)) {
                                iterator2.remove();
                                break;
                            }
                        }


                    }
                }

                // Sends 0 and true, whereas the single delete sends the schedule id and false.
                EventBus.getDefault().post(new ScheduleBus(0, true));

                mAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Adds one schedule: makes sure its group exists, appends a row copied from schedule, rebuilds
     * all from headType, then refreshes the adapter.
     */
    public void addSchedule(Schedule.TeacherScheduleList schedule) {
        // An edit may just have dropped the header from headType while the list still shows it.
        if (!hasExist(schedule.getStart_time()) || !headType.containsKey(CommonUtils.conversionTimeFour(schedule.getStart_time()))) {
            AgendaSection agendaSection = new AgendaSection(true, CommonUtils.conversionTimeFour(schedule.getStart_time()));
            headType.put(agendaSection.header, new ArrayList<>());
        }

        List<AgendaSection> sections = headType.get(CommonUtils.conversionTimeFour(schedule.getStart_time()));
        MineSchedule.RowsBean rowsBean = new MineSchedule.RowsBean();
        rowsBean.setEnd_time(schedule.getEnd_time());
        rowsBean.setStart_time(schedule.getStart_time());
        rowsBean.setId(schedule.getSchedule_id());
        rowsBean.setRemark(schedule.getRemark());
        rowsBean.setTitle(schedule.getTitle());
        rowsBean.setAlarm(schedule.isAlarm());
        // The new row goes at the end of its group, not at a position sorted by time.
        sections.add(new AgendaSection(rowsBean));

        all.clear();
        for (String e : headType.keySet()) {
            all.add(new AgendaSection(true, e));
            all.addAll(headType.get(e));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * false before the first load has created the adapter.
     */
    public boolean isBatch() {
        return mAdapter != null && mAdapter.isBatch();
    }

    /**
     * 修改
     *
     * @param data
     * @param startTime
     */
    public void editorSchedule(Schedule.TeacherScheduleList data, String startTime) {
        // startTime is the row's old header key. The old row is found by schedule id and removed,
        // and its group is dropped if it becomes empty; addSchedule then places the edited data
        // under the header for its new start time.
        List<AgendaSection> sections = headType.get(startTime);
        Iterator<AgendaSection> iterator = sections.iterator();
        while (iterator.hasNext()) {
            AgendaSection section = iterator.next();
            if (section.t.getId() == data.getSchedule_id()) {
                iterator.remove();
                break;
            }
        }
        if (sections.size() == 0) {
            headType.remove(startTime);
        }
        addSchedule(data);
    }
}
