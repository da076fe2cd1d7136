/*
 * Loads one day's duty records, regroups them into per-place lists of teachers, and feeds them to
 * one of two list adapters on the view: type 1 uses the patrolled map (teachers with their times
 * and remarks) and type 2 the not-patrolled map (teachers only). getFirstData fetches the teacher
 * list to build the filter options, then the day's duty data, and is the only method that creates
 * the adapters. getDutyList refetches the duty data when the date changes and reapplies the
 * current teacher filter. filter re-slices the cached full lists by one teacher id without a
 * request. The chosen date, the filter id, the place list and the full per-type lists are fields
 * shared by all of these calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList.PlaceListBean;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList.PlaceListBean.PatrolTeacherListBean;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageTypeListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyManagePatrolAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoPatrolAdapter;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.vallador.zw_pt.doubleflyer.utils.TimeUtils.DataType.YEAR_EN;

/**
 * Fragment-scoped presenter; the model supplies the teacher and duty requests, and the view
 * receives adapters, picker options, loading state and the chosen date text.
 */
@FragmentScope
public class DutyManageTypeListPresenter extends BasePresenter<DutyManageTypeListContract.Model, DutyManageTypeListContract.View> {
    private Application mApplication;
    /**
     * Created once, in the subscriber of getFirstData, and reused afterwards; getDutyList and
     * filter call it directly, so they rely on getFirstData having already run for that type.
     */
    private DutyManagePatrolAdapter yesPatrolAdapter;
    private NoPatrolAdapter noPatrolAdapter;
    /**
     * Date of the data on screen, in the YEAR_EN format of TimeUtils; it presets the picker, goes
     * into the duty request and gives the weekday passed to the no-patrol adapter.
     */
    String selectDate = "";
    /**
     * Options for the view's teacher filter: an all-teachers entry with id "0", then one entry per
     * teacher; rebuilt on every getFirstData call and left empty when the server returns no
     * teachers.
     */
    List<OptionPicker> pickers;
    /**
     * Teacher id being filtered on, as a string; "0" means all teachers. It is compared with
     * String.valueOf of each bean id, and getDutyList reapplies it after every reload.
     */
    String filterId = "0";//过滤值
    /**
     * Place list from the latest duty response; getDutyAddressById reads it to turn map keys into
     * place names and ids.
     */
    private List<DutyManageList.PlaceListBean> dutyAddressData;
    /**
     * Clock used for today's date in getCurrentDate and getFirstData.
     */
    @Inject
    SyncTime mSynTime;

    /**
     * Full, unfiltered per-place lists for each type. They are written on the io thread inside map
     * and read on the main thread by next and filter, and volatile makes a newly assigned list
     * visible across those threads.
     */
    private volatile List<DutyManageList.PlaceListBean> yesPatrolAdapterData;
    private volatile List<DutyManageList.PlaceListBean> noPatrolAdapterData;

