/*
 * Binds VitalityRankActivity as the contract View and VitalityRankModel as the contract Model for
 * Dagger.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VitalityRankModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VitalityRankActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VitalityRankModule {

    @ActivityScope
    @Binds
    abstract VitalityRankContract.View provideVitalityRankView(VitalityRankActivity view);

    @ActivityScope
    @Binds
    abstract VitalityRankContract.Model provideVitalityRankModel(VitalityRankModel model);
}
