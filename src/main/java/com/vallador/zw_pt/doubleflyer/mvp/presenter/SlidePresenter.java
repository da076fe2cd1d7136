/*
 * Presenter for a sliding pager screen. It takes a ready fragment list and titles from its caller
 * and hands the view a FragmentPagerAdapter built from them. Unlike SiteReservationPresenter it
 * keeps no adapter field, and onDestroy drops the Application reference after the base teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SlideContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SlidePresenter extends BasePresenter<SlideContract.Model, SlideContract.View> {
    private Application mApplication;

    @Inject
    public SlidePresenter(SlideContract.Model model, SlideContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * 初始化频道Fragment
     */
    public void initFragment(FragmentManager manager, List<Fragment> list, List<String> listTitle) {
        // A new adapter is built on each call, so calling again replaces the view's adapter. list
        // and listTitle are expected to pair by index.
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(manager, list, listTitle);
        mBaseView.setAdapter(mPagerAdapter);
    }
}
