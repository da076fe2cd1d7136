/*
 * Binds the live-detail screen: its activity serves as the contract view and the graph-built
 * LiveDetailModel serves as the contract model, one of each per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LiveDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveDetailModule {

    @ActivityScope
    @Provides
    LiveDetailContract.View provideLiveDetailView(LiveDetailActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    LiveDetailContract.Model provideLiveDetailModel(LiveDetailModel model) {
        return model;
    }

}
