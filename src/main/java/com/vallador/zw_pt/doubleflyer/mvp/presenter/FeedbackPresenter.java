/*
 * Loads the feedback records for one id into a WorkFeedbackAdapter and lets the user reply to one
 * of them. requestWorks fetches the records on an io thread. Depending on isFeedback, it keeps
 * either the records that have a feedback time or those without one, marking the latter as
 * no-feedback, and then gives the view a new adapter. showDialog opens a CommentDialog whose
 * submit callback calls submit. submit sends the reply and, on success, updates the adapter item
 * at the given position, posts that item on EventBus and closes the dialog. submit relies on the
 * adapter that requestWorks built, so replies only work once the list has loaded.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkCurrent;
import com.vallador.zw_pt.doubleflyer.entry.WorkFeedback;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkFeedbackAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@FragmentScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {

    private Application mApplication;

    /**
     * Replaced on every successful load; submit reads and updates rows through whichever adapter
     * was built last.
     */
    private WorkFeedbackAdapter mAdapter;

    /**
     * Holds the dialog opened most recently by showDialog so that a successful submit can dismiss
     * it.
     */
    private CommentDialog mDialog;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * BaseSubscriber receives the Application and the view. The inner Flowable chains in next run
     * synchronously on the main thread, so each one sets mAdapter and the view's adapter before
     * next returns.
     */
    public void requestWorks(int mId,boolean isFeedback){
        mModel.getFeedbacks(mId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WorkFeedback>>(mApplication,mBaseView){
                    @Override
                    public void next(BaseResult<WorkFeedback> workFeedbackBaseResult) {
                        // The records are split by getFeedback_time. true keeps those where it is
                        // non-empty, and false keeps those where it is null or empty. Example: one
                        // record with a time and two without give a one-item list for true and a
                        // two-item list for false.
                        if (isFeedback){
                            Flowable.fromIterable(workFeedbackBaseResult.getData().getRecords())
                                    .filter(new Predicate<WorkCurrent.FeedbacksBean>() {
                                        @Override
                                        public boolean test(WorkCurrent.FeedbacksBean feedbacksBean) throws Exception {
                                            return !TextUtils.isEmpty(feedbacksBean.getFeedback_time());
                                        }
                                    })
                                    .toList().subscribe(new Consumer<List<WorkCurrent.FeedbacksBean>>() {
                                @Override
                                public void accept(List<WorkCurrent.FeedbacksBean> feedbacksBeans) throws Exception {
                                    mAdapter = new WorkFeedbackAdapter(R.layout.item_work_feedback_layout,feedbacksBeans,FeedbackPresenter.this);
                                    FeedbackPresenter.this.mBaseView.setAdapter(mAdapter);
                                }
                            });
                        }else {
                           Flowable.fromIterable(workFeedbackBaseResult.getData().getRecords())
                                   .filter(new Predicate<WorkCurrent.FeedbacksBean>() {
                                       @Override
                                       public boolean test(WorkCurrent.FeedbacksBean feedbacksBean) throws Exception {
                                           return TextUtils.isEmpty(feedbacksBean.getFeedback_time());
                                       }
                                   })
                                   .map(new Function<WorkCurrent.FeedbacksBean, WorkCurrent.FeedbacksBean>() {
                                       @Override
                                       public WorkCurrent.FeedbacksBean apply(WorkCurrent.FeedbacksBean feedbacksBean) throws Exception {
                                           // The mark is set on the record objects themselves,
                                           // since map returns the same instance, so every item in
                                           // this list carries it before the adapter sees it.
                                           feedbacksBean.setNoFeedback(true);
                                           return feedbacksBean;
                                       }
                                   })
                                   .toList().subscribe(new Consumer<List<WorkCurrent.FeedbacksBean>>() {
                               @Override
                               public void accept(List<WorkCurrent.FeedbacksBean> feedbacksBeans) throws Exception {
                                   mAdapter = new WorkFeedbackAdapter(R.layout.item_work_feedback_layout,feedbacksBeans,FeedbackPresenter.this);
                                   // Any exception thrown by setAdapter is caught and dropped
                                   // here, so it does not reach the outer subscriber.
                                   try {
                                       FeedbackPresenter.this.mBaseView.setAdapter(mAdapter);
                                   }catch (Exception e){}
                               }
                            });
                        }
                    }
                });
    }

    public String getTeacherName(){
        return mModel.getTeacherName();
    }

    /**
     * The callback captures id and position and passes them unchanged to submit. position must
     * index the adapter's current list, because submit reads and replaces the item at that index.
     */
    public void showDialog(int id, FragmentManager fragmentManager, int position){
        mDialog = new CommentDialog();
        mDialog.setOnSubmitListener(new CommentDialog.SubmitListener() {
            @Override
            public void submit(String comment) {
                FeedbackPresenter.this.submit(id,comment,position);
            }
        });
        mDialog.show(fragmentManager,"CommentDialog");
    }

    /**
     * Unlike requestWorks, this request shows the "handling" message while it runs.
     */
    private void submit(int id,String content,int position){
        mModel.replyFeedback(id,content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.handling));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // The item at position is updated in place with the reply text and the
                        // teacher name from the model. It is then posted on EventBus so other
                        // subscribers get the changed record, and written back to the adapter at
                        // the same position.
                        WorkCurrent.FeedbacksBean item = mAdapter.getItem(position);
                        item.setReply(content);
                        item.setTeacherName(mModel.getTeacherName());

                        EventBus.getDefault().post(item);
                        mAdapter.setData(position,item);
                        // The dialog is dismissed only on success; onError does not dismiss it.
                        if (mDialog != null) mDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError is overridden so that it hides the loading state through the
                        // presenter's own view and reports the error with the presenter's
                        // Application.
                        if(FeedbackPresenter.this.mBaseView != null) FeedbackPresenter.this.mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(FeedbackPresenter.this.mApplication, t);
                    }
                });
    }

}
