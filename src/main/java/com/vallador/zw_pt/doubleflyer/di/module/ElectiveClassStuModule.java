/*
 * Maps the ElectiveClassStu contract's Model and View onto ElectiveClassStuModel and
 * ElectiveClassStuActivity, each bound once per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveClassStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ElectiveClassStuModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveClassStuActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectiveClassStuModule {
    /**
     * Dagger gets the ElectiveClassStuModel from its own binding and exposes it under the Model
     * interface without calling any method body.
     */
    @ActivityScope
    @Binds
    abstract ElectiveClassStuContract.Model provideElectiveClassStuModel(ElectiveClassStuModel model);


    @ActivityScope
    @Binds
    abstract ElectiveClassStuContract.View provideElectiveClassStuView(ElectiveClassStuActivity activity);
}
