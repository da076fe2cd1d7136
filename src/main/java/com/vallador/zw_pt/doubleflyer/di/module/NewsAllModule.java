/*
 * Binds the all-news screen's contracts, with the model as NewsAllContract.Model and the activity
 * as NewsAllContract.View, each once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewsAllModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsAllActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewsAllModule {

    @ActivityScope
    @Provides
    NewsAllContract.Model provideNewsAllModel(NewsAllModel model){
        // The injected model is passed through as the contract type, so callers depend only on the
        // interface.
        return model;
    }

    @ActivityScope
    @Provides
    NewsAllContract.View provideNewsAllView(NewsAllActivity view){
        // The activity implements the View contract and is returned without wrapping.
        return view;
    }

}