    /**
     * Injected by Dagger; the Application is kept for string resources and for the subscribers.
     */
    @Inject
    public DutyManageTypeListPresenter(DutyManageTypeListContract.Model model, DutyManageTypeListContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Opens a date picker preset to selectDate. Picking a date stores it, shows it on the view and
     * reloads the given type; dismissing the picker clears the date text on the view.
     */
    public void selectDate(DaggerAppCompatActivity activity, int type) {
        PickerUtil.timePicker(activity, selectDate, new TimePickerView.Builder(activity, (date, v) -> {
            // Same format as getCurrentDate, so the request and the weekday lookup see one format.
            this.selectDate = TimeUtils.formatTime(YEAR_EN, date.getTime());
            mBaseView.setSelectTime(selectDate);
            // The reload keeps filterId, so a chosen teacher stays filtered after a date change.
            getDutyList(type);
        }))
                .setOnDismissListener(v -> mBaseView.setSelectTime("")).show();
    }

    /**
     * Today's date from the synced clock in the selectDate format, without changing selectDate.
     */
    public String getCurrentDate() {
        return TimeUtils.formatTime(YEAR_EN, mSynTime.getCurTime());
    }

    /**
     * First load for one tab: resets the date to today, fetches teachers and then the day's
     * duties, builds the full list for the type and creates or refreshes that type's adapter. The
     * mapped result is never filtered by filterId, unlike getDutyList.
     */
    public void getFirstData(int type) {
        selectDate = TimeUtils.formatTime(YEAR_EN, mSynTime.getCurTime());
        // flatMap chains the two requests, so the duty list is requested only after the teacher
        // list has arrived and pickers are built.
        mModel.getDutyTeacherList().flatMap(result -> {
            pickers = new ArrayList<>();

            List<DutyTeacherList.PatrolTeacherListBean> patrol_teacher_list = result.getData().getPatrol_teacher_list();
            // With no teachers the option list stays empty, without the all-teachers entry.
            if (patrol_teacher_list != null && patrol_teacher_list.size() != 0) {
                // Id "0" is the value filter and getDutyList treat as no filter; the label means
                // all teachers.
                OptionPicker picker = new OptionPicker("全部教师", "0", false);
                pickers.add(picker);
                for (DutyTeacherList.PatrolTeacherListBean bean : patrol_teacher_list) {
                    pickers.add(new OptionPicker(bean.getName(), String.valueOf(bean.getId()), false));
                }
            }
            return mModel.getDutyList(selectDate);
        }).map(result -> {
            DutyManageList data = result.getData();
            List<DutyManageList.PlaceListBean> list1;
            // Stored before the loops below, because getDutyAddressById reads this field.
            dutyAddressData = data.getPlace_list();
            if (type == 1) {
                yesPatrolAdapterData = new ArrayList<>();
                Map<String, List<DutyManageList.PatrolTeacherTimeBean>> patrol_data_dict = data.getPatrol_data_dict();
                // A missing or empty patrol map gives an empty list and leaves the field as the
                // empty list made just above.
                if (patrol_data_dict == null || patrol_data_dict.isEmpty()) {
                    return new ArrayList<DutyManageList.PlaceListBean>();
                }
                // One output row per place key; the order starts as the map's key order and is
                // changed by the sort below.
                for (String placeId : patrol_data_dict.keySet()) {
                    PlaceListBean placeListBean = new PlaceListBean();
                    // Keys are place ids as strings; an id absent from the place list gives a
                    // blank bean, and a missing place list gives id 0 with name "未知".
                    PlaceListBean dutyAddressById = getDutyAddressById(placeId);
                    placeListBean.setName(dutyAddressById.getName());
                    placeListBean.setId(dutyAddressById.getId());
                    List<PatrolTeacherListBean> listBeans = new ArrayList<>();
                    for (DutyManageList.PatrolTeacherTimeBean teacherTimeBean : patrol_data_dict.get(placeId)) {
                        // Records with the same teacher id merge into one bean: (teacher 5, t1),
                        // (teacher 7, t2), (teacher 5, t3) become teacher 5 with times [t1, t3]
                        // and teacher 7 with [t2], with remarks added in step with times.
                        boolean hasExist = false;
                        for (PatrolTeacherListBean patrolTeacherListBean : listBeans) {
                            if (patrolTeacherListBean.getId() == teacherTimeBean.getTeacher_id()) {
                                patrolTeacherListBean.getTimes().add(teacherTimeBean.getPatrol_time());
                                patrolTeacherListBean.getRemarks().add(teacherTimeBean.getRemark());
                                hasExist = true;
                            }
                        }
                        if (!hasExist) {
                            PatrolTeacherListBean bean = new PatrolTeacherListBean();
                            bean.setName(teacherTimeBean.getTeacher_name());
                            bean.setId(teacherTimeBean.getTeacher_id());
                            List<String> times = new ArrayList<>();
                            times.add(teacherTimeBean.getPatrol_time());
                            List<String> remarks = new ArrayList<>();
                            remarks.add(teacherTimeBean.getRemark());
                            bean.setTimes(times);
                            bean.setRemarks(remarks);
                            listBeans.add(bean);
                        }
                    }
                    placeListBean.setPatrol_teacher_list(listBeans);
                    yesPatrolAdapterData.add(placeListBean);
                }
                //排序
                if (yesPatrolAdapterData == null || yesPatrolAdapterData.isEmpty()) {
                    return yesPatrolAdapterData;
                }
                // Bubble sort of places, keyed on the first time of the first teacher in each
                // place. Each pass compares neighbours j and j+1, and when
                // TimeUtils.compareTwoDate(date3, date2) is true, removing j+1 and reinserting it
                // at j swaps the two.
                for (int i = 0; i < yesPatrolAdapterData.size() - 1; i++) {
                    for (int j = 0; j < yesPatrolAdapterData.size() - 1 - i; j++) {
                        PlaceListBean dutyBean = yesPatrolAdapterData.get(j);
                        PatrolTeacherListBean patrolTeacherListBean = dutyBean.getPatrol_teacher_list().get(0);
                        String s = patrolTeacherListBean.getTimes().get(0);

                        PlaceListBean dutyBean1 = yesPatrolAdapterData.get(j + 1);
                        PatrolTeacherListBean patrolTeacherListBean1 = dutyBean1.getPatrol_teacher_list().get(0);
                        String s1 = patrolTeacherListBean1.getTimes().get(0);
                        // A pair is compared only if both times contain a space, otherwise it
                        // keeps its order; the part after the first space is used, so "A B"
                        // compares as B.
                        if (s.contains(" ") && s1.contains(" ")) {
                            String[] s3 = s.split(" ");
                            String[] s4 = s1.split(" ");
                            String date2 = s3[1];
                            String date3 = s4[1];
                            if (TimeUtils.compareTwoDate(date3, date2)) {
                                PlaceListBean temp = yesPatrolAdapterData.get(j + 1);
                                yesPatrolAdapterData.remove(j + 1);
                                yesPatrolAdapterData.add(j, temp);
                            }
                        }
                    }
                }
                list1 = yesPatrolAdapterData;
            } else if (type == 2) {
                // Same grouping for the not-patrolled map, but beans carry only a name and id, a
                // repeated teacher id under one place is dropped, and the list is not sorted.
                noPatrolAdapterData = new ArrayList<>();
                Map<String, List<DutyManageList.NoPatrolTeacherBean>> not_patroled_place_teacher_dict = data.getNot_patroled_place_teacher_dict();
                if (not_patroled_place_teacher_dict == null || not_patroled_place_teacher_dict.isEmpty()) {
                    return new ArrayList<PlaceListBean>();
                }
                for (String placeId : not_patroled_place_teacher_dict.keySet()) {
                    PlaceListBean placeListBean = new PlaceListBean();
                    PlaceListBean dutyAddressById = getDutyAddressById(placeId);
                    placeListBean.setName(dutyAddressById.getName());
                    placeListBean.setId(dutyAddressById.getId());
                    List<PatrolTeacherListBean> listBeans = new ArrayList<>();
                    for (DutyManageList.NoPatrolTeacherBean teacherTimeBean : not_patroled_place_teacher_dict.get(placeId)) {
                        boolean hasExist = false;
                        for (PatrolTeacherListBean patrolTeacherListBean : listBeans) {
                            if (patrolTeacherListBean.getId() == teacherTimeBean.getTeacher_id()) {
                                hasExist = true;
                            }
                        }
                        if (!hasExist) {
                            PatrolTeacherListBean bean = new PatrolTeacherListBean();
                            bean.setName(teacherTimeBean.getTeacher_name());
                            bean.setId(teacherTimeBean.getTeacher_id());
                            listBeans.add(bean);
                        }
                    }
                    placeListBean.setPatrol_teacher_list(listBeans);
                    noPatrolAdapterData.add(placeListBean);
                }
                list1 = noPatrolAdapterData;
            } else {
                // For any other type the mapper returns null; RxJava 2 does not accept null from
                // map and delivers it to the subscriber as an error instead of an item.
                list1 = null;
            }
            return list1;
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // On first load only the patrolled tab shows the loading text.
                    if (type == 1) {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<PlaceListBean>>(mApplication, mBaseView) {

            // Runs on the main thread with the full list just built.
            @Override
            public void next(List<PlaceListBean> result) {
                if (type == 2) {
                    // Adapters are built once and reused; later loads replace their data, and the
                    // no-patrol adapter also gets the weekday of selectDate.
                    if (noPatrolAdapter == null) {
                        noPatrolAdapter = new NoPatrolAdapter(R.layout.item_duty_manage_no_patrol_list, result, TimeUtils.getWeekCn(selectDate));
                    } else {
                        noPatrolAdapter.setNewData(result);
                        noPatrolAdapter.setWeek(TimeUtils.getWeekCn(selectDate));
                    }
                    // The view gets the adapter and the current pickers on every load, not only
                    // the first.
                    mBaseView.setNoPatrolAdapter(noPatrolAdapter, pickers);
                } else {
                    // Any type other than 2 lands here and uses the patrolled adapter.
                    if (yesPatrolAdapter == null) {
                        yesPatrolAdapter = new DutyManagePatrolAdapter(R.layout.item_duty_manage_patrol_list, result);
                    } else {
                        yesPatrolAdapter.setNewData(result);
                    }
                    mBaseView.setYesPatrolAdapter(yesPatrolAdapter, pickers);
                }
            }
        });
    }

    /**
     * Re-slices the cached full list of one type: id "0" restores the full list, any other id
     * keeps only places where that teacher appears, each reduced to that one teacher. The id is
     * stored first, so later getDutyList calls apply it even if nothing can be redrawn now.
     */
    public void filter(int type, String id) {
        this.filterId = id;
        if (type == 2) {
            // Before any type 2 load, or after an empty one, the screen is left as it is.
            if (noPatrolAdapterData == null || noPatrolAdapterData.isEmpty()) {
                return;
            }
            if (!id.equals("0")) {//显示一个老师所负责的地点
                // New place beans are built instead of trimming cached ones, so the full list
                // stays intact for going back to all teachers. Example: P1 {5, 7} and P2 {7}
                // filtered on "5" give only P1 {5}.
                List<PlaceListBean> dutyTeacherList = new ArrayList<>();
                for (PlaceListBean placeListBean : noPatrolAdapterData) {
                    PlaceListBean dutyTeacherListBean = new PlaceListBean();
                    boolean hasChoose = false;
                    for (PatrolTeacherListBean bean : placeListBean.getPatrol_teacher_list()) {
                        // Ids compare as strings, so "5" matches a bean whose id is 5.
                        if (String.valueOf(bean.getId()).equals(id)) {
                            List<PatrolTeacherListBean> teacherTime = new ArrayList<>();
                            teacherTime.add(bean);
                            dutyTeacherListBean.setPatrol_teacher_list(teacherTime);
                            hasChoose = true;
                        }
                    }
                    // Places without the chosen teacher are left out rather than shown empty.
                    if (hasChoose) {
                        dutyTeacherListBean.setName(placeListBean.getName());
                        dutyTeacherListBean.setId(placeListBean.getId());
                        dutyTeacherList.add(dutyTeacherListBean);
                    }
                }
                noPatrolAdapter.setNewData(dutyTeacherList);
                noPatrolAdapter.setWeek(TimeUtils.getWeekCn(selectDate));
            } else {// 显示全部老师
                noPatrolAdapter.setNewData(noPatrolAdapterData);
                noPatrolAdapter.setWeek(TimeUtils.getWeekCn(selectDate));
            }
        } else {
            // Covers type 1 and any other type; an empty cache leaves the adapter unchanged.
            if (yesPatrolAdapterData != null && !yesPatrolAdapterData.isEmpty()) {
                if (!id.equals("0")) {//显示一个老师所负责的地点
                    List<PlaceListBean> dutyTeacherList = new ArrayList<>();
                    for (PlaceListBean placeListBean : yesPatrolAdapterData) {
                        PlaceListBean dutyTeacherListBean = new PlaceListBean();
                        boolean hasChoose = false;
                        for (PatrolTeacherListBean bean : placeListBean.getPatrol_teacher_list()) {
                            if (String.valueOf(bean.getId()).equals(id)) {
                                List<PatrolTeacherListBean> teacherTime = new ArrayList<>();
                                teacherTime.add(bean);
                                dutyTeacherListBean.setPatrol_teacher_list(teacherTime);
                                hasChoose = true;
                            }
                        }
                        if (hasChoose) {
                            dutyTeacherListBean.setName(placeListBean.getName());
                            dutyTeacherListBean.setId(placeListBean.getId());
                            dutyTeacherList.add(dutyTeacherListBean);
                        }
                    }
                    // The patrolled adapter is not given a weekday, unlike the no-patrol one.
                    yesPatrolAdapter.setNewData(dutyTeacherList);

                } else {//全部老师已经巡查地点
                    yesPatrolAdapter.setNewData(yesPatrolAdapterData);
                }
            }
        }
    }

    /**
     * Reloads the duty list for the current selectDate with the same regrouping and sorting as
     * getFirstData, then applies filterId before the result reaches the adapter. It always shows
     * loading and calls the adapter of that type directly.
     */
    public void getDutyList(int type) {
        mModel.getDutyList(selectDate).map(result -> {
            DutyManageList data = result.getData();
            dutyAddressData = data.getPlace_list();
            if (type == 1) {
                // A local shadows the field, so the field still points to the previous complete
                // list while this one is built and sorted; filter on the main thread never sees a
                // half-built list.
                List<DutyManageList.PlaceListBean> yesPatrolAdapterData = new ArrayList<>();
                Map<String, List<DutyManageList.PatrolTeacherTimeBean>> patrol_data_dict = data.getPatrol_data_dict();
                if (patrol_data_dict == null || patrol_data_dict.isEmpty()) {
                    // Empty map: publishes and returns an empty list, skipping the filter step.
                    return this.yesPatrolAdapterData = yesPatrolAdapterData;
                }
                for (String placeId : patrol_data_dict.keySet()) {
                    PlaceListBean placeListBean = new PlaceListBean();
                    PlaceListBean dutyAddressById = getDutyAddressById(placeId);
                    placeListBean.setName(dutyAddressById.getName());
                    placeListBean.setId(dutyAddressById.getId());
                    List<PatrolTeacherListBean> listBeans = new ArrayList<>();
                    for (DutyManageList.PatrolTeacherTimeBean teacherTimeBean : patrol_data_dict.get(placeId)) {
                        boolean hasExist = false;
                        for (PatrolTeacherListBean bean : listBeans) {
                            if (bean.getId() == teacherTimeBean.getTeacher_id()) {
                                bean.getTimes().add(teacherTimeBean.getPatrol_time());
                                bean.getRemarks().add(teacherTimeBean.getRemark());
                                hasExist = true;
                            }
                        }
                        if (!hasExist) {
                            PatrolTeacherListBean bean = new PatrolTeacherListBean();
                            bean.setName(teacherTimeBean.getTeacher_name());
                            bean.setId(teacherTimeBean.getTeacher_id());
                            List<String> times = new ArrayList<>();
                            times.add(teacherTimeBean.getPatrol_time());
                            List<String> remarks = new ArrayList<>();
                            remarks.add(teacherTimeBean.getRemark());
                            bean.setTimes(times);
                            bean.setRemarks(remarks);
                            listBeans.add(bean);
                        }
                    }
                    placeListBean.setPatrol_teacher_list(listBeans);
                    yesPatrolAdapterData.add(placeListBean);
                }
                //排序
                if (yesPatrolAdapterData == null || yesPatrolAdapterData.isEmpty()) {
                    return this.yesPatrolAdapterData = yesPatrolAdapterData;
                }
                for (int i = 0; i < yesPatrolAdapterData.size() - 1; i++) {
                    for (int j = 0; j < yesPatrolAdapterData.size() - 1 - i; j++) {
                        PlaceListBean dutyBean = yesPatrolAdapterData.get(j);
                        PatrolTeacherListBean patrolTeacherListBean = dutyBean.getPatrol_teacher_list().get(0);
                        String s = patrolTeacherListBean.getTimes().get(0);

                        PlaceListBean dutyBean1 = yesPatrolAdapterData.get(j + 1);
                        PatrolTeacherListBean patrolTeacherListBean1 = dutyBean1.getPatrol_teacher_list().get(0);
                        String s1 = patrolTeacherListBean1.getTimes().get(0);
                        if (s.contains(" ") && s1.contains(" ")) {
                            String[] s3 = s.split(" ");
                            String[] s4 = s1.split(" ");
                            String date2 = s3[1];
                            String date3 = s4[1];
                            if (TimeUtils.compareTwoDate(date3, date2)) {
                                PlaceListBean temp = yesPatrolAdapterData.get(j + 1);
                                yesPatrolAdapterData.remove(j + 1);
                                yesPatrolAdapterData.add(j, temp);
                            }
                        }
                    }
                }
                // Published after sorting and before filtering, so the field keeps the full list
                // and the filtered one is only returned.
                this.yesPatrolAdapterData = yesPatrolAdapterData;
                // Reapplies the teacher chosen through filter, so the selection carries over to
                // the new date.
                if (!filterId.equals("0")) {//显示一个老师所负责的地点
                    List<PlaceListBean> dutyTeacherList = new ArrayList<>();
                    for (PlaceListBean placeListBean : yesPatrolAdapterData) {
                        PlaceListBean dutyTeacherListBean = new PlaceListBean();
                        boolean hasChoose = false;
                        for (PatrolTeacherListBean bean : placeListBean.getPatrol_teacher_list()) {
                            if (String.valueOf(bean.getId()).equals(filterId)) {
                                List<PatrolTeacherListBean> teacherTime = new ArrayList<>();
                                teacherTime.add(bean);
                                dutyTeacherListBean.setPatrol_teacher_list(teacherTime);
                                hasChoose = true;
                            }
                        }
                        if (hasChoose) {
                            dutyTeacherListBean.setName(placeListBean.getName());
                            dutyTeacherListBean.setId(placeListBean.getId());
                            dutyTeacherList.add(dutyTeacherListBean);
                        }
                    }
                    return dutyTeacherList;
                } else {//全部老师已经巡查地点
                    return yesPatrolAdapterData;
                }
            } else if (type == 2) {
                // Local list again, assigned to the field only when complete.
                List<DutyManageList.PlaceListBean> noPatrolAdapterData = new ArrayList<>();
                Map<String, List<DutyManageList.NoPatrolTeacherBean>> not_patroled_place_teacher_dict = data.getNot_patroled_place_teacher_dict();
                if (not_patroled_place_teacher_dict == null || not_patroled_place_teacher_dict.isEmpty()) {
                    return this.noPatrolAdapterData = noPatrolAdapterData;
                }
                for (String placeId : not_patroled_place_teacher_dict.keySet()) {
                    PlaceListBean placeListBean = new PlaceListBean();
                    PlaceListBean dutyAddressById = getDutyAddressById(placeId);
                    placeListBean.setName(dutyAddressById.getName());
                    placeListBean.setId(dutyAddressById.getId());
                    List<PatrolTeacherListBean> listBeans = new ArrayList<>();
                    for (DutyManageList.NoPatrolTeacherBean teacherTimeBean : not_patroled_place_teacher_dict.get(placeId)) {
                        boolean hasExist = false;
                        for (PatrolTeacherListBean patrolTeacherListBean : listBeans) {
                            if (patrolTeacherListBean.getId() == teacherTimeBean.getTeacher_id()) {
                                hasExist = true;
                            }
                        }
                        if (!hasExist) {
                            PatrolTeacherListBean bean = new PatrolTeacherListBean();
                            bean.setName(teacherTimeBean.getTeacher_name());
                            bean.setId(teacherTimeBean.getTeacher_id());
                            listBeans.add(bean);
                        }
                    }
                    placeListBean.setPatrol_teacher_list(listBeans);
                    noPatrolAdapterData.add(placeListBean);
                }
                // Published before filtering, so filter can later restore the full list.
                this.noPatrolAdapterData = noPatrolAdapterData;
                if (!filterId.equals("0")) {//显示一个老师所负责的地点
                    List<PlaceListBean> dutyTeacherList = new ArrayList<>();
                    for (PlaceListBean placeListBean : noPatrolAdapterData) {
                        PlaceListBean dutyTeacherListBean = new PlaceListBean();
                        boolean hasChoose = false;
                        for (PatrolTeacherListBean bean : placeListBean.getPatrol_teacher_list()) {
                            if (String.valueOf(bean.getId()).equals(filterId)) {
                                List<PatrolTeacherListBean> teacherTime = new ArrayList<>();
                                teacherTime.add(bean);
                                dutyTeacherListBean.setPatrol_teacher_list(teacherTime);
                                hasChoose = true;
                            }
                        }
                        if (hasChoose) {
                            dutyTeacherListBean.setName(placeListBean.getName());
                            dutyTeacherListBean.setId(placeListBean.getId());
                            dutyTeacherList.add(dutyTeacherListBean);
                        }
                    }
                    return dutyTeacherList;
                } else {
                    return noPatrolAdapterData;
                }
            } else {
                // Any other type maps to null, which RxJava 2 reports to the subscriber as an
                // error rather than an item.
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // Unlike getFirstData, loading shows here for both types.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<PlaceListBean>>(mApplication, mBaseView) {

            // With no filter the field and the result are the same list; with a filter the view
            // shows the filtered result while the field keeps the full one.
            @Override
            public void next(List<PlaceListBean> result) {
                if (type == 1) {
                    yesPatrolAdapter.setNewData(filterId.equals("0") ? yesPatrolAdapterData : result);
                } else {
                    // The weekday is refreshed because selectDate may have changed.
                    noPatrolAdapter.setNewData(filterId.equals("0") ? noPatrolAdapterData : result);
                    noPatrolAdapter.setWeek(TimeUtils.getWeekCn(selectDate));
                }
            }
        });
    }


    /**
     * Scans the whole place list for an id whose string form equals dutyId, so with duplicate ids
     * the last match wins. A match returns the cached place object itself; callers copy only its
     * name and id. No match returns a new blank bean, and a null place list returns id 0 with the
     * name "未知".
     */
    public PlaceListBean getDutyAddressById(String dutyId) {
        PlaceListBean dutyManageList = new PlaceListBean();
        if (dutyAddressData != null) {
            for (int i = 0; i < dutyAddressData.size(); i++) {
                if (String.valueOf(dutyAddressData.get(i).getId()).equals(dutyId)) {
                    dutyManageList = dutyAddressData.get(i);
                }
            }
        } else {
            dutyManageList.setId(0);
            dutyManageList.setName("未知");
        }
        return dutyManageList;
    }

    /**
     * Clears the Application reference after the base presenter's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

}
