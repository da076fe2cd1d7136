/*
 * Binds the live-list screen: the activity is returned as the contract view and the injected
 * LiveListModel as the contract model, each held once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LiveListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveListModule {

    @ActivityScope
    @Provides
    LiveListContract.View provideLiveListView(LiveListActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    LiveListContract.Model provideLiveListModel(LiveListModel model) {
        return model;
    }

}
