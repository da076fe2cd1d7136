/*
 * Fetches one class notice by id and passes it to the view. getClassNoticeDetails shows a loading
 * indicator when the request is subscribed, runs the request on the io scheduler and ties it to
 * the view's lifecycle through RxUtils.bindToLifecycle. On the main thread it hands the notice
 * inside the BaseResult to refreshView.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeDetailContract;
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
public class ClassNoticeDetailPresenter extends BasePresenter<ClassNoticeDetailContract.Model, ClassNoticeDetailContract.View> {

    /**
     * Used only to read the loading string resource and to build the subscriber.
     */
    private Application mApplication;

    @Inject
    public ClassNoticeDetailPresenter(ClassNoticeDetailContract.Model mModel, ClassNoticeDetailContract.View mBaseView, Application
            mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    /**
     * Nothing is cached, so each call issues a new request. Only the data field of the result
     * reaches the view, and errors go to BaseSubscriber's own handling.
     */
    public void getClassNoticeDetails(int id) {
        mModel.getClassNoticeDetails(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassNoticeList.NoticeListBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassNoticeList.NoticeListBean> noticeListBeanBaseResult) {
                        mBaseView.refreshView(noticeListBeanBaseResult.getData());
                    }
                });
    }
}
