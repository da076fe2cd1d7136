/*
 * Presenter that only holds its model, view and Application; its shown code issues no requests of
 * its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluateAllClassContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class EvaluateAllClassPresenter extends BasePresenter<EvaluateAllClassContract.Model, EvaluateAllClassContract.View> {
    private Application mApplication;

    @Inject
    public EvaluateAllClassPresenter(EvaluateAllClassContract.Model model, EvaluateAllClassContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer keeps the Application
        // reference.
        mApplication = null;
    }
}
