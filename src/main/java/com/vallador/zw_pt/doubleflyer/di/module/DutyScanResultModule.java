/*
 * Dagger module that binds the duty scan result screen's contract interfaces to concrete classes.
 * The Model is bound to DutyScanResultModel, and the View is bound to the activity itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanResultContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyScanResultModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanResultActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DutyScanResultModule {

    @ActivityScope
    @Binds
    abstract DutyScanResultContract.Model provideDutyScanResultModel(DutyScanResultModel model);

    /**
     * The activity must already be bound in the component, because this only re-types it as the
     * View.
     */
    @ActivityScope
    @Binds
    abstract DutyScanResultContract.View provideDutyScanResultView(DutyScanResultActivity view);
}
