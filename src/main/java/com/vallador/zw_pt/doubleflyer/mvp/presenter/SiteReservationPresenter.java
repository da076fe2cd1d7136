/*
 * Builds the two-tab pager for the venue reservation screen and the pop-up menu that opens the
 * applied-venues and managed-venues screens. initFragment creates the two fragments with their tab
 * titles, wraps them in a FragmentPagerAdapter and hands it to the view. showPop creates one
 * TwoChoicePop on its first call and reuses it afterwards, turning its item clicks into activity
 * jumps through the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteReservationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteMyApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteReservationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SiteAllFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SiteApplyFragment;
import com.vallador.zw_pt.doubleflyer.widget.pop.TwoChoicePop;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SiteReservationPresenter extends BasePresenter<SiteReservationContract.Model, SiteReservationContract.View> {
    private Application mApplication;
    private FragmentPagerAdapter mPagerAdapter;
    /**
     * Created on the first showPop call and kept while the presenter lives, so its click listener
     * keeps using the activity passed on that first call.
     */
    private TwoChoicePop mPop;

    @Inject
    public SiteReservationPresenter(SiteReservationContract.Model model, SiteReservationContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 实例化 Fragment
     */
    public void initFragment(FragmentManager manager) {
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(new SiteApplyFragment());
        listFragment.add(new SiteAllFragment());
        // Titles pair with fragments by index: SiteApplyFragment gets the first title and
        // SiteAllFragment the second, so both lists must keep the same length and order.
        String[] tabTitle = {"申请的场馆", "所有场馆"};
        List listTitle = Arrays.asList(tabTitle);
        mPagerAdapter = new FragmentPagerAdapter(manager, listFragment, listTitle);
        mBaseView.setAdapter(mPagerAdapter);
    }

    public void showPop(SiteReservationActivity activity, ImageView view) {
        if (mPop == null) {
            mPop = new TwoChoicePop(mApplication, "我申请的", "我管理的", false);
            // Item id one opens the applied list and id two the managed list; any other id is
            // ignored.
            mPop.setOnItemListener((v)->{
                switch (v.getId()) {
                    case R.id.one:
                        mBaseView.jumpActivity(new Intent(activity, SiteMyApplyActivity.class));
                        break;
                    case R.id.two:
                        mBaseView.jumpActivity(new Intent(activity, SiteManageActivity.class));
                        break;
                }
            });
        }
        // Runs on every call, including the first, so the same pop is shown anchored to the given
        // view each time.
        mPop.show(view, activity);
    }
}
