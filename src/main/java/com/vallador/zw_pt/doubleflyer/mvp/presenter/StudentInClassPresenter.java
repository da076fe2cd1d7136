/*
 * Loads the students of a class and hands them to the view as a StudentAdapter plus the list of
 * group letters for the quick side bar. requestStudent chains three requests in order: per-student
 * evaluation counts, the evaluation configuration, then the grouped student list. searchStudent
 * runs only a name-based student request and does not merge counts. Both rebuild the shared
 * students, letters and adapter fields on the main thread. move and setNumToZero then read the
 * adapter from the latest non-empty load, and setNumToZero, an EventBus handler, resets the count
 * of the row remembered by savePos.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateNumber;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class StudentInClassPresenter extends BasePresenter<StudentInClassContract.Model, StudentInClassContract.View> {

    private List<Student.GroupListBean.StudentListBean> students;
    private List<String> letters;
    private Application mApplication;
    private StudentAdapter adapter;
    /**
     * Evaluation counts keyed by student id as a string; it is filled by the first step of
     * requestStudent, and searchStudent leaves it unchanged.
     */
    private Map<String, Integer> mDict;
    /**
     * Row index saved by savePos; -1 means none, and setNumToZero then does nothing.
     */
    private int position = -1;

    @Inject
    public StudentInClassPresenter(StudentInClassContract.Model model, StudentInClassContract.View rootView, Application applcation) {
        super(model, rootView);
        mApplication = applcation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
        letters = null;
        students = null;
    }

    public void requestStudent(final int gradeId, final int classId) {
        mModel.getEvaluateNumber(classId)
                .flatMap(new Function<BaseResult<EvaluateNumber>, Flowable<BaseResult<EvaluateCategory>>>() {
                    @Override
                    public Flowable<BaseResult<EvaluateCategory>> apply(BaseResult<EvaluateNumber> result) throws Exception {
                        // mDict is assigned inside the chain, before the student request is
                        // issued, which is why the counts are ready when next() builds the rows.
                        mDict = result.getData().getNew_evaluation_count_dict();
                        return mModel.getEvaluateConfig();
                    }
                })
                .flatMap(new Function<BaseResult<EvaluateCategory>, Flowable<BaseResult<Student>>>() {
                    @Override
                    public Flowable<BaseResult<Student>> apply(BaseResult<EvaluateCategory> result) throws Exception {
                        // The view shows statistics only when process_type is 0; this call runs
                        // inside the chain before observeOn, not in the main-thread subscriber.
                        mBaseView.showStatistics(result.getData().getConfig().getProcess_type() == 0);
                        return mModel.requestStudent(gradeId, classId);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Student>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<Student> result) {
                        students = new ArrayList<>();
                        letters = new ArrayList<>();
                        // With no groups, the view gets a toast and a disabled side bar, but no
                        // new adapter, so adapter still points at the previous load while students
                        // and letters are now empty lists.
                        if (result.getData().getGroup_list().size() <= 0) {
                            ToastUtil.showToast(StudentInClassPresenter.this.mApplication, "该班级没有学生");
                            StudentInClassPresenter.this.mBaseView.setQuickSideBarViewEnable(false);
                        } else {
                            // Each group adds its letter once and tags each of its students with
                            // that letter, so move can later find a group's first row by comparing
                            // group strings.
                            for (Student.GroupListBean bean : result.getData().getGroup_list()) {
                                letters.add(bean.getGroup_char());
                                for (Student.GroupListBean.StudentListBean student : bean.getStudent_list()) {
                                    student.setGroup(bean.getGroup_char());
                                    // Example: if mDict maps "42" to 3, the student with id 42
                                    // gets num 3; a student missing from mDict keeps whatever num
                                    // the response gave it.
                                    if (mDict != null) {
                                        Integer count = mDict.get(String.valueOf(student.getId()));
                                        if (count != null) {
                                            student.setNum(count);
                                        }
                                    }
                                    students.add(student);
                                }
                            }
                            adapter = new StudentAdapter(R.layout.item_progress_evaluation, students);
                            StudentInClassPresenter.this.mBaseView.setAdapter(adapter, letters);
                        }
                    }
                });
    }

    /**
     * Scans rows in order and scrolls to the first whose group matches; with groups A, A, B,
     * move("B") scrolls to index 2. If no row matches, nothing happens, and the adapter must
     * already exist from a non-empty load.
     */
    public void move(String letter) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).getGroup().equals(letter)) {
                mBaseView.move(i);
                break;
            }
        }
    }

    public void searchStudent(String name) {
        mModel.requestStudent(name)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Student>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Student> result) {
                        students = new ArrayList<>();
                        letters = new ArrayList<>();
                        // Same grouping as requestStudent, but without the count lookup, so rows
                        // keep the num values from the search response.
                        if (result.getData().getGroup_list().size() <= 0) {
                            StudentInClassPresenter.this.mBaseView.setQuickSideBarViewEnable(false);
                            ToastUtil.showToast(StudentInClassPresenter.this.mApplication, "没有搜索到任何学生");
                        } else {
                            for (Student.GroupListBean bean : result.getData().getGroup_list()) {
                                letters.add(bean.getGroup_char());
                                for (Student.GroupListBean.StudentListBean student : bean.getStudent_list()) {
                                    student.setGroup(bean.getGroup_char());
                                    students.add(student);
                                }
                            }
                            adapter = new StudentAdapter(R.layout.item_progress_evaluation, students);
                            StudentInClassPresenter.this.mBaseView.setAdapter(adapter, letters);
                        }
                    }
                });
    }

    public void savePos(int position) {
        this.position = position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNumToZero(HandleBus bus) {
        if (position != -1) {
            Student.GroupListBean.StudentListBean item = adapter.getItem(position);
            item.setNum(0);
            adapter.setData(position, item);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
