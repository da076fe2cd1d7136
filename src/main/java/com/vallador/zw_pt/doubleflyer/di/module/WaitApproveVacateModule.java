/*
 * Supplies the wait-approve-vacate Model and View with @Provides methods that return their
 * argument unchanged, so the View is the activity itself. Unlike the @Binds modules, this class is
 * concrete, and its methods are called on an instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WaitApproveVacateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WaitApproveVacateModule {

    @ActivityScope
    @Provides
    WaitApproveVacateContract.Model provideWaitApproveVacateModel(WaitApproveVacateModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    WaitApproveVacateContract.View provideWaitApproveVacateView(WaitApproveVacateActivity view) {
        return view;
    }
}
