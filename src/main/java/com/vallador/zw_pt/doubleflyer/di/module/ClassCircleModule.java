/*
 * Binds the friends-circle MVP contract for the class circle screen in activity scope:
 * ClassCircleActivity is returned as FriendsCircleContract.View and an injected FriendsCircleModel
 * as its Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FriendsCircleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassCircleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ClassCircleModule {
    /**
     * Provides the View binding, despite the method being named after the activity.
     */
    @ActivityScope
    @Provides
    FriendsCircleContract.View provideClassCircleActivity(ClassCircleActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    FriendsCircleContract.Model provideFriendsCircleModel(FriendsCircleModel model) {
        return model;
    }
}
