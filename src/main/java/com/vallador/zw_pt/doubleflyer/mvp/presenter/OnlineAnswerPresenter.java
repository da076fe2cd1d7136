/*
 * Builds the two-tab pager for the online answer screen. initFragment creates the claim fragment
 * and the all fragment, pairs each with a tab title by list index, and passes a state pager
 * adapter to the view. The inner adapter and both getters read the presenter's fragments and names
 * lists. Those lists are null until initFragment runs, so it must be called before the pager asks
 * the adapter for pages and before either getter is used.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.OnlineAnswerAllFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.OnlineAnswerClaimFragment;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OnlineAnswerPresenter extends BasePresenter<OnlineAnswerContract.Model, OnlineAnswerContract.View> {

    private Application mApplication;
    /**
     * Order is fixed by initFragment: index 0 is the OnlineAnswerClaimFragment and index 1 the
     * OnlineAnswerAllFragment, and names uses the same indices for their titles.
     */
    private List<Fragment> fragments;
    private List<String> names;

    @Inject
    public OnlineAnswerPresenter(OnlineAnswerContract.Model model, OnlineAnswerContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void initFragment(FragmentManager fm) {
        fragments = new ArrayList<>();
        fragments.add(new OnlineAnswerClaimFragment());
        fragments.add(new OnlineAnswerAllFragment());
        names = Arrays.asList("认领的问题", "所有问题");
        // A new adapter is created on each call over the freshly built lists, so calling
        // initFragment again replaces the fragment instances the getters return.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm);
        mBaseView.setAdapter(adapter);
    }

    public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount follows fragments, so names must be at least as long as fragments at every
            // index, or this throws.
            return names.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Only position 0 holds an OnlineAnswerClaimFragment; passing 1 throws ClassCastException, and
     * any index past 1 throws IndexOutOfBoundsException.
     */
    public OnlineAnswerClaimFragment getClaimFragment(int position) {
        return (OnlineAnswerClaimFragment) fragments.get(position);
    }

    /**
     * Only position 1 holds an OnlineAnswerAllFragment; passing 0 throws ClassCastException.
     */
    public OnlineAnswerAllFragment getAllFragment(int position) {
        return (OnlineAnswerAllFragment) fragments.get(position);
    }
}
