/*
 * Loads the user's tasks grouped by date and drives two adapters: one lists the dates, the other
 * lists the tasks of the selected date. requestHandleCount fetches a count first and then the task
 * list, and builds both adapters. requestTaskList builds the adapters the first time and only
 * swaps their data on later loads. A NewTaskBus event reloads the list without the loading dialog,
 * and refreshData moves the task list to a tapped date. downloadAudio saves a file into the app's
 * audio directory and hands it to the view to play. onDestroy cancels any download still running.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.bus.NewTaskBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineTasksContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.Task;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskRecentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskTimeAdapter;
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
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class MineTasksPresenter extends BasePresenter<MineTasksContract.Model, MineTasksContract.View> {
    /**
     * Null until the first successful list load; refreshData needs it to be set.
     */
    private TaskTimeAdapter mAdapter;
    private TaskRecentAdapter mRecentAdapter;
    private static String TAG = MineTasksPresenter.class.getSimpleName();
    /**
     * Written inside flatMap, off the main thread, and read later in next on the main thread.
     */
    private int mCount;
    /**
     * Starts true. After the first NewTaskBus event it is false, and nothing in this class sets it
     * back, so later list loads show no loading dialog.
     */
    private boolean isShowDialog = true;
    private Application mApplication;

    @Inject
    public MineTasksPresenter(MineTasksContract.Model model, MineTasksContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void requestHandleCount() {
        mModel.requestHandleCount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap((Function<BaseResult<Count>, Flowable<BaseResult<Task>>>) baseResult -> {
                    // flatMap starts the task list request only after the count arrives, and
                    // stores the count so that next can pass it to the view.
                    mCount = baseResult.getData().getCount();
                    return mModel.taskList();
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Task>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<Task> result) {
                        // Marks the first date as selected. The date list must have at least one
                        // entry, or get(0) throws IndexOutOfBoundsException.
                        result.getData().getDate_data_list().get(0).setBg(true);
                        mAdapter = new TaskTimeAdapter(R.layout.item_mine_task_time_layout, result.getData().getDate_data_list());
                        // The task list starts with the missions of the first date, which matches
                        // the date highlighted above.
                        mRecentAdapter = new TaskRecentAdapter(R.layout.item_task_list_layout, result.getData().getDate_data_list().get(0).getMission_list());
                        mBaseView.setAdapter(mAdapter, mRecentAdapter);
                        mBaseView.setCount(mCount);
                    }

                });
    }

    public void requestTaskList() {
        mModel.taskList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (isShowDialog)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Task>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<Task> result) {
                        result.getData().getDate_data_list().get(0).setBg(true);

                        // The first load builds the adapters and hands them to the view. Later
                        // loads replace their data, so the view keeps the same adapter instances.
                        if (mAdapter == null) {
                            mAdapter = new TaskTimeAdapter(R.layout.item_mine_task_time_layout, result.getData().getDate_data_list());
                            mRecentAdapter = new TaskRecentAdapter(R.layout.item_task_list_layout, result.getData().getDate_data_list().get(0).getMission_list());
                            mBaseView.setAdapter(mAdapter, mRecentAdapter);
                        } else {
                            mAdapter.setNewData(result.getData().getDate_data_list());
                            mRecentAdapter.setNewData(result.getData().getDate_data_list().get(0).getMission_list());
                        }
                    }

                });
    }

    /**
     * position indexes the date adapter's current data. The highlight flag is not changed here;
     * only the task list switches to that date's missions.
     */
    public void refreshData(int position) {
        Task.DateDataListBean itemData = mAdapter.getData().get(position);
        mRecentAdapter.setNewData(itemData.getMission_list());
    }

    /**
     * 下载声音
     */
    public void downloadAudio(String audio_url) {
        // Creates the audio directory if it does not exist yet, before the download writes into
        // it.
        File targetFile = new File(CommonUtils.audioPath(mApplication));
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        // Tagged with this presenter so that cancelTag in onDestroy can stop the request. The file
        // name comes from CommonUtils.bath64Encrypting applied to the URL.
        OkGo.<File>get(audio_url)
                .tag(this)
                .execute(new FileCallback(targetFile.getPath(), CommonUtils.bath64Encrypting(audio_url)) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        mBaseView.playVoice(file);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // On failure only a toast is shown; the view is not told.
                        ToastUtil.showToast(mApplication, "播放失败");
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any download still tagged with this presenter, so its callbacks do not reach a
        // view that has been destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. It turns off the loading dialog for this reload and for every later
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(NewTaskBus temp) {
        isShowDialog = false;
        requestTaskList();
    }

}
