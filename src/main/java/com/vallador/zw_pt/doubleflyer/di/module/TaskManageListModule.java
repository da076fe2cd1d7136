/*
 * Exposes TaskManageListActivity and TaskManageListModel as the contract's View and Model through
 * @Provides methods that return their argument unchanged, both under ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskManageListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaskManageListModule {

    @ActivityScope
    @Provides
    TaskManageListContract.View provideTaskManageListView(TaskManageListActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    TaskManageListContract.Model provideTaskManageListModel(TaskManageListModel model) {
        return model;
    }
}
