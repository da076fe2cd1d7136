/*
 * Loads a task's elective courses through the model, turns them into rows for
 * ElectiveCoursesAdapter, and later filters those rows or refreshes their selection counts.
 * getElectiveCourses has to run first: it sets the shared row list `all`, the raw course count and
 * the adapter, and searchNameOrCourse and cancelCourse read all three. Courses that share a group
 * name are gathered under an ElectiveCourseHeader. Each course's type field tells the adapter how
 * to draw it, so search and reset rewrite those types on the same course objects the list holds.
 * Selection counts that arrive over EventBus are written into matching courses, and then the
 * adapter is redrawn.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Courses;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourse;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseHeader;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCoursesContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCoursesAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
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
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class ElectiveCoursesPresenter extends BasePresenter<ElectiveCoursesContract.Model, ElectiveCoursesContract.View> {
    private Application mApplication;
    private ElectiveCoursesAdapter mCoursesAdapter;
    /**
     * Number of courses in the last response, counted before grouping, so a group of three courses
     * still adds three.
     */
    private int count;
    /**
     * Rows from the last load, which are headers and ungrouped courses. Searches read it and an
     * empty search shows it again. It stays null until the first load delivers.
     */
    private List<MultiItemEntity> all;
    /**
     * The last search subscription, kept so a newer search can dispose it before it delivers.
     */
    private DisposableSubscriber<List<MultiItemEntity>> mSearchSubscriber;

    @Inject
    public ElectiveCoursesPresenter(ElectiveCoursesContract.Model model, ElectiveCoursesContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 获取选修课列表
     */
    public void getElectiveCourses(int id, boolean admin) {
        // Shows a loading message on subscribe and builds the rows on the io thread. On the main
        // thread it creates the adapter on the first result and only replaces its data after that,
        // so the admin flag and teacher id from the first call stay in use.
        mModel.getElectiveCourses(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .map(new Function<BaseResult<List<ElectiveCourse>>, List<MultiItemEntity>>() {

                    @Override
                    public List<MultiItemEntity> apply(BaseResult<List<ElectiveCourse>> voidBaseResult) throws Exception {
                        // The map lets a later course of an already seen group join that group's
                        // header. temp keeps headers and ungrouped courses in the order they first
                        // appear.
                        Map<String, ElectiveCourseHeader> map = new HashMap<>();
                        List<MultiItemEntity> temp = new ArrayList<>();
                        List<MultiItemEntity> result = new ArrayList<>();
                        count = voidBaseResult.getData().size();
                        // 类型: 111113 单独课程, 111114 分组内课程, 111115 分组内最后一门课程
                        for (ElectiveCourse e : voidBaseResult.getData()) {
                            String group = e.getGroup();
                            if (TextUtils.isEmpty(group)) {
                                e.setType(ElectiveCoursesAdapter.ELECTIVE_BODY);
                                temp.add(e);
                            } else {
                                ElectiveCourseHeader header = map.get(group);
                                e.setType(ElectiveCoursesAdapter.ELECTIVE_MIDDLE);
                                if (header == null) {
                                    header = new ElectiveCourseHeader(group);
                                    header.addSub(e);
                                    temp.add(header);
                                    map.put(group, header);
                                } else {
                                    header.addSub(e);
                                }
                            }
                        }
                        // Example: courses A (no group), B (g1), C (g2), D (g1) give temp [A,
                        // H(g1){B,D}, H(g2){C}]. The result is [A, H(g1) with B middle and D
                        // bottom, C as a plain body row].
                        for (MultiItemEntity multi : temp) {
                            if (multi.getItemType() == ElectiveCoursesAdapter.ELECTIVE_BODY) {
                                result.add(multi);
                            } else if (multi instanceof ElectiveCourseHeader) {
                                List<ElectiveCourse> electiveCourses = ((ElectiveCourseHeader) multi).getSubItems();
                                // A group with a single course is shown as an ordinary body row
                                // without its header, so headers left in the result always hold
                                // two or more courses.
                                if (electiveCourses.size() > 1) {
                                    electiveCourses.get(electiveCourses.size() - 1).setType(ElectiveCoursesAdapter.ELECTIVE_BOTTOM);
                                    result.add(multi);
                                } else {
                                    ElectiveCourse course = electiveCourses.get(0);
                                    course.setType(ElectiveCoursesAdapter.ELECTIVE_BODY);
                                    result.add(course);
                                }
                            }
                        }
                        return result;
                    }
                })
                .compose(RxUtils.<List<MultiItemEntity>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MultiItemEntity>>(mApplication, mBaseView) {

                    @Override
                    public void next(List<MultiItemEntity> list) {
                        // Saved for later search, reset and count updates, which all work on these
                        // same objects.
                        all = list;
                        if (mCoursesAdapter == null) {
                            mCoursesAdapter = new ElectiveCoursesAdapter(list, admin, mModel.getTeacherId());
                            mBaseView.setAdapter(mCoursesAdapter);
                        } else {
                            mCoursesAdapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * 获取teacher id
     */
    public String getTeacherId() {
        return String.valueOf(mModel.getTeacherId());
    }

    /**
     * 是否是班主任老师节点
     */
    public boolean isHeadTeacher() {
        return mModel.isHeadTeacher();
    }

    /**
     * 根据老师名和课程名搜索选修课程
     */
    public void searchNameOrCourse(final String name) {
        // Disposing the previous search stops its result from replacing this newer one.
        if (mSearchSubscriber != null) {
            mSearchSubscriber.dispose();
        }
        // An empty query restores the full list. Search may have set grouped courses to body or
        // middle, so each header's courses get their types back: bottom for the last and middle
        // for the rest.
        if (TextUtils.isEmpty(name)) {
            for (MultiItemEntity multiItemEntity : all) {
                if (multiItemEntity instanceof ElectiveCourseHeader) {
                    List<ElectiveCourse> courses = ((ElectiveCourseHeader) multiItemEntity).getSubItems();
                    for (int i = 0; i < courses.size(); i++) {
                        ElectiveCourse course = courses.get(i);
                        if (i == courses.size() - 1) {
                            course.setType(ElectiveCoursesAdapter.ELECTIVE_BOTTOM);
                        } else {
                            course.setType(ElectiveCoursesAdapter.ELECTIVE_MIDDLE);
                        }
                    }
                }
            }
            // `all` must already be loaded here and the adapter created, or these calls have
            // nothing to act on.
            mCoursesAdapter.setNewData(all);
            mBaseView.hideLoading();
            return;
        }
        // Filtering runs on the main thread, as the course types are shared with the shown list,
        // and emits one list, then completes.
        mSearchSubscriber = Flowable.create(new FlowableOnSubscribe<List<MultiItemEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<List<MultiItemEntity>> e) throws Exception {
                List<MultiItemEntity> data = new ArrayList<>();
                // Identity-based so that each course object is tracked exactly, whatever its
                // equals method does. It collects the courses of every header met so far in `all`.
                Set<ElectiveCourse> grouped = Collections.newSetFromMap(new IdentityHashMap<ElectiveCourse, Boolean>());
                for (MultiItemEntity multiItemEntity : all) {
                    if (multiItemEntity instanceof ElectiveCourseHeader) {
                        ElectiveCourseHeader header = (ElectiveCourseHeader) multiItemEntity;
                        // A fresh header holds the matches, so the original header's sub list
                        // stays whole for a later reset.
                        ElectiveCourseHeader searchHeader = new ElectiveCourseHeader(header.getGroup());
                        List<ElectiveCourse> subItems = header.getSubItems();
                        grouped.addAll(subItems);
                        for (ElectiveCourse course : subItems) {
                            // The check is a case-sensitive substring match on the course name or
                            // the teacher name.
                            if (course.getName().contains(name) || course.getTeacher_name().contains(name)) {
                                course.setType(ElectiveCoursesAdapter.ELECTIVE_MIDDLE);
                                searchHeader.addSub(course);
                            }
                        }
                        List<ElectiveCourse> sub = searchHeader.getSubItems();
                        // If getSubItems returns null, the whole group is left out of the results.
                        if (sub == null) {
                            continue;
                        }
                        // With two or more matches, the header is marked expanded and its matches
                        // follow it directly in the list. One match is shown as a plain body row
                        // without the header.
                        if (sub.size() > 1) {
                            searchHeader.setExpanded(true);
                            sub.get(sub.size() - 1).setType(ElectiveCoursesAdapter.ELECTIVE_BOTTOM);
                            data.add(searchHeader);
                            data.addAll(sub);
                        } else {
                            sub.get(0).setType(ElectiveCoursesAdapter.ELECTIVE_BODY);
                            data.addAll(sub);
                        }
                    } else {
                        ElectiveCourse course = (ElectiveCourse) multiItemEntity;
                        // Only body rows are tested here. A course belonging to a header already
                        // seen is skipped, because that header's pass has already handled it.
                        if (course.getItemType() == ElectiveCoursesAdapter.ELECTIVE_BODY && !grouped.contains(course)) {
                            if (course.getName().contains(name) || course.getTeacher_name().contains(name)) {
                                data.add(course);
                            }
                        }
                    }
                }
                e.onNext(data);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading));
                    }
                })
                .compose(RxUtils.<List<MultiItemEntity>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<MultiItemEntity>>() {
                    @Override
                    public void onNext(List<MultiItemEntity> entities) {
                        mCoursesAdapter.setNewData(entities);
                        mBaseView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mBaseView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the raw course count from the last load, or 0 before any load.
     */
    public int getAllCoursesNum() {
        return count;
    }

    /**
     * EventBus handler that runs on the main thread. For each bean it finds every course with the
     * same id, in header groups and in ungrouped body rows, and copies in the new selected number.
     * It emits once and then redraws the whole adapter. The work is one pass over `all` per bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelCourse(final List<Courses.CoursesBean> bus) {
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                for (Courses.CoursesBean c : bus) {
                    for (MultiItemEntity multiItemEntity : all) {
                        if (multiItemEntity instanceof ElectiveCourseHeader) {
                            List<ElectiveCourse> courses = ((ElectiveCourseHeader) multiItemEntity).getSubItems();
                            for (ElectiveCourse course : courses) {
                                if (course.getId() == c.getId()) {
                                    course.setSelected_count(c.getSelected_number());
                                }
                            }
                        } else {
                            ElectiveCourse course = (ElectiveCourse) multiItemEntity;
                            if (course.getItemType() == ElectiveCoursesAdapter.ELECTIVE_BODY && course.getId() == c.getId()) {
                                course.setSelected_count(c.getSelected_number());
                            }
                        }
                    }
                }
                e.onNext(true);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<Boolean>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mCoursesAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * cancelCourse only receives posts while this presenter is registered with EventBus, and
     * returning true asks the base presenter for that registration.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
