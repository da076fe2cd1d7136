/*
 * Loads the feedback records for one id and shows the ones that have content. getFeedback runs the
 * model request on an io thread, shows a loading message when it subscribes and binds the stream
 * to the view's lifecycle. It then splits the response into single records, drops those with empty
 * content and collects the rest into one list. On the main thread it builds a
 * FeedbackHistoryAdapter around that list and this presenter, gives it to the view and hides the
 * loading state. On a failure it hides the loading state and reports through ApiErrorHelper.
 * getTeacherName simply reads from the model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.entry.WorkFeedback;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class FeedbackHistoryPresenter extends BasePresenter<FeedbackHistoryContract.Model, FeedbackHistoryContract.View> {

    private FeedbackHistoryAdapter mAdapter;
    private Application mApplication;

    @Inject
    public FeedbackHistoryPresenter(FeedbackHistoryContract.Model Model, FeedbackHistoryContract.View View, Application application) {
        super(Model, View);
        this.mApplication = application;
    }

    /**
     * toList turns the stream into one result, so the adapter is built once, after every record
     * has passed the filter. If there are no records, or none has content, the view still receives
     * an adapter over an empty list.
     */
    public void getFeedback(int id){
        mModel.getFeedback(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .flatMap(new Function<BaseResult<WorkFeedback>, Flowable<WorkCurrent.FeedbacksBean>>() {
                    @Override
                    public Flowable<WorkCurrent.FeedbacksBean> apply(BaseResult<WorkFeedback> workFeedbackBaseResult) throws Exception {
                        // Each record becomes its own item so the filter below can judge it alone.
                        return Flowable.fromIterable(workFeedbackBaseResult.getData().getRecords());
                    }
                }).filter(new Predicate<WorkCurrent.FeedbacksBean>() {
            @Override
            public boolean test(WorkCurrent.FeedbacksBean feedbacksBean) throws Exception {
                // TextUtils.isEmpty counts both null and "" as empty. Example: three records, one
                // with text and two with null or "" content, give a one-item list.
                return !TextUtils.isEmpty(feedbacksBean.getContent());

            }
        }).toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<WorkCurrent.FeedbacksBean>>() {
                    @Override
                    public void onSuccess(List<WorkCurrent.FeedbacksBean> feedbacksBeans) {
                        mAdapter = new FeedbackHistoryAdapter(R.layout.item_work_feedback_layout,feedbacksBeans,FeedbackHistoryPresenter.this);
                        mBaseView.setAdapter(mAdapter);
                        if(mBaseView != null) mBaseView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hiding the loading state before reporting the error keeps the loading
                        // message from staying up after a failed request.
                        if(mBaseView != null) mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });

    }

    public String getTeacherName(){
        return mModel.getTeacherName();
    }
}
