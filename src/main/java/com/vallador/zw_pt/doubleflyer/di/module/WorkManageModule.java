/*
 * Binds the work-manage screen's contracts, both marked ActivityScope. It passes the
 * WorkManageActivity through as the View and the WorkManageModel through as the Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkManageModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkManageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkManageModule {


    @ActivityScope
    @Provides
    WorkManageContract.View provideWorkManageView(WorkManageActivity view) {
        return view;
    }


    @ActivityScope
    @Provides
    WorkManageContract.Model provideWorkManageModel(WorkManageModel model) {
        // Returns its argument; the contract type only narrows what callers see.
        return model;
    }

}
