/*
 * Loads one dynamic-detail record through the model and pushes it into the view. Both public
 * methods build the same reactive chain and differ only in which model call starts it. The request
 * runs on the io scheduler, and a loading message is shown when subscription starts. The stream is
 * then composed with RxUtils.bindToLifecycle over the view, and the result is delivered on the
 * Android main thread to refreshView.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.Model, DynamicDetailContract.View> {

    /**
     * Used to read the loading string and passed to each BaseSubscriber along with the view.
     */
    private Application mApplication;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.Model model, DynamicDetailContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    public void dynamicDetailByImageId(int id) {
        mModel.dynamicDetailByImageId(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<DynamicDetail>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicDetail> result) {
                        // getData() is passed through as is; nothing here checks it for null
                        // before the view receives it.
                        mBaseView.refreshView(result.getData());
                    }
                });
    }

    /**
     * Same chain as dynamicDetailByImageId, started from mModel.dynamicDetail instead; the id goes
     * to the model unchanged.
     */
    public void dynamicDetail(int id) {

        mModel.dynamicDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<DynamicDetail>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicDetail> result) {
                        mBaseView.refreshView(result.getData());
                    }
                });
    }
}
