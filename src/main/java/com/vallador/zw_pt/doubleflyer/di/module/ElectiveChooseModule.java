/*
 * Binds the elective-choosing screen's contract types to their concrete model and activity, scoped
 * to the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveChooseContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ElectiveChooseModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveChooseActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectiveChooseModule {
    @ActivityScope
    @Binds
    abstract ElectiveChooseContract.Model provideElectiveChooseModel(ElectiveChooseModel model);


    @ActivityScope
    @Binds
    abstract ElectiveChooseContract.View provideElectiveChooseView(ElectiveChooseActivity activity);
}
