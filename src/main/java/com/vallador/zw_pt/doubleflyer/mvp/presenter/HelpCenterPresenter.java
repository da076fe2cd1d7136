/*
 * Activity-scoped presenter that keeps only an Application reference next to the model and view
 * passed to BasePresenter, and clears that reference when it is destroyed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HelpCenterContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.Model, HelpCenterContract.View> {

    private Application mApplication;

    @Inject
    public HelpCenterPresenter(HelpCenterContract.Model model, HelpCenterContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }


    /**
     * Base cleanup runs first; the application reference is cleared afterwards, so any later use
     * of mApplication finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
