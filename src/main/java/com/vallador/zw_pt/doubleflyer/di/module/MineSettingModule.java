/*
 * Supplies the settings screen's MVP pieces: MineSettingActivity answers requests for the View and
 * MineSettingModel answers requests for the Model, each under the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineSettingModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineSettingActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineSettingModule {
    @ActivityScope
    @Provides
    MineSettingContract.View provideMineSettingView(MineSettingActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    MineSettingContract.Model provideMineSettingModel(MineSettingModel model) {
        return model;
    }
}
