/*
 * Loads two vitality rankings together and shows them as two pages of a pager. getVitalityRankMore
 * zips the results of two model queries, keyed "this_week" and "last_week", into one two-element
 * list and shows a loading message on subscribe. The requests run on the io scheduler. On the main
 * thread it builds one VitalityRankFragment per list plus a FragmentPagerAdapter, which it hands
 * to the view. The fragments field holds the pages built last.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankMoreContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.VitalityRankFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class VitalityRankMorePresenter extends BasePresenter<VitalityRankMoreContract.Model, VitalityRankMoreContract.View> {
    private Application mApplication;
    /**
     * This list is replaced, not appended to, on every successful load, so repeated calls leave
     * only the latest pair of pages.
     */
    private List<Fragment> fragments;

    @Inject
    public VitalityRankMorePresenter(VitalityRankMoreContract.Model model, VitalityRankMoreContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getVitalityRankMore(FragmentManager fm) {
        // zip waits until both requests have emitted and pairs them in order, so index 0 of the
        // combined list always holds the "this_week" data and index 1 the "last_week" data.
        Flowable.zip(mModel.getVitalityRank("this_week"), mModel.getVitalityRank("last_week"), new BiFunction<BaseResult<List<Vitality>>, BaseResult<List<Vitality>>, List<List<Vitality>>>() {
            @Override
            public List<List<Vitality>> apply(BaseResult<List<Vitality>> listBaseResult, BaseResult<List<Vitality>> listBaseResult2) throws Exception {
                List<List<Vitality>> vitalityLists = new ArrayList<>();
                vitalityLists.add(listBaseResult.getData());
                vitalityLists.add(listBaseResult2.getData());
                return vitalityLists;
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<List<List<Vitality>>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<List<Vitality>>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<List<Vitality>> lists) {
                        fragments = new ArrayList<Fragment>();
                        fragments.add(VitalityRankFragment.getInstacne(lists.get(0)));
                        fragments.add(VitalityRankFragment.getInstacne(lists.get(1)));
                        // Tab titles are listed in the same order as the fragments, this week
                        // first, so each page keeps its matching label.
                        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm, fragments, Arrays.asList("本周排行榜", "上周排行榜"));
                        mBaseView.setAdapter(adapter);
                    }
                });
    }
}
