/*
 * Binds the business-cooperation screen for Dagger: the activity is its View contract and
 * BusinessCooperationModel its Model, each kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.BusinessCooperationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.BusinessCooperationModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.BusinessCooperationActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BusinessCooperationModule {

    @ActivityScope
    @Provides
    BusinessCooperationContract.View provideBusinessCooperationView(BusinessCooperationActivity activity){
        // The activity implements the View contract itself, so it is returned directly with no
        // wrapper.
        return activity;
    }
    @ActivityScope
    @Provides
    BusinessCooperationContract.Model provideBusinessCooperationModel(BusinessCooperationModel model){
        return model;
    }

}
