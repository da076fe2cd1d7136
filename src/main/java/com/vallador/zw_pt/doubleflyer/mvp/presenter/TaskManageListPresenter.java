/*
 * Drives a paged task list screen and plays task audio. requestTaskList fetches the page at index
 * with a loading message and creates the TaskManageListAdapter from the first result. loadMore
 * appends later pages and ends paging once the adapter holds as many rows as the server's count.
 * downloadAudio saves a URL's file under the app's audio directory through OkGo and hands it to
 * the view to play; each download is tagged with this presenter so onDestroy can cancel it. Both
 * list calls share index, which advances on each success.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskManageListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class TaskManageListPresenter extends BasePresenter<TaskManageListContract.Model, TaskManageListContract.View> {
    private Application mAppliacation;

    @Inject
    public TaskManageListPresenter(TaskManageListContract.Model model, TaskManageListContract.View rootView
            , Application appliacation) {
        super(model, rootView);
        mAppliacation = appliacation;
    }

    /**
     * Created by the first successful requestTaskList; loadMore uses it directly, so it must run
     * after that call.
     */
    private TaskManageListAdapter mAdapter;
    /**
     * index is the next page number, starting at 1; size is the number of rows per page.
     */
    private int index = 1, size = 10;

    public void requestTaskList() {
        mModel.requestTaskAll(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mAppliacation, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<TaskManageAll>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskManageAll>>(mAppliacation, mBaseView) {
                    @Override
                    public void next(BaseResult<TaskManageAll> result) {
                        // The adapter is built only once, and later results of this method do not
                        // change it, but index still advances below.
                        if (mAdapter == null) {
                            mAdapter = new TaskManageListAdapter(R.layout.item_task_manage_list_layout, result.getData().getData_list());
                            mBaseView.setAdapter(mAdapter);
                        }
                        index++;
                    }
                });
    }

    public void downloadAudio(String audio_url) {
        // Directory for downloaded audio; it is created with its parents when absent so
        // FileCallback has a place to write.
        File file = new File(CommonUtils.audioPath(mAppliacation));
        if (!file.exists()) {
            file.mkdirs();
        }
        OkGo.<File>get(audio_url)
                .tag(this)
                .execute(new FileCallback(file.getPath(), CommonUtils.bath64Encrypting(audio_url)) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File body = response.body();
                        mBaseView.playVoice(body);
                    }

                    @Override
                    public void onError(Response<File> response) {

                        // Failures are only logged under the tag "msg", and the view gets no
                        // callback.
                        Log.e("msg",response.getException().toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this presenter, so downloads still running do not
        // call playVoice on a destroyed view.
        OkGo.getInstance().cancelTag(this);
    }

    public void loadMore() {
        mModel.requestTaskAll(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<TaskManageAll>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskManageAll>>(mAppliacation, mBaseView) {
                    @Override
                    public void next(BaseResult<TaskManageAll> result) {
                        mAdapter.addData(result.getData().getData_list());
                        // Paging ends by row count, not page number: with count 25 and size 10,
                        // pages 2 and 3 bring the adapter to 20 and then 25 rows, and only 25>=25
                        // calls loadMoreEnd.
                        if (mAdapter.getData().size() >= result.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // index is left unchanged, so the next loadMore retries the same page.
                        mAdapter.loadMoreFail();
                    }
                });
    }
    
}
