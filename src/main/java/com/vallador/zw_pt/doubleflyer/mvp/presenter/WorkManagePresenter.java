/*
 * Supplies a tab screen with two titles and two matching WorkTabFragment pages. The titles read
 * "to be reviewed" and "reviewed". The fragment list is kept in the same order as the titles, so a
 * tab index selects the same page in both lists. getFragment reads that stored list, so
 * initFragments must run first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkTabFragment;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkManagePresenter extends BasePresenter<WorkManageContract.Model, WorkManageContract.View> {
    private Application mApplication;

    private List<Fragment> fragments;

    @Inject
    public WorkManagePresenter(WorkManageContract.Model mModel, WorkManageContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    /**
     * isEducation is ignored, so the same two titles are always returned.
     */
    public List<String> initNames(boolean isEducation) {
        return Arrays.asList("待批阅", "已批阅");
    }

    public List<Fragment> initFragments(boolean isEducation) {
        // Each call replaces the stored list with new fragments. getFragment sees only the latest
        // list and fails while the list is still null.
        fragments = new ArrayList<>();
        fragments.add(WorkTabFragment.getInstance(false));
        fragments.add(WorkTabFragment.getInstance(true));
        return fragments;
    }

    public WorkTabFragment getFragment(int index) {
        // Index 0 is the page created with false and index 1 is the page created with true. Any
        // other index throws.
        return (WorkTabFragment) fragments.get(index);
    }
}
