/*
 * Wires the daily-check student-choosing screen for Dagger by binding its contract's Model to the
 * model class and its View to the activity, so collaborators can depend only on the contract
 * interfaces.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckChooseStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DayCheckChooseStuModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckChooseStuActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DayCheckChooseStuModule {

    @ActivityScope
    @Binds
    abstract DayCheckChooseStuContract.Model provideDayCheckChooseStuModel(DayCheckChooseStuModel model);

    @ActivityScope
    @Binds
    abstract DayCheckChooseStuContract.View provideDayCheckChooseStuView(DayCheckChooseStuActivity activity);

}
