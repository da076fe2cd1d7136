/*
 * Dagger module for the feedback-has screen in fragment scope: it binds the contract's View to the
 * injected FeedbackHasFragment and its Model to an injected FeedbackHasModel, returning each
 * argument unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHasContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FeedbackHasModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackHasFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackHasModule {
    @FragmentScope
    @Provides
    FeedbackHasContract.View provideFeedbackHasView(FeedbackHasFragment view){
        return view;
    }

    @FragmentScope
    @Provides
    FeedbackHasContract.Model provideFeedbackHasModel(FeedbackHasModel model){
        return model;
    }
}
