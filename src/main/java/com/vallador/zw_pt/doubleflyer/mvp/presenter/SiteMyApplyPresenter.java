/*
 * Loads the current user's site booking list and shows it through one SiteMyApplyAdapter. The
 * adapter is created on the first result and only refilled after that. Since isUseEventBus returns
 * true, any UpdateListBus event re-runs the same request, so the list reloads after changes made
 * elsewhere. The Application reference is dropped in onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SiteMyApplyList;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteMyApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteMyApplyAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的预约
 */
@ActivityScope
public class SiteMyApplyPresenter extends BasePresenter<SiteMyApplyContract.Model, SiteMyApplyContract.View> {

    private Application mApplication;
    /**
     * Null until the first successful load; it is created once and then reused, so the view's
     * setAdapter is called only once.
     */
    private SiteMyApplyAdapter mAdapter;

    @Inject
    public SiteMyApplyPresenter(SiteMyApplyContract.Model model, SiteMyApplyContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getMyApplySite() {
        mModel.getSiteMyApply()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SiteMyApplyList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SiteMyApplyList> result) {
                        // The first result builds the adapter and gives it to the view. Later
                        // results only swap its data, so the same adapter instance and anything
                        // attached to it stay in place.
                        if (mAdapter == null) {
                            mAdapter = new SiteMyApplyAdapter(R.layout.item_site_my_apply, result.getData().getData_list());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(result.getData().getData_list());
                        }
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true is what lets updateData below receive EventBus events.
        return true;
    }

    /**
     * Runs on the main thread; each event triggers a full reload, including the loading text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        getMyApplySite();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
