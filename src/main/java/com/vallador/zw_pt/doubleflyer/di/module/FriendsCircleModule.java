/*
 * Exposes a FriendsCircleActivity as FriendsCircleContract.View and a FriendsCircleModel as
 * FriendsCircleContract.Model. Each @Provides method returns its argument unchanged, and
 * ActivityScope makes the component reuse one result per scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FriendsCircleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FriendsCircleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendsCircleModule {
    @ActivityScope
    @Provides
    FriendsCircleContract.View provideFriendsCircleView(FriendsCircleActivity view) {
        // The contract View is the very activity object that was injected, not a wrapper.
        return view;
    }

    @ActivityScope
    @Provides
    FriendsCircleContract.Model provideFriendsCircleModel(FriendsCircleModel model) {
        return model;
    }

}
