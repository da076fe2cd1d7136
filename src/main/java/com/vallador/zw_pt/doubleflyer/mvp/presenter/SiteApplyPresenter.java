/*
 * Fetches the list of sites to apply for and shows it in a grid. getSiteApply requests from the
 * model on the io scheduler, shows a loading message when subscribed and binds to the view's
 * lifecycle. It delivers the result on the main thread, where a new SiteGridAdapter wraps the
 * returned data and is handed to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@FragmentScope
public class SiteApplyPresenter extends BasePresenter<SiteApplyContract.Model, SiteApplyContract.View> {


    /**
     * Replaced by a new adapter on each successful getSiteApply result; no existing adapter is
     * updated.
     */
    private SiteGridAdapter mSiteGridAdapter;

    private Application mApplication;

    @Inject
    public SiteApplyPresenter(SiteApplyContract.Model model, SiteApplyContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 获取申请场地列表
     */
    public void getSiteApply() {
        mModel.getSiteApply()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Site>>>(mApplication, mBaseView) {
                    // Runs on the main thread because of observeOn. The result's data list goes
                    // straight to the adapter, built with false as its third argument.
                    @Override
                    public void next(BaseResult<List<Site>> listBaseResult) {
                        mSiteGridAdapter = new SiteGridAdapter(R.layout.item_site_grid, listBaseResult.getData(), false);
                        mBaseView.setAdapter(mSiteGridAdapter);
                    }
                });
    }

}
