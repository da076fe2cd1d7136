/*
 * Loads a class's students together with the elective course data for one task, attaches each
 * student's selected and pre-selected courses to the student record, and shows the result as a
 * flat list indexed by group letter. getStudentAndCourses must run first, because it fills
 * cacheCourse, students, letters and mAdapter, which the other methods read; search returns early
 * until they exist. search filters the cached roster by name and rebuilds the letter index in
 * place. choosePreCourse submits a pre-selection for a checked student, then posts an EventBus
 * event and tells the view to set its result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.entry.bus.ElectiveBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveClassStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentCoursesAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class ElectiveClassStuPresenter extends BasePresenter<ElectiveClassStuContract.Model, ElectiveClassStuContract.View> {
    private Application mApplication;

    /**
     * Course payload from the last load, assigned on the io thread inside the zip function; it is
     * null until the first load, so getMaximum, getStartTime, getEndTime and getTask throw a
     * NullPointerException before then.
     */
    private ElectiveStuCourses cacheCourse;

    /**
     * Group letters in first-seen order; search clears and refills this same list object rather
     * than replacing it.
     */
    private List<String> letters;
    /**
     * Created on the first successful load and reused afterwards through setNewData.
     */
    private StudentCoursesAdapter mAdapter;

    /**
     * Full roster flattened group by group, kept unfiltered so search can filter it and later
     * restore it.
     */
    private List<Student.GroupListBean.StudentListBean> students;

    @Inject
    public ElectiveClassStuPresenter(ElectiveClassStuContract.Model model, ElectiveClassStuContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * Scans rows for the first one whose group equals letter; since rows are flattened group by
     * group, if group A has 3 students then move("B") calls mBaseView.move(3). Nothing happens if
     * no row has that letter, and mAdapter must already exist.
     */
    public void move(String letter) {
        if (mAdapter.getData().size() <= 0) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getGroup().equals(letter)) {
                mBaseView.move(i);
                return;
            }
        }
    }

    /**
     * Both requests are combined with zip, so the merge runs only after both responses have
     * arrived, on the io scheduler; the flat list and letters are then built on the main thread.
     */
    public void getStudentAndCourses(int classId, int taskId) {
        Flowable.zip(mModel.getStudentsInClass(taskId, classId), mModel.getTeacherElectiveCourse(taskId, classId), new BiFunction<BaseResult<Student>, BaseResult<ElectiveStuCourses>, Student>() {
            @Override
            public Student apply(BaseResult<Student> studentBaseResult, BaseResult<ElectiveStuCourses> electiveStuCoursesBaseResult) throws Exception {
                // Cached here so the task getters work once the merge has run.
                cacheCourse = electiveStuCoursesBaseResult.getData();
                int maximum = electiveStuCoursesBaseResult.getData().getTask().getMaximum();
                List<ElectiveStuCourses.StudentsBean> students = electiveStuCoursesBaseResult.getData().getStudents();
                List<ElectiveStuCourses.CoursesBean> courses = electiveStuCoursesBaseResult.getData().getCourses();
                for (Student.GroupListBean groupListBean : studentBaseResult.getData().getGroup_list()) {
                    for (Student.GroupListBean.StudentListBean studentListBean : groupListBean.getStudent_list()) {
                        // Each student starts with an empty course list, so a reload does not keep
                        // courses attached by an earlier merge.
                        studentListBean.setCourses(new ArrayList<>());
                        for (ElectiveStuCourses.StudentsBean studentsBean : students) {
                            // Course records are matched to roster students by id; pre-selected
                            // ids are added to the selected ids so both kinds count as the
                            // student's courses.
                            if (studentsBean.getId() == studentListBean.getId()) {
                                studentsBean.getSelected().addAll(studentsBean.getPre_selected());
                                for (ElectiveStuCourses.CoursesBean coursesBean : courses) {
                                    // Only ids that appear in the task's course list are attached;
                                    // a selected id with no matching course is ignored.
                                    if(studentsBean.getSelected().contains(coursesBean.getId())){
                                        studentListBean.getCourses().add(coursesBean);
                                    }
                                }
                            }

                        }
                        // A student can still be pre-selected only while under the task maximum:
                        // with a maximum of 2, one course gives true and two courses give false.
                        studentListBean.setCanPre(studentListBean.getCourses().size()<maximum);
                    }
                }
                return studentBaseResult.getData();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Student>(mApplication, mBaseView) {
                    @Override
                    public void next(Student student) {
                        // Each group's letter is copied onto its students so that move and search
                        // can map rows back to index letters.
                        students = new ArrayList<>();
                        letters = new ArrayList<>();
                        for (Student.GroupListBean groupListBean : student.getGroup_list()) {
                            letters.add(groupListBean.getGroup_char());
                            for (Student.GroupListBean.StudentListBean studentListBean : groupListBean.getStudent_list()) {
                                studentListBean.setGroup(groupListBean.getGroup_char());
                                students.add(studentListBean);
                            }
                        }
                        // The first load builds the adapter and hands the view both the adapter
                        // and the letters; later loads only swap the adapter's data.
                        if (mAdapter == null) {
                            mAdapter = new StudentCoursesAdapter(R.layout.item_elective_class_stu, students,mBaseView.isChoose());
                            mBaseView.setAdapter(mAdapter, letters);
                        } else {
                            mAdapter.setNewData(students);
                        }
                    }
                });
    }

    /**
     * Requires a prior load, since mAdapter is null until then.
     */
    public int getItemCount() {
        return mAdapter.getData().size();
    }

    public int getMaximum() {
        return cacheCourse.getTask().getMaximum();
    }

    public String getStartTime(){
        return cacheCourse.getTask().getStart_time();
    }

    public String getEndTime(){
        return cacheCourse.getTask().getEnd_time();
    }

    /**
     * Sends a pre-selection of courseId within taskId for the first checked row only, because the
     * loop breaks once that one request has started; if no row is checked, a prompt toast is shown
     * instead.
     */
    public void choosePreCourse(int taskId,int courseId){

        boolean select = false;
        for (Student.GroupListBean.StudentListBean item : mAdapter.getData()) {
            if(item.isChecked()){
                select = true;
                mModel.choosePreCourse(item.getId(),taskId,courseId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                                mBaseView.showLoading("选课中...");
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView,false) {
                            @Override
                            public void next(BaseResult baseResult) {
                                // On success, shows a toast, posts ElectiveBus so subscribers can
                                // refresh, and then calls setResult on the view.
                                ToastUtil.showToast(mApplication,"预选成功");
                                EventBus.getDefault().post(new ElectiveBus());
                                mBaseView.setResult();
                            }
                        });
                break;
            }
        }

        if(!select) {
            ToastUtil.showToast(mApplication, "请选择学生");
        }
    }

    /**
     * Looks up the row's checkbox through the adapter; if that lookup yields null, the call does
     * nothing.
     */
    public void changeCheck(boolean checked,int position){
        CheckBox check = (CheckBox) mAdapter.getViewByPosition(position, R.id.check);
        if (check != null) {
            check.setChecked(checked);
        }
    }

    /**
     * Filters the roster by a name substring and rebuilds the letter index from the matches; a
     * null or empty word restores the full roster and rebuilds the letters from all students.
     */
    public void search(String word) {
        if (mAdapter == null || students==null) {
            return;
        }

        if (TextUtils.isEmpty(word)) {
            letters.clear();
            for (Student.GroupListBean.StudentListBean student : students) {
                checkIndex(student.getGroup());
            }
            mBaseView.setDec(students);
            mBaseView.setNewLetters(letters);
            mAdapter.setNewData(students);
            return;
        }
        // The stream has no scheduler, so filter, map and onSuccess run synchronously on the
        // caller's thread, and letters is complete before setNewLetters reads it.
        letters.clear();
        Flowable.fromIterable(students).filter(new Predicate<Student.GroupListBean.StudentListBean>() {
            @Override
            public boolean test(Student.GroupListBean.StudentListBean studentListBean) throws Exception {
                // The match is a case-sensitive substring test; for example, "An" matches "Anna"
                // but not "anna".
                return studentListBean.getName().contains(word);
            }
        }).map(new Function<Student.GroupListBean.StudentListBean, Student.GroupListBean.StudentListBean>() {
            @Override
            public Student.GroupListBean.StudentListBean apply(Student.GroupListBean.StudentListBean studentListBean) throws Exception {
                // Letters are added in the order the matches appear, so the index keeps group
                // order, and checkIndex keeps out duplicates.
                checkIndex(studentListBean.getGroup());
                return studentListBean;
            }
        }).toList().subscribe(new DisposableSingleObserver<List<Student.GroupListBean.StudentListBean>>() {
            @Override
            public void onSuccess(List<Student.GroupListBean.StudentListBean> studentListBeans) {
                mAdapter.setNewData(studentListBeans);
                mBaseView.setNewLetters(letters);
                mBaseView.setDec(studentListBeans);
            }

            // Errors are ignored here, and the adapter is not updated.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Appends the letter only if it is not already present; each call does a linear scan of
     * letters.
     */
    private void checkIndex(String data) {
        if (!letters.contains(data)) {
            letters.add(data);
        }
    }

    /**
     * Has the same precondition as getMaximum: cacheCourse must already be set by a load.
     */
    public ElectiveStuCourses.TaskBean getTask() {
        return cacheCourse.getTask();
    }
}
