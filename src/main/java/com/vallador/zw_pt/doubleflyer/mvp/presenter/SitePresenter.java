/*
 * Drives a venue booking screen. getSiteCal joins the cached timetable, the cached teacher map and
 * the server's site calendar, then builds a grid with one Site per timetable slot and weekday for
 * the week that holds the server's today. Each slot is marked bookable, disabled, taken by another
 * teacher, or given the status of its latest request. refreshData rebuilds the grid for another
 * term week picked in WeekPop, while siteApply, addTeacherReq and cancelSiteApply change both
 * adapter rows and the shared mTeacherReqs list. getSiteCal must finish first, because it creates
 * both adapters and fills in the week numbers, today and the server lists that the other methods
 * read.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.SiteApplyJson;
import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

@ActivityScope
public class SitePresenter extends BasePresenter<SiteContract.Model, SiteContract.View> {

    /**
     * mCache, mGson and mPool are set after construction by field injection, so they are still
     * null inside the constructor and can only be used from later calls.
     */
    @Inject
    CacheClient mCache;
    @Inject
    Gson mGson;
    @Inject
    OwnThreadPool mPool;
    /**
     * All three week numbers are 1-based term weeks and stay -1 until getWeeks runs inside
     * getSiteCal; click_week starts equal to current_week.
     */
    private int total_week = -1;
    private int current_week = -1;
    private int click_week = -1;
    private DateAdapter mWeekAdapter;
    private List<Date> mDates;
    /**
     * Weekday labels from R.array.week; setDates reads indexes 0 to 6 as Monday to Sunday, so the
     * array needs at least seven entries.
     */
    private String[] mWeek;
    /**
     * Seven Week entries for the shown week, Monday first; fillSites takes each slot's date and
     * weekday label from index i, so setDates must run before it.
     */
    private List<Week> weeks;
    /**
     * The server's current date string, kept so refreshData can shift from it and fillSites can
     * compare slot dates against it.
     */
    private String mToday;
    private List<SiteCal.SiteDisabledBean> mSiteDisabled;
    /**
     * Unlike the disabled and booked lists, this one is edited after loading by addTeacherReq,
     * cancelSiteApply and the siteApply callback.
     */
    private List<SiteCal.TeacherReqsBean> mTeacherReqs;
    private List<SiteCal.SiteBookedBean> mSiteBooked;
    private WeekPop mWeekPop;
    private SiteAdapter mSiteAdapter;
    private Application mApplication;

    @Inject
    public SitePresenter(SiteContract.Model model, SiteContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
        mWeek = application.getResources().getStringArray(R.array.week);
    }

    //屏幕宽度减去边距后五等分
    public int getItemWidth() {
        // Integer division drops the remainder, so up to four pixels of the row stay unused; both
        // adapters receive this same width.
        return (CommonUtils.getScreenWidth(mApplication) - CommonUtils.dip2px(mApplication, 25)) / 5;
    }

    /**
     * zip waits for one item from each of the three sources, so the grid is built only after the
     * timetable, teacher cache and calendar have all arrived; a failing source ends the stream
     * with an error delivered to the subscriber.
     */
    public void getSiteCal(final int site_id) {

        Flowable.zip(mCache.getTimeTable(), mCache.getTeacherCache(), mModel.getSiteCal(site_id), new Function3<List<TimeTable>, Map<Integer, TeacherInfo>, BaseResult<SiteCal>, BaseResult<List<Site>>>() {
                    @Override
                    public BaseResult<List<Site>> apply(List<TimeTable> timeTables, Map<Integer, TeacherInfo> integerTeacherInfoMap, BaseResult<SiteCal> siteCalBaseResult) throws Exception {
                        // Order matters here: setDates and getWeeks must fill weeks and the week
                        // numbers, and the three lists must be stored, before fillSites reads
                        // them.
                        mToday = siteCalBaseResult.getData().getToday();
                        // Today's date at midnight places the grid on the week that contains
                        // today.
                        setDates(CommonUtils.getCurrentTimeNoHms(mToday));
                        mSiteDisabled = siteCalBaseResult.getData().getSite_disabled();
                        mTeacherReqs = siteCalBaseResult.getData().getTeacher_reqs();
                        mSiteBooked = siteCalBaseResult.getData().getSite_booked();
                        getWeeks(siteCalBaseResult.getData().getTerm_start(), siteCalBaseResult.getData().getTerm_end(), siteCalBaseResult.getData().getToday());
                        return fillSites(integerTeacherInfoMap, timeTables, site_id);
                    }
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Site>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<Site>> listBaseResult) {
                        // current_week was set by getWeeks inside the zip function, which ran
                        // before this callback.
                        mBaseView.setWeek(current_week);
                        // The adapters are created only here; refreshData, siteApply,
                        // addTeacherReq and cancelSiteApply all depend on this callback having
                        // run.
                        mWeekAdapter = new DateAdapter(R.layout.item_schedule_week_layout, weeks, getItemWidth());
                        mSiteAdapter = new SiteAdapter(R.layout.item_site, listBaseResult.getData(), getItemWidth());
                        mBaseView.setAdapter(mSiteAdapter, mWeekAdapter);
                    }
                });

    }

    /**
     * Synchronized on the presenter so a pool thread editing mTeacherReqs cannot change the list
     * while it is iterated here. Later passes override earlier ones: a slot that is disabled but
     * also holds a matching request ends with the request's status.
     */
    private synchronized BaseResult<List<Site>> fillSites(Map<Integer, TeacherInfo> teacherMap, List<TimeTable> timeTables, int site_id) {
        List<Site> sites = new ArrayList<Site>();
        // Slots are ordered timetable by timetable, seven days each: with 3 timetables, index 9 is
        // the second timetable on Wednesday.
        for (TimeTable e : timeTables) {
            for (int i = 0; i < 7; i++) {
                Site site = new Site();
                site.setAddress(mBaseView.getSitePlace());
                site.setName(mBaseView.getSiteName());
                site.setId(site_id);
                site.setNeed_approve(mBaseView.isNeedApprove());
                site.setStatus(SiteStatus.APPLY);
                site.setTeacher_name(mModel.getTeacherName());
                site.setTimetable_id(e.getId());
                site.setTime_table_name(e.getName());
                site.setDate(weeks.get(i).getTime());
                site.setDayOfWeek(weeks.get(i).getDayOfWeek());
                //日期是否不早于今天
                site.setBeforeToday(CommonUtils.getCurrentTimeNoHms(mToday) <= CommonUtils.getCurrentTimeNoHms(site.getDate()));
                sites.add(site);
            }
        }

        //被禁用
        for (SiteCal.SiteDisabledBean f : mSiteDisabled) {
            for (Site g : sites) {
                // A match needs both the same date string and the same timetable id, so the
                // server's day values must use the same format that setDates produces.
                if (f.getDisable_day().equals(g.getDate()) && f.getTimetable_id() == g.getTimetable_id()) {
                    g.setStatus(SiteStatus.DISABLE);
                }
            }
        }

        //已被占用
        for (SiteCal.SiteBookedBean f : mSiteBooked) {
            for (Site g : sites) {
                // Bookings by the current teacher are skipped here, so their slots take their
                // status from the request pass below.
                if (f.getBook_day().equals(g.getDate()) && f.getTimetable_id() == g.getTimetable_id() && f.getTeacher_id() != mModel.getTeacherId()) {
                    // A teacher id missing from the map leaves the slot's teacher null.
                    g.setTeacher(teacherMap.get(f.getTeacher_id()));
                    g.setStatus(SiteStatus.NONE);
                }
            }
        }

        //请求更改老师id->名字
        for (SiteCal.TeacherReqsBean f : mTeacherReqs) {
            // Replaces ids with names on the shared mTeacherReqs beans in place. An approver of 0
            // leaves the approver name unset. A teacher or approver id missing from the map gets an
            // empty name.
            TeacherInfo teacherInfo = teacherMap.get(f.getTeacher_id());
            f.setTeacher_name(teacherInfo != null ? teacherInfo.getName() : "");
            if (f.getApprover() != 0) {
                if (teacherMap.get(f.getApprover()) != null) {
                    f.setApprover_name(teacherMap.get(f.getApprover()).getName());
                } else {
                    f.setApprover_name("");
                }
            }
        }
        //该用户的原先的状态
        for (Site g : sites) {
            // Requests are matched in mTeacherReqs order and the last match sets the status, so
            // the server's order, plus the appends from siteApply and addTeacherReq, decides which
            // request wins.
            List<SiteCal.TeacherReqsBean> teachers = g.getTeachers();
            for (SiteCal.TeacherReqsBean f : mTeacherReqs) {
                if (f.getBook_day().equals(g.getDate()) && f.getTimetable_id() == g.getTimetable_id()) {
                    if (teachers == null) {
                        teachers = new ArrayList<SiteCal.TeacherReqsBean>();
                        teachers.add(f);
                    } else {
                        teachers.add(f);
                    }

                }
            }
            if (teachers != null && teachers.size() > 0) {
                // Status codes other than -1, 0 and 1 match no case and keep the status set by the
                // earlier passes.
                switch (teachers.get(teachers.size() - 1).getStatus()) {
                    case -1:
                        g.setStatus(SiteStatus.REJECT);
                        break;
                    case 0:
                        g.setStatus(SiteStatus.WAIT);
                        break;
                    case 1:
                        g.setStatus(SiteStatus.USE);
                        break;
                }

                g.setTeachers(teachers);
            }
        }

        // The built grid is wrapped as a successful BaseResult with a fixed message, matching the
        // result type the subscribers in getSiteCal and refreshData expect.
        BaseResult<List<Site>> listBaseResult = new BaseResult<>();
        listBaseResult.setData(sites);
        listBaseResult.setIs_success(true);
        listBaseResult.setMsg("数据加载错误");
        return listBaseResult;
    }


    /**
     * Builds the Monday-to-Sunday week that contains mTimeMillis, using the device's default
     * calendar and time zone, and replaces mDates and weeks with new lists.
     */
    public void setDates(long mTimeMillis) {
        Date date = new Date(mTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK counts Sunday as 1 and Monday as 2, so Sunday becomes 8 and joins the week
        // that began six days earlier: Wednesday (4) steps back 2 days, Sunday (8) steps back 6.
        day_of_week = (day_of_week == Calendar.SUNDAY) ? 8 : day_of_week;
        mDates = new ArrayList<>();
        weeks = new ArrayList<>();
        //回到本周一
        calendar.add(Calendar.DATE, -(day_of_week - 2));
        for (int i = 0; i < 7; i++) {
            Date date1 = calendar.getTime();
            Week week = new Week();
            mDates.add(date1);
            week.setDayOfWeek(mWeek[i]);
            week.setDate("" + calendar.get(Calendar.DAY_OF_MONTH));
            // This formatted value becomes each slot's date in fillSites, where it is compared as
            // a string with the server's day values.
            week.setTime(CommonUtils.getCurrentTime(calendar.getTime()));
            weeks.add(week);
            calendar.add(Calendar.DATE, 1);
        }
    }

    /**
     * Returns the cached timetable stream unchanged for callers outside the presenter.
     */
    public Flowable<List<TimeTable>> getTimeTable() {
        return mCache.getTimeTable();
    }

    //请求多个timeTable
    public void siteApply(int site_id, FragmentManager fragmentManager, boolean need_approve) {
        // Only slots that are both checked and still APPLY count, which is the same filter used
        // later when the request is built.
        boolean check = false;
        for (Site f : mSiteAdapter.getData()) {
            if (f.isChecked() && f.getStatus() == SiteStatus.APPLY) {
                check = true;
                break;
            }
        }
        // Returning before the dialog means no dialog appears and no request is sent when nothing
        // bookable is checked.
        if (!check) {
            ToastUtil.showToast(mApplication, "请选择场馆");
            return;
        }
        HandleDialog dialog = HandleDialog.getDefault(R.color.background_a9d368, "申请原因", "请输入原因(必填)");
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String s) {
                siteApply(site_id, s, need_approve);
            }
        });
        dialog.show(fragmentManager, "HandleDialog");
    }

    private void siteApply(int site_id, String remark, boolean need_approve) {
        // The adapter's list is read on an io thread, and toList gathers the chosen slots into one
        // Single so that a single request carries all of them.
        Flowable.fromIterable(mSiteAdapter.getData()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .filter(field -> field.isChecked() && field.getStatus() == SiteStatus.APPLY)
                .map(new Function<Site, SiteApplyJson.SlotsBean>() {
                    @Override
                    public SiteApplyJson.SlotsBean apply(Site site) throws Exception {
                        SiteApplyJson.SlotsBean slotsBean = new SiteApplyJson.SlotsBean();
                        slotsBean.setBook_day(site.getDate());
                        slotsBean.setTimetable_id(site.getTimetable_id());
                        return slotsBean;
                    }
                }).toList()
                .subscribe(new DisposableSingleObserver<List<SiteApplyJson.SlotsBean>>() {
                    @Override
                    public void onSuccess(List<SiteApplyJson.SlotsBean> slotsBeans) {
                        SiteApplyJson siteApplyJson = new SiteApplyJson();
                        siteApplyJson.setReason(remark);
                        siteApplyJson.setSite_id(site_id);
                        siteApplyJson.setSlots(slotsBeans);
                        // The slots, reason and site id are serialised with the injected Gson into
                        // one JSON request body.
                        RequestBody requestBody = CommonUtils.requestBody(mGson.toJson(siteApplyJson));
                        siteApply(requestBody, need_approve);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    private void siteApply(RequestBody requestBody, boolean need_approve) {
        // Results are handled on the main thread because the adapter is changed in the callback.
        mModel.siteApply(requestBody).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<SiteCal.TeacherReqsBean>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<SiteCal.TeacherReqsBean>> listBaseResult) {
                        // updateData and addNewData run on the main thread. The returned requests
                        // are then added to mTeacherReqs on a pool thread.
                        mSiteAdapter.updateData(need_approve);
                        mSiteAdapter.addNewData(listBaseResult.getData(), mModel.getTeacherName());
                        mPool.getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                // Locking on SitePresenter.this shares the monitor of the
                                // synchronized fillSites, so this append cannot run while
                                // fillSites is iterating mTeacherReqs.
                                synchronized (SitePresenter.this) {
                                    mTeacherReqs.addAll(listBaseResult.getData());
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Widens the term to whole weeks: the start moves back to its Monday, the end forward to its
     * Sunday and today forward to its Sunday, and week numbers are then counted from the start
     * Monday.
     */
    private void getWeeks(String start_date, String end_date, String today) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(start_date));
        // DAY_OF_WEEK − 1 gives Sunday 0 through Saturday 6; turning 0 into 7 yields Monday 1
        // through Sunday 7, so a Wednesday start (3) moves back 2 days.
        int start_day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (start_day == 0) {
            start_day = 7;
        }
        for (int i = 0; i < start_day - 1; i++) {
            calendar.add(Calendar.DATE, -1);
        }
        long start = calendar.getTimeInMillis();
        calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(end_date));
        int end_day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (end_day == 0) {
            end_day = 7;
        }
        // An end on Friday (5) moves forward 2 days to Sunday.
        for (int i = 0; i < 7 - end_day; i++) {
            calendar.add(Calendar.DATE, 1);
        }
        long end = calendar.getTimeInMillis();
        calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(today));
        int today_day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (today_day == 0) {
            today_day = 7;
        }
        for (int i = 0; i < 7 - today_day; i++) {
            calendar.add(Calendar.DATE, 1);
        }
        long today_mills = calendar.getTimeInMillis();
        // End Sunday minus start Monday is 7k−1 days for a k-week term, and dayDiff gives
        // (7k−1)/7+1 = k; a 13-day span gives 2 weeks, and today's Sunday in the first week, 6
        // days out, gives week 1.
        total_week = dayDiff(end, start);
        click_week = current_week = dayDiff(today_mills, start);
    }

    /**
     * Turns the gap into whole days by truncating division, then into a 1-based week index: 0–6
     * days give 1 and 7–13 give 2. Division truncates toward zero, so a gap of −3 days also gives
     * 1.
     */
    public int dayDiff(long time1, long time2) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;
        long day = (time1 - time2) / dd;
        return (int) ((day) / 7) + 1;
    }

    /**
     * The popup and its listener are created on the first call and reused; later calls only show
     * it with the current week counts.
     */
    public void showWeekPop(LinearLayout siteMonth) {
        if (mWeekPop == null) {
            mWeekPop = new WeekPop(mApplication);
            mWeekPop.setOnItemSelect(positon -> {
                mWeekPop.setClickWeek(positon);
                refreshData(positon);
            });
        }
        mWeekPop.show(siteMonth, total_week, current_week, click_week);
    }

    private void refreshData(int pos) {
        Flowable.zip(mCache.getTeacherCache(), mCache.getTimeTable(), new BiFunction<Map<Integer, TeacherInfo>, List<TimeTable>, BaseResult<List<Site>>>() {
            @Override
            public BaseResult<List<Site>> apply(Map<Integer, TeacherInfo> integerTeacherInfoMap, List<TimeTable> timeTables) throws Exception {
                // Shifts today by whole weeks: with current_week 5 and pos 7, today plus 14 days
                // lands in the target week, and setDates moves that to its Monday. Long.valueOf
                // keeps the product in long; in int, a 4-week shift (4 × 604,800,000 ms) would
                // pass Integer.MAX_VALUE.
                setDates(CommonUtils.getCurrentTimeNoHms(mToday) + Long.valueOf((pos - current_week)) * 1000 * 60 * 60 * 24 * 7);
                // Reuses the disabled, booked and request lists from the last getSiteCal; only the
                // dates change, and no new calendar is fetched.
                return fillSites(integerTeacherInfoMap, timeTables, mBaseView.getSiteId());
            }
        }).subscribeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Site>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<Site>> listBaseResult) {
                        // Both adapters must already exist from getSiteCal's callback.
                        mBaseView.setWeek(pos);
                        mSiteAdapter.setNewData(listBaseResult.getData());
                        mWeekAdapter.setNewData(weeks);
                    }
                });
    }

    /**
     * Records a new request for the row at current_position: the status becomes WAIT or USE by the
     * site's approval flag, and the same bean goes into the site's list and into mTeacherReqs so a
     * later fillSites rebuild finds it again. The site's teachers list must already be non-null.
     */
    public void addTeacherReq(SiteCal.SiteBookedBean obj, int current_position) {
        SiteCal.TeacherReqsBean bean = SiteCal.TeacherReqsBean.copy(obj);
        Site site = mSiteAdapter.getItem(current_position);
        if (site.isNeed_approve()) {
            site.setStatus(SiteStatus.WAIT);
        } else {
            site.setStatus(SiteStatus.USE);
        }
        site.getTeachers().add(bean);
        mSiteAdapter.setData(current_position, site);
        mTeacherReqs.add(bean);
    }

    /**
     * Removes the first request with id current_obj from the row, then recomputes the row status
     * from its last remaining request using the same codes as fillSites, or resets it to APPLY
     * when none remain.
     */
    public void cancelSiteApply(int current_obj, int current_position) {

        Site site = mSiteAdapter.getItem(current_position);
        Iterator<SiteCal.TeacherReqsBean> iterator = site.getTeachers().iterator();
        while (iterator.hasNext()) {
            SiteCal.TeacherReqsBean current = iterator.next();
            if (current.getId() == current_obj) {
                iterator.remove();
                break;
            }
        }
        List<SiteCal.TeacherReqsBean> teacherReqsBeans = site.getTeachers();
        if (teacherReqsBeans.size() > 0) {
            switch (teacherReqsBeans.get(teacherReqsBeans.size() - 1).getStatus()) {
                case -1:
                    site.setStatus(SiteStatus.REJECT);
                    break;
                case 0:
                    site.setStatus(SiteStatus.WAIT);
                    break;
                case 1:
                    site.setStatus(SiteStatus.USE);
                    break;
            }
        } else {
            site.setStatus(SiteStatus.APPLY);
        }
        mSiteAdapter.setData(current_position, site);

        // The matching entry in mTeacherReqs is removed on a pool thread under the presenter lock,
        // so the removal waits for any fillSites that is running.
        mPool.getExecutor().execute(() -> {
            synchronized (SitePresenter.this) {
            Iterator<SiteCal.TeacherReqsBean> iterator1 = mTeacherReqs.iterator();
            while (iterator1.hasNext()) {
                SiteCal.TeacherReqsBean current = iterator1.next();
                if (current.getId() == current_obj) {
                    iterator1.remove();
                    break;
                }

            }
            }
        });
    }


}
