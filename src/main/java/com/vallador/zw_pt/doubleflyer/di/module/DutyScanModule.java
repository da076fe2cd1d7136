/*
 * Declares activity-scoped bindings for DutyScanActivity: the Model and View map DutyScanModel and
 * the activity itself to the contract types. A static method builds an RxPermissions tied to the
 * same activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyScanModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DutyScanModule {
    @ActivityScope
    @Provides
    DutyScanContract.Model provideDutyScanModel(DutyScanModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DutyScanContract.View provideDutyScanView(DutyScanActivity view) {
        return view;
    }

    /**
     * Being static, this provision needs no module instance. It wraps the injected
     * DutyScanActivity in a new RxPermissions, and ActivityScope keeps that object for the
     * component's lifetime.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideAttendanceScanRxPermissions(DutyScanActivity activity) {
        return new RxPermissions(activity);
    }
}
