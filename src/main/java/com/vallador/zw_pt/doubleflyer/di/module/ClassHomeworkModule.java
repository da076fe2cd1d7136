/*
 * Declares, for fragment scope, that ClassHomeworkFragment serves as ClassHomeworkContract.View
 * and ClassHomeworkModel as its Model; the @Binds methods are abstract, so Dagger aliases each
 * parameter type to the return type without calling module code.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassHomeworkContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassHomeworkModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ClassHomeworkFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class ClassHomeworkModule {

    @FragmentScope
    @Binds
    abstract ClassHomeworkContract.View provideClassHomeworkView(ClassHomeworkFragment fragment);

    @FragmentScope
    @Binds
    abstract ClassHomeworkContract.Model provideClassHomeworkModel(ClassHomeworkModel model);
}
