/*
 * Presenter for the business-cooperation screen that holds the model, the view and the
 * Application, and has no operations of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.BusinessCooperationContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * ################对商务合作进行的操作################
 */
@ActivityScope
public class BusinessCooperationPresenter extends BasePresenter<BusinessCooperationContract.Model,
        BusinessCooperationContract.View> {
    private Application mApplication;

    @Inject
    public BusinessCooperationPresenter(BusinessCooperationContract.Model model, BusinessCooperationContract.View
            rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Application reference is cleared after base cleanup, so it is null once the
        // presenter is destroyed.
        this.mApplication = null;
    }
}
