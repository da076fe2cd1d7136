/*
 * Ties the Slide contract to SlideModel for the Model and SlideActivity for the View through
 * activity-scoped @Binds aliases that have no body.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SlideContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SlideModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SlideActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SlideModule {

    @ActivityScope
    @Binds
    abstract SlideContract.Model provideSlideModel(SlideModel model);

    @ActivityScope
    @Binds
    abstract SlideContract.View provideSlideView(SlideActivity view);

}
