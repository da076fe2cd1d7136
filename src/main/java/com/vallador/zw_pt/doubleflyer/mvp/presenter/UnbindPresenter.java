/*
 * Removes a third-party account binding through the model and mirrors the result locally. unbind
 * sends the request on an io thread, shows a loading message when subscribed, ties the stream to
 * the view's lifecycle and delivers the response on the main thread. On success it blanks the
 * matching binding in the model's bind info and then reports back to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract;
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
public class UnbindPresenter extends BasePresenter<UnbindContract.Model, UnbindContract.View> {
    private Application mApplication;

    @Inject
    public UnbindPresenter(UnbindContract.Model model, UnbindContract.View rootView, Application application) {
        super(model, rootView);
        // Kept to look up the loading string resource and to construct the BaseSubscriber.
        mApplication = application;
    }

    /**
     * way selects the binding: "wx" and "qq" reset the id, name and icon of that entry to empty
     * strings, while any other value leaves bind info untouched but still reaches handleResult.
     */
    public void unbind(final String way) {
        mModel.unbind(way)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs on the thread that calls unbind, since doOnSubscribe sits after
                        // subscribeOn and is not moved to io.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        switch (way) {
                            case "wx":
                                mModel.getBind_info().getWx_id().setId("");
                                mModel.getBind_info().getWx_id().setIcon("");
                                mModel.getBind_info().getWx_id().setName("");
                                break;
                            case "qq":
                                mModel.getBind_info().getQq_id().setId("");
                                mModel.getBind_info().getQq_id().setName("");
                                mModel.getBind_info().getQq_id().setIcon("");
                                break;
                        }
                        mBaseView.handleResult(way);
                    }
                });
    }
}
