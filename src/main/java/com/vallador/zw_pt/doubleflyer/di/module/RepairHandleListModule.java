/*
 * Maps the repair handle list contract's Model and View onto the list model and list activity for
 * the activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairHandleListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairHandleListModule {

    @ActivityScope
    @Binds
    abstract RepairHandleListContract.Model provideRepairHandleListModel(RepairHandleListModel model);

    @ActivityScope
    @Binds
    abstract RepairHandleListContract.View provideRepairHandleListView(RepairHandleListActivity view);
}
