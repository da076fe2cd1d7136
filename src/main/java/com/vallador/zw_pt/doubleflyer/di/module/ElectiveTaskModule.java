/*
 * Binds the ElectiveTask contract's Model and View interfaces to ElectiveTaskModel and
 * ElectiveTaskActivity under activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ElectiveTaskModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveTaskActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectiveTaskModule {
    @ActivityScope
    @Binds
    abstract ElectiveTaskContract.Model provideElectiveTaskModel(ElectiveTaskModel model);


    @ActivityScope
    @Binds
    abstract ElectiveTaskContract.View provideElectiveTaskView(ElectiveTaskActivity activity);
}
