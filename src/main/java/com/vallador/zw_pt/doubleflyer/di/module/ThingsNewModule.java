/*
 * Provides the new-thing screen's RxPermissions, Model and View to Dagger through concrete
 * @Provides methods that either return their argument or wrap the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsNewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsNewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ThingsNewModule {
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(ThingsNewActivity activity) {
        // Each call makes a fresh RxPermissions around the activity; the scope annotation keeps
        // one per activity-scoped component.
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    ThingsNewContract.Model provideThingsNewModel(ThingsNewModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ThingsNewContract.View provideThingsNewView(ThingsNewActivity activity) {
        return activity;
    }

}
