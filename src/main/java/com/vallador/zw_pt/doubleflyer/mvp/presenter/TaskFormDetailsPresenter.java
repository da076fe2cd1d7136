/*
 * Presenter for a form's detail screen: getFormDetails loads a reply's details and hands its
 * custom form data to the view. formConfirm first confirms a reply, then reloads details and
 * signals list screens over EventBus. Both paths end in the same saveShow call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormDetailsContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class TaskFormDetailsPresenter extends BasePresenter<TaskFormDetailsContract.Model, TaskFormDetailsContract.View> {
    private Application mApplication;

    @Inject
    public TaskFormDetailsPresenter(TaskFormDetailsContract.Model model, TaskFormDetailsContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getFormDetails(int reply_id) {
        // The loading text appears on subscription, and only the custom form data part of the
        // response reaches the view.
        mModel.getFormDetails(reply_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication, R.string.load))).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FormDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<FormDetail> formDetailBaseResult) {
                        mBaseView.saveShow(formDetailBaseResult.getData().getCustom_form_data());
                    }
                });
    }


    /**
     * Two ids are involved: reply_id is what gets confirmed, while id is what the follow-up
     * details request loads.
     */
    public void formConfirm(int reply_id, int id) {
        mModel.formConfirm(reply_id)
                .flatMap(new Function<BaseResult, Flowable<BaseResult<FormDetail>>>() {
                    @Override
                    public Flowable<BaseResult<FormDetail>> apply(BaseResult baseResult) throws Exception {
                        return mModel.getFormDetails(id);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication, R.string.load))).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FormDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<FormDetail> formDetailBaseResult) {
                        mBaseView.saveShow(formDetailBaseResult.getData().getCustom_form_data());
                        // UpdateListBus is posted only after the fresh details are shown, telling
                        // subscribers that list data changed.
                        EventBus.getDefault().post(new UpdateListBus());
                    }
                });
    }
}
