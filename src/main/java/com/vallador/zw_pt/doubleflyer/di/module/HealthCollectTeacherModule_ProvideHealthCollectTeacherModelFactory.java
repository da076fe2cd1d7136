/*
 * Supplies the HealthCollectTeacher contract Model: get() asks modelProvider for the concrete
 * HealthCollectTeacherModel, hands it to the module's provideHealthCollectTeacherModel, and
 * returns that result after a null check. No instance is stored, so reuse depends on how the
 * component wraps this factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthCollectTeacherModule_ProvideHealthCollectTeacherModelFactory implements Factory<HealthCollectTeacherContract.Model> {
    private final HealthCollectTeacherModule module;
    private final Provider<HealthCollectTeacherModel> modelProvider;

    public HealthCollectTeacherModule_ProvideHealthCollectTeacherModelFactory(HealthCollectTeacherModule module, Provider<HealthCollectTeacherModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HealthCollectTeacherContract.Model get() {
        // The provider is asked again on every call, so if modelProvider is unscoped, each get()
        // may yield a different model.
        return provideHealthCollectTeacherModel(module, modelProvider.get());
    }

    public static HealthCollectTeacherModule_ProvideHealthCollectTeacherModelFactory create(HealthCollectTeacherModule module, Provider<HealthCollectTeacherModel> modelProvider) {
        return new HealthCollectTeacherModule_ProvideHealthCollectTeacherModelFactory(module, modelProvider);
    }

    public static HealthCollectTeacherContract.Model provideHealthCollectTeacherModel(HealthCollectTeacherModule instance, HealthCollectTeacherModel model) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideHealthCollectTeacherModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
