/*
 * Binds the new duty activity and model to NewDutyContract's View and Model, with one instance of
 * each per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewDutyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewDutyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewDutyActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewDutyModule {

    @ActivityScope
    @Provides
    NewDutyContract.View provideNewDutyView(NewDutyActivity activity){
        // The activity is the View implementation, so it is returned with no adapter.
        return activity;
    }


    @ActivityScope
    @Provides
    NewDutyContract.Model provideNewDutyModel(NewDutyModel model){
        // The model is passed through so presenters depend only on the Model contract.
        return model;
    }
}
