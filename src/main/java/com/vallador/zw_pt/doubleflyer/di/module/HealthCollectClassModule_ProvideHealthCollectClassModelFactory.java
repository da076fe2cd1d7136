/*
 * Dagger factory that yields the HealthCollectClass contract's Model. Each get() asks
 * modelProvider for a HealthCollectClassModel, hands it to the module's
 * provideHealthCollectClassModel, and returns that result after a non-null check. This class
 * caches nothing, so every get() repeats both calls.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HealthCollectClassContract.Model through the module's provideHealthCollectClassModel method, using
 * the HealthCollectClassModel from modelProvider.
 */
public final class HealthCollectClassModule_ProvideHealthCollectClassModelFactory implements Factory<HealthCollectClassContract.Model> {
  /**
   * Module whose provider method builds the result; it is fixed for this factory's lifetime.
   */
  private final HealthCollectClassModule module;

  private final Provider<HealthCollectClassModel> modelProvider;

  public HealthCollectClassModule_ProvideHealthCollectClassModelFactory(HealthCollectClassModule module,
      Provider<HealthCollectClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HealthCollectClassContract.Model get() {
    // The model is fetched from the provider on each call, so that provider's scope decides
    // whether repeated calls share one model.
    return provideHealthCollectClassModel(module, modelProvider.get());
  }

  public static HealthCollectClassModule_ProvideHealthCollectClassModelFactory create(
      HealthCollectClassModule module, Provider<HealthCollectClassModel> modelProvider) {
    return new HealthCollectClassModule_ProvideHealthCollectClassModelFactory(module, modelProvider);
  }

  /**
   * Static entry that needs no factory instance; get() routes through it, so both paths share the
   * same null check.
   */
  public static HealthCollectClassContract.Model provideHealthCollectClassModel(HealthCollectClassModule instance,
      HealthCollectClassModel model) {
    // If provideHealthCollectClassModel returns null, a NullPointerException with this message is thrown,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideHealthCollectClassModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
