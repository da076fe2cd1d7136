/*
 * Exposes a HealthCollectClassFragment as HealthCollectClassContract.View and a
 * HealthCollectClassModel as HealthCollectClassContract.Model for a fragment-level component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectClassFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Both methods serve HealthCollectClassContract. Each returns its argument,
 * and FragmentScope keeps one instance per scoped component.
 */
@Module
public class HealthCollectClassModule {
    @FragmentScope
    @Provides
    HealthCollectClassContract.View provideHealthCollectClassView(HealthCollectClassFragment view) {
        return view;
    }

    /**
     * The Model is whatever HealthCollectClassModel the component injects, passed through
     * unchanged.
     */
    @FragmentScope
    @Provides
    HealthCollectClassContract.Model provideHealthCollectClassModel(HealthCollectClassModel model) {
        return model;
    }

}
