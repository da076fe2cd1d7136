/*
 * Presenter for a single subject tab of head-teacher homework. handleData wraps the given records
 * in a WorkHeadTeacherAdapter and passes that adapter to the view. downloadAudio uses OkGo to
 * fetch an audio file into the app's audio folder. It hands the downloaded file to the view for
 * playback, or shows a toast if the download fails.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHeadTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.ToastUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class WorkHeadTeacherTabPresenter extends BasePresenter<WorkHeadTeacherTabContract.Model, WorkHeadTeacherTabContract.View> {

    private WorkHeadTeacherAdapter mAdapter;
    private Application mApplication;

    @Inject
    public WorkHeadTeacherTabPresenter(WorkHeadTeacherTabContract.Model model, WorkHeadTeacherTabContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * The records become the adapter's data as given, and each call replaces mAdapter with a new
     * adapter.
     */
    public void handleData(List<WorkHeadTeacher.RecordsBean> works) {
        mAdapter = new WorkHeadTeacherAdapter(R.layout.item_work_head_teacher_layout,works);
        mBaseView.setAdapter(mAdapter);
    }

    public void downloadAudio(String audio_url) {
        // The target folder is created before the request so FileCallback has a directory to write
        // into.
        File file = new File(CommonUtils.audioPath(mApplication));
        if (!file.exists()) {
            file.mkdirs();
        }
        // tag(this) labels the request with this presenter, which lets OkGo cancel it by that tag.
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
                        // Any download error shows the same 播放失败 toast. The view's playVoice is
                        // not called in that case.
                        ToastUtil.showToast(mApplication, "播放失败");
                    }
                });
    }
}
