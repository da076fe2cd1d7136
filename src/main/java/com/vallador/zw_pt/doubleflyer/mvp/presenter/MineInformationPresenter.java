/*
 * Presenter for the information screen that only keeps the injected model, view and Application;
 * it adds no behavior beyond BasePresenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineInformationContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MineInformationPresenter extends BasePresenter<MineInformationContract.Model, MineInformationContract.View> {

    private Application mApplication;

    /**
     * Built by Dagger through MineInformationPresenter_Factory.
     */
    @Inject
    public MineInformationPresenter(MineInformationContract.Model model, MineInformationContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

}
