/*
 * Binds the daily-check student entry-info contract for Dagger; because these methods are abstract
 * @Binds, Dagger hands out the parameter instance itself when the Model or View interface is
 * requested, with no wrapping step.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DayCheckStuEntryInfoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckStuEntryInfoActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DayCheckStuEntryInfoModule {

    @ActivityScope
    @Binds
    abstract DayCheckStuEntryInfoContract.Model provideDayCheckStuEntryInfoModel(DayCheckStuEntryInfoModel model);

    @ActivityScope
    @Binds
    abstract DayCheckStuEntryInfoContract.View provideDayCheckStuEntryInfoView(DayCheckStuEntryInfoActivity activity);

}
