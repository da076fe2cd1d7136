/*
 * Supplies the StudentInClass contract by returning the injected StudentInClassModel and
 * StudentInClassActivity unchanged as the Model and View. This uses instance @Provides methods
 * rather than @Binds, so a module object is needed, and ActivityScope keeps one result per
 * component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentInClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInClassActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StudentInClassModule {

    @ActivityScope
    @Provides
    StudentInClassContract.Model provideStudentInClassModel(StudentInClassModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    StudentInClassContract.View provideStudentInClassView(StudentInClassActivity view) {
        return view;
    }
}
