/*
 * Hands the activity out as the repair view and passes the injected WaitRepairModel through as the
 * model contract, both under activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitRepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WaitRepairModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitRepairActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建WaitRepairActivity及完善DI模块
public class WaitRepairModule {

    /**
     * Returns the argument unchanged, so the view is the very same object as the activity.
     */
    @ActivityScope
    @Provides
    WaitRepairContract.View provideWaitRepairView(WaitRepairActivity waitRepairActivity) {
        return waitRepairActivity;
    }
    @ActivityScope
    @Provides
    WaitRepairContract.Model provideWaitRepairModel(WaitRepairModel waitRepairModel) {
        return waitRepairModel;
    }


}
