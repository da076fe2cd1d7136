/*
 * Wires the model and view into BasePresenter and keeps the Application; it defines no methods
 * beyond its constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicMineInitiateContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * @Description: 我发起的动态
 */
@ActivityScope
public class DynamicMineInitiatePresenter extends BasePresenter<DynamicMineInitiateContract.Model, DynamicMineInitiateContract.View> {
    private Application mApplication;

    @Inject
    public DynamicMineInitiatePresenter(DynamicMineInitiateContract.Model model, DynamicMineInitiateContract.View view, Application application) {
        // BasePresenter exposes these to subclasses as mModel and mBaseView, as
        // DynamicDetailPresenter's use of them shows.
        super(model, view);
        this.mApplication = application;
    }
}
