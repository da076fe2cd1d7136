/*
 * Loads a paged task list for the view and downloads audio files for playback. taskAll reads the
 * unhandled-task count first, then page 1, and installs a new adapter. taskLoadMore appends the
 * page held in index and uses that adapter, so it must follow a successful taskAll. index is the
 * shared paging cursor: taskAll resets it to 2 and each successful load-more advances it by one.
 * downloadAudio is independent; it saves a file through OkGo and passes it to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskAllAdapter;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class TaskAllPresenter extends BasePresenter<TaskAllContract.Model, TaskAllContract.View> {

    private Application mApplication;

    private TaskAllAdapter mAdapter;
    /**
     * Number of the next page to request; pages start at 1.
     */
    private int index = 1;
    /**
     * Page size for every request, public so other code can read or change it.
     */
    public int size = 10;
    /**
     * Unhandled-task count from taskNoHandleCount, shown through setCount; it is separate from the
     * list total read in taskLoadMore.
     */
    private int count;

    @Inject
    public TaskAllPresenter(TaskAllContract.Model model, TaskAllContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    /**
     * Fetches the unhandled count first, then the first page, and replaces the adapter with a
     * new one.
     */
    public void taskAll() {
        mModel.taskNoHandleCount().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).
                flatMap(new Function<BaseResult<Count>, Flowable<BaseResult<TaskAll>>>() {
                    @Override
                    public Flowable<BaseResult<TaskAll>> apply(BaseResult<Count> countBaseResult) throws Exception {
                        // The count request must succeed before page 1 is requested; its value is
                        // kept until next shows it.
                        count = countBaseResult.getData().getCount();
                        return mModel.taskAll(1, size);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskAll>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TaskAll> taskAllBaseResult) {
                        // A new adapter replaces any earlier one, so a repeated taskAll starts the
                        // list over.
                        mAdapter = new TaskAllAdapter(R.layout.item_task_list_layout, taskAllBaseResult.getData().getData_list());
                        mBaseView.setAdapter(mAdapter);
                        mBaseView.setCount(count);
                        // Page 1 is loaded, so the next load-more asks for page 2.
                        index = 2;
                    }
                });
    }

    public void taskLoadMore() {
        mModel.taskAll(index, size).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskAll>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TaskAll> taskAllBaseResult) {
                        mAdapter.addData(taskAllBaseResult.getData().getData_list());
                        // Paging ends once the adapter holds at least the total reported by the
                        // response: with size 10 and a total of 25, pages 2 and 3 raise the count
                        // to 20 and then 25, and the second of these calls loadMoreEnd.
                        if (mAdapter.getData().size() >= taskAllBaseResult.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The cursor moves only on success, so after a failure the same page is
                        // asked for again.
                        index++;
                    }

                    // Replaces BaseSubscriber's error handling without calling super; it only
                    // marks the load-more as failed.
                    @Override
                    public void onError(Throwable t) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    public void downloadAudio(String audio_url) {
        // The audio folder is created on first use.
        File dir = new File(CommonUtils.audioPath(mApplication));

        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Tagged with this presenter; the file is saved in the folder above under a name taken
        // from CommonUtils.bath64Encrypting of the url.
        OkGo.<File>get(audio_url)
                .tag(this)
                .execute(new FileCallback(dir.getPath(), CommonUtils.bath64Encrypting(audio_url)) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        //file 即为文件数据，文件保存在指定目录
                        mBaseView.playVoice(file);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Failures are only logged, and the view is not told.
                        Log.e("msg", response.getException().toString());
                    }
                });
    }

}
