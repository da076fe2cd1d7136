/*
 * Binds the CustomFlowApplyInput screen's dependencies for an activity-scoped component. The
 * activity serves as both the RxPermissions host and the View. The Model binding hands back the
 * injected CustomFlowApplyInputModel unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApplyInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowApplyInputModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApplyInputActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过Module将CustomFlowApplyInput的View和Model注入Activity
 */
@dagger.Module
public class CustomFlowApplyInputModule {
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(CustomFlowApplyInputActivity view) {
        // Wraps the same activity that is bound as the View, so permission requests run against
        // that screen.
        return new RxPermissions(view);
    }
    @ActivityScope
    @Provides
    CustomFlowApplyInputContract.Model provideCustomFlowApplyInputModel(CustomFlowApplyInputModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    CustomFlowApplyInputContract.View provideCustomFlowApplyInputView(CustomFlowApplyInputActivity view) {
        return view;
    }
}
