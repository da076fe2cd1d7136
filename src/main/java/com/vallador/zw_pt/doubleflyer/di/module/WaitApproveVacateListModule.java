/*
 * Activity-scoped @Binds that let WaitApproveVacateListModel and WaitApproveVacateListActivity be
 * injected wherever WaitApproveVacateListContract's Model or View is requested. The abstract
 * module needs no instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WaitApproveVacateListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveVacateListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WaitApproveVacateListModule {

    @ActivityScope
    @Binds
    abstract WaitApproveVacateListContract.Model provideWaitApproveVacateListModel(WaitApproveVacateListModel model);

    @ActivityScope
    @Binds
    abstract WaitApproveVacateListContract.View provideWaitApproveVacateListView(WaitApproveVacateListActivity view);
}
