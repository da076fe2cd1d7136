/*
 * Asks the server to send one exam's scores for one class. send shows a sending message while the
 * request runs on an IO thread, binds the request to the view's lifecycle, and reports the number
 * of messages sent to the view on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.SendCount;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SendClassExamScoresContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SendClassExamScoresPresenter extends BasePresenter<SendClassExamScoresContract.Model, SendClassExamScoresContract.View> {
    /**
     * Used for the loading string and passed to the BaseSubscriber.
     */
    private Application mApplication;

   @Inject
    public SendClassExamScoresPresenter(SendClassExamScoresContract.Model model, SendClassExamScoresContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }


    /**
     * Each call starts a new request. Nothing stops two sends from running at the same time if
     * this is called twice.
     */
    public void send(int exam_id, int class_id) {
        mModel.sendClassExamScores(exam_id, class_id).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.send_sms_scores_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SendCount>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SendCount> sendCountBaseResult) {
                        // The response data must be non-null here. The view receives only the sent
                        // count, not the rest of the result.
                        mBaseView.isSendSuccess(sendCountBaseResult.getData().getSent_count());
                    }
                });

    }
}
