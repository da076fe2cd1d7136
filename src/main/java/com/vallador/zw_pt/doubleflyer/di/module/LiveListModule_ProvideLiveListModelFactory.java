/*
 * Supplies the live-list contract model: each get() asks the provider for a LiveListModel, passes
 * it through the module's provide method unchanged, and throws a NullPointerException with a fixed
 * message on null. Because the factory holds no instance of its own, any single-instance behavior
 * depends on the activity scope on the binding.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LiveListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveListModule_ProvideLiveListModelFactory
        implements Factory<LiveListContract.Model> {
    private final LiveListModule module;

    private final Provider<LiveListModel> modelProvider;

    public LiveListModule_ProvideLiveListModelFactory(
            LiveListModule module, Provider<LiveListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveListContract.Model get() {
        return provideLiveListModel(module, modelProvider.get());
    }

    public static LiveListModule_ProvideLiveListModelFactory create(
            LiveListModule module, Provider<LiveListModel> modelProvider) {
        return new LiveListModule_ProvideLiveListModelFactory(module, modelProvider);
    }

    /**
     * Static so the binding can be resolved from a module and a model without a factory instance.
     */
    public static LiveListContract.Model provideLiveListModel(
            LiveListModule instance, LiveListModel model) {
        return Preconditions.checkNotNull(
                instance.provideLiveListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
