/*
 * Binds ElectiveCoursesContract.Model and View to ElectiveCoursesModel and ElectiveCoursesActivity
 * for an activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCoursesContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ElectiveCoursesModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveCoursesActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectiveCoursesModule {
    @ActivityScope
    @Binds
    abstract ElectiveCoursesContract.Model provideElectiveCoursesModel(ElectiveCoursesModel model);


    @ActivityScope
    @Binds
    abstract ElectiveCoursesContract.View provideElectiveCoursesView(ElectiveCoursesActivity activity);
}
