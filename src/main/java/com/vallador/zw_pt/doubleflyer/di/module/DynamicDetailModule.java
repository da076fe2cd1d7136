/*
 * Maps the dynamic-detail contract to its implementations for Dagger: the activity serves as the
 * View and the injected model as the Model, each kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicDetailModule {

    @ActivityScope
    @Provides
    DynamicDetailContract.View provideDynamicDetailView(DynamicDetailActivity view) {
        // Same activity instance, unwrapped.
        return view;
    }

    @ActivityScope
    @Provides
    DynamicDetailContract.Model provideDynamicDetailModel(DynamicDetailModel model) {
        return model;
    }
}
