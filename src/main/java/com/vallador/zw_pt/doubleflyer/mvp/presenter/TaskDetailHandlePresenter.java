/*
 * Loads a task's reply list and its admin detail, plays a task's audio after downloading it, and
 * edits reply rows in place. requestTaskReply and getTaskAdminDetail run their model calls on the
 * io scheduler. Each shows a loading message when subscribed, is tied to the view's lifecycle, and
 * delivers its result on the Android main thread. requestTaskReply creates the adapter that update
 * later changes, so calls to update before a reply list has arrived have no effect. downloadAudio
 * saves the file into the app's audio folder through OkGo and hands it to the view for playback.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.JPushTaskAdmin;
import com.vallador.zw_pt.doubleflyer.entry.TaskReplyList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskReplyListAdapter;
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
public class TaskDetailHandlePresenter extends BasePresenter<TaskDetailHandleContract.Model, TaskDetailHandleContract.View> {
    private Application mApplication;
    /**
     * Set only by requestTaskReply and read by update, so it holds the rows from the latest reply
     * list the view was given.
     */
    private TaskReplyListAdapter mAdapter;
    @Inject
    public TaskDetailHandlePresenter(TaskDetailHandleContract.Model model, TaskDetailHandleContract.View rootView, Application application) {
        super(model, rootView);
        mApplication=application;
    }
    public void requestTaskReply(int id){
        mModel.requestTaskReply(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//感知lifecycle的生命周期管理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskReplyList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<TaskReplyList> result) {
                        // Each successful response builds a new adapter and replaces the previous
                        // one, so any row edits made through update before a reload are lost.
                        mAdapter=new TaskReplyListAdapter(R.layout.item_task_reply_list_layout,result.getData().getReply_list());
                        mBaseView.setAdapter(mAdapter);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The view can already be gone when an error arrives, so loading is hidden
                        // only when it is still set; the base subscriber then handles the error.
                        if (mBaseView != null) {
                            mBaseView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }
    public void downloadAudio(String audio_url) {
        // The target folder is created first because FileCallback writes straight into this path
        // and needs the folder to exist.
        File audio_path=new File(CommonUtils.audioPath(mApplication));
        if (!audio_path.exists()) {
            audio_path.mkdirs();
        }
        // Tagging the request with this presenter lets OkGo cancel it by the same tag.
        OkGo.<File>get(audio_url)
                .tag(this)
                .execute(new FileCallback(audio_path.getPath(),CommonUtils.bath64Encrypting(audio_url)) {  //文件下载时，可以指定下载的文件目录和文件名

                    @Override
                    public void onSuccess(Response<File> response) {
                        File file=response.body();
                        mBaseView.playVoice(file);
                    }
                    @Override
                    public void onError(Response<File> response) {
                        // A failed download is only logged; the view is not told and playVoice is
                        // not called.
                        Log.e("msg",response.getException().toString());
                    }
                });
    }

    /**
     * Does nothing until requestTaskReply has set mAdapter; current_position must fall inside its data.
     * The status is stored as text, so 2 becomes "2". setData then replaces the row at that
     * position.
     */
    public void update(int current_position, int status, String s) {
        if (mAdapter == null) {
            return;
        }
        TaskReplyList.ReplyListBean item = mAdapter.getItem(current_position);
        item.setStatus(""+status);
        item.setAuditor_reply(s);
        mAdapter.setData(current_position,item);
    }

    public void getTaskAdminDetail(int id) {
        mModel.getTaskAdminDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//感知lifecycle的生命周期管理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushTaskAdmin>>(mApplication,mBaseView) {
                    @Override
                    public void onNext(BaseResult<JPushTaskAdmin> jPushTaskAdminBaseResult) {
                        next(jPushTaskAdminBaseResult);
                    }

                    @Override
                    public void next(BaseResult<JPushTaskAdmin> result) {
                        // Only the mission data part of the result reaches the view.
                        mBaseView.refreshView(result.getData().getMission_data());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
