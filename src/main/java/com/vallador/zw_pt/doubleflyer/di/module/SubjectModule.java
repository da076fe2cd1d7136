/*
 * Uses Dagger @Binds so that SubjectContract.Model resolves to SubjectModel and
 * SubjectContract.View resolves to SubjectActivity. Each binding is cached once per
 * activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SubjectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SubjectModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SubjectActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SubjectModule {

    @ActivityScope
    @Binds
    abstract SubjectContract.Model provideSubjectModel(SubjectModel model);

    @ActivityScope
    @Binds
    abstract SubjectContract.View provideSubjectView(SubjectActivity view);

}
