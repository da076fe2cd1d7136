/*
 * Routes the replace-detail screen's Model and View contracts to ScheduleReplaceDetailModel and
 * ScheduleReplaceDetailActivity, each held once for the activity scope, so code depending on the
 * interfaces receives these classes.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleReplaceDetailModule {


    /**
     * The abstract binding lets a Model contract request resolve to the one scoped
     * ScheduleReplaceDetailModel.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceDetailContract.Model provideScheduleReplaceDetailModel(ScheduleReplaceDetailModel model);


    /**
     * A View contract request resolves to the ScheduleReplaceDetailActivity available in the
     * graph, shared within the scope.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceDetailContract.View provideScheduleReplaceDetailView(ScheduleReplaceDetailActivity view);
}
