/*
 * Fetches the version list for a given version name and shows it through a VersionListAdapter.
 * While the request runs, versionList shows a loading message. On success it builds an adapter
 * from the returned list and hands it to the view. There is no paging or other shared state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VersionList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VersionUpdateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VersionListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class VersionUpdatePresenter extends BasePresenter<VersionUpdateContract.Model, VersionUpdateContract.View> {

    /**
     * Replaced on every successful response.
     */
    private VersionListAdapter mAdapter;

    private Application mApplication;

    @Inject
    public VersionUpdatePresenter(VersionUpdateContract.Model mModel, VersionUpdateContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    /**
     * The version name goes unchanged to the model's request; the result is not paged.
     */
    public void versionList(String versionName) {
        mModel.versionList(versionName).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Uses the handling string, where the list presenters above use the load
                        // string.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,
                                R.string.handling));
                    }
                })
                .compose(RxUtils.<BaseResult<VersionList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<VersionList>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<VersionList> result) {
                        // Each call builds a fresh adapter and gives it to the view, so repeated
                        // calls replace the list shown instead of extending it.
                        mAdapter = new VersionListAdapter(R.layout.item_version_update, result.getData().getData_list());
                        mBaseView.setAdapter(mAdapter);
                    }
                });
    }
}
