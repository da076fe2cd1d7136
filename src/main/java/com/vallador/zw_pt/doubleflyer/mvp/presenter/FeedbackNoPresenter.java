/*
 * Sets up a paged screen covering only the subjects that have work. requestFeedbackNo reads the
 * subjects from a Bundle and keeps those whose isWorked() is true. For each kept subject it adds a
 * tab to a WorkTabAdapter and a FeedbackFragment (flag false) to the list behind a
 * FeedbackFragmentAdapter, then gives both adapters to the view. Call setCurrentData only after
 * requestFeedbackNo, because it uses the tab adapter that call creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherSubject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackNoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackFragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkTabAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackFragment;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FeedbackNoPresenter extends BasePresenter<FeedbackNoContract.Model,FeedbackNoContract.View>{
    private FeedbackFragmentAdapter mFragmentAdapter;
    private WorkTabAdapter mAdapter;
    private List<Fragment> all;
    private List<TeacherSubject> subjects;
    private Application mApplication;
    @Inject
    public FeedbackNoPresenter(FeedbackNoContract.Model mModel, FeedbackNoContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;
    }

    public void requestFeedbackNo(FragmentManager fragmentManager,Bundle bundle){

        subjects = bundle.getParcelableArrayList("subjects");
        all = new ArrayList<>();
        // The fragment adapter is created around the still-empty list. The fragments are added to
        // that same list instance below, before the view receives the adapter.
        mFragmentAdapter = new FeedbackFragmentAdapter(fragmentManager,all);

        // No scheduler is set, so the filter, toList and the consumer all run synchronously on the
        // calling thread. By the time dispose() runs and setAdapter is called, mAdapter and the
        // fragment list are already filled. Example: subjects A (worked), B (not worked) and C
        // (worked) give tabs A and C and two fragments in that order.
        Flowable.fromIterable(subjects)
                .filter(new Predicate<TeacherSubject>() {
                    @Override
                    public boolean test(TeacherSubject subject) throws Exception {
                        return subject.isWorked();
                    }
                })
                .toList().subscribe(new Consumer<List<TeacherSubject>>() {
            @Override
            public void accept(List<TeacherSubject> teacherSubjects) throws Exception {
                mAdapter = new WorkTabAdapter(R.layout.item_work_tab_layout,teacherSubjects);
                for (TeacherSubject subject:teacherSubjects){
                    all.add(FeedbackFragment.getDefault(subject.getHomewrokId(),false));
                }
            }
        }).dispose();

        mBaseView.setAdapter(mFragmentAdapter,mAdapter);
    }



    public void setCurrentData(int current){
        // Positions here count only the worked subjects that passed the filter, not the full
        // bundle list.
        mAdapter.setCurrent(current);
    }
}
