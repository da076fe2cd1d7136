/*
 * Presenter for a homework-feedback screen with two pages. requestSubjects fetches the teacher's
 * current homework list off the main thread and matches each course from the model to it by class
 * id and subject id. It stores the resulting subjects in the bundle and then calls initFragment,
 * which builds the two feedback fragments from that bundle and gives the view a pager adapter over
 * them. The fragment list and adapter fields are replaced on every initFragment call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.TeacherSubject;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackHasFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackNoFragment;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkFeedBackPresenter extends BasePresenter<WorkFeedBackContract.Model, WorkFeedBackContract.View> {
    /**
     * Holds the same list object that is handed to FragmentPager, so its order is the page order.
     */
    private java.util.List<Fragment> all;
    private FragmentPager adapter;
    private Application mApplication;

    @Inject
    public WorkFeedBackPresenter(WorkFeedBackContract.Model model, WorkFeedBackContract.View rootView,
                                 Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Builds the "subjects" of the bundle from the teacher's courses, each marked with its current
     * homework (worked, homework id) where teacher_current has one, then the two pages.
     */
    public void requestSubjects(FragmentManager fm, Bundle bundle) {
        // Network work runs on the io scheduler, is tied to the view's lifecycle, and delivers
        // results on the main thread, so next() may touch the view and the FragmentManager.
        mModel.getTeacherWorkList()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<WorkCurrent>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<WorkCurrent>> result) {
                        ArrayList<TeacherSubject> subjects = new ArrayList<>();
                        // Every course is checked against every work item. If several works match
                        // one course, the last match wins: works with ids 5 then 9 for the same
                        // class and subject leave homework id 9.
                        for (Home.UserDataBean.CourseInfoListBean course : mModel.getCourse()) {
                            TeacherSubject subject = new TeacherSubject(course.getClass_id(), course.getClass_name(), course.getSubject_id(), course.getSubject_name());
                            for (WorkCurrent work : result.getData()) {
                                if (work.getClass_id() == course.getClass_id() && work.getSubject_id() == course.getSubject_id()) {
                                    subject.setWorked(true);
                                    subject.setHomeworkId(work.getId());
                                }
                            }
                            subjects.add(subject);
                        }
                        // The same bundle then reaches both fragments, so each of them sees this
                        // subjects list.
                        bundle.putParcelableArrayList("subjects", subjects);
                        initFragment(fm, bundle);
                    }
                });
    }

    /**
     * Can also be called directly, without a request, in which case the fragments get whatever the
     * bundle already holds.
     */
    public void initFragment(FragmentManager fm, Bundle savedInstanceState){
        all = new ArrayList<>();

        // The list order fixes the pager positions: 0 is FeedbackHasFragment and 1 is
        // FeedbackNoFragment.
        all.add(FeedbackHasFragment.getDefault(savedInstanceState));

        all.add(FeedbackNoFragment.getDefault(savedInstanceState));

        adapter = new FragmentPager(fm,all);

        mBaseView.setAdapter(adapter);
    }

    /**
     * An inner class: each instance keeps a reference to the enclosing presenter.
     */
    public class FragmentPager extends FragmentStatePagerAdapter {
        private java.util.List<Fragment> all;

        public FragmentPager(FragmentManager fm, java.util.List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instances instead of creating new ones. A position at or past the
            // list size throws IndexOutOfBoundsException from List.get.
            return all.get(position);
        }

        @Override
        public int getCount() {
            return all.size();
        }

    }
}
