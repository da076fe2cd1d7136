/*
 * Dagger module for the feedback history screen in activity scope: the contract's View is bound to
 * the injected FeedbackHistoryActivity and its Model to an injected FeedbackHistoryModel, each
 * argument returned as is.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FeedbackHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FeedbackHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackHistoryModule {
    @ActivityScope
    @Provides
    FeedbackHistoryContract.View provideFeedbackHistoryView(FeedbackHistoryActivity view){
        return view;
    }

    @ActivityScope
    @Provides
    FeedbackHistoryContract.Model provideFeedbackHistoryModel(FeedbackHistoryModel model){
        return model;
    }
}
