/*
 * Drives the screen for one leave request and its actions. Each public method starts a model
 * request, shows a loading message when the stream is subscribed, binds the stream to the view's
 * lifecycle, and handles the result on the Android main thread through a BaseSubscriber. Revoking
 * ends the screen through finished(). Undo and terminate chain a fresh detail fetch for the same
 * id, so the view is redrawn in place and EventBus listeners are signalled. The Application is
 * kept for string lookups, toasts and the subscribers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.JPushVacate;
import com.vallador.zw_pt.doubleflyer.entry.bus.DeleteByIdBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApprovedVacateContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ApprovedVacatePresenter extends BasePresenter<ApprovedVacateContract.Model, ApprovedVacateContract.View> {

    /**
     * Passed to every BaseSubscriber and used for loading strings and toasts, so it has to stay
     * set while any request is running.
     */
    private Application mApplication;

    @Inject
    public ApprovedVacatePresenter(ApprovedVacateContract.Model model, ApprovedVacateContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * Revokes a request that was opened from a list. position is the list row to remove, and -1
     * means there is no row to remove.
     */
    public void revocationVacate(int id, final int position) {
        mModel.revocationVacate(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.revocation_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        // For example, position 3 posts DeleteByIdBus(3) so a list subscriber can
                        // drop that row, while -1 posts nothing and only finishes the screen.
                        if (position != -1) {
                            EventBus.getDefault().post(new DeleteByIdBus(position));
                        }
                        mBaseView.finished();
                    }

                    // This override replaces BaseSubscriber's own error handling, so on failure
                    // the loading indicator is hidden and the screen stays open.
                    @Override
                    public void onError(Throwable t) {
                        mBaseView.hideLoading();
                    }
                });
    }

    /**
     * Loads the detail for a leave id and passes only the ask_leave_data part of the response's
     * data to refreshView.
     */
    public void getVacateMyDetail(int id) {
        mModel.getVacateMyDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushVacate>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<JPushVacate> result) {
                        mBaseView.refreshView(result.getData().getAsk_leave_data());
                    }
                });
    }

    /**
     * Same flow as the two-argument overload but with no list row, so no DeleteByIdBus is posted.
     */
    public void revocationVacate(int id) {
        mModel.revocationVacate(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.revocation_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        mBaseView.finished();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mBaseView.hideLoading();
                    }
                });
    }

    /**
     * Undoes the request and then reloads its detail. The view is refreshed only after both calls
     * succeed.
     */
    public void undoVacate(int id, int position) {
        mModel.undoVacate(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.revocation_ing)))
                .flatMap(new Function<BaseResult, Flowable<BaseResult<JPushVacate>>>() {
                    @Override
                    public Flowable<BaseResult<JPushVacate>> apply(BaseResult baseResult) throws Exception {
                        return mModel.getVacateMyDetail(id);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushVacate>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<JPushVacate> result) {
                        mBaseView.refreshView(result.getData().getAsk_leave_data());

                        // An empty DataListBean acts only as a signal for subscribers that hold
                        // leave lists to reload.
                        EventBus.getDefault().post(new Vacate.DataListBean());

                    }

                    @Override
                    public void onError(Throwable t) {
                        mBaseView.hideLoading();
                    }
                });
    }

    /**
     * The parameters are remark then id, but the model receives them in the order id, remark.
     */
    public void terminateVacate(String remark, int id) {
        mModel.terminateVacate(id, remark).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.editor_ing)))
                .flatMap(new Function<BaseResult, Flowable<BaseResult<JPushVacate>>>() {
                    @Override
                    public Flowable<BaseResult<JPushVacate>> apply(BaseResult baseResult) throws Exception {
                        return mModel.getVacateMyDetail(id);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushVacate>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<JPushVacate> result) {
                        mBaseView.refreshView(result.getData().getAsk_leave_data());

                        EventBus.getDefault().post(new Vacate.DataListBean());

                    }

                    @Override
                    public void onError(Throwable t) {
                        mBaseView.hideLoading();
                    }
                });
    }
}
