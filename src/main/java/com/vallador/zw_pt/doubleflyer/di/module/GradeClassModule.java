/*
 * Maps GradeClassContract.Model to GradeClassModel and GradeClassContract.View to
 * GradeClassFragment. Both are FragmentScope bindings, so the component keeps one instance of each
 * for its lifetime.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GradeClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GradeClassFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GradeClassModule {
    @FragmentScope
    @Binds
    abstract GradeClassContract.Model provideGradeClassModel(GradeClassModel model);

    @FragmentScope
    @Binds
    abstract GradeClassContract.View provideGradeClassView(GradeClassFragment view);
}
