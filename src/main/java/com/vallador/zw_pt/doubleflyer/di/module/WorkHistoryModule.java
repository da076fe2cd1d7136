/*
 * Binds the work-history screen's contracts, both marked ActivityScope. It returns the
 * WorkHistoryActivity as the View and the WorkHistoryModel as the Model without wrapping either.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkHistoryModule {


    @ActivityScope
    @Provides
    WorkHistoryContract.View provideWorkHistoryView(WorkHistoryActivity view) {
        // Same object as the parameter; no adapter is created.
        return view;
    }


    @ActivityScope
    @Provides
    WorkHistoryContract.Model provideWorkHistoryModel(WorkHistoryModel model) {
        return model;
    }

}
