/*
 * Loads the managed site list into a grid adapter and reloads it whenever a HandleBus event
 * arrives, for example after SiteHandlePresenter rejects or passes a request. The first result
 * creates the adapter and hands it to the view, and every later result only replaces that
 * adapter's data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class SiteManagePresenter extends BasePresenter<SiteManageContract.Model, SiteManageContract.View> {

    private Application mApplication;
    /**
     * Null until the first successful load. Its null check decides whether to create the adapter
     * or reuse it.
     */
    private SiteGridAdapter mGridAdapter;

    @Inject
    public SiteManagePresenter(SiteManageContract.Model model, SiteManageContract.View view,
                               Application application) {
        super(model, view);
        this.mApplication = application;
    }

    public void getSiteManager() {
        mModel.getSiteManger()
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

                    @Override
                    public void next(BaseResult<List<Site>> result) {
                        // The view receives the adapter once. Later reloads keep that adapter and
                        // call setNewData on it.
                        if (mGridAdapter == null) {
                            mGridAdapter = new SiteGridAdapter(R.layout.item_site_grid, result.getData(), true);
                            mBaseView.setAdapter(mGridAdapter);
                        } else {
                            mGridAdapter.setNewData(result.getData());
                        }
                    }
                });
    }

    /**
     * Returns true so the base presenter treats this class as an EventBus user, which updateData
     * relies on to receive HandleBus.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the reload starts there and its loading indicator is shown
     * from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(HandleBus bus) {
        getSiteManager();
    }
}
