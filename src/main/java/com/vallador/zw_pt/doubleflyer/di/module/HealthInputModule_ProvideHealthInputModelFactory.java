/*
 * Hands Dagger the health input Model. Each get() takes a HealthInputModel from modelProvider and
 * routes it through HealthInputModule.provideHealthInputModel, returning it typed as the contract
 * Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthInputModule_ProvideHealthInputModelFactory implements Factory<HealthInputContract.Model> {
    private final HealthInputModule module;
    /**
     * Queried on every get(); this factory keeps no instance of the model itself.
     */
    private final Provider<HealthInputModel> modelProvider;

    public HealthInputModule_ProvideHealthInputModelFactory(HealthInputModule module, Provider<HealthInputModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HealthInputContract.Model get() {
        return provideHealthInputModel(module, modelProvider.get());
    }

    public static HealthInputModule_ProvideHealthInputModelFactory create(HealthInputModule module, Provider<HealthInputModel> modelProvider) {
        return new HealthInputModule_ProvideHealthInputModelFactory(module, modelProvider);
    }

    public static HealthInputContract.Model provideHealthInputModel(HealthInputModule instance, HealthInputModel model) {
        // Static form of the provides call, usable with any module instance. A null from the
        // module throws NullPointerException because the method is not @Nullable.
        return Preconditions.checkNotNull(instance.provideHealthInputModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
