/*
 * Drives a paged list of student day-check sick-leave records. One shared parameter map holds the
 * paging and filter values, each filter setter edits the map and reloads page one, and results go
 * into a single adapter that is created on the first successful response and handed to the view.
 * getDayCheckEntryList and search fetch page one and replace the adapter's data, while
 * loadDayCheckEntryList appends the next page, and all three advance the page counter on success.
 * initParamMap must run first so the map carries page_size and the fixed student and class
 * filters.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuSick;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckStuEntryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 晨检学生人员
 */

@ActivityScope
public class DayCheckStuEntryPresenter extends BasePresenter<DayCheckStuEntryContract.Model, DayCheckStuEntryContract.View> {


    /**
     * Created by the first successful page-one response; loadDayCheckEntryList dereferences it, so
     * it must only be called after that.
     */
    private DayCheckStuEntryAdapter mAdapter;
    /**
     * Request parameters sent unchanged with every fetch; the filter setters add or remove keys
     * here, and a key stays in every later request until it is removed.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Next page to request. It is reset to 1 before page-one loads and incremented after every
     * successful response, so after the first page it holds 2.
     */
    private int page = 1;
    /**
     * Set by initParamMap and passed to the adapter when it is created; it also decides whether
     * class_id is added.
     */
    private boolean admin = false;
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor;
     * both preset ranges in setDate read the current time from it.
     */
    @Inject
    SyncTime mSyncTime;
    private Application mApplication;

