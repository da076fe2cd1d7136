/*
 * Supplies the class screen's MVP pieces by returning the injected MineClassActivity as its View
 * and MineClassModel as its Model, each annotated with the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineClassModule {

    @ActivityScope
    @Provides
    MineClassContract.View provideMineClassView(MineClassActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    MineClassContract.Model provideClassModle(MineClassModel model) {
        return model;
    }

}
