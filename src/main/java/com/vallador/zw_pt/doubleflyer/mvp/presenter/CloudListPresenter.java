/*
 * Fragment-scoped presenter that holds only its model, view and Application. It makes no requests,
 * and onDestroy releases the Application reference after the base teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudListContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class CloudListPresenter extends BasePresenter<CloudListContract.Model, CloudListContract.View> {
    private Application mApplication;

    @Inject
    public CloudListPresenter(CloudListContract.Model model, CloudListContract.View rootView,Application mApplication) {
        super(model, rootView);
        this.mApplication=mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
