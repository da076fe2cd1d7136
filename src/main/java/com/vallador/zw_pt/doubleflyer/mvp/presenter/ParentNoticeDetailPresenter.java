/*
 * Loads one parent notice by id through the model and hands its data to the view. The request runs
 * on an io thread, a loading message appears when subscription starts, and the result reaches a
 * BaseSubscriber on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeDetailContract;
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
public class ParentNoticeDetailPresenter extends BasePresenter<ParentNoticeDetailContract.Model, ParentNoticeDetailContract.View> {
    private Application mApplication;

    @Inject
    public ParentNoticeDetailPresenter(ParentNoticeDetailContract.Model model, ParentNoticeDetailContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    public void getParentNoticeDetail(int id){
        mModel.getParentNoticeDetail(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new Consumer<Subscription>() {
                @Override
                public void accept(Subscription subscription) throws Exception {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                }
            })
            .compose(RxUtils.<BaseResult<ParentNotice.NoticeListBean>>bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<BaseResult<ParentNotice.NoticeListBean>>(mApplication, mBaseView) {
                @Override
                public void next(BaseResult<ParentNotice.NoticeListBean> parentNoticeDetailBaseResult) {
                    // Only getData() reaches the view; the rest of the BaseResult is not read
                    // here.
                    mBaseView.refreshView(parentNoticeDetailBaseResult.getData());
                }
            });
    }
}
