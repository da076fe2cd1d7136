/*
 * Supplies the live-apply contract model on demand: get() asks the injected provider for a
 * LiveApplyModel, routes it through the module's provide method and turns a null result into a
 * NullPointerException with a fixed message. No value is cached here, so a single model per
 * activity relies on the activity scope declared on the binding.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LiveApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveApplyModule_ProvideLiveApplyModelFactory
        implements Factory<LiveApplyContract.Model> {
    private final LiveApplyModule module;

    private final Provider<LiveApplyModel> modelProvider;

    public LiveApplyModule_ProvideLiveApplyModelFactory(
            LiveApplyModule module, Provider<LiveApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveApplyContract.Model get() {
        return provideLiveApplyModel(module, modelProvider.get());
    }

    public static LiveApplyModule_ProvideLiveApplyModelFactory create(
            LiveApplyModule module, Provider<LiveApplyModel> modelProvider) {
        return new LiveApplyModule_ProvideLiveApplyModelFactory(module, modelProvider);
    }

    public static LiveApplyContract.Model provideLiveApplyModel(
            LiveApplyModule instance, LiveApplyModel model) {
        // The module returns its argument unchanged, so this fails only if the provider yields
        // null.
        return Preconditions.checkNotNull(
                instance.provideLiveApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
