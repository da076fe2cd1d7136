/*
 * Pages through one homework tab, chosen by the readOver flag, 12 items per request. Every item is
 * tagged with a view type before it reaches HomeworkReadOverAdapter. getHomework builds the
 * adapter on first use, or replaces its data on a refresh. loadMore appends pages to that same
 * adapter, so loadMore needs a successful getHomework first. The shared index field tracks the
 * next page, and only successful loads advance it. The presenter also deletes items after a
 * confirmation dialog, mirrors audio playback state into rows, and shows a review dialog that a
 * stored preference can turn off.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkReadOverAdapter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HomeworkCollectedDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class WorkTabPresenter extends BasePresenter<WorkTabContract.Model, WorkTabContract.View> {

    private Application mApplication;
    private HomeworkReadOverAdapter mReadOverAdapter;
    private SharedPreferences mSharedPre;

    /**
     * One-based number of the next page to request. resetIndex sets it back to 1.
     */
    private int index = 1;
    private int size = 12; // 每页加载12条作业
    /**
     * Set only from the to-be-reviewed tab. No shown code resets it, so once true it stays true
     * for this presenter.
     */
    private boolean finish; // 是否有作业已全部提交
    /**
     * Read once, in the constructor. The dialog callback later writes false to the preference but
     * does not update this field.
     */
    private boolean local; // 判断是否弹出弹窗


    @Inject
    public WorkTabPresenter(WorkTabContract.Model model, WorkTabContract.View view, Application application, SharedPreferences sharedPreferences) {
        super(model, view);
        this.mApplication = application;
        this.mSharedPre = sharedPreferences;
        local = mSharedPre.getBoolean("homework_show_read_over",true);
    }

    public void getHomework(boolean readOver) {
        mModel.getHomework(index, size, readOver)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // The loading message appears only for the to-be-reviewed tab.
                    if (!readOver)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .map(result -> {
                    for (HomeworkReadOver.DataListBean data : result.getData().getData_list()) {
                        if (!readOver && !finish) {
                            // Completion is expected as "done/total". For example, "12/30" leaves
                            // finish false, while "30/30" sets it true. A value without "/" gives
                            // a single part and is skipped.
                            String[] completions = data.getCompletion().split("/");
                            if (completions.length > 1)
                                finish = completions[0].equals(completions[1]);
                        }
                        // Text content takes priority and gives type 102. Otherwise images give
                        // 101, audio gives 103, video gives 104, and an item with none of these
                        // falls back to 102.
                        if (!TextUtils.isEmpty(data.getContent())) {
                            data.setType(102);
                        } else {
                            if (data.getImages().size() > 0) {
                                data.setType(101);
                            } else if (!TextUtils.isEmpty(data.getAudio())) {
                                data.setType(103);
                            } else if (!TextUtils.isEmpty(data.getVideo())) {
                                data.setType(104);
                            } else {
                                data.setType(102);
                            }
                        }
                    }
                    return result.getData();
                })
                .compose(RxUtils.<HomeworkReadOver>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomeworkReadOver>(mApplication, mBaseView) {

                    @Override
                    public void next(HomeworkReadOver result) {
                        if (mReadOverAdapter == null) {
                            mReadOverAdapter = new HomeworkReadOverAdapter(result.getData_list());
                            // The second argument is true when this was the last page; for
                            // example, index 1 with page_num 1 gives true. The review dialog is
                            // requested only when some item is complete and the preference still
                            // allows it.
                            mBaseView.setAdapter(mReadOverAdapter, index >= result.getPage_num(), finish && local);
                        } else {
                            // On a refresh the list is replaced, and paging is closed if the first
                            // page was already the last.
                            mReadOverAdapter.setNewData(result.getData_list());
                            if (index >= result.getPage_num()) {
                                mReadOverAdapter.loadMoreEnd();
                            }
                        }
                        // Advanced only after a page arrives, so a failed request leaves the same
                        // page to retry.
                        index++;
                    }
                });
    }

    public void loadMore(boolean readOver) {
        // Unlike getHomework, no loading message is shown and the finish check is skipped. next
        // writes to mReadOverAdapter, so an earlier getHomework must have created it.
        mModel.getHomework(index, size, readOver)
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    for (HomeworkReadOver.DataListBean data : result.getData().getData_list()) {
                        if (!TextUtils.isEmpty(data.getContent())) {
                            data.setType(102);
                        } else {
                            if (data.getImages().size() > 0) {
                                data.setType(101);
                            } else if (!TextUtils.isEmpty(data.getAudio())) {
                                data.setType(103);
                            } else if (!TextUtils.isEmpty(data.getVideo())) {
                                data.setType(104);
                            } else {
                                data.setType(102);
                            }
                        }
                    }
                    return result.getData();
                })
                .compose(RxUtils.<HomeworkReadOver>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomeworkReadOver>(mApplication, mBaseView, false) {

                    @Override
                    public void next(HomeworkReadOver result) {
                        mReadOverAdapter.addData(result.getData_list());
                        // Example: at index 2 with page_num 3, loadMoreComplete runs and index
                        // becomes 3. The next call loads page 3, and since 3 >= 3 it ends paging.
                        if (index >= result.getPage_num()) {
                            mReadOverAdapter.loadMoreEnd();
                        } else {
                            mReadOverAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lets the adapter show its load-more failure state. index has not moved,
                        // so a retry requests the same page.
                        mReadOverAdapter.loadMoreFail();
                    }
                });
    }

    public void updateAudio(int pos, int progress, int status) {
        // Progress and status are stored on the item as well, so a row bound again later shows the
        // current state.
        HomeworkReadOver.DataListBean bean = mReadOverAdapter.getItem(pos);
        bean.setProgress(progress);
        bean.setMedia_status(status);
        VoiceLayout voiceLayout = (VoiceLayout) mReadOverAdapter.getViewByPosition(pos, R.id.media);
        // The row's view is updated only when getViewByPosition returns one.
        if (voiceLayout != null) {
            voiceLayout.setProgress(progress);
            if (status == MediaSingleton.STATUS_PAUSE) voiceLayout.setPlayImg();
            else if (status == MediaSingleton.STATUS_PLAYING) voiceLayout.setStopImg();
            else if (status == MediaSingleton.STATUS_COMPLETE) {
                // Completion rewinds the bar to 0 and restores the play icon before marking the
                // row complete.
                voiceLayout.setProgress(0);
                voiceLayout.setPlayImg();
                voiceLayout.setComplete();
            }
        }
    }

    // 删除作业
    public void showDeleteDialog(FragmentManager fm, int id, int position) {
        // Prompt text: "Confirm deleting this homework?".
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认是否删除该作业？");
        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                // The delete request is sent only after the user confirms in the dialog.
                deleteHomework(id, position);
            }
        });
        dialog.show(fm, "DeleteSureDialog");
    }

    //删除作业
    private void deleteHomework(int id, int position) {
        mModel.deleteHomework(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult baseResult) {
                        // Removes the row at the position captured when the dialog opened. It also
                        // pauses the shared media player, so audio from the deleted row does not
                        // keep playing.
                        mReadOverAdapter.remove(position);
                        MediaSingleton.getInstance().pause();
                    }
                });
    }

    /**
     * Restarts from page 1. Because the adapter already exists, the result replaces the list
     * instead of appending to it.
     */
    public void resetIndex(boolean readOver) {
        index = 1;
        getHomework(readOver);
    }

    public void showReadOverDialog(FragmentManager fm) {
        HomeworkCollectedDialog dialog = new HomeworkCollectedDialog();
        dialog.setListener(new ViewInterface() {
            @Override
            public void callback(View v) {
                // Stores false so that presenters created later read local as false and stop
                // requesting this dialog.
                mSharedPre.edit().putBoolean("homework_show_read_over",false).apply();
            }
        });
        dialog.show(fm, "HomeworkCollectedDialog");
    }
}
