/*
 * Presenter that hands its model and view to BasePresenter and keeps the Application in a field.
 * It is activity scoped and declares no methods beyond its injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToPersonContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class CopyToPersonPresenter extends BasePresenter<CopyToPersonContract.Model, CopyToPersonContract.View> {
    private Application mApplication;

    @Inject
    public CopyToPersonPresenter(CopyToPersonContract.Model model, CopyToPersonContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }
}
