/*
 * Maps VacateHistoryActivity to the contract View and VacateHistoryModel to the contract Model;
 * each @Provides method returns its argument as is.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VacateHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VacateHistoryModule {

    @Provides
    @ActivityScope
    VacateHistoryContract.View provideVacateHistoryView(VacateHistoryActivity view) {
        return view;
    }

    @Provides
    @ActivityScope
    VacateHistoryContract.Model provideVacateHistoryModel(VacateHistoryModel model) {
        return model;
    }
}