    @Inject
    public DayCheckStuEntryPresenter(DayCheckStuEntryContract.Model model, DayCheckStuEntryContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Seeds the map before any fetch: page, a fixed page_size of 12, stu_id only when nonzero, and
     * class_id only for non-admins with a nonzero classId. Keys are only added, so a second call
     * keeps the entries from the first.
     */
    public void initParamMap(int classId, boolean isAdmin, int stuId) {
        this.admin = isAdmin;
        map.put("page", page);
        map.put("page_size", 12);
        if (stuId != 0) {
            map.put("stu_id", stuId);
        }
        if (!isAdmin) {
            if (classId != 0) {
                map.put("class_id", classId);
            }
        }

    }

    /**
     * Reloads from page one with a loading indicator and builds or refills the adapter. It marks
     * loading finished only when the first page already holds the whole total, for example 5
     * records with a total of 5; otherwise the counter moves to 2 for the next load-more.
     */
    public void getDayCheckEntryList() {
        page = 1;
        map.put("page", 1);
        mModel.geyDayCheckEntryList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckStuSick>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckStuSick> dayCheckStuSickBaseResult) {
                        DayCheckStuSick data = dayCheckStuSickBaseResult.getData();
                        if (mAdapter == null) {
                            mAdapter = new DayCheckStuEntryAdapter(R.layout.item_day_check_stu_entry, data.getCheck_sick_leaves(), admin);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(data.getCheck_sick_leaves());
                        }
                        int total = data.getPage_info().getTotal();
                        if (data.getCheck_sick_leaves().size() >= total) {
                            mAdapter.loadMoreEnd();
                        }
                        page++;
                        map.put("page", page);
                    }
                });
    }

    /**
     * Fetches the page currently stored in the map and appends it. With 12 per page and a total of
     * 30, two pages give 24 rows and load-more stays open; the third adds 6, reaches 30 and ends
     * it.
     */
    public void loadDayCheckEntryList() {
        mModel.geyDayCheckEntryList(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckStuSick>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckStuSick> dayCheckStuSickBaseResult) {
                        int total = dayCheckStuSickBaseResult.getData().getPage_info().getTotal();
                        mAdapter.addData(dayCheckStuSickBaseResult.getData().getCheck_sick_leaves());
                        if (mAdapter.getData().size() >= total) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The counter advances only on success, so a failed page is requested
                        // again with the same page number.
                        page++;
                        map.put("page", page);
                    }

                    // Tells the adapter that load-more failed before the base subscriber handles
                    // the error.
                    @Override
                    public void onError(Throwable t) {
                        mAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same page-one reload as getDayCheckEntryList, but without the loading indicator.
     */
    public void search() {
        page = 1;
        map.put("page", 1);
        mModel.geyDayCheckEntryList(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckStuSick>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckStuSick> dayCheckStuSickBaseResult) {
                        DayCheckStuSick data = dayCheckStuSickBaseResult.getData();
                        if (mAdapter == null) {
                            mAdapter = new DayCheckStuEntryAdapter(R.layout.item_day_check_stu_entry, data.getCheck_sick_leaves(), admin);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(data.getCheck_sick_leaves());
                        }
                        int total = data.getPage_info().getTotal();
                        if (data.getCheck_sick_leaves().size() >= total) {
                            mAdapter.loadMoreEnd();
                        }
                        page++;
                        map.put("page", page);
                    }
                });
    }

    /**
     * Clears both keyword keys first, so at most one of word and symptom is ever sent. A word
     * matching one of the listed symptom names becomes a numeric symptom code, any other text is
     * sent as a free word, and empty input drops both before search reloads page one.
     */
    public void setSearchWord(String word) {
        if (TextUtils.isEmpty(word)) {
            map.remove("word");
            map.remove("symptom");
        } else {
            map.remove("word");
            map.remove("symptom");
            switch (word) {
                case "发热":
                    map.put("symptom", 1);
                    break;
                case "咳嗽":
                    map.put("symptom", 2);
                    break;
                case "呕吐":
                    map.put("symptom", 3);
                    break;
                case "腹泻":
                    map.put("symptom", 4);
                    break;
                case "皮疹":
                    map.put("symptom", 5);
                    break;
                case "结膜充血":
                    map.put("symptom", 6);
                    break;
                case "黄疸":
                    map.put("symptom", 8);
                    break;
                default:
                    map.put("word", word);
                    break;
            }
        }
        search();
    }

    /**
     * Unboxes class_id from the map. When initParamMap never stored it (an admin, or classId 0),
     * the lookup returns null and the cast throws NullPointerException.
     */
    public int getClassId() {
        return (int) map.get("class_id");
    }

    /**
     * Builds a fresh list on each call: four date-range options with values "0" to "3", none of
     * them preselected.
     */
    public List<OptionPicker> getDateState() {
        List<OptionPicker> dateState = new ArrayList<>();
        OptionPicker op1 = new OptionPicker("全部", "0", false);
        OptionPicker op2 = new OptionPicker("近7天", "1", false);
        OptionPicker op3 = new OptionPicker("近30天", "2", false);
        OptionPicker op4 = new OptionPicker("自定义", "3", false);
        dateState.add(op1);
        dateState.add(op2);
        dateState.add(op3);
        dateState.add(op4);
        return dateState;
    }


    /**
     * A type of "0" removes the return_school filter, and any other value is stored as is. The map
     * is then logged and page one reloaded with the loading indicator; a null type throws on
     * equals.
     */
    public void setSchoolState(String type) {
        if (type.equals("0")) {
            map.remove("return_school");
        } else {
            map.put("return_school", type);
        }
        for (String s : map.keySet()) {
            Log.e("msg", "key = " + s + "  value = " + map.get(s));
        }
        getDayCheckEntryList();
    }

    /**
     * An empty value removes the range. "1" sets a window from seven days before the current time
     * up to it, and every other non-empty value sets a thirty-day window. Both ends are formatted
     * by CommonUtils.getCurrentTimeAll, then page one is reloaded.
     */
    public void setDate(String value) {
        if (TextUtils.isEmpty(value)) {
            map.remove("start");
            map.remove("end");
        } else {
            if (value.equals("1")) {
                long currentTime = mSyncTime.getCurTime();
                Calendar ca = Calendar.getInstance();
                ca.setTimeInMillis(currentTime);
                // Calendar.add on DATE rolls month and year as needed; for example, seven days
                // before the 3rd falls in the previous month.
                ca.add(Calendar.DATE, -7);
                String start = CommonUtils.getCurrentTimeAll(ca.getTimeInMillis());
                String end = CommonUtils.getCurrentTimeAll(currentTime);
                map.put("start", start);
                map.put("end", end);
            } else {
                long currentTime = mSyncTime.getCurTime();
                Calendar ca = Calendar.getInstance();
                ca.setTimeInMillis(currentTime);
                ca.add(Calendar.DATE, -30);
                String start = CommonUtils.getCurrentTimeAll(ca.getTimeInMillis());
                String end = CommonUtils.getCurrentTimeAll(currentTime);
                map.put("start", start);
                map.put("end", end);
            }
        }
        for (String s : map.keySet()) {
            Log.e("msg", "key = " + s + "  value = " + map.get(s));
        }
        getDayCheckEntryList();
    }

    /**
     * Custom range: appends " 00:00:00" to start and " 23:59:59" to end so both boundary days are
     * covered in full, which assumes both arguments are bare dates without a time part.
     */
    public void setDate(String start, String end) {
        map.put("start", start + " 00:00:00");
        map.put("end", end + " 23:59:59");
        for (String s : map.keySet()) {
            Log.e("msg", "key = " + s + "  value = " + map.get(s));
        }
        getDayCheckEntryList();
    }

    /**
     * Any HandleBus event, whatever it carries, reloads page one on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(HandleBus bus) {
        getDayCheckEntryList();
    }

    public boolean isAdmin() {
        return admin;
    }
}
