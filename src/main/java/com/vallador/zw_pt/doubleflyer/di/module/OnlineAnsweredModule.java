/*
 * Binds the online-answered contract for an activity scope, using the model class as Model and the
 * activity as View, through abstract @Binds methods whose argument types must implement those
 * interfaces.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnsweredContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OnlineAnsweredModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnsweredActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineAnsweredModule {

    @ActivityScope
    @Binds
    abstract OnlineAnsweredContract.Model provideOnlineAnsweredModel(OnlineAnsweredModel model);

    @ActivityScope
    @Binds
    abstract OnlineAnsweredContract.View provideOnlineAnsweredView(OnlineAnsweredActivity activity);

}
