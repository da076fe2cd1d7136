/*
 * Loads the paged list of claimed questions into a ClaimQuestionAdapter. It also tracks a
 * saved-draft flag and the audio playback state for each row. index is the next page to request.
 * getClaimQuestions replaces the list, loadMore appends to it, each success increments index, and
 * a QuestionBus event resets index to 1 and reloads. While the map step on the io scheduler sets
 * each item's view type, it also checks whether a draft file exists for that question in the app's
 * files directory. updateDraft, updateAudio and loadMore expect the adapter that the first
 * successful getClaimQuestions creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.entry.bus.QuestionBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerClaimContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClaimQuestionAdapter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EvaluateDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@FragmentScope
public class OnlineAnswerClaimPresenter extends BasePresenter<OnlineAnswerClaimContract.Model, OnlineAnswerClaimContract.View> {
    private Application mApplication;
    private ClaimQuestionAdapter mClaimQuestionAdapter;
    /**
     * Sent as the page size with every request, 12 items per page.
     */
    public int size = 12;//每页条数
    /**
     * Counting starts at 1, so the first request asks for page 1.
     */
    private int index = 1;//当前页面

    @Inject
    public OnlineAnswerClaimPresenter(OnlineAnswerClaimContract.Model model, OnlineAnswerClaimContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 获取认领问题
     */
    public void getClaimQuestions() {
        mModel.getClaimQuestions(index, size)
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
                        // Runs on the io thread. Images take precedence over text, so an item with
                        // both images and text gets 12562.
                        for (OnlineAnswer.DataListBean listBean : result.getData().getData_list()) {
                            if (listBean.getImages().size() > 0) {
                                listBean.setType(12562);
                            } else if (!TextUtils.isEmpty(listBean.getText())) {
                                listBean.setType(12563);
                            } else {
                                listBean.setType(12564);
                            }
                            // The draft flag is true when a file named after the question id
                            // exists in the app's files directory. For example, id 42 maps to
                            // "question_draft_42". This file check runs on the io thread, not on
                            // the main thread.
                            listBean.setDraft(new File(mApplication.getFilesDir().getAbsolutePath(), String.format("%s_%s", "question_draft", "" + listBean.getId())).exists());
                        }
                        return result.getData();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OnlineAnswer>(mApplication, mBaseView) {
                    @Override
                    public void next(OnlineAnswer onlineAnswer) {
                        // The first success creates the adapter and reports to the view whether
                        // page 1 is already the last page. Later loads replace the data and end
                        // load-more when index reaches page_num.
                        if (mClaimQuestionAdapter == null) {
                            mClaimQuestionAdapter = new ClaimQuestionAdapter(onlineAnswer.getData_list());
                            mBaseView.setAdapter(mClaimQuestionAdapter, index >= onlineAnswer.getPage_num());
                        } else {
                            mClaimQuestionAdapter.setNewData(onlineAnswer.getData_list());
                            if (index >= onlineAnswer.getPage_num())
                                mClaimQuestionAdapter.loadMoreEnd();
                        }
                        // Incremented only after success, so a failed load asks for the same page
                        // next time.
                        index++;
                    }
                });
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // No loading indicator is shown here. Each item is given the same type and draft flag as
        // in getClaimQuestions.
        mModel.getClaimQuestions(index, size)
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
                            listBean.setDraft(new File(mApplication.getFilesDir().getAbsolutePath(), String.format("%s_%s", "question_draft", "" + listBean.getId())).exists());
                        }
                        return result.getData();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OnlineAnswer>(mApplication, mBaseView) {
                    @Override
                    public void next(OnlineAnswer onlineAnswer) {
                        // With page_num 2 and index 2, the page is appended and loadMoreEnd is
                        // called; with index 1 it calls loadMoreComplete instead.
                        mClaimQuestionAdapter.addData(onlineAnswer.getData_list());
                        if (index >= onlineAnswer.getPage_num()) {
                            mClaimQuestionAdapter.loadMoreEnd();
                        } else {
                            mClaimQuestionAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so a failure only marks the load-more
                        // footer as failed, and a retry requests the same index.
                        mClaimQuestionAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 显示评分
     */
    public void showScoreDialog(int id, FragmentManager fragmentManager) {
        // Passes the question id to the dialog and shows it under a fixed tag.
        EvaluateDialog evaluateDialog = EvaluateDialog.getInstance(id);
        evaluateDialog.show(fragmentManager, "EvaluateDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(QuestionBus questionBus) {
        // 刷新list
        index = 1;
        getClaimQuestions();
    }

    /**
     * 更新音频状态
     */
    public void updateAudio(int position, int progress, int state) {
        // Stores progress and status on the item, so a later rebind of the row shows the same
        // state.
        OnlineAnswer.DataListBean dataListBean = mClaimQuestionAdapter.getItem(position);
        dataListBean.setProgress(progress);
        dataListBean.setMedia_status(state);

        // May be null, for example when the row is off screen; then only the data item is updated.
        VoiceLayout voiceLayout = (VoiceLayout) mClaimQuestionAdapter.getViewByPosition(position, R.id.vl_audio);
        if (voiceLayout != null) {
            voiceLayout.setProgress(progress);
            if (state == MediaSingleton.STATUS_PAUSE) {
                voiceLayout.setPlayImg();
            } else if (state == MediaSingleton.STATUS_PLAYING) {
                voiceLayout.setStopImg();
            } else if (state == MediaSingleton.STATUS_COMPLETE) {
                // On completion, progress is reset to 0 and the play image and the completed state
                // are shown.
                voiceLayout.setProgress(0);
                voiceLayout.setPlayImg();
                voiceLayout.setComplete();
            }
        }
    }

    /**
     * 更新草稿箱的状态
     */
    public void updateDraft(int position, boolean draft) {
        // Sets the flag on the existing item and passes it to setData at the same position so that
        // row refreshes. position must be a valid index in the adapter.
        OnlineAnswer.DataListBean dataListBean = mClaimQuestionAdapter.getItem(position);
        dataListBean.setDraft(draft);
        mClaimQuestionAdapter.setData(position, dataListBean);
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true registers the presenter with the event bus, so updateData receives
        // QuestionBus events.
        return true;
    }
}
