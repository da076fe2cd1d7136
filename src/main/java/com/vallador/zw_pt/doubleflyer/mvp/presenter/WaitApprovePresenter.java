/*
 * Sets up a three-page approval screen and reports a count taken from its first page. initFragment
 * creates WaitFragment, FinishFragment and CopyToMineFragment in that order, keeps them in all,
 * and hands the view a LazyFragmentPagerAdapter over them. getCount reads WaitFragment's count
 * through that list, so it must be called after initFragment to return anything other than its
 * default.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CopyToMineFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FinishFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WaitFragment;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WaitApprovePresenter extends BasePresenter<WaitApproveContract.Model, WaitApproveContract.View> {


    private Application mApplication;
    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> all;

    @Inject
    public WaitApprovePresenter(WaitApproveContract.Model model, WaitApproveContract.View view,Application application) {
        super(model, view);
        mApplication=application;
    }

    public void initFragment(FragmentManager fm) {

        // Each call builds new fragment instances and replaces the list that getCount reads.
        all = new ArrayList<>();
        all.add(new WaitFragment());
        all.add(new FinishFragment());
        all.add(new CopyToMineFragment());

        LazyFragmentPagerAdapter mFragmentAdapter = new LazyFragmentPagerAdapter(fm,all);
        mBaseView.setAdapter(mFragmentAdapter);
    }

    public int getCount(){
        if (all!=null&&all.size()>0){
            Fragment fragment = all.get(0);
            if (fragment instanceof WaitFragment){
                return  ((WaitFragment) all.get(0)).getCount();
            }
        }
        // Falls back to 1 before initFragment has run, or when the first page is not a
        // WaitFragment.
        return 1;
    }

}
