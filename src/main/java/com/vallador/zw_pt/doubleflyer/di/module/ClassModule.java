/*
 * Declares, for activity scope, that ClassModel serves as ClassContract.Model and ClassActivity as
 * ClassContract.View, using abstract @Binds methods that alias each type instead of calling module
 * code.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ClassModule {

    @ActivityScope
    @Binds
    abstract ClassContract.Model provideClassModel(ClassModel model);

    @ActivityScope
    @Binds
    abstract ClassContract.View provideClassView(ClassActivity activity);
}
