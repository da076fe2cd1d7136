/*
 * Binds VitalityRankMoreActivity as the contract View and VitalityRankMoreModel as the contract
 * Model for Dagger.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankMoreContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VitalityRankMoreModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VitalityRankMoreActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VitalityRankMoreModule {

    @ActivityScope
    @Binds
    abstract VitalityRankMoreContract.View provideVitalityRankMoreView(VitalityRankMoreActivity view);

    @ActivityScope
    @Binds
    abstract VitalityRankMoreContract.Model provideVitalityRankMoreModel(VitalityRankMoreModel model);
}
