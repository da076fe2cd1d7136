/*
 * Binds the teacher contract types to their implementations with abstract @Binds methods, so no
 * method bodies or module instance are needed. Model maps to TeacherModel and View to
 * TeacherActivity, and each binding is activity-scoped.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TeacherModule {
    @ActivityScope
    @Binds
    abstract TeacherContract.Model provideTeacherModel(TeacherModel model);

    @ActivityScope
    @Binds
    abstract TeacherContract.View provideTeacherView(TeacherActivity view);
}
