/*
 * Drives the elective course selection screen: it loads a student's course list, reshapes it into
 * rows for ElectiveCourseAdapter, and sends choose and cancel requests whose responses patch those
 * rows in place. getCourseList has to complete first. It fills result, sameCourseMap, conflict and
 * groups, and creates the adapter that choose, cancel, search and the refresh loop all read. The
 * header list inside result is the shared display model: choose and cancel rewrite its entries,
 * search builds filtered copies from it, and an empty search pushes it back to the adapter. A
 * Handler re-runs refreshView every two seconds, so the list switches from not-started to
 * in-progress once the synced clock passes the start date, and getTimeStatus lets the view step a
 * countdown status and stop that loop.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CourseCancel;
import com.vallador.zw_pt.doubleflyer.entry.Courses;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourse;
import com.vallador.zw_pt.doubleflyer.entry.bus.ElectiveBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveChooseContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class ElectiveChoosePresenter extends BasePresenter<ElectiveChooseContract.Model, ElectiveChooseContract.View> {
    /**
     * Serializes the CourseCancel request body built in cancel.
     */
    @Inject
    Gson mGson;
    private Application mApplication;
    /**
     * Maximum number of courses the student may select, read once from the view in the
     * constructor; compared with selected_count to tell the adapter whether the quota is full.
     */
    private int max;
    @Inject
    SyncTime mSync;
    /**
     * Last loaded response. After getCourseList its headers list holds the rows shown by the
     * adapter, and choose, cancel and search read and patch it, so all of them need a completed
     * load.
     */
    BaseResult<ElectiveStuCourse> result;
    /**
     * Number of raw records in the last response, counted before rows with class_limit 0 are
     * dropped; returned by getCoursesNum.
     */
    private int count;
    /**
     * Created on the first refreshView(true) and reused afterwards; stays null until data has
     * loaded, which startRefresh and search check before using it.
     */
    ElectiveCourseAdapter adapter;
    /**
     * Selection start time, read once from the view in the constructor and compared with the
     * synced clock on every refresh tick.
     */
    Date start;
    /**
     * Time slots of courses already selected, collected while loading and handed to the adapter
     * when it is created; later changes go through adapter.addConflict and removeConflict instead.
     */
    private List<String> conflict;
    /**
     * Non-empty group names of selected courses, collected alongside conflict and also handed to
     * the adapter at creation.
     */
    private List<String> groups;
    /**
     * Maps each position in the response's same-course group list to the records of that group, in
     * record order. choose and cancel use it to swap a displayed row for another member of the
     * same group.
     */
    private Map<Integer, List<ElectiveStuCourse.RecordsBean>> sameCourseMap;
    @Inject
    public ElectiveChoosePresenter(ElectiveChooseContract.Model model, ElectiveChooseContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
        max = mBaseView.getMaximum();
        start = mBaseView.getStart();
    }
    /**
     * Returns the state the adapter renders. Before start, only admins get HAVE_IN_HAND and
     * everyone else gets HAVE_NOT_STARTED; from start onward everyone gets HAVE_IN_HAND. No end
     * time is checked here.
     */
    public int isStartNotEnd() {
        Date now = new Date(mSync.getCurTime());
        if (now.before(start)) {
            if (mBaseView.isAdmin()) {
                return ElectiveCourseAdapter.HAVE_IN_HAND;
            } else {
                return ElectiveCourseAdapter.HAVE_NOT_STARTED;
            }
        } else {
            return ElectiveCourseAdapter.HAVE_IN_HAND;
        }
    }
    /**
     * Periodic form used by the refresh runnable; it only redraws when the state has changed since
     * the last redraw.
     */
    void refreshView() {
        refreshView(false);
    }
    /**
     * State applied by the last redraw; each tick compares against it so the adapter is notified
     * only when isStartNotEnd flips.
     */
    int lastState;
    /**
     * With b true, the whole list is pushed again from result: the adapter is created on first use
     * or handed the new headers, with the quota flag computed as selected_count >= max (3 >= 3
     * counts as full). With b false, only the state is rechecked, which relies on an earlier true
     * call having created the adapter.
     */
    void refreshView(Boolean b) {
        int isStartNotEnd = isStartNotEnd();
        if (b) {
            lastState = isStartNotEnd;
            // selected_count comes from the server response here, while choose and cancel adjust
            // it locally afterwards.
            int selected = result.getData().getSelected_count();
            setTitle();
            if (adapter == null) {
                adapter = new ElectiveCourseAdapter(result.getData().getHeaders(), selected >= max, isStartNotEnd, conflict, groups);
                mBaseView.setAdapter(adapter);
            } else {
                adapter.setNewData(result.getData().getHeaders(), selected >= max, isStartNotEnd);
            }
        } else {
            // Skips notifyDataSetChanged on ticks where nothing changed, so the list is not
            // redrawn every two seconds.
            if (isStartNotEnd != lastState) {
                lastState = isStartNotEnd;
                setTitle();
                adapter.setStartNotEnd(lastState);
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Builds the subtitle from max and the selected count and enlarges both numbers by 1.5x. The
     * text is a two-character prefix, max, a four-character middle, the count and a one-character
     * suffix, so max spans [2, 2+len(max)) and the count spans [len(max)+6, length-1). For max 3
     * and count 1 the text is nine characters long and the spans cover [2,3) and [7,8).
     */
    void setTitle() {
        int count = result.getData().getSelected_count();
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
        RelativeSizeSpan relativeSizeSpan1 = new RelativeSizeSpan(1.5f);
        String str1 = String.valueOf(max);
        String str2 = String.valueOf(count);
        SpannableString str = new SpannableString("可选"+str1+"门，已选"+str2+"门");
        str.setSpan(relativeSizeSpan,2,str.length()-5-str2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(relativeSizeSpan1,str1.length()+6,str.length()-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // lastState is passed along too, so callers set lastState before calling this, as
        // refreshView does.
        mBaseView.setSubTitle(str,lastState);
    }
    //请求选课数据
    public void getCourseList(int taskId, int stuId){
        // The reshaping in map runs on the io thread, before observeOn, and only builds new lists
        // and fields without touching the adapter; the finished result is applied on the main
        // thread in next.
        mModel.chooseIndex(stuId,taskId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
            }
        }).map(new Function<BaseResult<ElectiveStuCourse>, BaseResult<ElectiveStuCourse>>() {
            @Override
            public BaseResult<ElectiveStuCourse> apply(BaseResult<ElectiveStuCourse> result) throws Exception {
                // These fields are rebuilt on every load, but the adapter receives conflict and
                // groups only when it is first created, so an existing adapter keeps the list
                // objects it was built with.
                conflict = new ArrayList<>();
                groups = new ArrayList<>();
                sameCourseMap = new HashMap<>();
                // map finds the header already built for a group name, inner keeps rows in record
                // order before flattening, and haveSameCourseId records which same-course groups
                // have already produced rows.
                Map<String, ElectiveStuCourse.RecordsBeanHeader> map = new HashMap<>();
                List<MultiItemEntity> inner = new ArrayList<>();
                List<MultiItemEntity> output = new ArrayList<>();
                List<Integer> haveSameCourseId = new ArrayList<>();
                // Tags every record listed in same-course group i with index i and collects it
                // under key i. A record listed in two groups ends up with the later index but sits
                // in both lists. Records listed in no group keep the index they arrived with; the
                // code below treats -1 as a standalone course.
                for (int i = 0; i < result.getData().getSame_course_group_list().size(); i++) {
                    sameCourseMap.put(i, new ArrayList<>());
                    for (ElectiveStuCourse.SameCourse sc : result.getData().getSame_course_group_list().get(i)) {
                        for (ElectiveStuCourse.RecordsBean rb : result.getData().getRecords()) {
                            if (rb.getId() == sc.getId()) {
                                rb.setIndex(i);
                                sameCourseMap.get(i).add(rb);
                            }
                        }
                    }
                }
                // Records with class_limit 0 are skipped entirely: they produce no row and add no
                // conflicts or groups.
                for (ElectiveStuCourse.RecordsBean item : result.getData().getRecords()) {
                    if (item.getClass_limit() != 0) {
                        if (item.isIs_selected()) {
                            // Splitting on both the ASCII and the full-width semicolon handles
                            // either separator in course_time; the contains check keeps each slot
                            // only once.
                            for (String time : item.getCourse_time().split(";")) {
                                if (!conflict.contains(time)) conflict.add(time);
                            }
                            for (String time : item.getCourse_time().split("；")) {
                                if (!conflict.contains(time)) conflict.add(time);
                            }
                            if (!TextUtils.isEmpty(item.getGroup())) {
                                if (!groups.contains(item.getGroup())) {
                                    groups.add(item.getGroup());
                                }
                            }
                        }
                        // Once a same-course group has produced its row, its other members are
                        // skipped, so each group yields one row unless several of its members are
                        // selected.
                        if (haveSameCourseId.contains(item.getIndex())) continue;
                        String group = item.getGroup();
                        // Records without a group become top-level ELECTIVE_BODY rows.
                        if (TextUtils.isEmpty(group)) {
                            if (item.getIndex() == -1) {
                                item.setType(ElectiveCourseAdapter.ELECTIVE_BODY);
                                inner.add(item);
                            } else {
                                // A same-course group shows every selected member. If none is
                                // selected, it shows the first member whose selected_total is
                                // below capacity; if all are full, it shows the last member. For
                                // members A (30 of 30) and B (12 of 30), neither selected, B is
                                // shown.
                                haveSameCourseId.add(item.getIndex());
                                List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(item.getIndex());
                                boolean isSelected = false;
                                for (ElectiveStuCourse.RecordsBean item2 : list) {
                                    if (item2.isIs_selected()) {
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_BODY);
                                        inner.add(item2);
                                        isSelected = true;
                                    }
                                }
                                if (!isSelected) {
                                    boolean canChoose = false;
                                    for (ElectiveStuCourse.RecordsBean item2 : list) {
                                        if (item2.getSelected_total() >= item2.getCapacity()) {
                                            continue;
                                        }
                                        canChoose = true;
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_BODY);
                                        inner.add(item2);
                                        break;
                                    }
                                    if (!canChoose) {
                                        ElectiveStuCourse.RecordsBean item2 = list.get(list.size() - 1);
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_BODY);
                                        inner.add(item2);
                                    }
                                }
                            }
                            continue;
                        }
                        // Grouped records are collected under one header per group name, and each
                        // header joins inner when first created, so groups appear in the order of
                        // their first record.
                        ElectiveStuCourse.RecordsBeanHeader header = map.get(group);
                        item.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                        if (header == null) {
                            header = new ElectiveStuCourse.RecordsBeanHeader(group);
                            if (item.getIndex() == -1) {
                                item.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                header.addSub(item);
                            } else {
                                // Same pick rule as the ungrouped case, but the chosen rows go
                                // under the new header as ELECTIVE_MIDDLE.
                                haveSameCourseId.add(item.getIndex());
                                List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(item.getIndex());
                                boolean isSelected = false;
                                for (ElectiveStuCourse.RecordsBean item2 : list) {
                                    if (item2.isIs_selected()) {
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                        header.addSub(item2);
                                        isSelected = true;
                                    }
                                }
                                if (!isSelected) {
                                    boolean canChoose = false;
                                    for (ElectiveStuCourse.RecordsBean item2 : list) {
                                        if (item2.getSelected_total() >= item2.getCapacity()) {
                                            continue;
                                        }
                                        canChoose = true;
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                        header.addSub(item2);
                                        break;
                                    }
                                    if (!canChoose) {
                                        ElectiveStuCourse.RecordsBean item2 = list.get(list.size() - 1);
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                        header.addSub(item2);
                                    }
                                }
                            }
                            inner.add(header);
                            map.put(group, header);
                        } else {
                            if (item.getIndex() == -1) {
                                item.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                header.addSub(item);
                            } else {
                                // Later records of an existing group follow the same pick rule and
                                // are added to the header found in map.
                                haveSameCourseId.add(item.getIndex());
                                List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(item.getIndex());
                                boolean isSelected = false;
                                for (ElectiveStuCourse.RecordsBean item2 : list) {
                                    if (item2.isIs_selected()) {
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                        header.addSub(item2);
                                        isSelected = true;
                                    }
                                }
                                if (!isSelected) {
                                    boolean canChoose = false;
                                    for (ElectiveStuCourse.RecordsBean item2 : list) {
                                        if (item2.getSelected_total() >= item2.getCapacity()) {
                                            continue;
                                        }
                                        canChoose = true;
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                        header.addSub(item2);
                                        break;
                                    }
                                    if (!canChoose) {
                                        ElectiveStuCourse.RecordsBean item2 = list.get(list.size() - 1);
                                        item2.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                        header.addSub(item2);
                                    }
                                }
                            }
                        }
                    }
                }
                // Flattens inner into the final list. A header with several subs keeps them nested
                // and marks its last sub ELECTIVE_BOTTOM, while a header with a single sub is
                // replaced by that sub as a plain ELECTIVE_BODY row. Every header here was created
                // together with at least one addSub call.
                for (MultiItemEntity item : inner) {
                    if (item.getItemType() == ElectiveCourseAdapter.ELECTIVE_BODY) {
                        output.add(item);
                    } else {
                        if (item instanceof ElectiveStuCourse.RecordsBeanHeader) {
                            ElectiveStuCourse.RecordsBeanHeader tmp = (ElectiveStuCourse.RecordsBeanHeader) item;
                            List<ElectiveStuCourse.RecordsBean> sl = tmp.getSubItems();
                            if (sl.size() > 1) {
                                sl.get(sl.size() - 1).setType(ElectiveCourseAdapter.ELECTIVE_BOTTOM);
                                output.add(item);
                            } else {
                                ElectiveStuCourse.RecordsBean rb = sl.get(0);
                                rb.setType(ElectiveCourseAdapter.ELECTIVE_BODY);
                                output.add(rb);
                            }
                        }
                    }
                }
                // The flattened rows replace the response's headers and become the adapter's data.
                result.getData().setHeaders(output);
                return result;
            }
        })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ElectiveStuCourse>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ElectiveStuCourse> o) {
                        // Stores the response and counts its raw records before the full redraw,
                        // then starts the two-second refresh loop.
                        result = o;
                        count = o.getData().getRecords().size();
                        refreshView(true);
                        handler.postDelayed(runnable, 2000L);
                        mBaseView.showTime();
                    }
                });
    }
    /**
     * Handler bound to the looper of the thread that creates the presenter. It is nulled in
     * onDestroy or when getTimeStatus reaches 5, after which startRefresh does nothing.
     */
    Handler handler = new Handler();
    /**
     * Each tick rechecks the start state, asks the view to update its time display, and re-posts
     * itself two seconds later while the handler still exists.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            refreshView(false);
            mBaseView.showTime();
            if (handler != null) {
                handler.postDelayed(this, 2000L);
            }
        }
    };
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);//在Activity销毁时，释放资源。
            handler = null;
        }
        if (runnable != null) {
            runnable = null;
        }
        super.onDestroy();
    }
    //选课
    public void choose(final int stuId, final int taskId, final int courseId, final int pos, int index) {
        mModel.choose(stuId, taskId, courseId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading("选课中...");
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<BaseResult<Courses>, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult<Courses> coursesBaseResult) throws Exception {
                // For each course in the response, the new class_selected and selected_total are
                // first copied into every same-course member with that id, so the replacement
                // picks below see current capacities.
                for (Courses.CoursesBean bean : coursesBaseResult.getData().getCourses()) {
                    if (sameCourseMap!=null){
                        for (Integer key:sameCourseMap.keySet()){
                            List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(key);
                            if (list!=null){
                                for (ElectiveStuCourse.RecordsBean bean2 : list) {
                                    if (bean2.getId()==bean.getId()){
                                        bean2.setClass_selected(bean.getClass_selected());
                                        bean2.setSelected_total(bean.getSelected_number());
                                    }
                                }
                            }
                        }
                    }
                    // Every row of result's headers is then updated; inside a header the subs are
                    // walked by position so a row can be replaced in place.
                    for (int i = 0; i < result.getData().getHeaders().size(); i++) {
                        MultiItemEntity item = result.getData().getHeaders().get(i);
                        if (item instanceof ElectiveStuCourse.RecordsBeanHeader) {
                            ElectiveStuCourse.RecordsBeanHeader header = (ElectiveStuCourse.RecordsBeanHeader) item;
                            for (int j = 0; j < header.getSubItems().size(); ++j) {
                                ElectiveStuCourse.RecordsBean rb = header.getSubItem(j);
                                if (rb.getId() == bean.getId()) {
                                    rb.setClass_selected(bean.getClass_selected());
                                    rb.setSelected_total(bean.getSelected_number());
                                }
                                // The chosen course is marked selected and its time and group are
                                // passed to the adapter's conflict tracking. This happens inside
                                // the per-course loop, so it relies on the response listing at
                                // least one course.
                                if (rb.getId() == courseId) {
                                    rb.setIs_selected(true);
                                    adapter.addConflict(rb.getCourse_time(), rb.getGroup());
                                }
                                // An unselected row in a same-course group is replaced by that
                                // group's first member with room, or by its last member when all
                                // are full, and keeps the row's item type. Rows with index -1 stay
                                // as they are.
                                if (!rb.isIs_selected()&&sameCourseMap!=null){
                                    if (rb.getIndex()==-1) {
                                        continue;
                                    }
                                    List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(rb.getIndex());
                                    boolean canChoose = false;
                                    ElectiveStuCourse.RecordsBean item2 = null;
                                    for (ElectiveStuCourse.RecordsBean item3 : list) {
                                        if (item3.getSelected_total()>=item3.getCapacity()){
                                            continue;
                                        }
                                        canChoose = true;
                                        item3.setType(rb.getItemType());
                                        item2 = item3;
                                        break;
                                    }
                                    if (!canChoose){
                                        item2 = list.get(list.size()-1);
                                        item2.setType(rb.getItemType());
                                    }
                                    // Replaces the sub at position j in the header's own sub list.
                                    header.getSubItems().set(j,item2);
                                }
                            }
                        } else {
                            // Top-level rows: only ELECTIVE_BODY records are updated or marked
                            // selected here.
                            ElectiveStuCourse.RecordsBean rb = (ElectiveStuCourse.RecordsBean) item;
                            if (rb.getItemType() == ElectiveCourseAdapter.ELECTIVE_BODY && rb.getId() == bean.getId()) {
                                rb.setSelected_total(bean.getSelected_number());
                                rb.setClass_selected(bean.getClass_selected());
                            }
                            if (rb.getItemType() == ElectiveCourseAdapter.ELECTIVE_BODY && rb.getId() == courseId) {
                                rb.setIs_selected(true);
                                adapter.addConflict(rb.getCourse_time(), rb.getGroup());
                            }
                            if (!rb.isIs_selected()&&sameCourseMap!=null){
                                if (rb.getIndex()==-1) {
                                    continue;
                                }
                                List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(rb.getIndex());
                                boolean canChoose = false;
                                ElectiveStuCourse.RecordsBean item2 = null;
                                for (ElectiveStuCourse.RecordsBean item3 : list) {
                                    if (item3.getSelected_total()>=item3.getCapacity()){
                                        continue;
                                    }
                                    canChoose = true;
                                    item3.setType(rb.getItemType());
                                    item2 = item3;
                                    break;
                                }
                                if (!canChoose){
                                    item2 = list.get(list.size()-1);
                                    item2.setType(rb.getItemType());
                                }
                                // Replaces the top-level row at position i of result's headers.
                                result.getData().getHeaders().set(i,item2);
                            }
                        }
                    }
                }
                // Returns the response unchanged; the patching above works on result and
                // sameCourseMap.
                return coursesBaseResult;
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult o) {
                        ToastUtil.showToast(mApplication,"选课成功");
                        //修改可选数量选择门类
                        ElectiveStuCourse inner = result.getData();
                        inner.setSelected_count(inner.getSelected_count() + 1);
                        setTitle();
                        adapter.resetAdapterStatus(inner.getSelected_count() >= max);
                        EventBus.getDefault().post(new ElectiveBus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException ae = (ApiException) e;
                            if (ae.getErrorCode() == 51201) {
                                //替换为同名课程中的下一门
                                if (sameCourseMap!=null){
                                    List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(index);
                                    if (list!=null){
                                        for (int i = 0; i < list.size(); i++) {
                                            if (list.get(i).getId()==courseId){
                                                if (i==list.size()-1) break;
                                                ElectiveStuCourse.RecordsBean rb = list.get(i + 1);
                                                rb.setType(list.get(i).getItemType());
                                                adapter.setData(pos,rb);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }
    //取消选课
    public void cancel(final int stuId, final int taskId, final int courseId, final boolean pre) {
        CourseCancel cc = new CourseCancel();
        cc.setCourse_id(courseId);
        cc.setTask_id(taskId);
        cc.setStu_ids(Arrays.asList(stuId));
        mModel.cancel(CommonUtils.requestBody(mGson.toJson(cc))).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading("取消中...");
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<BaseResult<Courses>, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult<Courses> coursesBaseResult) throws Exception {
                for (Courses.CoursesBean bean : coursesBaseResult.getData().getCourses()) {
                    if (sameCourseMap!=null){
                        for (Integer key:sameCourseMap.keySet()){
                            List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(key);
                            if (list!=null){
                                for (ElectiveStuCourse.RecordsBean bean2 : list) {
                                    if (bean2.getId()==bean.getId()){
                                        bean2.setClass_selected(bean.getClass_selected());
                                        bean2.setSelected_total(bean.getSelected_number());
                                    }
                                }
                            }
                        }
                    }
                    for (int i = 0; i < result.getData().getHeaders().size(); i++) {
                        MultiItemEntity item = result.getData().getHeaders().get(i);
                        if (item instanceof ElectiveStuCourse.RecordsBeanHeader) {
                            ElectiveStuCourse.RecordsBeanHeader header = (ElectiveStuCourse.RecordsBeanHeader) item;
                            for (int j = 0; j < header.getSubItems().size(); j++) {
                                ElectiveStuCourse.RecordsBean rb = header.getSubItem(j);
                                if (rb.getId() == bean.getId()) {
                                    rb.setClass_selected(bean.getClass_selected());
                                    rb.setSelected_total(bean.getSelected_number());
                                }
                                // The cancelled course is marked unselected first, so the
                                // replacement step right after can swap its row for the first
                                // member of its same-course group that has room, which may be a
                                // different record.
                                if (rb.getId() == courseId) {
                                    rb.setIs_selected(false);
                                    adapter.removeConflict(rb.getCourse_time(), rb.getGroup());
                                }
                                if (!rb.isIs_selected()&&sameCourseMap!=null){
                                    if (rb.getIndex()==-1) {
                                        continue;
                                    }
                                    List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(rb.getIndex());
                                    boolean canChoose = false;
                                    ElectiveStuCourse.RecordsBean item2 = null;
                                    for (ElectiveStuCourse.RecordsBean item3 : list) {
                                        if (item3.getSelected_total()>=item3.getCapacity()){
                                            continue;
                                        }
                                        canChoose = true;
                                        item3.setType(rb.getItemType());
                                        item2 = item3;
                                        break;
                                    }
                                    if (!canChoose){
                                        item2 = list.get(list.size()-1);
                                        item2.setType(rb.getItemType());
                                    }
                                    header.getSubItems().set(j,item2);
                                }
                            }
                        } else {
                            ElectiveStuCourse.RecordsBean rb = (ElectiveStuCourse.RecordsBean) item;
                            if (rb.getItemType() == ElectiveCourseAdapter.ELECTIVE_BODY && rb.getId() == bean.getId()) {
                                rb.setSelected_total(bean.getSelected_number());
                                rb.setClass_selected(bean.getClass_selected());
                            }
                            if (rb.getItemType() == ElectiveCourseAdapter.ELECTIVE_BODY && rb.getId() == courseId) {
                                rb.setIs_selected(false);
                                adapter.removeConflict(rb.getCourse_time(), rb.getGroup());
                            }
                            if (!rb.isIs_selected()&&sameCourseMap!=null){
                                if (rb.getIndex()==-1) {
                                    continue;
                                }
                                List<ElectiveStuCourse.RecordsBean> list = sameCourseMap.get(rb.getIndex());
                                boolean canChoose = false;
                                ElectiveStuCourse.RecordsBean item2 = null;
                                for (ElectiveStuCourse.RecordsBean item3 : list) {
                                    if (item3.getSelected_total()>=item3.getCapacity()){
                                        continue;
                                    }
                                    canChoose = true;
                                    item3.setType(rb.getItemType());
                                    item2 = item3;
                                    break;
                                }
                                if (!canChoose){
                                    item2 = list.get(list.size()-1);
                                    item2.setType(rb.getItemType());
                                }
                                result.getData().getHeaders().set(i,item2);
                            }
                        }
                    }
                }
                return coursesBaseResult;
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
            @Override
            public void next(BaseResult o) {
                ToastUtil.showToast(mApplication,"取消选课");
                //修改可选数量选择门类
                ElectiveStuCourse inner = result.getData();
                inner.setSelected_count(inner.getSelected_count() - 1);
                setTitle();
                adapter.resetAdapterStatus(inner.getSelected_count() >= max);
                EventBus.getDefault().post(new ElectiveBus());
            }
        });
    }

    /**
     * Asks for confirmation, worded for a pre-selection when pre is true, and calls cancel only
     * when the dialog's select callback fires.
     */
    public void showDeleteDialog(FragmentManager fm, int stuId, int taskId, int id, boolean pre) {
        DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance(pre?"确认取消预选课？":"确认取消选课");
        deleteSureDialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                cancel(stuId, taskId, id, pre);
            }
        });
        deleteSureDialog.show(fm,"DeleteSureDialog");
    }
    //执行搜索
    public void search(String key) {
        // Filters the loaded rows by a case-sensitive substring match on course name or teacher
        // name; an empty key restores the full list. Before the first load this returns at once.
        if (result==null||adapter==null) return;
        if (TextUtils.isEmpty(key)){
            // Search changes the item types of the shared RecordsBean objects. Before the full
            // list is restored, every sub of a header is therefore reset to ELECTIVE_MIDDLE, with
            // the last one set to ELECTIVE_BOTTOM.
            for (MultiItemEntity item : result.getData().getHeaders()) {
                if (item instanceof ElectiveStuCourse.RecordsBeanHeader){
                    ElectiveStuCourse.RecordsBeanHeader header = (ElectiveStuCourse.RecordsBeanHeader) item;
                    List<ElectiveStuCourse.RecordsBean> sl = header.getSubItems();
                        for (int i = 0; i < sl.size(); i++) {
                            ElectiveStuCourse.RecordsBean rb = sl.get(i);
                            if (i==sl.size()-1){
                                rb.setType(ElectiveCourseAdapter.ELECTIVE_BOTTOM);
                            }else{
                                rb.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                            }
                        }
                }
            }
            // Pushes result's full headers back to the adapter.
            refreshView(true);
            return;
        }
        // Created and subscribed on the main thread, so the filtering reads result on the same
        // thread where choose and cancel patch it.
        Flowable.create(new FlowableOnSubscribe<List<MultiItemEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<MultiItemEntity>> emitter) throws Exception {
                List<MultiItemEntity> newdata = new ArrayList<>();
                // Ids of records already emitted from headers; a top-level row with one of these
                // ids is not added a second time.
                List<Integer> id = new ArrayList<>();//筛选掉重复的同名课程
                for (MultiItemEntity item : result.getData().getHeaders()) {
                    if (item instanceof ElectiveStuCourse.RecordsBeanHeader){
                        ElectiveStuCourse.RecordsBeanHeader header = (ElectiveStuCourse.RecordsBeanHeader) item;
                        // Matches go into a new header, so the original header in result keeps all
                        // its subs.
                        ElectiveStuCourse.RecordsBeanHeader newHeader = new ElectiveStuCourse.RecordsBeanHeader(header.getGroup());
                        for (ElectiveStuCourse.RecordsBean rb : header.getSubItems()) {
                            if (rb.getName().contains(key) || rb.getTeacher_name().contains(key)){
                                // The retyping applies to the shared record objects, which is why
                                // the empty-key branch resets the types.
                                rb.setType(ElectiveCourseAdapter.ELECTIVE_MIDDLE);
                                newHeader.addSub(rb);
                            }
                        }
                        List<ElectiveStuCourse.RecordsBean> sl = newHeader.getSubItems();
                        if (sl!=null){
                            // Several matches are shown expanded: the header is followed directly
                            // by its subs in the flat list, with the last one marked
                            // ELECTIVE_BOTTOM. A single match is shown as a plain ELECTIVE_BODY
                            // row.
                            if (sl.size() > 1) {
                                newHeader.setExpanded(true);
                                sl.get(sl.size() - 1).setType(ElectiveCourseAdapter.ELECTIVE_BOTTOM);
                                newdata.add(newHeader);
                                newdata.addAll(sl);
                            } else {
                                ElectiveStuCourse.RecordsBean rb = sl.get(0);
                                rb.setType(ElectiveCourseAdapter.ELECTIVE_BODY);
                                newdata.addAll(sl);
                            }
                            for (ElectiveStuCourse.RecordsBean rb : sl) {
                                id.add(rb.getId());
                            }
                        }
                    }else{
                        ElectiveStuCourse.RecordsBean rb = (ElectiveStuCourse.RecordsBean) item;
                        // Top-level rows are kept only if they are ELECTIVE_BODY and their name or
                        // teacher name contains the key.
                        if (rb.getItemType()==ElectiveCourseAdapter.ELECTIVE_BODY&&(rb.getName().contains(key)||rb.getTeacher_name().contains(key))){
                            if(!id.contains(rb.getId())) newdata.add(rb);
                        }
                    }
                }
                emitter.onNext(newdata);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<MultiItemEntity>>() {
                    @Override
                    public void onNext(List<MultiItemEntity> result) {
                        // Only the adapter receives the filtered rows; result keeps the full list
                        // for later searches.
                        adapter.setNewData(result);
                        mBaseView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loading indicator on failure as well, so it does not stay on
                        // screen.
                        mBaseView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Works out the countdown status from scratch, testing in order: 1 when
     * betweenTimeMillis(start, now) exceeds two days, 2 when it is still positive, 3 and 4 for the
     * same two tests against end, and 5 once neither is positive. If betweenTimeMillis(start, now)
     * is 108000000 (30 hours), it is positive but not above 172800000, so the result is 2.
     */
    private int checkStatusFirst(String start,String end){
        if (isOutTwoDay(start)) {
            return 1;
        }else if (CommonUtils.betweenTimeMillis(start, mSync.getCurTime()) > 0L){
            return 2;
        }else if (isOutTwoDay(end)) {
            return 3;
        }else if (CommonUtils.betweenTimeMillis(end, mSync.getCurTime()) > 0L){
            return 4;
        }
        return 5;
    }

    /**
     * Moves a previously returned status forward by at most one step. Each known status checks
     * only the condition for leaving itself, so 1 becomes 2 once the two-day test on start fails,
     * even if later tests would also pass. Any other value, such as the initial -1, goes to
     * checkStatusFirst.
     */
    public int getTimeStatus(int status,String start,String end) {
        int tmpStatus = -1;
        switch (status){
            case 1:
                tmpStatus = isOutTwoDay(start)?1:2;
                break;
            case 2:
                tmpStatus = CommonUtils.betweenTimeMillis(start, mSync.getCurTime())>0L?2:3;
                break;
            case 3:
                tmpStatus = isOutTwoDay(end)?3:4;
                break;
            case 4:
                tmpStatus = CommonUtils.betweenTimeMillis(end, mSync.getCurTime())>0L?4:5;
                break;
            case 5://停止刷新
                // Status 5 ends the refresh loop for good: the handler is nulled, so later
                // startRefresh calls do nothing.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (runnable != null) {
                    runnable = null;
                }
                tmpStatus = 5;
                break;
            default:
                tmpStatus = checkStatusFirst(start,end);
                break;
        }
        return tmpStatus;
    }

    /**
     * True when betweenTimeMillis(time, now) exceeds 172800000 ms, which is two days.
     */
    private boolean isOutTwoDay(String time){
        return (CommonUtils.betweenTimeMillis(time, mSync.getCurTime())>172800000L);
    }

    /**
     * Restarts the two-second loop. It needs the adapter from a completed load and a handler not
     * yet released by onDestroy or status 5.
     */
    public void startRefresh() {
        if (adapter!=null&&handler != null) {
            handler.postDelayed(runnable, 2000L);
        }
    }

    /**
     * Pauses the loop by removing pending ticks but keeps the handler, so startRefresh can resume
     * it.
     */
    public void stopRefresh() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Raw record count of the last load, including records dropped for class_limit 0; 0 before any
     * load.
     */
    public int getCoursesNum() {
        return count;
    }
}
