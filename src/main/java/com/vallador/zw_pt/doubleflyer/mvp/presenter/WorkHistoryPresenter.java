/*
 * Loads a work-history list for an id through the model, tags each record with a layout type based
 * on how many pictures it has, and hands the list to a WorkHistoryAdapter. The first successful
 * load creates the adapter and gives it to the view; later loads reuse the adapter and replace its
 * data. The presenter also downloads an audio URL into a local folder and passes the resulting
 * file to the view for playback. Class-name and teacher-icon lookups are passed straight through
 * to the model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHistoryAdapter;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkHistoryPresenter extends BasePresenter<WorkHistoryContract.Model, WorkHistoryContract.View> {
    private Application mApplication;
    private WorkHistoryAdapter mAdapter;
    /**
     * Scratch value reused for every record in a load. After a load it holds the last record's
     * type, and it stays -1 until a load with at least one record arrives.
     */
    private int type = -1; // 0: 只有一张图片, 1: 其他

    private List<Fragment> allCal;

    @Inject
    public WorkHistoryPresenter(WorkHistoryContract.Model model, WorkHistoryContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference once the presenter is destroyed.
        this.mApplication = null;
    }

    public void getWorkHistory(String pid) {
        // The request runs on the io scheduler and shows a loading message when it is subscribed.
        // It is bound to the view's lifecycle and delivers its result on the main thread.
        mModel.getWorkHistory(pid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.<BaseResult<WorkHistory>>bindToLifecycle(mBaseView))  //使用RXlifecycle,使subscription和activity一起销毁
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WorkHistory>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<WorkHistory> result) {
                        // The adapter is created only once. For example, a record with exactly 1
                        // picture gets type 0, while records with 0 or 3 pictures get type 1.
                        if (mAdapter == null) {
                            for (WorkHistory.RecordsBean recordsBean : result.getData().getRecords()) {
                                if (recordsBean.getPictures().size() == 1) {
                                    type = 0;
                                } else {
                                    type = 1;
                                }
                                recordsBean.setType(type);
                            }
                            mAdapter = new WorkHistoryAdapter(R.layout.item_work_history_layout, result.getData().getRecords(), WorkHistoryPresenter.this);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            for (WorkHistory.RecordsBean recordsBean : result.getData().getRecords()) {
                                if (recordsBean.getPictures().size() == 1) {
                                    type = 0;
                                } else {
                                    type = 1;
                                }
                                recordsBean.setType(type);
                            }
                            // Later loads replace the adapter's list instead of appending to it,
                            // so the tagging loop above must run before this call.
                            mAdapter.setNewData(result.getData().getRecords());
                        }
                    }
                });
    }

    public void downloadAudio(String url) {
        // The folder is created if it is missing, so that FileCallback has a directory to write
        // into.
        File filePath = new File(CommonUtils.audioPath(mApplication));
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        // The request is tagged with this presenter. The saved file name comes from
        // CommonUtils.bath64Encrypting applied to the URL, so the same URL always maps to the same
        // file name.
        OkGo.<File>get(url).tag(WorkHistoryPresenter.this).execute(new FileCallback(filePath.getPath(),
                CommonUtils.bath64Encrypting(url)) {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                // Runs on success, passing the downloaded File straight to the view for playback.
                mBaseView.playVoice(file);
            }

            @Override
            public void onError(Response<File> response) {
                // On a failed download the user only sees a "playback failed" toast, and the view
                // is not called.
                ToastUtil.showToast(mApplication, "播放失败");
            }
        });
    }

    /**
     * Pure delegation to the model, as is getTeacherIcon below.
     */
    public String getClassName(int id){
        return mModel.getClassName(id);
    }

    public String getTeacherIcon(){
        return mModel.getThumbnail_url();
    }

}
