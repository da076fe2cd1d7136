package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackHasFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackNoFragment;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkFeedBackPresenter extends BasePresenter<WorkFeedBackContract.Model, WorkFeedBackContract.View> {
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
     * Rebuilds both pages on every call and hands the view a fresh adapter. Page 0 is
     * FeedbackHasFragment and page 1 is FeedbackNoFragment, and both get the same
     * savedInstanceState.
     */
    public void initFragment(FragmentManager fm, Bundle savedInstanceState){
        all = new ArrayList<>();

        all.add(FeedbackHasFragment.getDefault(savedInstanceState));

        all.add(FeedbackNoFragment.getDefault(savedInstanceState));

        adapter = new FragmentPager(fm,all);

        mBaseView.setAdapter(adapter);
    }

    /**
     * Pages come straight from the list it is given, so that list's order is the tab order.
     * getItem past the end throws.
     */
    public class FragmentPager extends FragmentStatePagerAdapter {
        private java.util.List<Fragment> all;

        public FragmentPager(FragmentManager fm, java.util.List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);
        }

        @Override
        public int getCount() {
            return all.size();
        }

    }
}
