/*
 * Supplies the mine-initiate contract types to Dagger: the activity is bound as the View and the
 * injected model class as the Model, each retained once for the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicMineInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicMineInitiateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicMineInitiateActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicMineInitiateModule {

    @ActivityScope
    @Provides
    DynamicMineInitiateContract.View provideDynamicMineInitiateView(DynamicMineInitiateActivity view) {
        // The activity itself is handed back as the View.
        return view;
    }

    @ActivityScope
    @Provides
    DynamicMineInitiateContract.Model provideDynamicMineInitiateModel(DynamicMineInitiateModel model) {
        return model;
    }
}
