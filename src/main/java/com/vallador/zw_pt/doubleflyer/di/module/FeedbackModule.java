/*
 * Dagger module for the feedback screen in fragment scope, binding the contract's View to the
 * injected FeedbackFragment and its Model to an injected FeedbackModel; both methods return their
 * argument unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FeedbackModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    @FragmentScope
    @Provides
    FeedbackContract.View provideFeedbackView(FeedbackFragment view){
        return view;
    }

    @FragmentScope
    @Provides
    FeedbackContract.Model provideFeedbackModel(FeedbackModel model){
        return model;
    }
}
