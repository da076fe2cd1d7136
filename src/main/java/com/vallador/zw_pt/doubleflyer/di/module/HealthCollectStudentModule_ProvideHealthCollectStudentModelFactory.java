/*
 * Produces the student health-collect Model for Dagger. Each get() fetches a
 * HealthCollectStudentModel from modelProvider, runs it through the module's provides method, and
 * returns the result typed as the contract Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectStudentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthCollectStudentModule_ProvideHealthCollectStudentModelFactory implements Factory<HealthCollectStudentContract.Model> {
    private final HealthCollectStudentModule module;
    /**
     * Source of the concrete model; it is queried on every get() call rather than once at
     * construction.
     */
    private final Provider<HealthCollectStudentModel> modelProvider;

    public HealthCollectStudentModule_ProvideHealthCollectStudentModelFactory(HealthCollectStudentModule module, Provider<HealthCollectStudentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HealthCollectStudentContract.Model get() {
        // The provider is read afresh on each call, so this factory itself holds no model between
        // calls.
        return provideHealthCollectStudentModel(module, modelProvider.get());
    }

    public static HealthCollectStudentModule_ProvideHealthCollectStudentModelFactory create(HealthCollectStudentModule module, Provider<HealthCollectStudentModel> modelProvider) {
        return new HealthCollectStudentModule_ProvideHealthCollectStudentModelFactory(module, modelProvider);
    }

    public static HealthCollectStudentContract.Model provideHealthCollectStudentModel(HealthCollectStudentModule instance, HealthCollectStudentModel model) {
        // Static entry point that wraps the module call in a null check. A null return throws
        // NullPointerException with the given message, because the provides method carries no
        // @Nullable.
        return Preconditions.checkNotNull(instance.provideHealthCollectStudentModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
