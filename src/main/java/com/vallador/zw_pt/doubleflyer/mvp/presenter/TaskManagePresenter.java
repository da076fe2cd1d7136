/*
 * Backs the task management screen: a paged list of tasks with a count badge, removal of handled
 * rows, audio playback and a menu for starting new work. requestTaskManageCount loads the page at
 * index, builds the TaskNoHandleAdapter once and shows the server's total count. loadMore appends
 * further pages until the adapter holds that many rows. remove keeps the shown number in line with
 * the rows left, downloadAudio fetches a file for the view to play, and showPop opens a menu whose
 * choices start TaskFormApplyActivity or NewTaskActivity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewTaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskNoHandleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.TaskNewPop;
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
public class TaskManagePresenter extends BasePresenter<TaskManageContract.Model, TaskManageContract.View> {

    @Inject
    public TaskManagePresenter(TaskManageContract.Model model, TaskManageContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    private Application mApplication;
    /**
     * Built by the first successful requestTaskManageCount; remove and loadMore use it directly,
     * so they depend on that call having succeeded.
     */
    private TaskNoHandleAdapter mAdapter;
    private TaskNewPop mNewPop;
    /**
     * index is the next page to request, starting at 1; count holds the total the server reported
     * in the last requestTaskManageCount.
     */
    private int index = 1, count;
    /**
     * Rows per page sent with each request; unlike the other fields it is public.
     */
    public int size = 10;

    public void requestTaskManageCount() {
        mModel.requestTaskList(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<TaskManageAll>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskManageAll>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TaskManageAll> result) {

                        if (mAdapter == null) {
                            mAdapter = new TaskNoHandleAdapter(R.layout.item_task_list_layout, result.getData().getData_list());
                            mBaseView.setAdapter(mAdapter);

                        }
                        // The badge shows the server's total, which can exceed the number of rows
                        // loaded so far.
                        count = result.getData().getCount();
                        mBaseView.setCount(count);

                        // After the first load this makes the next loadMore ask for page 2.
                        index++;
                    }
                });
    }

    public void remove(int position) {
        // Negative positions are ignored, leaving both the list and the count unchanged.
        if (position >= 0) {
            mAdapter.remove(position);
            // After a removal the badge switches from the server count to the adapter's row count:
            // with count 25 and 10 rows loaded, removing one shows 9. Removing the last row hides
            // the number instead.
            if (mAdapter.getData().size() == 0) {
                mBaseView.hideAttachNum();
            } else {
                mBaseView.setCount(mAdapter.getData().size());
            }
        }

    }


    public void downloadAudio(String audio_url) {
        // Audio directory, created with its parents when missing, before the download writes into
        // it.
        File file = new File(CommonUtils.audioPath(mApplication));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The request carries this presenter as its OkGo tag, and the file is saved in the audio
        // directory under the name CommonUtils.bath64Encrypting returns for the URL.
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

                    }
                });
    }


    public void loadMore() {
        mModel.requestTaskList(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<TaskManageAll>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskManageAll>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<TaskManageAll> result) {
                        mAdapter.addData(result.getData().getData_list());
                        // Paging stops when the rows loaded reach the server count: with count 25
                        // and size 10, rows reach 20 and then 25, and 25>=25 calls loadMoreEnd.
                        if (mAdapter.getData().size() >= result.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;

                    }

                    @Override
                    public void onError(Throwable e) {
                        // index stays put on failure, so the next loadMore requests the same page
                        // again.
                        mAdapter.loadMoreFail();
                    }
                });

    }


    public void showPop(TextView newTask) {
        // The popup is created once with the Application context and reused on later calls.
        if (mNewPop == null) {
            mNewPop = new TaskNewPop(mApplication);
        }
        // The click callback is set again on every call, before the popup is shown.
        mNewPop.setClick(new ViewInterface() {
            @Override
            public void callback(View view) {
                // Only the two menu ids start an activity; clicks on any other view do nothing.
                switch (view.getId()) {
                    case R.id.new_form:
                        // Intents are built with the Application context and handed to the view's
                        // jumpActivity rather than started here.
                        mBaseView.jumpActivity(new Intent(mApplication,TaskFormApplyActivity.class));
                        break;
                    case R.id.new_task:
                        mBaseView.jumpActivity(new Intent(mApplication,NewTaskActivity.class));
                        break;
                }
            }
        });
        mNewPop.show(newTask);
    }
}
