/*
 * Loads the paged list of all questions into an AllQuestionAdapter and keeps each row's audio
 * playback state in step. index is the next page to request. getAllQuestions uses it for a fresh
 * load that replaces the list, loadMore uses it to append, and each successful response increments
 * it. A QuestionBus event resets index to 1 and reloads; it arrives only because isUseEventBus
 * returns true. Before results reach the main thread, each item gets a view type in a map step on
 * the io scheduler. loadMore and updateAudio expect the adapter that the first successful
 * getAllQuestions creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.entry.bus.QuestionBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllQuestionAdapter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@FragmentScope
public class OnlineAnswerAllPresenter extends BasePresenter<OnlineAnswerAllContract.Model, OnlineAnswerAllContract.View> {
    private Application mApplication;
    private AllQuestionAdapter mAllQuestionAdapter;
    /**
     * Sent as the page size with every request, so each call asks for 12 items.
     */
    public int size = 12;//每页条数
    /**
     * Counting starts at 1, so the first request asks for page 1.
     */
    private int index = 1;//当前页面
    private MediaSingleton mInstance;

    @Inject
    public OnlineAnswerAllPresenter(OnlineAnswerAllContract.Model model, OnlineAnswerAllContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 获取所有问题
     */
    public void getAllQuestions() {
        // Uses the current index, so a fresh start asks for page 1 with size 12.
        mModel.getAllQuestions(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                //有图片的类型为12562
                //有文字的类型为12563
                //其余类型为12564
                .map(new Function<BaseResult<OnlineAnswer>, OnlineAnswer>() {
                    @Override
                    public OnlineAnswer apply(BaseResult<OnlineAnswer> result) throws Exception {
                        // Runs on the io thread before observeOn. Images are checked first, so an
                        // item with both images and text gets 12562, and an item with no images
                        // and a null or empty text gets 12564.
                        for (OnlineAnswer.DataListBean listBean : result.getData().getData_list()) {
                            if (listBean.getImages().size() > 0) {
                                listBean.setType(12562);
                            } else if (!TextUtils.isEmpty(listBean.getText())) {
                                listBean.setType(12563);
                            } else {
                                listBean.setType(12564);
                            }
                        }
                        return result.getData();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OnlineAnswer>(mApplication, mBaseView) {
                    @Override
                    public void next(OnlineAnswer onlineAnswer) {
                        // The first success creates the adapter and tells the view whether this is
                        // already the last page. For example, with index 1 and page_num 1 that
                        // flag is true. Later calls, such as a refresh, replace the adapter's data
                        // instead.
                        if (mAllQuestionAdapter == null) {
                            mAllQuestionAdapter = new AllQuestionAdapter(onlineAnswer.getData_list());
                            mBaseView.setAdapter(mAllQuestionAdapter, index >= onlineAnswer.getPage_num());
                        } else {
                            mAllQuestionAdapter.setNewData(onlineAnswer.getData_list());
                            if (index >= onlineAnswer.getPage_num())
                                mAllQuestionAdapter.loadMoreEnd();
                        }
                        // Increments only after success, so a failed request leaves index
                        // unchanged and a retry asks for the same page again.
                        index++;
                    }
                });
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Unlike getAllQuestions, this does not call showLoading.
        mModel.getAllQuestions(index, size)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResult<OnlineAnswer>, OnlineAnswer>() {
                    @Override
                    public OnlineAnswer apply(BaseResult<OnlineAnswer> result) throws Exception {
                        for (OnlineAnswer.DataListBean listBean : result.getData().getData_list()) {
                            if (listBean.getImages().size() > 0) {
                                listBean.setType(12562);
                            } else if (!TextUtils.isEmpty(listBean.getText())) {
                                listBean.setType(12563);
                            } else {
                                listBean.setType(12564);
                            }
                        }
                        return result.getData();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OnlineAnswer>(mApplication, mBaseView) {
                    @Override
                    public void next(OnlineAnswer onlineAnswer) {
                        // Appends the page, then ends or completes load-more. With page_num 3:
                        // index 2 gives loadMoreComplete and index becomes 3; the next call has
                        // index 3 >= 3 and gives loadMoreEnd.
                        mAllQuestionAdapter.addData(onlineAnswer.getData_list());
                        if (index >= onlineAnswer.getPage_num()) {
                            mAllQuestionAdapter.loadMoreEnd();
                        } else {
                            mAllQuestionAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides onError without calling super, so a failure only marks the
                        // load-more footer as failed. index is unchanged, so the next loadMore
                        // asks for the same page.
                        mAllQuestionAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 更新音频状态
     */
    public void updateAudio(int position, int progress, int state) {
        // Updates the item's fields first, so the state survives even when no view is bound to
        // this row.
        OnlineAnswer.DataListBean dataListBean = mAllQuestionAdapter.getItem(position);
        dataListBean.setProgress(progress);
        dataListBean.setMedia_status(state);

        // The row view may be null, for example when the row is not on screen. In that case only
        // the data item changes.
        VoiceLayout voiceLayout = (VoiceLayout) mAllQuestionAdapter.getViewByPosition(position, R.id.vl_audio);
        if (voiceLayout != null) {
            voiceLayout.setProgress(progress);
            if (state == MediaSingleton.STATUS_PAUSE) {
                voiceLayout.setPlayImg();
            } else if (state == MediaSingleton.STATUS_PLAYING) {
                voiceLayout.setStopImg();
            } else if (state == MediaSingleton.STATUS_COMPLETE) {
                // On completion, progress goes back to 0 after the first setProgress, and the play
                // image is shown.
                voiceLayout.setProgress(0);
                voiceLayout.setPlayImg();
                voiceLayout.setComplete();
            }
        }
    }


    /**
     * Delivered on the main thread. Resetting index to 1 makes getAllQuestions fetch page 1 and
     * replace the list through setNewData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(QuestionBus questionBus) {
        // 刷新list
        index = 1;
        getAllQuestions();
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true makes the base presenter register on the event bus, which is how
        // updateData gets called.
        return true;
    }


}
