/*
 * Binds the tasks screen's contract: the injected MineTasksActivity serves as
 * MineTasksContract.View and MineTasksModel as MineTasksContract.Model, both annotated with the
 * activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineTasksContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineTasksModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineTasksActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineTasksModule {

    @ActivityScope
    @Provides
    MineTasksContract.View provideMineTasksView(MineTasksActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    MineTasksContract.Model provideMineTasksModel(MineTasksModel model) {
        return model;
    }
}
