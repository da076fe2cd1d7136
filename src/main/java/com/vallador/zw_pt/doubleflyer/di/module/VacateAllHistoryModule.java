/*
 * Binds VacateAllHistoryActivity as the contract View and VacateAllHistoryModel as the contract
 * Model for the activity's Dagger component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateAllHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VacateAllHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateAllHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VacateAllHistoryModule {

    @ActivityScope
    @Binds
    abstract VacateAllHistoryContract.View provideVacateAllHistoryView(VacateAllHistoryActivity view);

    @ActivityScope
    @Binds
    abstract VacateAllHistoryContract.Model provideVacateAllHistoryModel(VacateAllHistoryModel model);
}
