/*
 * Supplies the health-collect Model to Dagger on demand. Each get() pulls a HealthCollectModel
 * from the held provider and passes it through the module's provides method, which returns it
 * typed as the contract Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthCollectModule_ProvideHealthCollectModelFactory implements Factory<HealthCollectContract.Model> {
    private final HealthCollectModule module;
    /**
     * Source of the concrete model; it is queried on every get() call rather than once at
     * construction.
     */
    private final Provider<HealthCollectModel> modelProvider;

    public HealthCollectModule_ProvideHealthCollectModelFactory(HealthCollectModule module, Provider<HealthCollectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HealthCollectContract.Model get() {
        return provideHealthCollectModel(module, modelProvider.get());
    }

    public static HealthCollectModule_ProvideHealthCollectModelFactory create(HealthCollectModule module, Provider<HealthCollectModel> modelProvider) {
        return new HealthCollectModule_ProvideHealthCollectModelFactory(module, modelProvider);
    }

    public static HealthCollectContract.Model provideHealthCollectModel(HealthCollectModule instance, HealthCollectModel model) {
        // Calls the module method and rejects a null result with a NullPointerException carrying
        // the message shown, because the provides method is not marked @Nullable. Being static, it
        // can be called with any module instance without building a factory.
        return Preconditions.checkNotNull(instance.provideHealthCollectModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
