/*
 * Connects the class student list contract to its implementations, so dependents receive the
 * activity as View and the concrete model as Model without naming either class.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassStudentListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassStudentListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassStudentListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ClassStudentListModule {
    @ActivityScope
    @Provides
    ClassStudentListContract.View provideClassStudentListView(ClassStudentListActivity activity) {
        return activity;
    }


    /**
     * Same scoping rule as the view: one model per component instance.
     */
    @ActivityScope
    @Provides
    ClassStudentListContract.Model provideClassStudentListModel(ClassStudentListModel model) {
        return model;
    }
}
