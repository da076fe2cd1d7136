/*
 * Supplies Dagger bindings for the daily-check remark settings screen: the contract's Model
 * interface resolves to the model class, and its View interface resolves to the activity instance
 * available in the graph, both under @ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckRemarkSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DayCheckRemarkSettingModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckRemarkSettingActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DayCheckRemarkSettingModule {

    @ActivityScope
    @Binds
    abstract DayCheckRemarkSettingContract.Model provideDayCheckRemarkSettingModel(DayCheckRemarkSettingModel model);

    @ActivityScope
    @Binds
    abstract DayCheckRemarkSettingContract.View provideDayCheckRemarkSettingView(DayCheckRemarkSettingActivity activity);

}
