/*
 * Tells the graph which concrete model and activity satisfy the ElectiveCourseLeaveStu contract,
 * under activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCourseLeaveStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ElectiveCourseLeaveStuModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveCourseLeaveStuActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectiveCourseLeaveStuModule {
    /**
     * The method names drop the Stu suffix that the types use; only the return and parameter types
     * matter to the binding.
     */
    @ActivityScope
    @Binds
    abstract ElectiveCourseLeaveStuContract.Model provideElectiveCourseLeaveModel(ElectiveCourseLeaveStuModel model);


    @ActivityScope
    @Binds
    abstract ElectiveCourseLeaveStuContract.View provideElectiveCourseLeaveView(ElectiveCourseLeaveStuActivity activity);
}
