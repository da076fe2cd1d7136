/*
 * Lets Dagger resolve the daily-check student entry screen's Model and View interfaces to its
 * model class and activity; both bindings carry @ActivityScope, so they are cached within an
 * activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DayCheckStuEntryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckStuEntryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DayCheckStuEntryModule {

    @ActivityScope
    @Binds
    abstract DayCheckStuEntryContract.Model provideDayCheckStuEntryModel(DayCheckStuEntryModel model);

    @ActivityScope
    @Binds
    abstract DayCheckStuEntryContract.View provideDayCheckStuEntryView(DayCheckStuEntryActivity activity);

}
