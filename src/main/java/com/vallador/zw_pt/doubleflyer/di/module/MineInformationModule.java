/*
 * Maps the information screen's contract to its implementations: MineInformationActivity serves as
 * the View and MineInformationModel as the Model, and both are annotated with the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineInformationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineInformationModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineInformationActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineInformationModule {

    @ActivityScope
    @Provides
    MineInformationContract.Model provideMineInformationModel(MineInformationModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    MineInformationContract.View provideMineInformationView(MineInformationActivity activity) {
        return activity;
    }

}
