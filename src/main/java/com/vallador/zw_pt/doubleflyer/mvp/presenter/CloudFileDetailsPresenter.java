/*
 * Fetches the labels of one file from the model and shows them through a FileLabelAdapter. The
 * adapter is created on the first result and reused afterwards. Because allInfo is the adapter's
 * backing list, appending to it and notifying is enough to refresh the view. Repeated getFileLabel
 * calls therefore add to the labels already shown instead of replacing them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileLabel;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudFileDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FileLabelAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CloudFileDetailsPresenter extends BasePresenter<CloudFileDetailsContract.Model, CloudFileDetailsContract.View> {
    private Application mApplication;
    private FileLabelAdapter adapter;
    /**
     * Backing list shared with the adapter; it grows with each result and is never cleared in this
     * class.
     */
    private List<FileLabel.LabelsBean> allInfo;

    @Inject
    public CloudFileDetailsPresenter(CloudFileDetailsContract.Model model,
                                     CloudFileDetailsContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base teardown, so the presenter no longer
        // holds it.
        this.mApplication = null;
    }

    /**
     * Loading text is shown on subscribe, the request runs on the io scheduler, the stream is tied
     * to the view's lifecycle, and results are handled on the main thread.
     */
    public void getFileLabel(int p_id, int fileId) {
        mModel.getFileLabel(p_id, fileId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FileLabel>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<FileLabel> fileLabelBaseResult) {
                        // The adapter is null only before the first result arrives, so setAdapter
                        // is called at most once per presenter.
                        if (adapter == null) {
                            allInfo = new ArrayList<>();
                            adapter = new FileLabelAdapter(R.layout.item_flow_layout, allInfo);
                            mBaseView.setAdapter(adapter);
                        }
                        // If the first call returns 3 labels and a second returns 2, the adapter
                        // shows all 5.
                        allInfo.addAll(fileLabelBaseResult.getData().getLabels());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
