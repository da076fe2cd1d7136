/*
 * Supplies the live-detail contract model: get() pulls a LiveDetailModel from its provider, runs
 * it through the module method and fails with a NullPointerException carrying a fixed message if
 * the result is null. The instance is not cached here, so repeated get() calls ask the provider
 * again each time.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LiveDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveDetailModule_ProvideLiveDetailModelFactory
        implements Factory<LiveDetailContract.Model> {
    private final LiveDetailModule module;

    private final Provider<LiveDetailModel> modelProvider;

    public LiveDetailModule_ProvideLiveDetailModelFactory(
            LiveDetailModule module, Provider<LiveDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveDetailContract.Model get() {
        // Goes through the static helper so the null check applies on this path too.
        return provideLiveDetailModel(module, modelProvider.get());
    }

    public static LiveDetailModule_ProvideLiveDetailModelFactory create(
            LiveDetailModule module, Provider<LiveDetailModel> modelProvider) {
        return new LiveDetailModule_ProvideLiveDetailModelFactory(module, modelProvider);
    }

    public static LiveDetailContract.Model provideLiveDetailModel(
            LiveDetailModule instance, LiveDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideLiveDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
