/*
 * Connects the ElectiveStudents contract to its concrete model and to the activity that acts as
 * its view, with one instance of each per scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveStudentsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ElectiveStudentsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveStudentsActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectiveStudentsModule {
    @ActivityScope
    @Binds
    abstract ElectiveStudentsContract.Model provideElectiveStudentsModel(ElectiveStudentsModel model);


    /**
     * The activity itself serves as the View, so it must implement ElectiveStudentsContract.View.
     */
    @ActivityScope
    @Binds
    abstract ElectiveStudentsContract.View provideElectiveStudentsView(ElectiveStudentsActivity activity);
}
