/*
 * Loads a class's homework list page by page into a list adapter, deletes single items after a
 * confirmation dialog, and keeps audio rows in step with a shared media player. getHomework, or
 * setNewHomework (which first rewinds the page counter), fetches a page on the io scheduler and
 * tags each item with a view type. Back on the main thread it either creates the adapter or
 * replaces its data, and loadMore appends later pages to that same adapter. The fields index and
 * mReadOverAdapter are shared by every request, so loadMore, deleteHomework and the media callback
 * all expect a first page to have arrived already.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.interf.MediaListener;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassHomeworkContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkReadOverAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHeadTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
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

import org.reactivestreams.Subscription;

@FragmentScope
public class ClassHomeworkPresenter extends BasePresenter<ClassHomeworkContract.Model, ClassHomeworkContract.View> {

    private HomeworkReadOverAdapter mReadOverAdapter;
    private WorkHeadTeacherAdapter mTeacherAdapter;
    private Application mApplication;

    /**
     * Page number the next request will ask for. It starts at 1 and goes up by one after each
     * delivered page, so it points one past the last loaded page.
     */
    private int index = 1;
    /**
     * Items per page, sent with every request.
     */
    private int size = 12;

    @Inject
    public ClassHomeworkPresenter(ClassHomeworkContract.Model mModel, ClassHomeworkContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        mApplication = application;

    }

    /**
     * Requests the page that index currently holds and does not reset it; show decides only
     * whether a loading indicator appears. For example, with page_num 3 and index 1, the adapter
     * is created with the end flag false and index becomes 2.
     */
    public void getHomework(int class_id, final boolean show) {
        mModel.getHomework(index, size, class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when the request is subscribed, so the indicator appears before the
                        // network call starts; a silent refresh passes false.
                        if (show)
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .map(new Function<BaseResult<HomeworkReadOver>, HomeworkReadOver>() {
                    // Sits before observeOn, so the classification loop runs on the thread that
                    // delivers the response rather than on the main thread.
                    @Override
                    public HomeworkReadOver apply(BaseResult<HomeworkReadOver> homeworkReadOverBaseResult) throws Exception {

                        // item view types: 101 image, 102 text, 103 audio, 104 video
                        for (HomeworkReadOver.DataListBean bean : homeworkReadOverBaseResult.getData().getData_list()) {
                            // The checks are tried in order and the first match wins: text beats
                            // images, images beat audio, and audio beats video. An item with none
                            // of them still falls through to the text type, so every item leaves
                            // with a type set.
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_TEXT);
                            } else if (bean.getImages().size() > 0) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_IMAGE);
                            } else if (!TextUtils.isEmpty(bean.getAudio())) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_AUDIO);
                            } else if (!TextUtils.isEmpty(bean.getVideo())) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_VIDEO);
                            }else {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_TEXT);
                            }
                        }
                        return homeworkReadOverBaseResult.getData();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomeworkReadOver>(mApplication, mBaseView) {
                    @Override
                    public void next(HomeworkReadOver homeworkReadOverBaseResult) {
                        // The first delivered page creates the adapter and hands it to the view
                        // with a flag saying whether this page is already the last; later calls
                        // reuse that adapter.
                        if (mReadOverAdapter == null) {
                            mReadOverAdapter = new HomeworkReadOverAdapter(homeworkReadOverBaseResult.getData_list());
                            mBaseView.setAdapter(mReadOverAdapter, index >= homeworkReadOverBaseResult.getPage_num());
                        } else {
                            // setNewData replaces the whole list, which is what a refresh through
                            // setNewHomework needs.
                            mReadOverAdapter.setNewData(homeworkReadOverBaseResult.getData_list());
                            if (index >= homeworkReadOverBaseResult.getPage_num())
                                mReadOverAdapter.loadMoreEnd();
                        }
                        // Incremented only on success, so a failed request leaves index unchanged
                        // and the same page is asked for again.
                        index++;
                    }
                });
    }

    /**
     * Appends the next page to the existing adapter, which is used without a null check, so
     * getHomework must have delivered at least once. With page_num 3, index 2 gives
     * loadMoreComplete and index becomes 3; index 3 then gives loadMoreEnd and index becomes 4.
     */
    public void loadMore(int class_id) {
        mModel.getHomework(index, size, class_id)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResult<HomeworkReadOver>, HomeworkReadOver>() {
                    @Override
                    public HomeworkReadOver apply(BaseResult<HomeworkReadOver> homeworkReadOverBaseResult) throws Exception {

                        for (HomeworkReadOver.DataListBean bean : homeworkReadOverBaseResult.getData().getData_list()) {
                            // Same order as the first page, so an item with both text and
                            // images becomes type 102 here too.
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_TEXT);
                            } else if (bean.getImages().size() > 0) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_IMAGE);
                            } else if (!TextUtils.isEmpty(bean.getAudio())) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_AUDIO);
                            } else if (!TextUtils.isEmpty(bean.getVideo())) {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_VIDEO);
                            }else {
                                bean.setType(HomeworkReadOverAdapter.WORK_CURRENT_TEXT);
                            }
                        }
                        return homeworkReadOverBaseResult.getData();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomeworkReadOver>(mApplication, mBaseView, false) {
                    @Override
                    public void next(HomeworkReadOver homeworkReadOverBaseResult) {
                        mReadOverAdapter.addData(homeworkReadOverBaseResult.getData_list());

                        // If the page just added is the last one, the adapter stops offering more;
                        // otherwise it is told this load finished so it can trigger the next.
                        if (index >= homeworkReadOverBaseResult.getPage_num())
                            mReadOverAdapter.loadMoreEnd();
                        else
                            mReadOverAdapter.loadMoreComplete();
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Tells the adapter the load failed so it can offer a retry; index was not
                        // advanced, so the retry requests the same page.
                        mReadOverAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * id is sent to the server and pos is the adapter position captured now. Nothing is deleted
     * unless the user confirms in the dialog.
     */
    public void showDeleteDialog(FragmentManager fm, final int id, final int pos) {
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认是否删除该作业？");
        instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                // Confirmation in the dialog is the only path into deleteHomework.
                deleteHomework(id, pos);
            }
        });
        instance.show(fm, "DeleteSureDialog");
    }

    /**
     * Shows a loading indicator and asks the model to delete the homework. The row at pos is
     * removed only in next, so when the request fails the list stays as it was.
     */
    private void deleteHomework(int id, final int pos) {
        mModel.deleteHomework(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        mReadOverAdapter.remove(pos);
                    }
                });
    }

    /**
     * Full refresh: rewinding index to 1 makes getHomework fetch the first page. Once the adapter
     * exists, that page replaces the list instead of being appended.
     */
    public void setNewHomework(int class_id, boolean show) {
        index = 1;
        getHomework(class_id, show);
    }

    /**
     * Installs a listener on the shared MediaSingleton. Here num is the adapter position of the
     * playing item, pos is its playback progress, and status is one of the singleton's STATUS
     * constants.
     */
    public void register() {
        MediaSingleton.getInstance().setPosListener(new MediaListener() {
            @Override
            public void callback(int num, int pos, int status) {
                // Progress and status are written to the data item first, so a row that is bound
                // again later can show the current state.
                HomeworkReadOver.DataListBean item = mReadOverAdapter.getItem(num);
                item.setProgress(pos);
                item.setMedia_status(status);

                // The view can be null, which the check below handles; in that case only the data
                // item holds the new state.
                VoiceLayout media = (VoiceLayout) mReadOverAdapter.getViewByPosition(num, R.id.media);
                if (media != null) {
                    media.setProgress(pos);

                    if (status == MediaSingleton.STATUS_PAUSE) {
                        media.setPlayImg();
                    } else if (status == MediaSingleton.STATUS_PLAYING) {
                        media.setStopImg();
                    } else if (status == MediaSingleton.STATUS_COMPLETE) {
                        // On completion the view's progress is reset to 0 and the play icon shown,
                        // while the data item keeps the last reported position.
                        media.setProgress(0);
                        media.setPlayImg();
                        media.setComplete();
                    }
                }
            }
        });
    }

    /**
     * Delegates entirely to the model.
     */
    public boolean isShowAddHomeWork(int classId) {
        return mModel.isShowAddHomeWork(classId);
    }
}
