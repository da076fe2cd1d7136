/*
 * Sets up a paged screen with one feedback page per subject. requestFeedbackHas reads the subjects
 * from a Bundle and creates one FeedbackFragment per subject, passing true as the flag. It wraps
 * the fragments in a FeedbackFragmentAdapter, builds a WorkTabAdapter over the same subjects and
 * hands both adapters to the view. Call setCurrentData only after requestFeedbackHas, because it
 * uses the tab adapter that call creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherSubject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHasContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackFragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkTabAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackFragment;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FeedbackHasPresenter extends BasePresenter<FeedbackHasContract.Model,FeedbackHasContract.View>{
    private FeedbackFragmentAdapter mFragmentAdapter;
    private WorkTabAdapter mAdapter;
    private Application mApplication;
    private List<Fragment> all;
    private ArrayList<TeacherSubject> subjects;
    @Inject
    public FeedbackHasPresenter(FeedbackHasContract.Model mModel, FeedbackHasContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;

    }

    /**
     * The bundle must hold a "subjects" list, because the loop reads it directly. Pages and tabs
     * are built from the same list in the same order, so tab i and page i always belong to the
     * same subject.
     */
    public void requestFeedbackHas(FragmentManager fragmentManager,Bundle bundle){
        subjects = bundle.getParcelableArrayList("subjects");
        all = new ArrayList<>();
        for (TeacherSubject subject:subjects){
            all.add(FeedbackFragment.getDefault(subject.getHomewrokId(),true));
        }
        mFragmentAdapter = new FeedbackFragmentAdapter(fragmentManager,all);
        mAdapter = new WorkTabAdapter(R.layout.item_work_tab_layout,subjects);

        mBaseView.setAdapter(mFragmentAdapter,mAdapter);
    }



    public void setCurrentData(int current){
        // mAdapter is null until requestFeedbackHas has run.
        mAdapter.setCurrent(current);
    }

}
