/*
 * Exposes WaitApproveModel and WaitApproveActivity as WaitApproveContract's Model and View through
 * activity-scoped @Binds, with no instance or code of its own.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WaitApproveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WaitApproveModule {

    @ActivityScope
    @Binds
    abstract WaitApproveContract.Model provideWaitApproveModel(WaitApproveModel model);

    @ActivityScope
    @Binds
    abstract WaitApproveContract.View provideWaitApproveView(WaitApproveActivity view);
}
