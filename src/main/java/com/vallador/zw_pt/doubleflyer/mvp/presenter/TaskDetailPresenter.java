/*
 * Fetches a task's detail for display and downloads a task's audio file so the view can play it.
 * getTaskDetail runs the model call on the io scheduler and shows a loading message when it is
 * subscribed. It ties the stream to the view's lifecycle and passes the result's bean to
 * refreshView on the main thread. downloadAudio stores the file in the app's audio folder and
 * gives it to playVoice when the download succeeds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.JPushTask;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailContract;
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
public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.Model, TaskDetailContract.View> {
    private Application mApplication;

    @Inject
    public TaskDetailPresenter(TaskDetailContract.Model model, TaskDetailContract.View rootView, Application context) {
        super(model, rootView);
        mApplication=context;
    }

    /**
     * The folder is created if it is missing, because FileCallback saves into it directly. The
     * file name is derived from the URL by CommonUtils.bath64Encrypting.
     */
    public void downloadAudio(String audio_url) {
        File audio_path=new File(CommonUtils.audioPath(mApplication));
        if (!audio_path.exists()) {
            audio_path.mkdirs();
        }
        // The presenter is used as the OkGo tag, so the request can be cancelled by this tag.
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
                        // On failure the exception is only logged and the view gets no callback.
                        Log.e("msg",response.getException().toString());
                    }
                });
    }

    /**
     * Errors are left to the BaseSubscriber defaults, since only next is overridden here.
     */
    public void getTaskDetail(int mId) {
        mModel.getTaskDetail(mId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//感知lifecycle的生命周期管理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushTask>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<JPushTask> result) {
                        // Only the bean inside the result's data reaches the view.
                        mBaseView.refreshView(result.getData().getBean());
                    }
                });
    }
}
