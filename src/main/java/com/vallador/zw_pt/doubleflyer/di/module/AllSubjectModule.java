/*
 * Declares through abstract @Binds methods that AllSubjectActivity serves as the all-subject View
 * and AllSubjectModel as its Model; Dagger treats these as aliases needing no bodies and caches
 * each per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllSubjectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllSubjectModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllSubjectActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllSubjectModule {

    @ActivityScope
    @Binds
    abstract AllSubjectContract.View provideAllSubjectView(AllSubjectActivity activity);

    @ActivityScope
    @Binds
    abstract AllSubjectContract.Model provideAllSubjectModel(AllSubjectModel model);
}
