/*
 * Provides the swap-appoint screen's model and view contracts plus an RxPermissions helper built
 * on ScheduleSwapAppointActivity, all cached per activity scope. Because it is a concrete class
 * with method bodies, an instance of this module is needed when the component provides these
 * values.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleSwapAppointContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleSwapAppointModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleSwapAppointActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ScheduleSwapAppointModule {


    @ActivityScope
    @Provides
    ScheduleSwapAppointContract.Model provideScheduleSwapAppointModel(ScheduleSwapAppointModel model){
        return model;
    }


    @ActivityScope
    @Provides
    ScheduleSwapAppointContract.View provideScheduleSwapAppointView(ScheduleSwapAppointActivity view){
        return view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(ScheduleSwapAppointActivity view) {
        // RxPermissions is constructed on the activity, so this helper belongs to that activity's
        // scoped component and should not outlive it.
        return new RxPermissions(view);
    }
}
