/*
 * Keeps a screen's two pending-audit counts in step with the server and lets the user trigger the
 * model's showAllComments request. getCommentsAuditCount fetches the counts on an io thread and
 * hands them to the view on the main thread, bound to the view's lifecycle. updateCount re-runs
 * that fetch for every HandleBus event. showAllComments posts such an event after its request
 * succeeds, and so do the approve and reject paths of DynamicCommentsApprovalPresenter, so each of
 * those actions is followed by a fresh count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CommentsAuditCount;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class DynamicAuditPresenter extends BasePresenter<DynamicAuditContract.Model, DynamicAuditContract.View> {
    @Inject
    public DynamicAuditPresenter(DynamicAuditContract.Model model, DynamicAuditContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Fetches without a loading indicator; the comment count goes to setMsgNum first and the
     * message count second.
     */
    public void getCommentsAuditCount() {
        mModel.getCommentsAuditCount()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CommentsAuditCount>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CommentsAuditCount> commentsAuditCountBaseResult) {
                        mBaseView.setMsgNum(commentsAuditCountBaseResult.getData().getComment_num(), commentsAuditCountBaseResult.getData().getMessage_num());
                    }
                });
    }

    /**
     * Runs on the main thread for each HandleBus posted on the default bus while this presenter is
     * registered; the event's contents are not read, it only triggers a refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCount(HandleBus bus) {
        getCommentsAuditCount();
    }

    public void showAllComments() {
        mModel.showAllComments()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        mBaseView.showAllComments();
                        // Once this presenter is registered with the bus, this post reaches its
                        // own updateCount and the counts are refetched.
                        EventBus.getDefault().post(new HandleBus());
                    }
                });
    }

    public boolean isHeaderTeacher() {
        return mModel.isHeadTeacher();
    }

    private Application mApplication;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
