/*
 * Wires the live-apply screen into the graph: the activity is returned as the contract view, the
 * same activity backs a new RxPermissions helper, and the injected model class is returned as the
 * contract model, each kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LiveApplyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveApplyActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveApplyModule {

    @ActivityScope
    @Provides
    LiveApplyContract.View provideLiveApplyView(LiveApplyActivity activity) {
        return activity;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(LiveApplyActivity activity){
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    LiveApplyContract.Model provideLiveApplyModel(LiveApplyModel model) {
        return model;
    }

}
