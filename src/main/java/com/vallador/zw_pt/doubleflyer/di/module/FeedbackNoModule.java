/*
 * Dagger module for the feedback-no screen in fragment scope, binding the contract's View to the
 * injected FeedbackNoFragment and its Model to an injected FeedbackNoModel; both methods return
 * their argument unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackNoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FeedbackNoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackNoFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackNoModule {
    @FragmentScope
    @Provides
    FeedbackNoContract.View provideFeedbackNoView(FeedbackNoFragment view){
        return view;
    }

    @FragmentScope
    @Provides
    FeedbackNoContract.Model provideFeedbackNoModel(FeedbackNoModel model){
        return model;
    }
}
