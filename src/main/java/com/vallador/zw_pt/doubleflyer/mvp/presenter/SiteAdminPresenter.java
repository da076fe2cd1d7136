/*
 * Builds and maintains a week-by-timetable grid of slots for one site and pushes it to the view
 * through two adapters: one for the slots, one for the day headers. getSiteList is the entry
 * point. It zips cached timetables and teachers with the site's calendar, derives the term week
 * numbers and the Monday-based week, then fillSites marks each slot as free, disabled, booked or
 * awaiting approval. Later calls (updateItem, openSite, closeSite, refreshData) rely on the lists,
 * adapters and week counters that getSiteList stores. Background pool tasks edit the shared
 * calendar lists while holding the presenter's monitor, and fillSites and removeTeacherCache take
 * the same lock.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.widget.LinearLayout;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.SiteAdminCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.SiteBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.OpenOrCloseSiteJson;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAdminContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteAdminActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteAdminAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SiteRejectDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.WeekPop;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class SiteAdminPresenter extends BasePresenter<SiteAdminContract.Model, SiteAdminContract.View> {
    private Application mApplication;
    private SiteAdminAdapter mSiteAdminAdapter;
    /**
     * Day labels loaded from the week string array; setDates reads entries 0 to 6, with entry i
     * labelling the i-th day counted from Monday.
     */
    private String[] mWeek;
    private List<Date> mDates;
    @Inject
    Gson mGson;
    @Inject
    CacheClient mCache;
    @Inject
    OwnThreadPool mPool;

    /**
     * Disabled, booked and pending-approval entries from the last calendar load. They are kept so
     * that refreshData can rebuild other weeks without a new request, and local open, close,
     * approve and reject actions edit them in place.
     */
    private List<SiteCal.SiteDisabledBean> mSiteDisabled;
    private List<SiteCal.SiteBookedBean> mSiteBooked;
    private List<SiteCal.SiteBookedBean> mNeedApproveReqs;
    private DateAdapter mWeekAdapter;
    /**
     * The seven day headers of the week currently shown, Monday first; rebuilt by every setDates
     * call and read by fillSites and the week adapter.
     */
    private List<Week> weeks;
    /**
     * The server's "today" string, stored by getSiteList; refreshData offsets from it, so
     * refreshData needs a completed getSiteList first.
     */
    private String mToday;

    @Inject
    public SiteAdminPresenter(SiteAdminContract.Model model, SiteAdminContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
        // Labels are resolved once here, so setDates needs the array to hold at least seven
        // entries.
        mWeek = application.getResources().getStringArray(R.array.week);
    }


    /**
     * Runs the three sources together, so the grid is built only after timetables, teachers and
     * the calendar have all arrived. thumb, name and siteName are copied onto every slot. The zip
     * function runs on the io scheduler, and the adapters are created on the main thread in next.
     */
    public void getSiteList(int siteId, String thumb, String name, String siteName) {
        Flowable.zip(mCache.getTimeTable(), mCache.getTeacherCache(), mModel.getSiteAdminCal(siteId),
                new Function3<List<TimeTable>, Map<Integer, TeacherInfo>, BaseResult<SiteAdminCal>, BaseResult<List<Site>>>() {
                    @Override
                    public BaseResult<List<Site>> apply(List<TimeTable> timeTables, Map<Integer, TeacherInfo> map,
                                                        BaseResult<SiteAdminCal> siteAdminCalBaseResult) throws Exception {
                        mToday = siteAdminCalBaseResult.getData().getToday();
                        // Order matters here: mToday must be set before getWeeks and setDates use
                        // it, and setDates must fill weeks before fillSites indexes
                        // weeks.get(0..6).
                        getWeeks(siteAdminCalBaseResult.getData().getTerm_start(),
                                siteAdminCalBaseResult.getData().getTerm_end(),
                                siteAdminCalBaseResult.getData().getToday());
                        setDates(CommonUtils.getCurrentTimeNoHms(mToday));
                        // The three lists are stored in fields, not passed along, because
                        // refreshData and the update methods work on them later.
                        mSiteDisabled = siteAdminCalBaseResult.getData().getSite_disabled();
                        mSiteBooked = siteAdminCalBaseResult.getData().getSite_booked();
                        mNeedApproveReqs = siteAdminCalBaseResult.getData().getNeed_approve_reqs();
                        return fillSites(timeTables, map, siteId, thumb, name, siteName);
                    }
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Site>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<Site>> listBaseResult) {
                        // current_week was computed by getWeeks inside the zip function, which
                        // finishes before next runs.
                        mBaseView.setWeek(current_week);
                        // Both adapters are created fresh on each call, so the setOpen, setClose,
                        // revert and update methods only work after this has run at least once.
                        mSiteAdminAdapter = new SiteAdminAdapter(R.layout.item_site, listBaseResult.getData(), getItemWidth());
                        mWeekAdapter = new DateAdapter(R.layout.item_schedule_week_layout, weeks, getItemWidth());
                        mBaseView.setAdapter(mSiteAdminAdapter, mWeekAdapter);

                    }
                });

    }

    /**
     * Produces one Site per timetable row per weekday, timetable-major, so with 4 timetables the
     * list has 28 items and item k belongs to timetable k/7 and day k%7. Overlays are then applied
     * in order (disabled, booked, pending), so a later match overrides an earlier status. Every
     * teacher id in the booked and pending lists is looked up with map.get(...).getName().
     * Synchronized so it never reads the lists while a pool task is changing them.
     */
    private synchronized BaseResult<List<Site>> fillSites(List<TimeTable> timeTables, Map<Integer, TeacherInfo> map, int siteId, String thumb, String name, String siteName) {
        List<Site> list = new ArrayList<>();
        for (TimeTable t : timeTables) {
            for (int i = 0; i < 7; i++) {
                Site site = new Site();
                site.setAddress("");
                site.setId(siteId);
                site.setStatus(SiteStatus.APPLY);
                site.setTimetable_id(t.getId());
                site.setThumb(thumb);
                site.setName(name);
                site.setTime_table_name(t.getName());
                site.setDayOfWeek(weeks.get(i).getDayOfWeek());
                site.setAddress(siteName);
                site.setDate(weeks.get(i).getTime());
                // True when the slot's date is today or later, comparing the midnight-truncated
                // times of mToday and the slot date.
                site.setBeforeToday(CommonUtils.getCurrentTimeNoHms(mToday) <=
                        CommonUtils.getCurrentTimeNoHms(site.getDate()));
                list.add(site);
            }
        }
        // Matching is by exact date string plus timetable id, so disable_day must use the same
        // format that setDates writes through CommonUtils.getCurrentTime.
        for (SiteCal.SiteDisabledBean siteDisabledBean : mSiteDisabled) {
            for (Site s : list) {
                if (siteDisabledBean.getDisable_day().equals(s.getDate())
                        && siteDisabledBean.getTimetable_id() == s.getTimetable_id()) {
                    s.setStatus(SiteStatus.DISABLE);
                }
            }
        }
        for (SiteCal.SiteBookedBean siteBooked : mSiteBooked) {
            // The teacher name is copied onto the booking entry even when no slot in the shown
            // week matches it.
            siteBooked.setTeacher_name(map.get(siteBooked.getTeacher_id()).getName());
            for (Site s : list) {
                if (siteBooked.getBook_day().equals(s.getDate()) && siteBooked.getTimetable_id() == s.getTimetable_id()) {
                    s.setStatus(SiteStatus.USE);
                    s.setTeacher(map.get(siteBooked.getTeacher_id()));
                }
            }
        }
        // Pending requests run last, so a slot that is both booked and pending ends up WAIT.
        // Several requests for the same slot gather in its needs list.
        for (SiteCal.SiteBookedBean siteBooked : mNeedApproveReqs) {
            for (Site s : list) {
                if (siteBooked.getBook_day().equals(s.getDate()) && siteBooked.getTimetable_id() == s.getTimetable_id()) {
                    s.setStatus(SiteStatus.WAIT);
                    siteBooked.setTeacher_name(map.get(siteBooked.getTeacher_id()).getName());
                    siteBooked.setThumb(map.get(siteBooked.getTeacher_id()).getIcon());
                    List<SiteCal.SiteBookedBean> needs = s.getNeeds();
                    if (needs == null) {
                        needs = new ArrayList<>();
                        needs.add(siteBooked);
                    } else {
                        needs.add(siteBooked);
                    }
                    s.setNeeds(needs);
                }
            }
        }
        BaseResult<List<Site>> baseResult = new BaseResult<>();
        baseResult.setData(list);
        // The message is set on every result, including successful ones.
        baseResult.setMsg("数据加载错误");
        return baseResult;
    }


    /**
     * Fills weeks and mDates with the Monday-to-Sunday week containing mTimeMillis. DAY_OF_WEEK
     * counts Sunday as 1 and Monday as 2, so the shift back is dateDay-2 days. For example, a
     * Wednesday (4) steps back 2 days to Monday.
     */
    public void setDates(long mTimeMillis) {
        Date date = new Date(mTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dateDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday is remapped to 8 so that it steps back 6 days to the preceding Monday, not
        // forward to the next one.
        if (dateDay == 1) {
            dateDay = 8;
        }
        mDates = new ArrayList<>();
        weeks = new ArrayList<>();
        calendar.add(Calendar.DAY_OF_MONTH, -(dateDay - 2));
        for (int i = 0; i < 7; i++) {
            Date currentDate = calendar.getTime();
            Week week = new Week();
            mDates.add(currentDate);
            week.setDayOfWeek(mWeek[i]);
            week.setDate(calendar.get(Calendar.DAY_OF_MONTH) + "");
            // The time string is what fillSites stores as each slot's date and what the disabled
            // and booked entries are compared against.
            week.setTime(CommonUtils.getCurrentTime(calendar.getTime()));
            weeks.add(week);
            calendar.add(Calendar.DAY_OF_MONTH, +1);
        }
    }

    public int getItemWidth() {
        // Five columns share the screen after a 25dp margin; for a 1080px screen at density 3,
        // (1080-75)/5 gives 201px per item.
        return (CommonUtils.getScreenWidth(mApplication) - CommonUtils.dip2px(mApplication, 25)) / 5;
    }

    public Flowable<List<TimeTable>> getTimeTable() {
        return mCache.getTimeTable();
    }

    public void setSiteOpen() {
        mSiteAdminAdapter.setShowOpen(true);
    }

    public void setSiteClose() {
        mSiteAdminAdapter.setShowClose(true);
    }

    public void revert() {
        mSiteAdminAdapter.hideCheck();
    }

    /**
     * Applies an approval or rejection to the slot at position after reloading teachers. For USE,
     * the matching request's teacher is set on the slot and the request moves into mSiteBooked,
     * then every pending request for that day and timetable is dropped in the background. For
     * REJECT, only that request is removed, and the slot returns to APPLY once its needs list is
     * empty. Other statuses leave the slot untouched.
     */
    public void updateItem(int position, SiteBus siteBus) {
        mCache.getTeacherCache().subscribeOn(Schedulers.io())
                .compose(RxUtils.<Map<Integer, TeacherInfo>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<Map<Integer, TeacherInfo>>() {
                    @Override
                    public void onNext(Map<Integer, TeacherInfo> map) {
                        switch (siteBus.getStatus()) {
                            case USE:
                                Site site = mSiteAdminAdapter.getItem(position);
                                for (int i = 0; i < site.getNeeds().size(); i++) {
                                    if (site.getNeeds().get(i).getId() == siteBus.getId()) {
                                        site.setTeacher(map.get(site.getNeeds().get(i).getTeacher_id()));
                                        // The add is locked because pool tasks and fillSites use
                                        // the same lists on other threads.
                                        synchronized (SiteAdminPresenter.this) { mSiteBooked.add(site.getNeeds().get(i)); }
                                        int p = i;
                                        // The index is copied into the effectively final p so the
                                        // runnable can read it; the needs list is read again when
                                        // the task runs.
                                        mPool.getExecutor().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                //本地缓存去除被预约的老师
                                                removeTeacherCache(site.getNeeds().get(p).getBook_day(), site.getNeeds().get(p).getTimetable_id());
                                            }
                                        });
                                        break;
                                    }
                                }
                                site.setStatus(SiteStatus.USE);
                                mSiteAdminAdapter.setData(position, site);
                                break;
                            case REJECT:
                                Site site1 = mSiteAdminAdapter.getItem(position);
                                for (int i = 0; i < site1.getNeeds().size(); i++) {
                                    if (site1.getNeeds().get(i).getId() == siteBus.getId()) {
                                        // The entry is removed both from the shared pending list
                                        // and from the slot itself, so a later refreshData does
                                        // not bring it back.
                                        synchronized (SiteAdminPresenter.this) { mNeedApproveReqs.remove(site1.getNeeds().get(i)); }
                                        site1.getNeeds().remove(i);
                                        break;
                                    }
                                }
                                if (site1.getNeeds().size() == 0) {
                                    site1.setStatus(SiteStatus.APPLY);
                                }
                                mSiteAdminAdapter.setData(position, site1);
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Gathers the checked slots of the current grid into day and timetable pairs and sends them to
     * open or close the site. Opening posts at once with a fixed reason. Closing first asks for a
     * reason through SiteRejectDialog and posts only from its callback. If both flags are false,
     * nothing is sent.
     */
    public void openOrCloseSite(int site_id, boolean isOpen, boolean isClose) {
        //数据转换
        Flowable.fromIterable(mSiteAdminAdapter.getData())
                .filter(new Predicate<Site>() {
                    @Override
                    public boolean test(Site site) throws Exception {
                        return site.isChecked();
                    }
                }).map(new Function<Site, OpenOrCloseSiteJson.SlotsBean>() {
            @Override
            public OpenOrCloseSiteJson.SlotsBean apply(Site site) throws Exception {
                OpenOrCloseSiteJson.SlotsBean bean = new OpenOrCloseSiteJson.SlotsBean();
                bean.setDisable_day(site.getDate());
                bean.setTimetable_id(site.getTimetable_id());
                return bean;
            }
        }).toList()
                .subscribe(new DisposableSingleObserver<List<OpenOrCloseSiteJson.SlotsBean>>() {
                    @Override
                    public void onSuccess(List<OpenOrCloseSiteJson.SlotsBean> list) {
                        // An empty selection only shows a toast, chosen by isOpen, and sends no
                        // request.
                        if (list.size() <= 0) {
                            if (isOpen)
                                ToastUtil.showToast(mApplication, "请选择开放场馆");
                            else
                                ToastUtil.showToast(mApplication, "请选择关闭场馆");
                            return;
                        }

                        OpenOrCloseSiteJson requestJson = new OpenOrCloseSiteJson();
                        requestJson.setSite_id(site_id);
                        requestJson.setSlots(list);
                        if (isOpen) {
                            requestJson.setReason("开放场馆");
                            openSite(CommonUtils.requestBody(mGson.toJson(requestJson)), list);
                        } else if (isClose) {
                            // The dialog warns that disabling slots rejects their pending
                            // requests. closeSite mirrors this locally by clearing needs.
                            SiteRejectDialog dialog = SiteRejectDialog
                                    .getInstance("如果所选时段已有预约申请，设置不可用将自动拒绝所有申请");
                            dialog.setRemarkInterface(new RemarkInterface() {
                                @Override
                                public void callback(String reason) {
                                    requestJson.setReason(reason);
                                    closeSite(CommonUtils.requestBody(mGson.toJson(requestJson)), list);
                                }
                            });
                            // The cast requires the view to be a SiteAdminActivity.
                            dialog.show(((SiteAdminActivity) mBaseView).getSupportFragmentManager(), "SiteRejectDialog");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Posts the open request; on success it updates the adapter and then, in the background,
     * removes from mSiteDisabled every entry matching a sent slot, so that later refreshData
     * rebuilds no longer show them disabled.
     */
    private void openSite(RequestBody openOrCloseSiteJson, List<OpenOrCloseSiteJson.SlotsBean> list) {
        mModel.openSite(openOrCloseSiteJson)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult simpleResult) {
                        ToastUtil.showToast(mApplication, "开放场馆成功");
                        mBaseView.showSiteSetting();
                        mSiteAdminAdapter.openSite();
                        // The removal runs on the pool under the presenter lock because fillSites
                        // iterates mSiteDisabled under the same lock.
                        mPool.getExecutor().execute(() -> {
                            //删除本地缓存相同项
                            synchronized (SiteAdminPresenter.this) {
                            for (Iterator<SiteCal.SiteDisabledBean> iterator = mSiteDisabled.iterator();
                                 iterator.hasNext(); ) {
                                SiteCal.SiteDisabledBean siteDisabledBean = iterator.next();
                                for (OpenOrCloseSiteJson.SlotsBean slotsBean : list) {
                                    if (slotsBean.getDisable_day().equals(siteDisabledBean.getDisable_day()) &&
                                            slotsBean.getTimetable_id() == siteDisabledBean.getTimetable_id()) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                            }
                        });
                    }
                });
    }


    /**
     * Posts the close request; on success it refreshes the adapter, posts a HandleBus event, and
     * records the closure locally so that rebuilt weeks keep it.
     */
    private void closeSite(RequestBody closeSite, List<OpenOrCloseSiteJson.SlotsBean> list) {
        mModel.closeSite(closeSite)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));

                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult simpleResult) {
                        ToastUtil.showToast(mApplication, "关闭场馆成功");
                        mBaseView.showSiteSetting();
                        mSiteAdminAdapter.updateData();
                        EventBus.getDefault().post(new HandleBus());
                        // For each slot sent, matching grid items lose their pending requests, a
                        // disabled entry is appended, and the slot's pending requests are dropped.
                        // removeTeacherCache is synchronized on the same monitor, so calling it
                        // here while holding the lock re-enters and does not block.
                        mPool.getExecutor().execute(() -> {
                            //本地数据更新
                            synchronized (SiteAdminPresenter.this) {
                            //删除相同的所有需要处理的申请
                            for (OpenOrCloseSiteJson.SlotsBean bean : list) {
                                for (Site site : mSiteAdminAdapter.getData()) {
                                    if (site.getDate().equals(bean.getDisable_day()) &&
                                            site.getTimetable_id() == bean.getTimetable_id()) {
                                        site.setNeeds(null);
                                    }
                                }
                                SiteCal.SiteDisabledBean siteDisabledBean = new SiteCal.SiteDisabledBean();
                                siteDisabledBean.setDisable_day(bean.getDisable_day());
                                siteDisabledBean.setTimetable_id(bean.getTimetable_id());
                                mSiteDisabled.add(siteDisabledBean);
                                removeTeacherCache(bean.getDisable_day(), bean.getTimetable_id());
                            }
                            }

                        });


                    }
                });

    }

    /**
     * 去除被预约的老师
     *
     * @param book_day     预约日期
     * @param timetable_id 预约时段
     */
    private synchronized void removeTeacherCache(String book_day, int timetable_id) {
        // Removes every pending request booked for the given day and timetable, not only one,
        // using the iterator so removal during the loop does not throw.
        for (Iterator<SiteCal.SiteBookedBean> iterator = mNeedApproveReqs.iterator(); iterator.hasNext(); ) {
            SiteCal.SiteBookedBean siteBookedBean = iterator.next();
            if (siteBookedBean.getBook_day().equals(book_day) && siteBookedBean.getTimetable_id() == timetable_id) {
                iterator.remove();
            }
        }
        Log.e("msg", "mNeedApproveReqs      " + mNeedApproveReqs.size());
    }


    /**
     * Week counters are 1-based; -1 means getWeeks has not run.
     */
    private int total_week = -1;   //总共周数
    private int current_week = -1;  //当前周
    private int click_week = -1;    //点击选择的周数
    private WeekPop mWeekPop;

    /**
     * Aligns the term start back to its Monday and both the term end and today forward to their
     * Sundays, then counts whole weeks from that Monday. For a term starting on Monday day 0 and
     * ending on Sunday day 13, total_week is 13/7+1=2. For today in the first week, the Sunday is
     * day 6, so current_week is 6/7+1=1.
     */
    private void getWeeks(String term_start, String term_end, String today) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(term_start));
        // The value is converted to Monday=1 through Sunday=7, so Sunday (1) becomes 7 and the
        // rest shift down by one.
        int start_day = startCalendar.get(Calendar.DAY_OF_WEEK);
        if (start_day == 1) {
            start_day = 7;
        } else {
            start_day = start_day - 1;
        }
        // Stepping back start_day-1 days lands on Monday, for example Thursday (4) steps back 3
        // days.
        for (int i = 0; i < start_day - 1; i++) {
            startCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        long start = startCalendar.getTimeInMillis();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(term_end));
        int end_day = endCalendar.get(Calendar.DAY_OF_WEEK);
        if (end_day == 1) {
            end_day = 7;
        } else {
            end_day = end_day - 1;
        }
        // Stepping forward 7-end_day days lands on Sunday, so the last partial week counts as a
        // whole week.
        for (int i = 0; i < 7 - end_day; i++) {
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        long end = endCalendar.getTimeInMillis();

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(today));
        int today_day = todayCalendar.get(Calendar.DAY_OF_WEEK);
        if (today_day == 1) {
            today_day = 7;
        } else {
            today_day = today_day - 1;
        }
        // Today also moves to its Sunday, so any day in a week gives the same week number.
        for (int i = 0; i < 7 - today_day; i++) {
            todayCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        long td = todayCalendar.getTimeInMillis();
        // click_week starts as the current week so that the popup first highlights it.
        total_week = dayDiff(end, start);
        current_week = dayDiff(td, start);
        click_week = current_week;
    }

    /**
     * Whole days between the two millisecond times, then whole weeks, made 1-based. A difference
     * of 0 to 6 days gives 1 and 7 to 13 days gives 2; b must not be later than a for the result
     * to stay at least 1.
     */
    public int dayDiff(long a, long b) {
        //计算差多少天
        long day = (a - b) / (24 * 60 * 60 * 1000);
        int week = (int) day / 7;
        return week + 1;
    }

    /**
     * The popup is built once and reused. A selected index is passed to the popup through
     * setClickWeek and reloads the grid for that week through refreshData.
     */
    public void showWeekPop(LinearLayout site_month) {
        if (mWeekPop == null) {
            mWeekPop = new WeekPop(mApplication);
            mWeekPop.setOnItemSelect(index -> {
                mWeekPop.setClickWeek(index);
                refreshData(index);
            });
        }
        // total_week, current_week and click_week come from the last getWeeks run, so this needs
        // getSiteList to have finished.
        mWeekPop.show(site_month, total_week, current_week, click_week);
    }

    /**
     * Rebuilds the grid for the chosen week from cached timetables and teachers and the locally
     * stored calendar lists, with no new calendar request. Site details come from the view's
     * getters. Emissions are debounced by 500 ms before reaching the main thread, where both
     * adapters get new data.
     */
    private void refreshData(int week) {
        Flowable.zip(mCache.getTeacherCache(), mCache.getTimeTable(),
                new BiFunction<Map<Integer, TeacherInfo>, List<TimeTable>, BaseResult<List<Site>>>() {
                    @Override
                    public BaseResult<List<Site>> apply(Map<Integer, TeacherInfo> teacherInfoMap, List<TimeTable> timeTables) throws Exception {
                        // The offset is counted in whole weeks from today; for current_week 5 and
                        // week 7 it adds 14 days, and setDates then snaps to that week's Monday.
                        setDates(CommonUtils.getCurrentTimeNoHms(mToday) + (week - current_week) * 1000L * 60 * 60 * 24 * 7);
                        return fillSites(timeTables, teacherInfoMap, mBaseView.getSiteId(),
                                mBaseView.getThumb(), mBaseView.getName(), mBaseView.getPlace());
                    }
                }).subscribeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));

                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Site>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<Site>> listBaseResult) {
                        // The selected week number is what the label shows; current_week stays the
                        // week that holds today.
                        mBaseView.setWeek(week);
                        mSiteAdminAdapter.setNewData(listBaseResult.getData());
                        mWeekAdapter.setNewData(weeks);
                    }
                });

    }
}
