/*
 * Binds the online-answer contract for an activity scope: the model class becomes the Model and
 * the activity the View, with Dagger supplying the bodies of these abstract @Binds methods.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OnlineAnswerModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnswerActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineAnswerModule {

    @ActivityScope
    @Binds
    abstract OnlineAnswerContract.Model provideOnlineAnswerModel(OnlineAnswerModel model);

    @ActivityScope
    @Binds
    abstract OnlineAnswerContract.View provideOnlineAnswerView(OnlineAnswerActivity activity);

}
